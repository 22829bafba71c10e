/*
 * Binds the fragment_home layout so callers reach its eleven child views as typed fields: a
 * loader, four RelativeLayout buttons, a ViewPager, a PageIndicatorView, a RecyclerView, a
 * SwipeToRefresh, a ShimmerTextView and a LinearLayout container. Both inflate overloads hand the
 * freshly inflated root to bind, which can also wrap a view inflated elsewhere. bind resolves
 * every child in field order before calling the private constructor, so no field of a returned
 * object is null. The first ID that cannot be found ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teldelor.R;
import com.teldelor.library.SwipeToRefresh;
import com.rd.PageIndicatorView;
import com.romainpiel.shimmer.ShimmerTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loaderHome;

  @NonNull
  public final RelativeLayout mainBtnArticle;

  @NonNull
  public final RelativeLayout mainBtnFav;

  @NonNull
  public final RelativeLayout mainBtnGolden;

  @NonNull
  public final RelativeLayout mainBtnPdf;

  /**
   * PageIndicatorView and ShimmerTextView come from third-party libraries. bind treats them like
   * any other view and checks only that they are present.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final SwipeToRefresh refresh;

  @NonNull
  public final ShimmerTextView shimmer;

  @NonNull
  public final LinearLayout sliderContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: instances come only from bind, after each argument has been found non-null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loaderHome,
      @NonNull RelativeLayout mainBtnArticle, @NonNull RelativeLayout mainBtnFav,
      @NonNull RelativeLayout mainBtnGolden, @NonNull RelativeLayout mainBtnPdf,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull RecyclerView recyclerHome,
      @NonNull SwipeToRefresh refresh, @NonNull ShimmerTextView shimmer,
      @NonNull LinearLayout sliderContainer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.loaderHome = loaderHome;
    this.mainBtnArticle = mainBtnArticle;
    this.mainBtnFav = mainBtnFav;
    this.mainBtnGolden = mainBtnGolden;
    this.mainBtnPdf = mainBtnPdf;
    this.pageIndicatorView = pageIndicatorView;
    this.recyclerHome = recyclerHome;
    this.refresh = refresh;
    this.shimmer = shimmer;
    this.sliderContainer = sliderContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the fragment_home root rather than the parent. The
    // parent still supplies layout params, and attaching happens manually when requested.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When true, parent must be non-null since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks here to the throw, skipping the return, with id still set to the ID
    // being looked up.
    missingId: {
      id = R.id.loader_home;
      ProgressBar loaderHome = ViewBindings.findChildViewById(rootView, id);
      if (loaderHome == null) {
        break missingId;
      }

      id = R.id.main_btn_article;
      RelativeLayout mainBtnArticle = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnArticle == null) {
        break missingId;
      }

      id = R.id.main_btn_fav;
      RelativeLayout mainBtnFav = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnFav == null) {
        break missingId;
      }

      id = R.id.main_btn_golden;
      RelativeLayout mainBtnGolden = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnGolden == null) {
        break missingId;
      }

      id = R.id.main_btn_pdf;
      RelativeLayout mainBtnPdf = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnPdf == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeToRefresh refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerTextView shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.slider_container;
      LinearLayout sliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded.
      return new FragmentHomeBinding((RelativeLayout) rootView, loaderHome, mainBtnArticle,
          mainBtnFav, mainBtnGolden, mainBtnPdf, pageIndicatorView, recyclerHome, refresh, shimmer,
          sliderContainer, viewPager);
    }
    // Example: with loader_home and main_btn_article present but main_btn_fav absent, id is
    // R.id.main_btn_fav at the break. getResourceName turns it into the full name appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
