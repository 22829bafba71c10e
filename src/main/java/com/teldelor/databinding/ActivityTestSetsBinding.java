/*
 * Gives typed access to the views of the activity_test_sets layout, so callers do not repeat id
 * lookups. Both inflate overloads produce the root view and pass it to bind. bind looks up ten
 * required children in a fixed order and wraps the toolbar view in its own ToolbarBinding before
 * it builds an instance. Every field is final and set by the private constructor, and only bind
 * calls that constructor, so a binding never changes after creation. getRoot returns the
 * RelativeLayout that was passed to bind.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class ActivityTestSetsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is kept private and exposed through getRoot as a
   * RelativeLayout, because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final TextView freeQuiz;

  @NonNull
  public final TextView languages;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the toolbar's children through
   * that binding's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView totalQuiz;

  @NonNull
  public final ViewPager viewpager;

  private ActivityTestSetsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull CardView detailsCard, @NonNull TextView freeQuiz, @NonNull TextView languages,
      @NonNull ProgressBar loader, @NonNull TabLayout tabs, @NonNull TextView title,
      @NonNull ToolbarBinding toolbar, @NonNull TextView totalQuiz, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cover = cover;
    this.detailsCard = detailsCard;
    this.freeQuiz = freeQuiz;
    this.languages = languages;
    this.loader = loader;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.totalQuiz = totalQuiz;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params; attaching is always false here and is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSetsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run from cover to viewpager, and the first missing id ends the block. If cover
    // exists but details_card does not, id still holds R.id.details_card when the error is built,
    // and the later ids are never checked.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.details_card;
      CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.free_quiz;
      TextView freeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (freeQuiz == null) {
        break missingId;
      }

      id = R.id.languages;
      TextView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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
      // Runs only once the toolbar view has been found, and before total_quiz is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.total_quiz;
      TextView totalQuiz = ViewBindings.findChildViewById(rootView, id);
      if (totalQuiz == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root passed in is another view
      // type, even when every child was found.
      return new ActivityTestSetsBinding((RelativeLayout) rootView, cover, detailsCard, freeQuiz,
          languages, loader, tabs, title, binding_toolbar, totalQuiz, viewpager);
    }
    // getResourceName turns the id left by the break into its full package:type/entry name, and
    // that name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
