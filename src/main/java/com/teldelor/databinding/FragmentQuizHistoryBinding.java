/*
 * Holds typed references to the views of the fragment_quiz_history layout, so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or by calling bind on a tree that already exists. bind looks up each of
 * the twenty-one child views by id in a fixed order. It builds the object only when every lookup
 * succeeds; the first view that is absent stops it with an exception naming that id. Every field
 * is final, so an instance stays tied to the one tree it was bound to.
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
 * The constructor is private, so instances come only from the static inflate and bind factories,
 * and these construct one only after every view has been found.
 */
public final class FragmentQuizHistoryBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot. bind casts the view it is given to
     * RelativeLayout, so a layout whose root has another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below points straight into the tree under rootView. The NonNull marks hold
     * because bind never reaches the constructor while any lookup has returned null.
     */
    @NonNull
    public final RelativeLayout quizPlayLang;

    @NonNull
    public final TextView quizPlayLangTitle;

    @NonNull
    public final RecyclerView recyclerContestPlayNumbers;

    @NonNull
    public final ImageView solutionPlayBookmark;

    @NonNull
    public final TextView solutionPlayBtnNext;

    @NonNull
    public final TextView solutionPlayBtnPre;

    @NonNull
    public final TextView solutionPlayCountdown;

    @NonNull
    public final LinearLayout solutionPlayFooter;

    @NonNull
    public final RelativeLayout solutionPlayHeader;

    @NonNull
    public final ImageView solutionPlayMarked;

    @NonNull
    public final TextView solutionPlayNegativePoint;

    @NonNull
    public final TextView solutionPlayPositivePoint;

    @NonNull
    public final TextView solutionPlayQuestionNumber;

    @NonNull
    public final RecyclerView solutionPlayRecyclerOptions;

    @NonNull
    public final ImageView solutionPlayReport;

    @NonNull
    public final ScrollView solutionPlayScrollView;

    @NonNull
    public final TextView solutionQuestionText;

    @NonNull
    public final WebView solutionQuestionWebview;

    @NonNull
    public final TextView solutionSolutionText;

    @NonNull
    public final WebView solutionSolutionWebview;

    @NonNull
    public final TextView solutionTextHeader;

    /**
     * Only stores references and does no checking of its own. Its correctness rests on bind having
     * confirmed every argument first, which is why it is private.
     */
    private FragmentQuizHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout quizPlayLang, @NonNull TextView quizPlayLangTitle,
            @NonNull RecyclerView recyclerContestPlayNumbers,
            @NonNull ImageView solutionPlayBookmark, @NonNull TextView solutionPlayBtnNext,
            @NonNull TextView solutionPlayBtnPre, @NonNull TextView solutionPlayCountdown,
            @NonNull LinearLayout solutionPlayFooter, @NonNull RelativeLayout solutionPlayHeader,
            @NonNull ImageView solutionPlayMarked, @NonNull TextView solutionPlayNegativePoint,
            @NonNull TextView solutionPlayPositivePoint,
            @NonNull TextView solutionPlayQuestionNumber,
            @NonNull RecyclerView solutionPlayRecyclerOptions, @NonNull ImageView solutionPlayReport,
            @NonNull ScrollView solutionPlayScrollView, @NonNull TextView solutionQuestionText,
            @NonNull WebView solutionQuestionWebview, @NonNull TextView solutionSolutionText,
            @NonNull WebView solutionSolutionWebview, @NonNull TextView solutionTextHeader) {
        this.rootView = rootView;
        this.quizPlayLang = quizPlayLang;
        this.quizPlayLangTitle = quizPlayLangTitle;
        this.recyclerContestPlayNumbers = recyclerContestPlayNumbers;
        this.solutionPlayBookmark = solutionPlayBookmark;
        this.solutionPlayBtnNext = solutionPlayBtnNext;
        this.solutionPlayBtnPre = solutionPlayBtnPre;
        this.solutionPlayCountdown = solutionPlayCountdown;
        this.solutionPlayFooter = solutionPlayFooter;
        this.solutionPlayHeader = solutionPlayHeader;
        this.solutionPlayMarked = solutionPlayMarked;
        this.solutionPlayNegativePoint = solutionPlayNegativePoint;
        this.solutionPlayPositivePoint = solutionPlayPositivePoint;
        this.solutionPlayQuestionNumber = solutionPlayQuestionNumber;
        this.solutionPlayRecyclerOptions = solutionPlayRecyclerOptions;
        this.solutionPlayReport = solutionPlayReport;
        this.solutionPlayScrollView = solutionPlayScrollView;
        this.solutionQuestionText = solutionQuestionText;
        this.solutionQuestionWebview = solutionQuestionWebview;
        this.solutionSolutionText = solutionSolutionText;
        this.solutionSolutionWebview = solutionSolutionWebview;
        this.solutionTextHeader = solutionTextHeader;
    }

    /**
     * Returns exactly the view that was passed to bind. The narrowed return type lets callers use
     * RelativeLayout methods on it without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given here, so the root gets no layout params from a container and is not
     * attached; the caller must add it somewhere itself.
     */
    @NonNull
    public static FragmentQuizHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuizHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit that container, while
        // attachToRoot false keeps it from adding the view. With true, LayoutInflater.inflate
        // would return the parent, and bind would then search from the wrong root.
        View root = inflater.inflate(R.layout.fragment_quiz_history, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds these ids, including a root inflated elsewhere. Nothing
     * checks which layout the tree came from, only the ids and view classes found under it.
     */
    @NonNull
    public static FragmentQuizHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id in id before the lookup, so a break out of this labeled block
        // leaves id set to exactly the view that was not found. Checks run in field order, and the
        // first failure skips every later lookup.
        missingId: {
        // Example: if the tree lacks quiz_play_lang, the break fires here with id equal to
        // R.id.quiz_play_lang, and none of the other twenty lookups run.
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

        id = R.id.recycler_contest_play_numbers;
        RecyclerView recyclerContestPlayNumbers = ViewBindings.findChildViewById(rootView, id);
        if (recyclerContestPlayNumbers == null) {
            break missingId;
        }

        id = R.id.solution_play_bookmark;
        ImageView solutionPlayBookmark = ViewBindings.findChildViewById(rootView, id);
        if (solutionPlayBookmark == null) {
            break missingId;
        }

        id = R.id.solution_play_btn_next;
        TextView solutionPlayBtnNext = ViewBindings.findChildViewById(rootView, id);
        if (solutionPlayBtnNext == null) {
            break missingId;
        }

        id = R.id.solution_play_btn_pre;
        TextView solutionPlayBtnPre = ViewBindings.findChildViewById(rootView, id);
        if (solutionPlayBtnPre == null) {
            break missingId;
        }

        id = R.id.solution_play_countdown;
        TextView solutionPlayCountdown = ViewBindings.findChildViewById(rootView, id);
        if (solutionPlayCountdown == null) {
            break missingId;
        }

        id = R.id.solution_play_footer;
        LinearLayout solutionPlayFooter = ViewBindings.findChildViewById(rootView, id);
        if (solutionPlayFooter == null) {
            break missingId;
        }

        id = R.id.solution_play_header;
        RelativeLayout solutionPlayHeader = ViewBindings.findChildViewById(rootView, id);
        if (solutionPlayHeader == null) {
            break missingId;
        }

        id = R.id.solution_play_marked;
        ImageView solutionPlayMarked = ViewBindings.findChildViewById(rootView, id);
        if (solutionPlayMarked == null) {
            break missingId;
        }

        id = R.id.solution_play_negativePoint;
        TextView solutionPlayNegativePoint = ViewBindings.findChildViewById(rootView, id);
        if (solutionPlayNegativePoint == null) {
            break missingId;
        }

        id = R.id.solution_play_positivePoint;
        TextView solutionPlayPositivePoint = ViewBindings.findChildViewById(rootView, id);
        if (solutionPlayPositivePoint == null) {
            break missingId;
        }

        id = R.id.solution_play_questionNumber;
        TextView solutionPlayQuestionNumber = ViewBindings.findChildViewById(rootView, id);
        if (solutionPlayQuestionNumber == null) {
            break missingId;
        }

        id = R.id.solution_play_recycler_options;
        RecyclerView solutionPlayRecyclerOptions = ViewBindings.findChildViewById(rootView, id);
        if (solutionPlayRecyclerOptions == null) {
            break missingId;
        }

        id = R.id.solution_play_report;
        ImageView solutionPlayReport = ViewBindings.findChildViewById(rootView, id);
        if (solutionPlayReport == null) {
            break missingId;
        }

        id = R.id.solution_play_scrollView;
        ScrollView solutionPlayScrollView = ViewBindings.findChildViewById(rootView, id);
        if (solutionPlayScrollView == null) {
            break missingId;
        }

        id = R.id.solution_question_text;
        TextView solutionQuestionText = ViewBindings.findChildViewById(rootView, id);
        if (solutionQuestionText == null) {
            break missingId;
        }

        id = R.id.solution_question_webview;
        // findChildViewById is generic, so the cast to WebView happens at this assignment. A view
        // with this id but a different class throws ClassCastException here, not the missing-view
        // exception below.
        WebView solutionQuestionWebview = ViewBindings.findChildViewById(rootView, id);
        if (solutionQuestionWebview == null) {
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

        // Reached only when all twenty-one lookups returned non-null, so the constructor gets a
        // complete set of views.
        return new FragmentQuizHistoryBinding((RelativeLayout) rootView, quizPlayLang,
                quizPlayLangTitle, recyclerContestPlayNumbers, solutionPlayBookmark,
                solutionPlayBtnNext, solutionPlayBtnPre, solutionPlayCountdown, solutionPlayFooter,
                solutionPlayHeader, solutionPlayMarked, solutionPlayNegativePoint,
                solutionPlayPositivePoint, solutionPlayQuestionNumber, solutionPlayRecyclerOptions,
                solutionPlayReport, solutionPlayScrollView, solutionQuestionText,
                solutionQuestionWebview, solutionSolutionText, solutionSolutionWebview,
                solutionTextHeader);
        }
        // getResourceName returns the full "package:type/entry" form. For example, if the first
        // lookup fails, this is "com.teldelor:id/quiz_play_lang".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, so a caller that wants to catch a failed
        // bind must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
