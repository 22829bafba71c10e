/*
 * Holds direct references to the views of the activity_contact layout, so callers avoid repeated
 * id lookups. Either inflate overload builds the layout's view tree and hands its root to bind.
 * bind finds every required child by id and builds the instance, and a caller may also pass bind a
 * tree it inflated itself. If any required view is absent, bind throws instead of returning a
 * partial object.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

/**
 * @noinspection ALL
 */
public final class ActivityContactBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar contactSubmitLoader;

  @NonNull
  public final TextView contactSubmitText;

  /**
   * Holds the nested binding made from the view with id contact_toolbar, not that raw View.
   */
  @NonNull
  public final ToolbarBinding contactToolbar;

  @NonNull
  public final Spinner contactType;

  @NonNull
  public final EditText edtEmailReport;

  @NonNull
  public final EditText edtMessageReport;

  @NonNull
  public final RelativeLayout reportSubmit;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * succeeded.
   */
  private ActivityContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar contactSubmitLoader, @NonNull TextView contactSubmitText,
      @NonNull ToolbarBinding contactToolbar, @NonNull Spinner contactType,
      @NonNull EditText edtEmailReport, @NonNull EditText edtMessageReport,
      @NonNull RelativeLayout reportSubmit) {
    this.rootView = rootView;
    this.contactSubmitLoader = contactSubmitLoader;
    this.contactSubmitText = contactSubmitText;
    this.contactToolbar = contactToolbar;
    this.contactType = contactType;
    this.edtEmailReport = edtEmailReport;
    this.edtMessageReport = edtMessageReport;
    this.reportSubmit = reportSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout root rather than
   * parent, while parent still supplies the root's layout params. With attachToParent true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of field name, and the first null breaks out. So if both
    // contactType and edtEmailReport are absent, only contactType is reported.
    missingId: {
      id = R.id.contact_submit_loader;
      ProgressBar contactSubmitLoader = ViewBindings.findChildViewById(rootView, id);
      if (contactSubmitLoader == null) {
        break missingId;
      }

      id = R.id.contact_submit_text;
      TextView contactSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (contactSubmitText == null) {
        break missingId;
      }

      id = R.id.contact_toolbar;
      View contactToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind is never handed null from
      // here.
      ToolbarBinding binding_contactToolbar = ToolbarBinding.bind(contactToolbar);

      id = R.id.contactType;
      Spinner contactType = ViewBindings.findChildViewById(rootView, id);
      if (contactType == null) {
        break missingId;
      }

      id = R.id.edtEmailReport;
      EditText edtEmailReport = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailReport == null) {
        break missingId;
      }

      id = R.id.edtMessageReport;
      EditText edtMessageReport = ViewBindings.findChildViewById(rootView, id);
      if (edtMessageReport == null) {
        break missingId;
      }

      id = R.id.report_submit;
      RelativeLayout reportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (reportSubmit == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other View type fails here
      // with ClassCastException.
      return new ActivityContactBinding((RelativeLayout) rootView, contactSubmitLoader,
          contactSubmitText, binding_contactToolbar, contactType, edtEmailReport, edtMessageReport,
          reportSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.teldelor:id/contactType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
