/*
 * Gives typed access to the activity_main layout: a RelativeLayout root with sixteen required
 * child views. They include a FragmentContainerView, a Lottie animation view, five LinearLayout
 * views under bottom_* IDs, an image and a text under bottom_home_* IDs, and a toolbar held as a
 * plain RelativeLayout. The inflate overloads produce the view tree and pass its root to bind.
 * bind looks up every ID in field order and constructs the binding only if each one exists; if any
 * is missing, it throws a NullPointerException naming that ID.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is private and typed as RelativeLayout so
   * that getRoot can narrow the View return type of the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final LinearLayout bottomChats;

  @NonNull
  public final LinearLayout bottomContest;

  @NonNull
  public final LinearLayout bottomHome;

  @NonNull
  public final ImageView bottomHomeImg;

  @NonNull
  public final TextView bottomHomeText;

  @NonNull
  public final LinearLayout bottomMyQuiz;

  @NonNull
  public final LinearLayout bottomTest;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout mainAddCoins;

  @NonNull
  public final LottieAnimationView mainPro;

  @NonNull
  public final ImageView openNav;

  @NonNull
  public final TextView payoutTotalCoins;

  /**
   * Here toolbar is a single RelativeLayout rather than a nested binding, so the views inside it
   * are not bound and must be looked up through this field.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The constructor is private and is called only from bind once all sixteen views are found. That
   * makes every public field non-null for the life of the instance, and the fields are final, so
   * they never change.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView appTitle,
      @NonNull LinearLayout banner, @NonNull LinearLayout bottomChats,
      @NonNull LinearLayout bottomContest, @NonNull LinearLayout bottomHome,
      @NonNull ImageView bottomHomeImg, @NonNull TextView bottomHomeText,
      @NonNull LinearLayout bottomMyQuiz, @NonNull LinearLayout bottomTest,
      @NonNull RelativeLayout footer, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout mainAddCoins, @NonNull LottieAnimationView mainPro,
      @NonNull ImageView openNav, @NonNull TextView payoutTotalCoins,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.banner = banner;
    this.bottomChats = bottomChats;
    this.bottomContest = bottomContest;
    this.bottomHome = bottomHome;
    this.bottomHomeImg = bottomHomeImg;
    this.bottomHomeText = bottomHomeText;
    this.bottomMyQuiz = bottomMyQuiz;
    this.bottomTest = bottomTest;
    this.footer = footer;
    this.fragmentContainer = fragmentContainer;
    this.mainAddCoins = mainAddCoins;
    this.mainPro = mainPro;
    this.openNav = openNav;
    this.payoutTotalCoins = payoutTotalCoins;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached. With no parent, the inflater cannot turn the
    // root's layout_ attributes into layout params, so they only take effect once a caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false so the inflater returns the inflated root, not parent, and
    // bind receives the right view. When attachToParent is true, addView does the attaching
    // afterwards, so a null parent fails there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from top to bottom, and each writes its ID into id before it searches, so the
    // first null breaks out with id still naming that view. If, say, appTitle and banner exist but
    // bottom_chats does not, id is R.id.bottom_chats and the thirteen lookups after it are
    // skipped.
    missingId: {
      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_chats;
      LinearLayout bottomChats = ViewBindings.findChildViewById(rootView, id);
      if (bottomChats == null) {
        break missingId;
      }

      id = R.id.bottom_contest;
      LinearLayout bottomContest = ViewBindings.findChildViewById(rootView, id);
      if (bottomContest == null) {
        break missingId;
      }

      id = R.id.bottom_home;
      LinearLayout bottomHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomHome == null) {
        break missingId;
      }

      // bottom_home_img and bottom_home_text are searched from rootView, not from bottomHome, so
      // they pass as long as they sit anywhere below the root.
      id = R.id.bottom_home_img;
      ImageView bottomHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomHomeImg == null) {
        break missingId;
      }

      id = R.id.bottom_home_text;
      TextView bottomHomeText = ViewBindings.findChildViewById(rootView, id);
      if (bottomHomeText == null) {
        break missingId;
      }

      id = R.id.bottom_myQuiz;
      LinearLayout bottomMyQuiz = ViewBindings.findChildViewById(rootView, id);
      if (bottomMyQuiz == null) {
        break missingId;
      }

      id = R.id.bottom_test;
      LinearLayout bottomTest = ViewBindings.findChildViewById(rootView, id);
      if (bottomTest == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_add_coins;
      FrameLayout mainAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (mainAddCoins == null) {
        break missingId;
      }

      id = R.id.main_pro;
      LottieAnimationView mainPro = ViewBindings.findChildViewById(rootView, id);
      if (mainPro == null) {
        break missingId;
      }

      id = R.id.openNav;
      ImageView openNav = ViewBindings.findChildViewById(rootView, id);
      if (openNav == null) {
        break missingId;
      }

      id = R.id.payout_total_coins;
      TextView payoutTotalCoins = ViewBindings.findChildViewById(rootView, id);
      if (payoutTotalCoins == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only after all sixteen lookups succeed. The cast throws
      // ClassCastException if rootView is not a RelativeLayout, a type that none of the lookups
      // check.
      return new ActivityMainBinding((RelativeLayout) rootView, appTitle, banner, bottomChats,
          bottomContest, bottomHome, bottomHomeImg, bottomHomeText, bottomMyQuiz, bottomTest, footer,
          fragmentContainer, mainAddCoins, mainPro, openNav, payoutTotalCoins, toolbar);
    }
    // The result is the full resource name, for example "com.teldelor:id/banner", which
    // is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
