/*
 * Holds the views of the activity_saved_question_details layout, which has 21 required children:
 * text views, two web views, image views, two recycler views, a scroll view and header, footer and
 * language containers. inflate creates the layout and bind resolves every child by ID before the
 * single constructor call stores them. bind checks the IDs one at a time in a fixed order and
 * stops at the first ID it cannot find. That means a layout missing several views reports only the
 * earliest one in that order. No nested bindings are involved, so every field is a direct view
 * reference.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

/**
 * Instances come only from bind because the constructor is private, and each field is final, so
 * one binding stays tied to one inflated view tree.
 */
public final class ActivitySavedQuestionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout container rather than a text view; its title text is held separately
   * in quizSavedLangTitle.
   */
  @NonNull
  public final RelativeLayout quizSavedLang;

  @NonNull
  public final TextView quizSavedLangTitle;

  /**
   * This is one of two RecyclerView fields. The other, solutionSavedRecyclerOptions, has its own
   * ID, so each list needs its own adapter.
   */
  @NonNull
  public final RecyclerView recyclerContestSavedNumbers;

  /**
   * solutionQuestionText and solutionQuestionWebview come from separate IDs, so the layout holds
   * both a plain TextView and a WebView for the question area.
   */
  @NonNull
  public final TextView solutionQuestionText;

  @NonNull
  public final WebView solutionQuestionWebview;

  @NonNull
  public final ImageView solutionSavedBookmark;

  /**
   * The next and previous controls are typed as TextView, not Button, so click handling is
   * attached to plain text views.
   */
  @NonNull
  public final TextView solutionSavedBtnNext;

  @NonNull
  public final TextView solutionSavedBtnPre;

  @NonNull
  public final TextView solutionSavedCountdown;

  @NonNull
  public final LinearLayout solutionSavedFooter;

  @NonNull
  public final RelativeLayout solutionSavedHeader;

  @NonNull
  public final ImageView solutionSavedMarked;

  @NonNull
  public final TextView solutionSavedNegativePoint;

  @NonNull
  public final TextView solutionSavedPositivePoint;

  @NonNull
  public final TextView solutionSavedQuestionNumber;

  @NonNull
  public final RecyclerView solutionSavedRecyclerOptions;

  @NonNull
  public final ImageView solutionSavedReport;

  @NonNull
  public final ScrollView solutionSavedScrollView;

  /**
   * solutionSolutionText and solutionSolutionWebview form a second TextView and WebView pair,
   * matching the one for the question.
   */
  @NonNull
  public final TextView solutionSolutionText;

  @NonNull
  public final WebView solutionSolutionWebview;

  @NonNull
  public final TextView solutionTextHeader;

  /**
   * The arguments come in the same order as the lookups in bind. When adding a view, update the
   * field, the constructor parameter, the assignment, the lookup and the call that builds the
   * instance together.
   */
  private ActivitySavedQuestionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout quizSavedLang, @NonNull TextView quizSavedLangTitle,
      @NonNull RecyclerView recyclerContestSavedNumbers, @NonNull TextView solutionQuestionText,
      @NonNull WebView solutionQuestionWebview, @NonNull ImageView solutionSavedBookmark,
      @NonNull TextView solutionSavedBtnNext, @NonNull TextView solutionSavedBtnPre,
      @NonNull TextView solutionSavedCountdown, @NonNull LinearLayout solutionSavedFooter,
      @NonNull RelativeLayout solutionSavedHeader, @NonNull ImageView solutionSavedMarked,
      @NonNull TextView solutionSavedNegativePoint, @NonNull TextView solutionSavedPositivePoint,
      @NonNull TextView solutionSavedQuestionNumber,
      @NonNull RecyclerView solutionSavedRecyclerOptions, @NonNull ImageView solutionSavedReport,
      @NonNull ScrollView solutionSavedScrollView, @NonNull TextView solutionSolutionText,
      @NonNull WebView solutionSolutionWebview, @NonNull TextView solutionTextHeader) {
    this.rootView = rootView;
    this.quizSavedLang = quizSavedLang;
    this.quizSavedLangTitle = quizSavedLangTitle;
    this.recyclerContestSavedNumbers = recyclerContestSavedNumbers;
    this.solutionQuestionText = solutionQuestionText;
    this.solutionQuestionWebview = solutionQuestionWebview;
    this.solutionSavedBookmark = solutionSavedBookmark;
    this.solutionSavedBtnNext = solutionSavedBtnNext;
    this.solutionSavedBtnPre = solutionSavedBtnPre;
    this.solutionSavedCountdown = solutionSavedCountdown;
    this.solutionSavedFooter = solutionSavedFooter;
    this.solutionSavedHeader = solutionSavedHeader;
    this.solutionSavedMarked = solutionSavedMarked;
    this.solutionSavedNegativePoint = solutionSavedNegativePoint;
    this.solutionSavedPositivePoint = solutionSavedPositivePoint;
    this.solutionSavedQuestionNumber = solutionSavedQuestionNumber;
    this.solutionSavedRecyclerOptions = solutionSavedRecyclerOptions;
    this.solutionSavedReport = solutionSavedReport;
    this.solutionSavedScrollView = solutionSavedScrollView;
    this.solutionSolutionText = solutionSolutionText;
    this.solutionSolutionWebview = solutionSolutionWebview;
    this.solutionTextHeader = solutionTextHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only. Attaching is done by the separate
    // addView, so bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_saved_question_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the inflated layout lacks any required ID, so inflate
    // never returns a half-filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivitySavedQuestionDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.quiz_saved_lang;
      RelativeLayout quizSavedLang = ViewBindings.findChildViewById(rootView, id);
      if (quizSavedLang == null) {
        break missingId;
      }

      id = R.id.quiz_saved_lang_title;
      TextView quizSavedLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizSavedLangTitle == null) {
        break missingId;
      }

      id = R.id.recycler_contest_saved_numbers;
      RecyclerView recyclerContestSavedNumbers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContestSavedNumbers == null) {
        break missingId;
      }

      id = R.id.solution_question_text;
      TextView solutionQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (solutionQuestionText == null) {
        break missingId;
      }

      // If this WebView or the one under solution_solution_webview is absent, binding fails even
      // when all the text views exist.
      id = R.id.solution_question_webview;
      WebView solutionQuestionWebview = ViewBindings.findChildViewById(rootView, id);
      if (solutionQuestionWebview == null) {
        break missingId;
      }

      id = R.id.solution_saved_bookmark;
      ImageView solutionSavedBookmark = ViewBindings.findChildViewById(rootView, id);
      if (solutionSavedBookmark == null) {
        break missingId;
      }

      id = R.id.solution_saved_btn_next;
      TextView solutionSavedBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (solutionSavedBtnNext == null) {
        break missingId;
      }

      id = R.id.solution_saved_btn_pre;
      TextView solutionSavedBtnPre = ViewBindings.findChildViewById(rootView, id);
      if (solutionSavedBtnPre == null) {
        break missingId;
      }

      id = R.id.solution_saved_countdown;
      TextView solutionSavedCountdown = ViewBindings.findChildViewById(rootView, id);
      if (solutionSavedCountdown == null) {
        break missingId;
      }

      id = R.id.solution_saved_footer;
      LinearLayout solutionSavedFooter = ViewBindings.findChildViewById(rootView, id);
      if (solutionSavedFooter == null) {
        break missingId;
      }

      id = R.id.solution_saved_header;
      RelativeLayout solutionSavedHeader = ViewBindings.findChildViewById(rootView, id);
      if (solutionSavedHeader == null) {
        break missingId;
      }

      id = R.id.solution_saved_marked;
      ImageView solutionSavedMarked = ViewBindings.findChildViewById(rootView, id);
      if (solutionSavedMarked == null) {
        break missingId;
      }

      // These IDs mix underscores and camel case, such as solution_saved_negativePoint. The R.id
      // names must match the layout exactly, or the lookup returns null.
      id = R.id.solution_saved_negativePoint;
      TextView solutionSavedNegativePoint = ViewBindings.findChildViewById(rootView, id);
      if (solutionSavedNegativePoint == null) {
        break missingId;
      }

      id = R.id.solution_saved_positivePoint;
      TextView solutionSavedPositivePoint = ViewBindings.findChildViewById(rootView, id);
      if (solutionSavedPositivePoint == null) {
        break missingId;
      }

      id = R.id.solution_saved_questionNumber;
      TextView solutionSavedQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (solutionSavedQuestionNumber == null) {
        break missingId;
      }

      id = R.id.solution_saved_recycler_options;
      RecyclerView solutionSavedRecyclerOptions = ViewBindings.findChildViewById(rootView, id);
      if (solutionSavedRecyclerOptions == null) {
        break missingId;
      }

      id = R.id.solution_saved_report;
      ImageView solutionSavedReport = ViewBindings.findChildViewById(rootView, id);
      if (solutionSavedReport == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the descendants of rootView, so a view nested
      // inside the scroll view is still found from the root.
      id = R.id.solution_saved_scrollView;
      ScrollView solutionSavedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (solutionSavedScrollView == null) {
        break missingId;
      }

      id = R.id.solution_solution_text;
      TextView solutionSolutionText = ViewBindings.findChildViewById(rootView, id);
      if (solutionSolutionText == null) {
        break missingId;
      }

      id = R.id.solution_solution_webview;
      WebView solutionSolutionWebview = ViewBindings.findChildViewById(rootView, id);
      if (solutionSolutionWebview == null) {
        break missingId;
      }

      id = R.id.solution_textHeader;
      TextView solutionTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (solutionTextHeader == null) {
        break missingId;
      }

      // This is reached only when all 21 lookups succeed. The cast requires the layout root to be
      // a RelativeLayout; any other root type throws ClassCastException here.
      return new ActivitySavedQuestionDetailsBinding((RelativeLayout) rootView, quizSavedLang,
          quizSavedLangTitle, recyclerContestSavedNumbers, solutionQuestionText,
          solutionQuestionWebview, solutionSavedBookmark, solutionSavedBtnNext, solutionSavedBtnPre,
          solutionSavedCountdown, solutionSavedFooter, solutionSavedHeader, solutionSavedMarked,
          solutionSavedNegativePoint, solutionSavedPositivePoint, solutionSavedQuestionNumber,
          solutionSavedRecyclerOptions, solutionSavedReport, solutionSavedScrollView,
          solutionSolutionText, solutionSolutionWebview, solutionTextHeader);
    }
    // For example, if solution_saved_header and solution_saved_report are both absent, the header
    // is checked first, so only the header's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
