/*
 * Binds the item_downloads layout. The inflate overloads build the view tree under a FrameLayout
 * root, and bind locates four children by id, in the order declared, before calling the private
 * constructor. If any child is missing, bind throws at the first absent id instead of returning a
 * partly filled binding.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemDownloadsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemDownloadMore;

  @NonNull
  public final TextView itemDownloadSummary;

  @NonNull
  public final TextView itemDownloadTitle;

  @NonNull
  public final ImageView itemDownloadsIcon;

  private ItemDownloadsBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemDownloadMore,
      @NonNull TextView itemDownloadSummary, @NonNull TextView itemDownloadTitle,
      @NonNull ImageView itemDownloadsIcon) {
    this.rootView = rootView;
    this.itemDownloadMore = itemDownloadMore;
    this.itemDownloadSummary = itemDownloadSummary;
    this.itemDownloadTitle = itemDownloadTitle;
    this.itemDownloadsIcon = itemDownloadsIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the row itself; passing the parent still lets
    // the root's layout attributes become layout params for that parent's type.
    View root = inflater.inflate(R.layout.item_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadsBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the exception after the block names the view that was absent;
    // with item_download_summary missing, the title and icon lookups never run.
    int id;
    missingId: {
      id = R.id.item_download_more;
      ImageView itemDownloadMore = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadMore == null) {
        break missingId;
      }

      id = R.id.item_download_summary;
      TextView itemDownloadSummary = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadSummary == null) {
        break missingId;
      }

      id = R.id.item_download_title;
      TextView itemDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadTitle == null) {
        break missingId;
      }

      id = R.id.item_downloads_icon;
      ImageView itemDownloadsIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadsIcon == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the given view has that class; a root of another class throws
      // ClassCastException here, after all four children were found.
      return new ItemDownloadsBinding((FrameLayout) rootView, itemDownloadMore, itemDownloadSummary,
          itemDownloadTitle, itemDownloadsIcon);
    }
    // Reports the missing view by resource name, for example
    // "com.teldelor:id/item_download_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
