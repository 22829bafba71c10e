/*
 * Gives typed access to the six text views of the fragment_quiz_analysis layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every view by ID and
 * builds the binding only when all six are present. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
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

public final class FragmentQuizAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView analysisAccuracy;

  @NonNull
  public final TextView analysisAttempt;

  @NonNull
  public final TextView analysisPercentile;

  @NonNull
  public final TextView analysisRank;

  @NonNull
  public final TextView analysisScore;

  @NonNull
  public final TextView analysisTime;

  /**
   * Only bind calls this, with references it has already checked for null and a root already cast
   * to RelativeLayout.
   */
  private FragmentQuizAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView analysisAccuracy, @NonNull TextView analysisAttempt,
      @NonNull TextView analysisPercentile, @NonNull TextView analysisRank,
      @NonNull TextView analysisScore, @NonNull TextView analysisTime) {
    this.rootView = rootView;
    this.analysisAccuracy = analysisAccuracy;
    this.analysisAttempt = analysisAttempt;
    this.analysisPercentile = analysisPercentile;
    this.analysisRank = analysisRank;
    this.analysisScore = analysisScore;
    this.analysisTime = analysisTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root, not parent, comes back from the inflater. An attachToParent
    // of true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_quiz_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizAnalysisBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss. If analysis_accuracy is absent, none
      // of the other five IDs is looked up.
      id = R.id.analysis_accuracy;
      // The variable's type sets the return type, so a non-TextView under this ID throws
      // ClassCastException instead of the missing-view error.
      TextView analysisAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (analysisAccuracy == null) {
        break missingId;
      }

      id = R.id.analysis_attempt;
      TextView analysisAttempt = ViewBindings.findChildViewById(rootView, id);
      if (analysisAttempt == null) {
        break missingId;
      }

      id = R.id.analysis_percentile;
      TextView analysisPercentile = ViewBindings.findChildViewById(rootView, id);
      if (analysisPercentile == null) {
        break missingId;
      }

      id = R.id.analysis_rank;
      TextView analysisRank = ViewBindings.findChildViewById(rootView, id);
      if (analysisRank == null) {
        break missingId;
      }

      id = R.id.analysis_score;
      TextView analysisScore = ViewBindings.findChildViewById(rootView, id);
      if (analysisScore == null) {
        break missingId;
      }

      id = R.id.analysis_time;
      TextView analysisTime = ViewBindings.findChildViewById(rootView, id);
      if (analysisTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast, only after all six text views were
      // found.
      return new FragmentQuizAnalysisBinding((RelativeLayout) rootView, analysisAccuracy,
          analysisAttempt, analysisPercentile, analysisRank, analysisScore, analysisTime);
    }
    // id still holds the ID whose lookup caused the break, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
