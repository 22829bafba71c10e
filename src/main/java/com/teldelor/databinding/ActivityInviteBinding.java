/*
 * Wraps the activity_invite layout so callers get its RelativeLayout root and four required child
 * views as typed, non-null fields. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child ID in a fixed order and creates the instance only if every view
 * is present; called on its own, it wraps a tree that was inflated elsewhere. The toolbar child is
 * wrapped in its own ToolbarBinding, so callers reach the views inside it through that object.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout inviteShare;

  @NonNull
  public final LottieAnimationView itemResultArrowLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout inviteShare, @NonNull LottieAnimationView itemResultArrowLeft,
      @NonNull TextView title, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.inviteShare = inviteShare;
    this.itemResultArrowLeft = itemResultArrowLeft;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the attach flag false lets the inflater take layout params from parent
    // without adding the view to it. It also keeps the returned view as the inflated root rather
    // than the parent. Attaching is then done by hand, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.invite_share;
      LinearLayout inviteShare = ViewBindings.findChildViewById(rootView, id);
      if (inviteShare == null) {
        break missingId;
      }

      id = R.id.item_result_arrow_left;
      LottieAnimationView itemResultArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemResultArrowLeft == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This method checks only that the toolbar view exists; the views inside it are resolved by
      // ToolbarBinding.bind, with the found view as that binding's root.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast needs rootView to be a RelativeLayout, and none of the lookups above check its
      // type.
      return new ActivityInviteBinding((RelativeLayout) rootView, inviteShare, itemResultArrowLeft,
          title, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
