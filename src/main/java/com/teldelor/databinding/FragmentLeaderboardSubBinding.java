/*
 * Gives typed access to the views of the fragment_leaderboard_sub layout by finding each one once
 * and keeping it in a final field. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up every required child by ID in a fixed order and calls the private constructor only
 * after all 21 lookups return a view, so no field of a returned binding is null. The first ID that
 * is not found stops the lookups and is named in a NullPointerException.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class FragmentLeaderboardSubBinding implements ViewBinding {
  /**
   * Holds the view bind was given. bind casts it to RelativeLayout, so the top element of the
   * layout must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView currentContainer;

  @NonNull
  public final TextView currentLeaderboardName;

  @NonNull
  public final TextView currentLeaderboardNumber;

  @NonNull
  public final ImageView currentLeaderboardProfile;

  @NonNull
  public final TextView currentLeaderboardResult;

  @NonNull
  public final CardView itemLeaderboardProfileC;

  @NonNull
  public final LinearLayout itemLeaderboardResultC;

  @NonNull
  public final CardView leaderContainer;

  @NonNull
  public final TextView leaderboardName1;

  @NonNull
  public final TextView leaderboardName2;

  @NonNull
  public final TextView leaderboardName3;

  @NonNull
  public final FrameLayout leaderboardProfile;

  @NonNull
  public final ImageView leaderboardProfile1;

  @NonNull
  public final ImageView leaderboardProfile2;

  @NonNull
  public final ImageView leaderboardProfile3;

  @NonNull
  public final TextView leaderboardResult1;

  @NonNull
  public final TextView leaderboardResult2;

  @NonNull
  public final TextView leaderboardResult3;

  @NonNull
  public final ProgressBar loaderLeaderboard;

  @NonNull
  public final RecyclerView recyclerLeaderboard;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * bind is the only caller, and it passes only references it has already checked for null. The
   * constructor just stores them and does no lookups of its own.
   */
  private FragmentLeaderboardSubBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView currentContainer, @NonNull TextView currentLeaderboardName,
      @NonNull TextView currentLeaderboardNumber, @NonNull ImageView currentLeaderboardProfile,
      @NonNull TextView currentLeaderboardResult, @NonNull CardView itemLeaderboardProfileC,
      @NonNull LinearLayout itemLeaderboardResultC, @NonNull CardView leaderContainer,
      @NonNull TextView leaderboardName1, @NonNull TextView leaderboardName2,
      @NonNull TextView leaderboardName3, @NonNull FrameLayout leaderboardProfile,
      @NonNull ImageView leaderboardProfile1, @NonNull ImageView leaderboardProfile2,
      @NonNull ImageView leaderboardProfile3, @NonNull TextView leaderboardResult1,
      @NonNull TextView leaderboardResult2, @NonNull TextView leaderboardResult3,
      @NonNull ProgressBar loaderLeaderboard, @NonNull RecyclerView recyclerLeaderboard,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.currentContainer = currentContainer;
    this.currentLeaderboardName = currentLeaderboardName;
    this.currentLeaderboardNumber = currentLeaderboardNumber;
    this.currentLeaderboardProfile = currentLeaderboardProfile;
    this.currentLeaderboardResult = currentLeaderboardResult;
    this.itemLeaderboardProfileC = itemLeaderboardProfileC;
    this.itemLeaderboardResultC = itemLeaderboardResultC;
    this.leaderContainer = leaderContainer;
    this.leaderboardName1 = leaderboardName1;
    this.leaderboardName2 = leaderboardName2;
    this.leaderboardName3 = leaderboardName3;
    this.leaderboardProfile = leaderboardProfile;
    this.leaderboardProfile1 = leaderboardProfile1;
    this.leaderboardProfile2 = leaderboardProfile2;
    this.leaderboardProfile3 = leaderboardProfile3;
    this.leaderboardResult1 = leaderboardResult1;
    this.leaderboardResult2 = leaderboardResult2;
    this.leaderboardResult3 = leaderboardResult3;
    this.loaderLeaderboard = loaderLeaderboard;
    this.recyclerLeaderboard = recyclerLeaderboard;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, so after inflate it is the root that was inflated,
    // not the parent.
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
    // and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. Passing parent still lets the
    // inflater build LayoutParams for root, and inflating with attach false returns root itself
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_leaderboard_sub, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent. With a null
      // parent this call throws NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardSubBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    // The block ends in a return, so the code after it runs only after some break, and at that
    // point id holds the ID of the lookup that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both current_container and swipe
      // were absent, only current_container would be reported.
      id = R.id.current_container;
      // findChildViewById takes its return type from this variable. A view found under this ID
      // that is not a CardView therefore throws ClassCastException here, not the missing-view
      // error.
      CardView currentContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentContainer == null) {
        break missingId;
      }

      id = R.id.current_leaderboard_name;
      TextView currentLeaderboardName = ViewBindings.findChildViewById(rootView, id);
      if (currentLeaderboardName == null) {
        break missingId;
      }

      id = R.id.current_leaderboard_number;
      TextView currentLeaderboardNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentLeaderboardNumber == null) {
        break missingId;
      }

      id = R.id.current_leaderboard_profile;
      ImageView currentLeaderboardProfile = ViewBindings.findChildViewById(rootView, id);
      if (currentLeaderboardProfile == null) {
        break missingId;
      }

      id = R.id.current_leaderboard_result;
      TextView currentLeaderboardResult = ViewBindings.findChildViewById(rootView, id);
      if (currentLeaderboardResult == null) {
        break missingId;
      }

      id = R.id.item_leaderboard_profileC;
      CardView itemLeaderboardProfileC = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardProfileC == null) {
        break missingId;
      }

      id = R.id.item_leaderboard_resultC;
      LinearLayout itemLeaderboardResultC = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardResultC == null) {
        break missingId;
      }

      id = R.id.leader_container;
      CardView leaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaderContainer == null) {
        break missingId;
      }

      id = R.id.leaderboard_name1;
      TextView leaderboardName1 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardName1 == null) {
        break missingId;
      }

      id = R.id.leaderboard_name2;
      TextView leaderboardName2 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardName2 == null) {
        break missingId;
      }

      id = R.id.leaderboard_name3;
      TextView leaderboardName3 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardName3 == null) {
        break missingId;
      }

      id = R.id.leaderboard_profile;
      // Unlike the ImageView fields with numeric suffixes, this one is typed FrameLayout, so the
      // layout element with this ID must be a FrameLayout or a subclass.
      FrameLayout leaderboardProfile = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardProfile == null) {
        break missingId;
      }

      id = R.id.leaderboard_profile1;
      ImageView leaderboardProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardProfile1 == null) {
        break missingId;
      }

      id = R.id.leaderboard_profile2;
      ImageView leaderboardProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardProfile2 == null) {
        break missingId;
      }

      id = R.id.leaderboard_profile3;
      ImageView leaderboardProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardProfile3 == null) {
        break missingId;
      }

      id = R.id.leaderboard_result1;
      TextView leaderboardResult1 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardResult1 == null) {
        break missingId;
      }

      id = R.id.leaderboard_result2;
      TextView leaderboardResult2 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardResult2 == null) {
        break missingId;
      }

      id = R.id.leaderboard_result3;
      TextView leaderboardResult3 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardResult3 == null) {
        break missingId;
      }

      id = R.id.loader_leaderboard;
      ProgressBar loaderLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderLeaderboard == null) {
        break missingId;
      }

      id = R.id.recycler_leaderboard;
      RecyclerView recyclerLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeaderboard == null) {
        break missingId;
      }

      id = R.id.swipe;
      // This is the last lookup. Getting past it means all 21 children were found.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The RelativeLayout cast is not checked until this point. A root of another class throws
      // ClassCastException, and only after every child lookup has succeeded.
      return new FragmentLeaderboardSubBinding((RelativeLayout) rootView, currentContainer,
          currentLeaderboardName, currentLeaderboardNumber, currentLeaderboardProfile,
          currentLeaderboardResult, itemLeaderboardProfileC, itemLeaderboardResultC, leaderContainer,
          leaderboardName1, leaderboardName2, leaderboardName3, leaderboardProfile,
          leaderboardProfile1, leaderboardProfile2, leaderboardProfile3, leaderboardResult1,
          leaderboardResult2, leaderboardResult3, loaderLeaderboard, recyclerLeaderboard, swipe);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.teldelor:id/swipe" when the swipe view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's result, so
    // callers never need to check the binding for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
