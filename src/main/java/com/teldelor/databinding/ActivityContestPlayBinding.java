/*
 * Gives typed, non-null handles to the 35 views of the activity_contest_play layout that are
 * reached by id, so using code never calls findViewById itself. Both inflate overloads build that
 * tree and pass its root to bind. bind looks up each id below the root in a fixed order, stops at
 * the first one not found and throws with its name. When every lookup succeeds, the results go
 * straight into the private constructor, so an instance exists only with all fields filled. Unlike
 * the other bindings here, the toolbar is a plain RelativeLayout field with no nested binding
 * object.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.teldelor.R;

/**
 * @noinspection ALL
 */
public final class ActivityContestPlayBinding implements ViewBinding {
  /**
   * Exactly the View that bind received, cast to RelativeLayout. getRoot returns this same object,
   * and every other field was found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ImageView contestPlayBookmark;

  @NonNull
  public final TextView contestPlayBtnClear;

  @NonNull
  public final TextView contestPlayBtnNext;

  @NonNull
  public final TextView contestPlayBtnPre;

  @NonNull
  public final TextView contestPlayChapter;

  @NonNull
  public final TextView contestPlayCountDone;

  @NonNull
  public final TextView contestPlayCountMark;

  @NonNull
  public final TextView contestPlayCountRemaining;

  @NonNull
  public final TextView contestPlayCountSkip;

  @NonNull
  public final TextView contestPlayCountdown;

  /**
   * Found among the root's descendants by findChildViewById, which does not match the root itself,
   * so this DrawerLayout is nested under the RelativeLayout root.
   */
  @NonNull
  public final DrawerLayout contestPlayDrawerLayout;

  @NonNull
  public final LinearLayout contestPlayFooter;

  @NonNull
  public final RelativeLayout contestPlayHeader;

  @NonNull
  public final RelativeLayout contestPlayLang;

  @NonNull
  public final TextView contestPlayLangTitle;

  @NonNull
  public final ImageView contestPlayMarked;

  /**
   * bind finds this NavigationView by id alone, so how deep it sits under the root does not matter
   * to the lookup.
   */
  @NonNull
  public final NavigationView contestPlayNavView;

  @NonNull
  public final TextView contestPlayNegativePoint;

  @NonNull
  public final ImageView contestPlayPause;

  @NonNull
  public final LinearLayout contestPlayPauseC;

  @NonNull
  public final TextView contestPlayPositivePoint;

  /**
   * One of two ProgressBar fields, alongside loaderContestPlay. Each comes from its own id, so
   * they are distinct views.
   */
  @NonNull
  public final ProgressBar contestPlayProgress;

  @NonNull
  public final TextView contestPlayQuestionNumber;

  @NonNull
  public final ImageView contestPlayQuestionsList;

  /**
   * Returned exactly as found: bind attaches no adapter or layout manager, so the caller must set
   * them on both RecyclerView fields before they can show items.
   */
  @NonNull
  public final RecyclerView contestPlayRecyclerOptions;

  @NonNull
  public final ImageView contestPlayReport;

  @NonNull
  public final ScrollView contestPlayScrollView;

  @NonNull
  public final TextView contestPlayTitle;

  @NonNull
  public final TextView contestPlayTotalTime;

  @NonNull
  public final ProgressBar loaderContestPlay;

  @NonNull
  public final TextView quizQuestionText;

  /**
   * Bound alongside quizQuestionText and left unconfigured, so WebView settings and content stay
   * as the layout and the caller set them.
   */
  @NonNull
  public final WebView quizQuestionWebview;

  @NonNull
  public final RecyclerView recyclerContestPlayNumbers;

  /**
   * A plain RelativeLayout field with no nested binding object, unlike the toolbar fields of the
   * other bindings here.
   */
  @NonNull
  public final RelativeLayout toolbarQuiz;

