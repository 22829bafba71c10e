/*
 * Gives typed access to the views of the fragment_my_quiz layout, which include three card, list
 * and container groups plus a loader, a banner and a refresh view. Both inflate overloads inflate
 * the layout and hand the root to bind. bind finds every required child by ID before it constructs
 * anything, so a binding exists only when all twelve children are present. A missing one ends the
 * lookups with a NullPointerException naming its ID.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;
import com.teldelor.library.SwipeToRefresh;

public final class FragmentMyQuizBinding implements ViewBinding {
  /**
   * bind fills this with the view it receives cast to RelativeLayout, so the top element of the
   * layout must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final CardView quizContest;

  @NonNull
  public final CardView quizLearn;

  @NonNull
  public final CardView quizTest;

  @NonNull
  public final RecyclerView recyclerQuizContest;

  @NonNull
  public final RecyclerView recyclerQuizLearn;

  @NonNull
  public final RecyclerView recyclerQuizTest;

  @NonNull
  public final SwipeToRefresh refresh;

  @NonNull
  public final LinearLayout viewContest;

  @NonNull
  public final LinearLayout viewLearn;

  @NonNull
  public final LinearLayout viewTest;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private FragmentMyQuizBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout banner,
      @NonNull ProgressBar loader, @NonNull CardView quizContest, @NonNull CardView quizLearn,
      @NonNull CardView quizTest, @NonNull RecyclerView recyclerQuizContest,
      @NonNull RecyclerView recyclerQuizLearn, @NonNull RecyclerView recyclerQuizTest,
      @NonNull SwipeToRefresh refresh, @NonNull LinearLayout viewContest,
      @NonNull LinearLayout viewLearn, @NonNull LinearLayout viewTest) {
    this.rootView = rootView;
    this.banner = banner;
    this.loader = loader;
    this.quizContest = quizContest;
    this.quizLearn = quizLearn;
    this.quizTest = quizTest;
    this.recyclerQuizContest = recyclerQuizContest;
    this.recyclerQuizLearn = recyclerQuizLearn;
    this.recyclerQuizTest = recyclerQuizTest;
    this.refresh = refresh;
    this.viewContest = viewContest;
    this.viewLearn = viewLearn;
    this.viewTest = viewTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give it no LayoutParams, and the caller is
    // responsible for adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that root itself is returned rather than parent. parent still
    // supplies the LayoutParams, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_my_quiz, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuizBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    // Every failed lookup breaks out of this block to the shared error code below. A normal pass
    // through the block ends in the return.
    missingId: {
      // Lookups follow this order and stop at the first absent view, so later IDs are never
      // checked once one is missing.
      id = R.id.banner;
      // The type of the result comes from this variable. A view with this ID that is not a
      // LinearLayout throws ClassCastException here, not the missing-view error.
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.quiz_contest;
      CardView quizContest = ViewBindings.findChildViewById(rootView, id);
      if (quizContest == null) {
        break missingId;
      }

      id = R.id.quiz_learn;
      CardView quizLearn = ViewBindings.findChildViewById(rootView, id);
      if (quizLearn == null) {
        break missingId;
      }

      id = R.id.quiz_test;
      CardView quizTest = ViewBindings.findChildViewById(rootView, id);
      if (quizTest == null) {
        break missingId;
      }

      id = R.id.recycler_quiz_contest;
      RecyclerView recyclerQuizContest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuizContest == null) {
        break missingId;
      }

      id = R.id.recycler_quiz_learn;
      RecyclerView recyclerQuizLearn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuizLearn == null) {
        break missingId;
      }

      id = R.id.recycler_quiz_test;
      RecyclerView recyclerQuizTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuizTest == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The layout must declare this ID as com.teldelor.library.SwipeToRefresh or a
      // subclass. A view of any other class here throws ClassCastException rather than the
      // missing-view error.
      SwipeToRefresh refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.view_contest;
      LinearLayout viewContest = ViewBindings.findChildViewById(rootView, id);
      if (viewContest == null) {
        break missingId;
      }

      id = R.id.view_learn;
      LinearLayout viewLearn = ViewBindings.findChildViewById(rootView, id);
      if (viewLearn == null) {
        break missingId;
      }

      id = R.id.view_test;
      LinearLayout viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, after all twelve children have been
      // found.
      return new FragmentMyQuizBinding((RelativeLayout) rootView, banner, loader, quizContest,
          quizLearn, quizTest, recyclerQuizContest, recyclerQuizLearn, recyclerQuizTest, refresh,
          viewContest, viewLearn, viewTest);
    }
    // id holds the first missing ID in lookup order, e.g. "com.teldelor:id/loader" ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, keeping bind's @NonNull result
    // true for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
