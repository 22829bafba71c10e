/*
 * Binds the layout_empty layout, whose root is a RelativeLayout, and exposes that root under two
 * names along with one TextView found inside it. bind needs only one ID lookup, for the title. The
 * inflate overloads create the tree and pass its root to bind.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout errorMain;

  @NonNull
  public final TextView errorTitle;

  private LayoutEmptyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout errorMain,
      @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.errorMain = errorMain;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is taken directly because ViewBindings.findChildViewById searches only below the
      // given view, never the view itself. A root of another type throws ClassCastException here.
      RelativeLayout errorMain = (RelativeLayout) rootView;

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      // If no such TextView exists, id stays R.id.error_title and the exception names it.
      if (errorTitle == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((RelativeLayout) rootView, errorMain, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