  /**
   * Parameter order must match both the assignments below and the argument list in bind. With
   * sixteen TextView parameters, swapping two of the same type would compile and silently wire the
   * wrong views.
   */
  private ActivityContestPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout banner, @NonNull ImageView contestPlayBookmark,
      @NonNull TextView contestPlayBtnClear, @NonNull TextView contestPlayBtnNext,
      @NonNull TextView contestPlayBtnPre, @NonNull TextView contestPlayChapter,
      @NonNull TextView contestPlayCountDone, @NonNull TextView contestPlayCountMark,
      @NonNull TextView contestPlayCountRemaining, @NonNull TextView contestPlayCountSkip,
      @NonNull TextView contestPlayCountdown, @NonNull DrawerLayout contestPlayDrawerLayout,
      @NonNull LinearLayout contestPlayFooter, @NonNull RelativeLayout contestPlayHeader,
      @NonNull RelativeLayout contestPlayLang, @NonNull TextView contestPlayLangTitle,
      @NonNull ImageView contestPlayMarked, @NonNull NavigationView contestPlayNavView,
      @NonNull TextView contestPlayNegativePoint, @NonNull ImageView contestPlayPause,
      @NonNull LinearLayout contestPlayPauseC, @NonNull TextView contestPlayPositivePoint,
      @NonNull ProgressBar contestPlayProgress, @NonNull TextView contestPlayQuestionNumber,
      @NonNull ImageView contestPlayQuestionsList,
      @NonNull RecyclerView contestPlayRecyclerOptions, @NonNull ImageView contestPlayReport,
      @NonNull ScrollView contestPlayScrollView, @NonNull TextView contestPlayTitle,
      @NonNull TextView contestPlayTotalTime, @NonNull ProgressBar loaderContestPlay,
      @NonNull TextView quizQuestionText, @NonNull WebView quizQuestionWebview,
      @NonNull RecyclerView recyclerContestPlayNumbers, @NonNull RelativeLayout toolbarQuiz) {
    // Plain assignments with no checks; null safety rests on bind having rejected every null
    // before calling.
    this.rootView = rootView;
    this.banner = banner;
    this.contestPlayBookmark = contestPlayBookmark;
    this.contestPlayBtnClear = contestPlayBtnClear;
    this.contestPlayBtnNext = contestPlayBtnNext;
    this.contestPlayBtnPre = contestPlayBtnPre;
    this.contestPlayChapter = contestPlayChapter;
    this.contestPlayCountDone = contestPlayCountDone;
    this.contestPlayCountMark = contestPlayCountMark;
    this.contestPlayCountRemaining = contestPlayCountRemaining;
    this.contestPlayCountSkip = contestPlayCountSkip;
    this.contestPlayCountdown = contestPlayCountdown;
    this.contestPlayDrawerLayout = contestPlayDrawerLayout;
    this.contestPlayFooter = contestPlayFooter;
    this.contestPlayHeader = contestPlayHeader;
    this.contestPlayLang = contestPlayLang;
    this.contestPlayLangTitle = contestPlayLangTitle;
    this.contestPlayMarked = contestPlayMarked;
    this.contestPlayNavView = contestPlayNavView;
    this.contestPlayNegativePoint = contestPlayNegativePoint;
    this.contestPlayPause = contestPlayPause;
    this.contestPlayPauseC = contestPlayPauseC;
    this.contestPlayPositivePoint = contestPlayPositivePoint;
    this.contestPlayProgress = contestPlayProgress;
    this.contestPlayQuestionNumber = contestPlayQuestionNumber;
    this.contestPlayQuestionsList = contestPlayQuestionsList;
    this.contestPlayRecyclerOptions = contestPlayRecyclerOptions;
    this.contestPlayReport = contestPlayReport;
    this.contestPlayScrollView = contestPlayScrollView;
    this.contestPlayTitle = contestPlayTitle;
    this.contestPlayTotalTime = contestPlayTotalTime;
    this.loaderContestPlay = loaderContestPlay;
    this.quizQuestionText = quizQuestionText;
    this.quizQuestionWebview = quizQuestionWebview;
    this.recyclerContestPlayNumbers = recyclerContestPlayNumbers;
    this.toolbarQuiz = toolbarQuiz;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is returned unattached and without layout
   * params taken from any parent.
   */
  @NonNull
  public static ActivityContestPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes become params for that
   * parent type. Attachment, when requested, happens through addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityContestPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contest_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only those from inflate, as long as the root
   * is a RelativeLayout and all 35 ids are present below it.
   */
  @NonNull
  public static ActivityContestPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the constructor
    // call and lands on the error path with id still set.
    missingId: {
      // Lookups follow alphabetical order of field name, banner first and toolbarQuiz last. So
      // with banner and toolbarQuiz both missing, only banner is reported.
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.contest_play_bookmark;
      ImageView contestPlayBookmark = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayBookmark == null) {
        break missingId;
      }

      id = R.id.contest_play_btn_clear;
      TextView contestPlayBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayBtnClear == null) {
        break missingId;
      }

      id = R.id.contest_play_btn_next;
      TextView contestPlayBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayBtnNext == null) {
        break missingId;
      }

      id = R.id.contest_play_btn_pre;
      TextView contestPlayBtnPre = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayBtnPre == null) {
        break missingId;
      }

      // The id constant keeps the layout's capital C, contest_play_Chapter, while the field is
      // contestPlayChapter. Renaming the id in the layout changes the constant this line needs.
      id = R.id.contest_play_Chapter;
      TextView contestPlayChapter = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayChapter == null) {
        break missingId;
      }

      id = R.id.contest_play_countDone;
      TextView contestPlayCountDone = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayCountDone == null) {
        break missingId;
      }

      id = R.id.contest_play_countMark;
      TextView contestPlayCountMark = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayCountMark == null) {
        break missingId;
      }

      id = R.id.contest_play_countRemaining;
      TextView contestPlayCountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayCountRemaining == null) {
        break missingId;
      }

      id = R.id.contest_play_countSkip;
      TextView contestPlayCountSkip = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayCountSkip == null) {
        break missingId;
      }

      id = R.id.contest_play_countdown;
      TextView contestPlayCountdown = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayCountdown == null) {
        break missingId;
      }

      id = R.id.contest_play_drawer_layout;
      DrawerLayout contestPlayDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayDrawerLayout == null) {
        break missingId;
      }

      id = R.id.contest_play_footer;
      LinearLayout contestPlayFooter = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayFooter == null) {
        break missingId;
      }

      id = R.id.contest_play_header;
      RelativeLayout contestPlayHeader = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayHeader == null) {
        break missingId;
      }

      id = R.id.contest_play_lang;
      RelativeLayout contestPlayLang = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayLang == null) {
        break missingId;
      }

      id = R.id.contest_play_lang_title;
      TextView contestPlayLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayLangTitle == null) {
        break missingId;
      }

      id = R.id.contest_play_marked;
      ImageView contestPlayMarked = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayMarked == null) {
        break missingId;
      }

      id = R.id.contest_play_nav_view;
      NavigationView contestPlayNavView = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayNavView == null) {
        break missingId;
      }

      id = R.id.contest_play_negativePoint;
      TextView contestPlayNegativePoint = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayNegativePoint == null) {
        break missingId;
      }

      id = R.id.contest_play_pause;
      ImageView contestPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayPause == null) {
        break missingId;
      }

      // contest_play_pauseC is a LinearLayout separate from the contest_play_pause ImageView found
      // just before it, and both are required.
      id = R.id.contest_play_pauseC;
      LinearLayout contestPlayPauseC = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayPauseC == null) {
        break missingId;
      }

      id = R.id.contest_play_positivePoint;
      TextView contestPlayPositivePoint = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayPositivePoint == null) {
        break missingId;
      }

      id = R.id.contest_play_progress;
      ProgressBar contestPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayProgress == null) {
        break missingId;
      }

      id = R.id.contest_play_questionNumber;
      TextView contestPlayQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayQuestionNumber == null) {
        break missingId;
      }

      id = R.id.contest_play_questionsList;
      ImageView contestPlayQuestionsList = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayQuestionsList == null) {
        break missingId;
      }

      // Same-type lookups such as the two RecyclerViews are told apart only by id. The found view
      // is cast to the declared type, so a view of another type under this id would throw
      // ClassCastException here.
      id = R.id.contest_play_recycler_options;
      RecyclerView contestPlayRecyclerOptions = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayRecyclerOptions == null) {
        break missingId;
      }

      id = R.id.contest_play_report;
      ImageView contestPlayReport = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayReport == null) {
        break missingId;
      }

      id = R.id.contest_play_scrollView;
      ScrollView contestPlayScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayScrollView == null) {
        break missingId;
      }

      id = R.id.contest_play_title;
      TextView contestPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayTitle == null) {
        break missingId;
      }

      id = R.id.contest_play_total_time;
      TextView contestPlayTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (contestPlayTotalTime == null) {
        break missingId;
      }

      id = R.id.loader_contest_play;
      ProgressBar loaderContestPlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderContestPlay == null) {
        break missingId;
      }

      id = R.id.quiz_question_text;
      TextView quizQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionText == null) {
        break missingId;
      }

      id = R.id.quiz_question_webview;
      WebView quizQuestionWebview = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionWebview == null) {
        break missingId;
      }

      id = R.id.recycler_contest_play_numbers;
      RecyclerView recyclerContestPlayNumbers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContestPlayNumbers == null) {
        break missingId;
      }

      // Last of the 35 checks. A null here still discards all 34 earlier results, since nothing is
      // built until the last check passes.
      id = R.id.toolbar_quiz;
      RelativeLayout toolbarQuiz = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuiz == null) {
        break missingId;
      }

      // Arguments appear in the same order as the constructor parameters. The cast throws
      // ClassCastException if the root is any View other than a RelativeLayout.
      return new ActivityContestPlayBinding((RelativeLayout) rootView, banner, contestPlayBookmark,
          contestPlayBtnClear, contestPlayBtnNext, contestPlayBtnPre, contestPlayChapter,
          contestPlayCountDone, contestPlayCountMark, contestPlayCountRemaining, contestPlayCountSkip,
          contestPlayCountdown, contestPlayDrawerLayout, contestPlayFooter, contestPlayHeader,
          contestPlayLang, contestPlayLangTitle, contestPlayMarked, contestPlayNavView,
          contestPlayNegativePoint, contestPlayPause, contestPlayPauseC, contestPlayPositivePoint,
          contestPlayProgress, contestPlayQuestionNumber, contestPlayQuestionsList,
          contestPlayRecyclerOptions, contestPlayReport, contestPlayScrollView, contestPlayTitle,
          contestPlayTotalTime, loaderContestPlay, quizQuestionText, quizQuestionWebview,
          recyclerContestPlayNumbers, toolbarQuiz);
    }
    // getResourceName turns the numeric id into a readable name, for example
    // "com.teldelor:id/toolbar_quiz". That name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: any missing view ends here as an exception, so callers need no null
    // checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
