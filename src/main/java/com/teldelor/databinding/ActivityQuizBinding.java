/*
 * Gives typed access to the views of the quiz screen layout. inflate builds the view tree and
 * hands its root to bind. bind looks up each child by id in a fixed order. If every lookup
 * succeeds, bind passes all the views to the private constructor; otherwise it throws, naming the
 * first id it could not find. A binding therefore exists only when every looked-up view was
 * present, none of its fields is null, and none can be reassigned after construction.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.teldelor.R;

/**
 * Implements ViewBinding so that code written for any binding can reach the top view through
 * getRoot. All state is set once in the constructor.
 */
public final class ActivityQuizBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, unlike the child view fields, which are public
   * final: callers can read them directly but never reassign them.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled from one of bind's lookups, so for any binding that bind
   * returned it refers to a real view in the inflated tree.
   */
  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ImageView btnQuizLanguage;

  @NonNull
  public final ProgressBar loaderQuizPlay;

  @NonNull
  public final ImageView quizPlayBookmark;

  @NonNull
  public final TextView quizPlayBtnClear;

  @NonNull
  public final TextView quizPlayBtnNext;

  @NonNull
  public final TextView quizPlayBtnPre;

  @NonNull
  public final TextView quizPlayChapter;

  @NonNull
  public final TextView quizPlayCountDone;

  @NonNull
  public final TextView quizPlayCountMark;

  @NonNull
  public final TextView quizPlayCountRemaining;

  @NonNull
  public final TextView quizPlayCountSkip;

  @NonNull
  public final TextView quizPlayCountdown;

  @NonNull
  public final DrawerLayout quizPlayDrawerLayout;

  @NonNull
  public final LinearLayout quizPlayFooter;

  @NonNull
  public final RelativeLayout quizPlayHeader;

  @NonNull
  public final RelativeLayout quizPlayLang;

  @NonNull
  public final TextView quizPlayLangTitle;

  @NonNull
  public final ImageView quizPlayMarked;

  @NonNull
  public final NavigationView quizPlayNavView;

  @NonNull
  public final TextView quizPlayNegativePoint;

  @NonNull
  public final ImageView quizPlayPause;

  @NonNull
  public final LinearLayout quizPlayPauseC;

  @NonNull
  public final TextView quizPlayPositivePoint;

  @NonNull
  public final ProgressBar quizPlayProgress;

  @NonNull
  public final TextView quizPlayQuestionNumber;

  @NonNull
  public final ImageView quizPlayQuestionsList;

  @NonNull
  public final RecyclerView quizPlayRecyclerOptions;

  @NonNull
  public final ImageView quizPlayReport;

  @NonNull
  public final NestedScrollView quizPlayScrollView;

  @NonNull
  public final TextView quizPlayTitle;

  @NonNull
  public final TextView quizPlayTotalTime;

  @NonNull
  public final TextView quizQuestionText;

  @NonNull
  public final WebView quizQuestionWebview;

  @NonNull
  public final RecyclerView recyclerQuizPlayNumbers;

  @NonNull
  public final RelativeLayout toolbarQuiz;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument. The
   * constructor only stores references and checks nothing itself.
   */
  private ActivityQuizBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout banner,
      @NonNull ImageView btnQuizLanguage, @NonNull ProgressBar loaderQuizPlay,
      @NonNull ImageView quizPlayBookmark, @NonNull TextView quizPlayBtnClear,
      @NonNull TextView quizPlayBtnNext, @NonNull TextView quizPlayBtnPre,
      @NonNull TextView quizPlayChapter, @NonNull TextView quizPlayCountDone,
      @NonNull TextView quizPlayCountMark, @NonNull TextView quizPlayCountRemaining,
      @NonNull TextView quizPlayCountSkip, @NonNull TextView quizPlayCountdown,
      @NonNull DrawerLayout quizPlayDrawerLayout, @NonNull LinearLayout quizPlayFooter,
      @NonNull RelativeLayout quizPlayHeader, @NonNull RelativeLayout quizPlayLang,
      @NonNull TextView quizPlayLangTitle, @NonNull ImageView quizPlayMarked,
      @NonNull NavigationView quizPlayNavView, @NonNull TextView quizPlayNegativePoint,
      @NonNull ImageView quizPlayPause, @NonNull LinearLayout quizPlayPauseC,
      @NonNull TextView quizPlayPositivePoint, @NonNull ProgressBar quizPlayProgress,
      @NonNull TextView quizPlayQuestionNumber, @NonNull ImageView quizPlayQuestionsList,
      @NonNull RecyclerView quizPlayRecyclerOptions, @NonNull ImageView quizPlayReport,
      @NonNull NestedScrollView quizPlayScrollView, @NonNull TextView quizPlayTitle,
      @NonNull TextView quizPlayTotalTime, @NonNull TextView quizQuestionText,
      @NonNull WebView quizQuestionWebview, @NonNull RecyclerView recyclerQuizPlayNumbers,
      @NonNull RelativeLayout toolbarQuiz) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnQuizLanguage = btnQuizLanguage;
    this.loaderQuizPlay = loaderQuizPlay;
    this.quizPlayBookmark = quizPlayBookmark;
    this.quizPlayBtnClear = quizPlayBtnClear;
    this.quizPlayBtnNext = quizPlayBtnNext;
    this.quizPlayBtnPre = quizPlayBtnPre;
    this.quizPlayChapter = quizPlayChapter;
    this.quizPlayCountDone = quizPlayCountDone;
    this.quizPlayCountMark = quizPlayCountMark;
    this.quizPlayCountRemaining = quizPlayCountRemaining;
    this.quizPlayCountSkip = quizPlayCountSkip;
    this.quizPlayCountdown = quizPlayCountdown;
    this.quizPlayDrawerLayout = quizPlayDrawerLayout;
    this.quizPlayFooter = quizPlayFooter;
    this.quizPlayHeader = quizPlayHeader;
    this.quizPlayLang = quizPlayLang;
    this.quizPlayLangTitle = quizPlayLangTitle;
    this.quizPlayMarked = quizPlayMarked;
    this.quizPlayNavView = quizPlayNavView;
    this.quizPlayNegativePoint = quizPlayNegativePoint;
    this.quizPlayPause = quizPlayPause;
    this.quizPlayPauseC = quizPlayPauseC;
    this.quizPlayPositivePoint = quizPlayPositivePoint;
    this.quizPlayProgress = quizPlayProgress;
    this.quizPlayQuestionNumber = quizPlayQuestionNumber;
    this.quizPlayQuestionsList = quizPlayQuestionsList;
    this.quizPlayRecyclerOptions = quizPlayRecyclerOptions;
    this.quizPlayReport = quizPlayReport;
    this.quizPlayScrollView = quizPlayScrollView;
    this.quizPlayTitle = quizPlayTitle;
    this.quizPlayTotalTime = quizPlayTotalTime;
    this.quizQuestionText = quizQuestionText;
    this.quizQuestionWebview = quizQuestionWebview;
    this.recyclerQuizPlayNumbers = recyclerQuizPlayNumbers;
    this.toolbarQuiz = toolbarQuiz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to RelativeLayout, so callers
    // need no cast of their own.
    return rootView;
  }

  /**
   * Overload with no parent. It passes null and false, so the layout_ attributes on the layout's
   * root element are not resolved against any parent.
   */
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, so inflate returns the layout's own root rather
    // than parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root pointing at the inflated view, which is the
      // view bind needs.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  /**
   * Checks an already inflated tree before building the binding. It throws NullPointerException
   * for the first required id not found under rootView. It throws ClassCastException if a found
   * view is not of its declared type, or if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookups sit inside this labeled block. A failed lookup breaks out past the return and
    // lands on the throw below, and success returns from inside the block, so the code after the
    // block runs only on failure.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      // This is how the error message names the right view.
      id = R.id.banner;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. Its generic result is cast to the local's declared type, so a view of another class
      // with this id fails right here with ClassCastException.
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first missing view is reported. For example, if
      // both btn_quiz_language and quiz_play_countdown were absent, the message would name
      // btn_quiz_language and the later lookups would never run.
      id = R.id.btn_quiz_language;
      ImageView btnQuizLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizLanguage == null) {
        break missingId;
      }

      id = R.id.loader_quiz_play;
      ProgressBar loaderQuizPlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderQuizPlay == null) {
        break missingId;
      }

      id = R.id.quiz_play_bookmark;
      ImageView quizPlayBookmark = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayBookmark == null) {
        break missingId;
      }

      id = R.id.quiz_play_btn_clear;
      TextView quizPlayBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayBtnClear == null) {
        break missingId;
      }

      id = R.id.quiz_play_btn_next;
      TextView quizPlayBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayBtnNext == null) {
        break missingId;
      }

      id = R.id.quiz_play_btn_pre;
      TextView quizPlayBtnPre = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayBtnPre == null) {
        break missingId;
      }

      // Resource id names are case-sensitive, so this lookup depends on the capital C in
      // quiz_play_Chapter matching the layout exactly.
      id = R.id.quiz_play_Chapter;
      TextView quizPlayChapter = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayChapter == null) {
        break missingId;
      }

      id = R.id.quiz_play_countDone;
      TextView quizPlayCountDone = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayCountDone == null) {
        break missingId;
      }

      id = R.id.quiz_play_countMark;
      TextView quizPlayCountMark = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayCountMark == null) {
        break missingId;
      }

      id = R.id.quiz_play_countRemaining;
      TextView quizPlayCountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayCountRemaining == null) {
        break missingId;
      }

      id = R.id.quiz_play_countSkip;
      TextView quizPlayCountSkip = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayCountSkip == null) {
        break missingId;
      }

      id = R.id.quiz_play_countdown;
      TextView quizPlayCountdown = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayCountdown == null) {
        break missingId;
      }

      // Like every other child, this is searched for beneath rootView. The top view of the tree is
      // held separately, in the rootView field.
      id = R.id.quiz_play_drawer_layout;
      DrawerLayout quizPlayDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayDrawerLayout == null) {
        break missingId;
      }

      id = R.id.quiz_play_footer;
      LinearLayout quizPlayFooter = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayFooter == null) {
        break missingId;
      }

      id = R.id.quiz_play_header;
      RelativeLayout quizPlayHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayHeader == null) {
        break missingId;
      }

      id = R.id.quiz_play_lang;
      RelativeLayout quizPlayLang = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayLang == null) {
        break missingId;
      }

      id = R.id.quiz_play_lang_title;
      TextView quizPlayLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayLangTitle == null) {
        break missingId;
      }

      id = R.id.quiz_play_marked;
      ImageView quizPlayMarked = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayMarked == null) {
        break missingId;
      }

      id = R.id.quiz_play_nav_view;
      NavigationView quizPlayNavView = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayNavView == null) {
        break missingId;
      }

      id = R.id.quiz_play_negativePoint;
      TextView quizPlayNegativePoint = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayNegativePoint == null) {
        break missingId;
      }

      id = R.id.quiz_play_pause;
      ImageView quizPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayPause == null) {
        break missingId;
      }

      id = R.id.quiz_play_pauseC;
      LinearLayout quizPlayPauseC = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayPauseC == null) {
        break missingId;
      }

      id = R.id.quiz_play_positivePoint;
      TextView quizPlayPositivePoint = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayPositivePoint == null) {
        break missingId;
      }

      id = R.id.quiz_play_progress;
      ProgressBar quizPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayProgress == null) {
        break missingId;
      }

      id = R.id.quiz_play_questionNumber;
      TextView quizPlayQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayQuestionNumber == null) {
        break missingId;
      }

      id = R.id.quiz_play_questionsList;
      ImageView quizPlayQuestionsList = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayQuestionsList == null) {
        break missingId;
      }

      id = R.id.quiz_play_recycler_options;
      RecyclerView quizPlayRecyclerOptions = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayRecyclerOptions == null) {
        break missingId;
      }

      id = R.id.quiz_play_report;
      ImageView quizPlayReport = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayReport == null) {
        break missingId;
      }

      id = R.id.quiz_play_scrollView;
      NestedScrollView quizPlayScrollView = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayScrollView == null) {
        break missingId;
      }

      id = R.id.quiz_play_title;
      TextView quizPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayTitle == null) {
        break missingId;
      }

      id = R.id.quiz_play_total_time;
      TextView quizPlayTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayTotalTime == null) {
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

      id = R.id.recycler_quiz_play_numbers;
      RecyclerView recyclerQuizPlayNumbers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuizPlayNumbers == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every required view was found.
      id = R.id.toolbar_quiz;
      RelativeLayout toolbarQuiz = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuiz == null) {
        break missingId;
      }

      // rootView is only cast here. A root that is not a RelativeLayout passes every lookup above
      // and then fails at this cast with ClassCastException.
      return new ActivityQuizBinding((RelativeLayout) rootView, banner, btnQuizLanguage,
          loaderQuizPlay, quizPlayBookmark, quizPlayBtnClear, quizPlayBtnNext, quizPlayBtnPre,
          quizPlayChapter, quizPlayCountDone, quizPlayCountMark, quizPlayCountRemaining,
          quizPlayCountSkip, quizPlayCountdown, quizPlayDrawerLayout, quizPlayFooter,
          quizPlayHeader, quizPlayLang, quizPlayLangTitle, quizPlayMarked, quizPlayNavView,
          quizPlayNegativePoint, quizPlayPause, quizPlayPauseC, quizPlayPositivePoint,
          quizPlayProgress, quizPlayQuestionNumber, quizPlayQuestionsList, quizPlayRecyclerOptions,
          quizPlayReport, quizPlayScrollView, quizPlayTitle, quizPlayTotalTime, quizQuestionText,
          quizQuestionWebview, recyclerQuizPlayNumbers, toolbarQuiz);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name; for
    // example, a missing next button reads as <package>:id/quiz_play_btn_next. getResourceName
    // throws Resources.NotFoundException itself if rootView's resources do not know the id. The
    // local shares its name with the block label, which Java allows because labels and variables
    // are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull promise that bind and both inflate
    // overloads make.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
