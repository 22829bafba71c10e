/*
 * Binds the activity_login layout: a RelativeLayout root plus six required children, among them a
 * TabLayout and a ViewPager, held as typed public fields. The inflate overloads create the view
 * tree and delegate to bind. bind resolves each child ID in the order the fields are declared and
 * builds the binding only when all six are present; otherwise it throws a NullPointerException
 * that names the first ID it could not find.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.teldelor.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView linksText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView signInBtn;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, and only after all six lookups returned non-null, so no field of a live
   * instance is null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView linksText,
      @NonNull ImageView logo, @NonNull CardView signInBtn, @NonNull TabLayout slidingTabs,
      @NonNull RelativeLayout top, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.linksText = linksText;
    this.logo = logo;
    this.signInBtn = signInBtn;
    this.slidingTabs = slidingTabs;
    this.top = top;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false so inflate returns the new root itself and not parent, which
    // is what bind needs. Attachment, when requested, happens by hand with addView, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first
    // missing view, and later lookups never run. For example, if linksText is found but logo is
    // not, id holds R.id.logo and the search stops before sign_in_btn.
    missingId: {
      id = R.id.linksText;
      TextView linksText = ViewBindings.findChildViewById(rootView, id);
      if (linksText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      CardView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      // top is a separate RelativeLayout found below the root, not the root itself, so it gets its
      // own field.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a view of any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityLoginBinding((RelativeLayout) rootView, linksText, logo, signInBtn,
          slidingTabs, top, viewpager);
    }
    // getResourceName returns the "package:type/entry" form. For example, a missing logo gives
    // "com.teldelor:id/logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
