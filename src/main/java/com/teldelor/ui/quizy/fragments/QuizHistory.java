/*
 * Fragment that steps through a finished quiz one question at a time, showing the question, its
 * options, a collapsible solution and a row of numbered buttons marked by whether each answer was
 * right or wrong. The ResultQuiz comes from the constructor or, after recreation, from the
 * "resultQuiz" argument; onCreateView binds the views and loadAllData runs 200 ms later to attach
 * listeners and show question 0. Every way of moving (previous/next buttons, swipes, number
 * buttons, language choice) sets current_question and then calls changeQuestion, which redraws the
 * whole screen for that index. The shared isHindi flag picks the language for question, options
 * and solution, and setQuestion may flip it when the chosen language's text is blank.
 */
package com.teldelor.ui.quizy.fragments;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.api.ApiController;
import com.teldelor.helper.Helper;
import com.teldelor.library.SwipeDetector;
import com.teldelor.ui.quizy.results.ResultOptionAdapter;
import com.teldelor.ui.quizy.results.ResultQuestion;
import com.teldelor.ui.quizy.results.ResultQuiz;
import com.teldelor.ui.quizy.results.SolutionNumber;
import com.teldelor.ui.quizy.results.SolutionNumberAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuizHistory extends Fragment {
    ResultQuiz resultQuiz;
    View layout;

    RecyclerView recycler_contest_play_numbers;
    ScrollView root_view_scroller;
    TextView txtCurrentQuestionNumber, text_positivePoint, text_negativePoint, text_time;
    ImageView btnReport, btnBookmark;
    TextView btnPre, btnNext, btnSolution;
    RecyclerView optionsRecycler;
    TextView textQue;
    TextView textSolution;
    WebView webQue;
    WebView webSolution;
    TextView currentLang;

    /**
     * Index into resultQuiz's question list of the question on screen; handlers change it and then
     * call changeQuestion to redraw.
     */
    int current_question = 0;
    /**
     * Index shown before the latest changeQuestion call, compared with current_question to pick
     * the slide direction; it starts at 0, so the first call (0 > 0 is false) plays the left
     * animation.
     */
    int last_id;

    /**
     * Preferred language for question, options and solution; setQuestion can overwrite it per
     * question, and the new value stays for the questions after it.
     */
    boolean isHindi = false;

    public QuizHistory() {}

    /**
     * Also stores the quiz in the arguments so an instance made through the no-argument
     * constructor can recover it in onCreateView.
     */
    public QuizHistory(ResultQuiz resultQuiz) {
        this.resultQuiz = resultQuiz;
        Bundle args = new Bundle();
        args.putSerializable("resultQuiz", resultQuiz);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_quiz_history, container, false);
        // The field is null only when the fragment was built with the no-argument constructor, so
        // the quiz is read back from the arguments; requireArguments throws if none were set.
        if (resultQuiz == null) resultQuiz = (ResultQuiz) requireArguments().getSerializable("resultQuiz");
        recycler_contest_play_numbers = layout.findViewById(R.id.recycler_contest_play_numbers);
        root_view_scroller = layout.findViewById(R.id.solution_play_scrollView);
        txtCurrentQuestionNumber = layout.findViewById(R.id.solution_play_questionNumber);
        text_positivePoint = layout.findViewById(R.id.solution_play_positivePoint);
        text_negativePoint = layout.findViewById(R.id.solution_play_negativePoint);
        text_time = layout.findViewById(R.id.solution_play_countdown);
        btnReport = layout.findViewById(R.id.solution_play_report);
        btnBookmark = layout.findViewById(R.id.solution_play_bookmark);
        btnPre = layout.findViewById(R.id.solution_play_btn_pre);
        btnNext = layout.findViewById(R.id.solution_play_btn_next);
        btnSolution = layout.findViewById(R.id.solution_textHeader);
        optionsRecycler = layout.findViewById(R.id.solution_play_recycler_options);
        textQue = layout.findViewById(R.id.solution_question_text);
        webQue = layout.findViewById(R.id.solution_question_webview);
        textSolution = layout.findViewById(R.id.solution_solution_text);
        webSolution = layout.findViewById(R.id.solution_solution_webview);
        currentLang = layout.findViewById(R.id.quiz_play_lang_title);


        //For Question
        webQue.setWebChromeClient(new WebChromeClient());
        webQue.getSettings().setSupportZoom(true);
        webQue.getSettings().setBuiltInZoomControls(true);
        webQue.getSettings().setDisplayZoomControls(false);
        webQue.getSettings().setJavaScriptEnabled(true);
        webQue.setClickable(false);
        // Returning true consumes every touch, so the WebView's own touch handling (scrolling,
        // zooming, link taps) never runs.
        webQue.setOnTouchListener((view, event) -> true);

        //For Solution
        webSolution.setWebChromeClient(new WebChromeClient());
        webSolution.getSettings().setSupportZoom(true);
        webSolution.getSettings().setBuiltInZoomControls(true);
        webSolution.getSettings().setDisplayZoomControls(false);
        webSolution.getSettings().setJavaScriptEnabled(true);
        webSolution.setClickable(false);
        webSolution.setOnTouchListener((view, event) -> true);

        try {
            // loadAllData is posted 200 ms later on the main thread; if posting throws, it runs at
            // once instead.
            new Handler(Looper.getMainLooper()).postDelayed(this::loadAllData, 200);
        } catch (Exception ex) {
            loadAllData();
        }
        return layout;
    }

    private void loadAllData() {

        // The marks get a sign prefix, e.g. positive marks 2 and negative marks 0.5 show as "+2"
        // and "-0.5".
        String positive = "+" + resultQuiz.getPositive_marks();
        String negative = "-" + resultQuiz.getNegative_marks();

        text_positivePoint.setText(positive);
        text_negativePoint.setText(negative);

        btnPre.setOnClickListener(view -> {
            if (current_question > 0) {
                current_question--;
                changeQuestion();
            } else {
                Toast.makeText(layout.getContext(), "No previous quiz available", Toast.LENGTH_SHORT).show();
            }
        });
        btnNext.setOnClickListener(view -> {
            // The last valid index is size - 1, so with 10 questions "next" works up to index 9
            // and then shows the toast.
            if (current_question < resultQuiz.getResultQuestionList().size() - 1) {
                current_question++;
                changeQuestion();
            } else {
                Toast.makeText(layout.getContext(), "No next quiz available", Toast.LENGTH_SHORT).show();
            }
        });

        // Swipes on the scroll view mirror the buttons: left-to-right goes back one question,
        // right-to-left goes forward.
        SwipeDetector swipeDetector = new SwipeDetector(root_view_scroller);
        swipeDetector.setOnSwipeListener((view, swipeType) -> {
            if (swipeType == SwipeDetector.SwipeTypeEnum.LEFT_TO_RIGHT) {
                if (current_question > 0) {
                    current_question--;
                    changeQuestion();
                } else {
                    Toast.makeText(layout.getContext(), "No previous quiz available", Toast.LENGTH_SHORT).show();
                }
            }
            if (swipeType == SwipeDetector.SwipeTypeEnum.RIGHT_TO_LEFT) {
                if (current_question < resultQuiz.getResultQuestionList().size() - 1) {
                    current_question++;
                    changeQuestion();
                } else {
                    Toast.makeText(layout.getContext(), "No next quiz available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //setReportOption
        btnReport.setOnClickListener(view -> ApiController.reportQuiz(resultQuiz.getQuiz_id(), String.valueOf(resultQuiz.getResultQuestionList().get(current_question).getId()), getActivity()));

        //setBookmarkOption
        btnBookmark.setOnClickListener(view -> {
            // The local saved flag and icon are flipped first, so the isSaved value sent to
            // saveQuestion below is already the new state.
            if (resultQuiz.getResultQuestionList().get(current_question).isSaved()) {
                btnBookmark.setImageResource(R.drawable.ic_bookmark_add);
                resultQuiz.getResultQuestionList().get(current_question).setSaved(false);
            } else {
                btnBookmark.setImageResource(R.drawable.ic_bookmark_added);
                resultQuiz.getResultQuestionList().get(current_question).setSaved(true);
            }
            ApiController.saveQuestion(resultQuiz.getQuiz_id(), String.valueOf(resultQuiz.getResultQuestionList().get(current_question).getId()), resultQuiz.getResultQuestionList().get(current_question).isSaved(), layout.getContext());
        });

        //For solution btn
        btnSolution.setOnClickListener(view -> {
            showSolution();
        });

        // setLang runs before changeQuestion, whose setQuestion may switch language and rewrite
        // the label for the first question.
        setLang();

        changeQuestion();
    }

    /**
     * Writes the language label from isHindi and attaches the listener that opens the language
     * dialog; it runs again after every choice in that dialog.
     */
    private void setLang() {
        RelativeLayout setLang = layout.findViewById(R.id.quiz_play_lang);

        if (isHindi) {
            currentLang.setText("Hindi");
        } else {
            currentLang.setText("English");
        }

        setLang.setOnClickListener(view -> showChangeLanguageDialog());

    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so it closes only through a
     * language choice or the close button, which leaves the language unchanged.
     */
    private void showChangeLanguageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(layout.getContext());
        builder.setView(getLayoutInflater().inflate(R.layout.dialog_language, null));

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // The views are looked up only after show(), since the dialog's content view is built when
        // it is first shown.
        LinearLayout hindi = dialog.findViewById(R.id.dialog_lang_hindi);
        LinearLayout english = dialog.findViewById(R.id.dialog_lang_english);

        // Both rows are reset to the unselected background before the current language is marked.
        hindi.setBackgroundResource(R.drawable.input_bg);
        english.setBackgroundResource(R.drawable.input_bg);

        if (isHindi) {
            hindi.setBackgroundResource(R.drawable.check_box_correct);
        } else {
            english.setBackgroundResource(R.drawable.check_box_correct);
        }

        hindi.setOnClickListener(view -> {
            hindi.setBackgroundResource(R.drawable.check_box_correct);
            english.setBackgroundResource(R.drawable.input_bg);
            isHindi = true;
            // changeQuestion runs before setLang because setQuestion may flip isHindi when the
            // current question lacks Hindi text; setLang then shows the final value.
            changeQuestion();
            setLang();
            dialog.dismiss();
        });
        english.setOnClickListener(view -> {
            hindi.setBackgroundResource(R.drawable.input_bg);
            english.setBackgroundResource(R.drawable.check_box_correct);
            isHindi = false;
            changeQuestion();
            setLang();
            dialog.dismiss();
        });

        dialog.setOnCancelListener(dialogInterface -> setLang());

        dialog.findViewById(R.id.dialog_close).setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Toggles the solution: if either solution view is showing it hides both, otherwise it fills
     * and shows one of them for the current question.
     */
    private void showSolution() {
        if (webSolution.getVisibility() == View.VISIBLE || textSolution.getVisibility() == View.VISIBLE) {
            hideSolution();
            btnSolution.setText("View Solution ▶");
        } else {
            btnSolution.setText("View Solution ▼");
            ResultQuestion que = resultQuiz.getResultQuestionList().get(current_question);

            String solution = "";

            webSolution.setVisibility(View.GONE);
            textSolution.setVisibility(View.GONE);

            // Hindi is used only if the Hindi solution is non-empty; otherwise the English
            // solution is shown even when Hindi is selected.
            if (isHindi && que.getSolution_hindi().length() > 0) {
                solution = que.getSolution_hindi();
            } else {
                solution = que.getSolution_english();
            }

            // validateHtml chooses the view: HTML is wrapped in Helper's header and footer and
            // loaded into the WebView, anything else goes into the plain TextView.
            if (Helper.validateHtml(solution)) {
                webSolution.setVisibility(View.VISIBLE);
                String text = Helper.webViewHeader + solution + Helper.webViewFooter;
                webSolution.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
            } else {
                textSolution.setVisibility(View.VISIBLE);
                textSolution.setText(solution);
            }
        }
    }

    private void hideSolution() {
        webSolution.setVisibility(View.GONE);
        textSolution.setVisibility(View.GONE);
    }

    /**
     * Redraws everything for current_question: header arrow, slide animation, number strip, time,
     * collapsed solution, question, options and bookmark icon.
     */
    private void changeQuestion() {
        btnSolution.setText("View Solution ▶");
        // Moving back, e.g. from 5 to 4, gives 5 > 4 and plays the right animation; moving forward
        // or staying plays the left one.
        startAnim(last_id > current_question);
        last_id = current_question;

        ResultQuestion que = resultQuiz.getResultQuestionList().get(current_question);

        txtCurrentQuestionNumber.setText(String.valueOf(current_question + 1));

        // The number strip is rebuilt on every change so its adapter receives the new current
        // index.
        setSolutionNumber();

        // The question's time value is multiplied by 1000 to get milliseconds; the cast to long
        // drops any fraction before formatting.
        long millis = (long) (que.getTime() * 1000L);
        String hms = Helper.millsToTime(millis);
        text_time.setText(hms);

        // Each question starts with the solution collapsed, matching the ▶ label set above.
        hideSolution();

        setQuestion(que);

        if (resultQuiz.getResultQuestionList().get(current_question).isSaved()) {
            btnBookmark.setImageResource(R.drawable.ic_bookmark_added);
        } else {
            btnBookmark.setImageResource(R.drawable.ic_bookmark_add);
        }
    }

    /**
     * Picks the language with a fallback: a question text that is empty or only "<p><br></p>"
     * counts as blank. If Hindi is blank it switches to English; if English is then blank it
     * switches back to Hindi, so when both are blank Hindi is shown.
     */
    private void setQuestion(ResultQuestion que) {
        webQue.setVisibility(View.GONE);
        textQue.setVisibility(View.GONE);

        String question = "";

        if (isHindi) {
            if (que.getQuestion_hindi().isEmpty() || que.getQuestion_hindi().trim().equals("<p><br></p>")) {
                isHindi = false;
            }
        }

        if (!isHindi) {
            if (que.getQuestion_english().isEmpty() || que.getQuestion_english().trim().equals("<p><br></p>")) {
                isHindi = true;
            }
        }

        if (isHindi) {
            question = que.getQuestion_hindi();
        } else {
            question = que.getQuestion_english();
        }

        // The label is rewritten here because the fallback above may have changed the language.
        if (isHindi) {
            currentLang.setText("Hindi");
        } else {
            currentLang.setText("English");
        }

        if (Helper.validateHtml(question)) {
            webQue.setVisibility(View.VISIBLE);
            String text = Helper.webViewHeader + question + Helper.webViewFooter;
            webQue.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        } else {
            textQue.setVisibility(View.VISIBLE);
            textQue.setText(question);
        }

        setOptions(que);
    }

    /**
     * A new adapter is made per question and gets the language chosen by setQuestion, so options
     * match the question text.
     */
    private void setOptions(ResultQuestion que) {
        ResultOptionAdapter adapter = new ResultOptionAdapter(que.getResultOptionsList(), isHindi);
        optionsRecycler.setAdapter(adapter);
    }

    /**
     * Builds one SolutionNumber per question with its index and right/wrong flags; a question with
     * no selected option gets both flags false.
     */
    private void setSolutionNumber() {
        List<SolutionNumber> mArrayList = new ArrayList<>();

        for (int i = 0; i < resultQuiz.getResultQuestionList().size(); i++) {
            boolean isCorrect = false;
            boolean isWrong = false;
            for (int j = 0; j < resultQuiz.getResultQuestionList().get(i).getResultOptionsList().size(); j++) {
                if (resultQuiz.getResultQuestionList().get(i).getResultOptionsList().get(j).isSelected()) {
                    // the first selected option decides whether the answer was right or wrong
                    if (resultQuiz.getResultQuestionList().get(i).getResultOptionsList().get(j).isCorrect()) {
                        isCorrect = true;
                    } else {
                        isWrong = true;
                    }
                    break;
                }
            }
            SolutionNumber solutionNumber = new SolutionNumber(i, isCorrect, isWrong);
            mArrayList.add(solutionNumber);
        }
        // Tapping a number jumps to that index; the lambda parameter shadows the field, so the
        // assignment needs "this.", and the adapter also gets the current index to mark.
        SolutionNumberAdapter solutionNumberAdapter = new SolutionNumberAdapter(mArrayList, current_question -> {
            this.current_question = current_question;
            changeQuestion();
        }, current_question);
        recycler_contest_play_numbers.setAdapter(solutionNumberAdapter);
    }

    /**
     * true loads R.anim.right, false loads R.anim.left; the animation plays on the whole scroll
     * view.
     */
    private void startAnim(boolean is_right) {
        Animation animation;
        if (is_right) {
            animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.right);
        } else {
            animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.left);
        }
        root_view_scroller.startAnimation(animation);
    }
}
