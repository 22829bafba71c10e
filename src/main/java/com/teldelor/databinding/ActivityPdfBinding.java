/*
 * Binds the activity_pdf layout: a RelativeLayout root with twelve required children. Among them
 * are a WebView, a ProgressBar, a ScrollView, tool_back and tool_title views, a toolbar
 * RelativeLayout, a zoom_container LinearLayout and two zoom ImageViews. The inflate overloads
 * create the tree and defer to bind. bind finds each ID in sequence and builds the binding only
 * when all twelve exist; otherwise it throws a NullPointerException carrying the name of the
 * missing ID.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ActivityPdfBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as RelativeLayout so that method can narrow the interface's
   * View return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ProgressBar loaderPdf;

  @NonNull
  public final TextView pdfDownload;

  @NonNull
  public final TextView pdfText;

  @NonNull
  public final ScrollView pdfTxtContainer;

  @NonNull
  public final WebView pdfWebview;

  @NonNull
  public final ImageView toolBack;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout zoomContainer;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomOut;

  /**
   * The constructor is private and is called only by bind once every lookup has succeeded. Because
   * of that, none of the twelve final fields can be null on a constructed instance.
   */
  private ActivityPdfBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout banner,
      @NonNull ProgressBar loaderPdf, @NonNull TextView pdfDownload, @NonNull TextView pdfText,
      @NonNull ScrollView pdfTxtContainer, @NonNull WebView pdfWebview, @NonNull ImageView toolBack,
      @NonNull TextView toolTitle, @NonNull RelativeLayout toolbar,
      @NonNull LinearLayout zoomContainer, @NonNull ImageView zoomIn, @NonNull ImageView zoomOut) {
    this.rootView = rootView;
    this.banner = banner;
    this.loaderPdf = loaderPdf;
    this.pdfDownload = pdfDownload;
    this.pdfText = pdfText;
    this.pdfTxtContainer = pdfTxtContainer;
    this.pdfWebview = pdfWebview;
    this.toolBack = toolBack;
    this.toolTitle = toolTitle;
    this.toolbar = toolbar;
    this.zoomContainer = zoomContainer;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and not attached, so its layout_ attributes have
    // nothing to turn them into layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false so the inflater returns the inflated root instead of
    // parent. When attachToParent is true, the view is attached by hand with addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out leaves it on the first view that is
    // absent. For example, if banner, loader_pdf and pdf_download are found but pdf_text is not,
    // id is R.id.pdf_text and the eight later lookups never run.
    missingId: {
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.loader_pdf;
      ProgressBar loaderPdf = ViewBindings.findChildViewById(rootView, id);
      if (loaderPdf == null) {
        break missingId;
      }

      id = R.id.pdf_download;
      TextView pdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (pdfDownload == null) {
        break missingId;
      }

      id = R.id.pdf_text;
      TextView pdfText = ViewBindings.findChildViewById(rootView, id);
      if (pdfText == null) {
        break missingId;
      }

      id = R.id.pdf_txtContainer;
      ScrollView pdfTxtContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfTxtContainer == null) {
        break missingId;
      }

      id = R.id.pdf_webview;
      WebView pdfWebview = ViewBindings.findChildViewById(rootView, id);
      if (pdfWebview == null) {
        break missingId;
      }

      // tool_back and tool_title are searched from rootView, not from toolbar, so they pass
      // wherever they sit below the root.
      id = R.id.tool_back;
      ImageView toolBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zoom_container;
      LinearLayout zoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoomContainer == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      ImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      ImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, a type that none of the lookups above
      // check.
      return new ActivityPdfBinding((RelativeLayout) rootView, banner, loaderPdf, pdfDownload,
          pdfText, pdfTxtContainer, pdfWebview, toolBack, toolTitle, toolbar, zoomContainer, zoomIn,
          zoomOut);
    }
    // The exception uses the full resource name, for example
    // "com.teldelor:id/pdf_webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
