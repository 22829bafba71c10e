/*
 * Binds the activity_main_drawer layout, whose root is a CoordinatorLayout, and exposes fourteen
 * required children. They are a DrawerLayout, a NavigationView, a CardView, three text views and
 * one image view under main_user* IDs, and seven LinearLayout entries under nav_* IDs. The inflate
 * overloads build the tree and pass its root to bind, which resolves the IDs one after another and
 * creates the binding only if none is missing. Every child is searched from the root, so the
 * binding keeps no record of which container each view sits in.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.teldelor.R;

public final class ActivityMainDrawerBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as CoordinatorLayout, so callers get that type without a cast;
   * bind supplies it by casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CardView homeUserProfile;

  @NonNull
  public final TextView mainUserEmail;

  @NonNull
  public final TextView mainUserMobile;

  @NonNull
  public final TextView mainUserName;

  @NonNull
  public final ImageView mainUserProfile;

  @NonNull
  public final LinearLayout navAbout;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final LinearLayout navLogout;

  @NonNull
  public final LinearLayout navProfile;

  @NonNull
  public final LinearLayout navRefer;

  @NonNull
  public final LinearLayout navSettings;

  @NonNull
  public final LinearLayout navSupport;

  @NonNull
  public final NavigationView navView;

  /**
   * The constructor is private and is reached only from bind after all fourteen lookups returned
   * views. Every public field is therefore non-null and final once an instance exists.
   */
  private ActivityMainDrawerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull CardView homeUserProfile,
      @NonNull TextView mainUserEmail, @NonNull TextView mainUserMobile,
      @NonNull TextView mainUserName, @NonNull ImageView mainUserProfile,
      @NonNull LinearLayout navAbout, @NonNull LinearLayout navHome,
      @NonNull LinearLayout navLogout, @NonNull LinearLayout navProfile,
      @NonNull LinearLayout navRefer, @NonNull LinearLayout navSettings,
      @NonNull LinearLayout navSupport, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.homeUserProfile = homeUserProfile;
    this.mainUserEmail = mainUserEmail;
    this.mainUserMobile = mainUserMobile;
    this.mainUserName = mainUserName;
    this.mainUserProfile = mainUserProfile;
    this.navAbout = navAbout;
    this.navHome = navHome;
    this.navLogout = navLogout;
    this.navProfile = navProfile;
    this.navRefer = navRefer;
    this.navSettings = navSettings;
    this.navSupport = navSupport;
    this.navView = navView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_ attributes have no parent to turn
    // them into layout params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns the inflated CoordinatorLayout rather
    // than parent, and bind casts that view. The manual addView afterwards needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs are checked in a fixed order, and id is set before each search, so a break leaves id
    // on the first missing view. drawer_layout comes first, so if it is absent id is
    // R.id.drawer_layout and no other lookup runs. nav_view comes last, so it is reported only
    // when the other thirteen were all found.
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.home_user_profile;
      CardView homeUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (homeUserProfile == null) {
        break missingId;
      }

      // The main_user* views are searched from rootView rather than from homeUserProfile, so they
      // are found wherever they sit below the root.
      id = R.id.main_userEmail;
      TextView mainUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (mainUserEmail == null) {
        break missingId;
      }

      id = R.id.main_userMobile;
      TextView mainUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (mainUserMobile == null) {
        break missingId;
      }

      id = R.id.main_userName;
      TextView mainUserName = ViewBindings.findChildViewById(rootView, id);
      if (mainUserName == null) {
        break missingId;
      }

      id = R.id.main_userProfile;
      ImageView mainUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (mainUserProfile == null) {
        break missingId;
      }

      id = R.id.nav_about;
      LinearLayout navAbout = ViewBindings.findChildViewById(rootView, id);
      if (navAbout == null) {
        break missingId;
      }

      id = R.id.nav_home;
      LinearLayout navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.nav_logout;
      LinearLayout navLogout = ViewBindings.findChildViewById(rootView, id);
      if (navLogout == null) {
        break missingId;
      }

      id = R.id.nav_profile;
      LinearLayout navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.nav_refer;
      LinearLayout navRefer = ViewBindings.findChildViewById(rootView, id);
      if (navRefer == null) {
        break missingId;
      }

      id = R.id.nav_settings;
      LinearLayout navSettings = ViewBindings.findChildViewById(rootView, id);
      if (navSettings == null) {
        break missingId;
      }

      id = R.id.nav_support;
      LinearLayout navSupport = ViewBindings.findChildViewById(rootView, id);
      if (navSupport == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityMainDrawerBinding((CoordinatorLayout) rootView, drawerLayout,
          homeUserProfile, mainUserEmail, mainUserMobile, mainUserName, mainUserProfile, navAbout,
          navHome, navLogout, navProfile, navRefer, navSettings, navSupport, navView);
    }
    // The full resource name is produced, for example "com.teldelor:id/nav_view", and
    // added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
