/*
 * Binds one item_leaderboard layout, rooted in a RelativeLayout, to seven of its child views:
 * three TextViews, an ImageView, a CardView, a LinearLayout and a FrameLayout. inflate builds the
 * tree and hands its root to bind, which looks the children up in declaration order. It constructs
 * the binding only when every child is present, and otherwise throws naming the first absent ID.
 * The fields are final, so one instance stays tied to one view tree.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLeaderboardName;

  @NonNull
  public final TextView itemLeaderboardNumber;

  @NonNull
  public final ImageView itemLeaderboardProfile;

  /**
   * Found by R.id.item_leaderboard_profileC; unlike the CardView-rooted bindings, this CardView is
   * a child, not the root.
   */
  @NonNull
  public final CardView itemLeaderboardProfileC;

  @NonNull
  public final TextView itemLeaderboardResult;

  @NonNull
  public final LinearLayout itemLeaderboardResultC;

  /**
   * Its ID, leaderboard_profile, lacks the item_ prefix used by the others, so a layout must use
   * exactly this ID for bind to find it.
   */
  @NonNull
  public final FrameLayout leaderboardProfile;

  private ItemLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemLeaderboardName, @NonNull TextView itemLeaderboardNumber,
      @NonNull ImageView itemLeaderboardProfile, @NonNull CardView itemLeaderboardProfileC,
      @NonNull TextView itemLeaderboardResult, @NonNull LinearLayout itemLeaderboardResultC,
      @NonNull FrameLayout leaderboardProfile) {
    this.rootView = rootView;
    this.itemLeaderboardName = itemLeaderboardName;
    this.itemLeaderboardNumber = itemLeaderboardNumber;
    this.itemLeaderboardProfile = itemLeaderboardProfile;
    this.itemLeaderboardProfileC = itemLeaderboardProfileC;
    this.itemLeaderboardResult = itemLeaderboardResult;
    this.itemLeaderboardResultC = itemLeaderboardResultC;
    this.leaderboardProfile = leaderboardProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached and gets no layout params from its XML attributes.
   */
  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps root as the item's
    // RelativeLayout for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view. For example, a
    // tree with every view except item_leaderboard_resultC stops at the sixth lookup and never
    // searches for leaderboard_profile.
    missingId: {
      id = R.id.item_leaderboard_name;
      TextView itemLeaderboardName = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardName == null) {
        break missingId;
      }

      id = R.id.item_leaderboard_number;
      TextView itemLeaderboardNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardNumber == null) {
        break missingId;
      }

      id = R.id.item_leaderboard_profile;
      ImageView itemLeaderboardProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardProfile == null) {
        break missingId;
      }

      id = R.id.item_leaderboard_profileC;
      CardView itemLeaderboardProfileC = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardProfileC == null) {
        break missingId;
      }

      id = R.id.item_leaderboard_result;
      TextView itemLeaderboardResult = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardResult == null) {
        break missingId;
      }

      id = R.id.item_leaderboard_resultC;
      LinearLayout itemLeaderboardResultC = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardResultC == null) {
        break missingId;
      }

      id = R.id.leaderboard_profile;
      FrameLayout leaderboardProfile = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardProfile == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException here, even
      // after all seven lookups succeeded.
      return new ItemLeaderboardBinding((RelativeLayout) rootView, itemLeaderboardName,
          itemLeaderboardNumber, itemLeaderboardProfile, itemLeaderboardProfileC,
          itemLeaderboardResult, itemLeaderboardResultC, leaderboardProfile);
    }
    // The message then shows the resource name of id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
