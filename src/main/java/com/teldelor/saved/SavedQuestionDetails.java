/*
 * Shows saved quiz questions one at a time, starting from the list and index held in
 * QuizQuestion's static forwarded fields. onCreate sets up the two WebViews, then loadAllData
 * wires the buttons, swipes, bookmark and report actions and draws the first question. Every
 * navigation path (buttons, swipes, the number grid and the language dialog) changes
 * current_question or isHindi and then calls changeQuestion. changeQuestion animates, rebuilds the
 * number grid, hides the solution, renders the question and options, and syncs the bookmark icon.
 * isHindi is shared state that setQuestion may flip when the chosen language has no text.
 */
package com.teldelor.saved;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.api.ApiController;
import com.teldelor.helper.Helper;
import com.teldelor.library.SwipeDetector;
import com.teldelor.saved.adapter.SavedOptionAdapter;
import com.teldelor.ui.quizy.model.QuizQuestion;
import com.teldelor.ui.quizy.results.SolutionNumber;
import com.teldelor.ui.quizy.results.SolutionNumberAdapter;

import java.util.ArrayList;
import java.util.List;

public class SavedQuestionDetails extends AppCompatActivity {

    ScrollView root_view_scroller;
    /**
     * Both start values are read from static fields when the activity object is created, so those
     * fields must be set before launch. last_id keeps the previously shown index so changeQuestion
     * can pick the slide direction.
     */
    int current_question = QuizQuestion.forwarded_position, last_id;

    /**
     * This is a reference to the forwarded list, not a copy, so bookmark toggles below change the
     * same QuizQuestion objects.
     */
    List<QuizQuestion> questionList = QuizQuestion.forwarded_list;

    RecyclerView recycler_contest_saved_numbers;

    TextView txtCurrentQuestionNumber, text_negativePoint, text_positivePoint, text_time, btnPre, btnNext, btnSolution;
    TextView textQue, textSolution;
    WebView webQue, webSolution;
    ImageView btnReport, btnBookmark;

    RecyclerView optionsRecycler;

    /**
     * Requested language, but setQuestion overrides it per question when that language's text is
     * empty.
     */
    boolean isHindi = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_question_details);

        recycler_contest_saved_numbers = findViewById(R.id.recycler_contest_saved_numbers);
        root_view_scroller = findViewById(R.id.solution_saved_scrollView);
        txtCurrentQuestionNumber = findViewById(R.id.solution_saved_questionNumber);
        text_positivePoint = findViewById(R.id.solution_saved_positivePoint);
        text_negativePoint = findViewById(R.id.solution_saved_negativePoint);
        text_time = findViewById(R.id.solution_saved_countdown);
        btnReport = findViewById(R.id.solution_saved_report);
        btnBookmark = findViewById(R.id.solution_saved_bookmark);
        btnPre = findViewById(R.id.solution_saved_btn_pre);
        btnNext = findViewById(R.id.solution_saved_btn_next);
        btnSolution = findViewById(R.id.solution_textHeader);
        optionsRecycler = findViewById(R.id.solution_saved_recycler_options);

        textQue = findViewById(R.id.solution_question_text);
        webQue = findViewById(R.id.solution_question_webview);
        textSolution = findViewById(R.id.solution_solution_text);
        webSolution = findViewById(R.id.solution_solution_webview);

        webQue.setWebChromeClient(new WebChromeClient());
        webQue.getSettings().setSupportZoom(true);
        webQue.getSettings().setBuiltInZoomControls(true);
        webQue.getSettings().setDisplayZoomControls(false);
        webQue.getSettings().setJavaScriptEnabled(true);
        webQue.setClickable(false);
        // Returning true consumes every touch, so the WebView never scrolls, zooms or reacts to
        // taps itself, even though zoom is enabled above.
        webQue.setOnTouchListener((v, event) -> true);

        webSolution.setWebChromeClient(new WebChromeClient());
        webSolution.getSettings().setSupportZoom(true);
        webSolution.getSettings().setBuiltInZoomControls(true);
        webSolution.getSettings().setDisplayZoomControls(false);
        webSolution.getSettings().setJavaScriptEnabled(true);
        webSolution.setClickable(false);
        webSolution.setOnTouchListener((v, event) -> true);

        loadAllData();
    }

    private void loadAllData() {

        text_positivePoint.setText("+");
        text_negativePoint.setText("-");

        btnPre.setOnClickListener(view -> {
            // Lower bound is index 0; anything else only shows a toast.
            if (current_question > 0) {
                current_question--;
                changeQuestion();
            } else {
                Toast.makeText(SavedQuestionDetails.this, "No previous quiz available", Toast.LENGTH_SHORT).show();
            }
        });

        btnNext.setOnClickListener(view -> {
            // Upper bound is size - 1; for a 5-item list, index 4 is the last one that can be
            // reached.
            if (current_question < questionList.size() - 1) {
                current_question++;
                changeQuestion();
            } else {
                Toast.makeText(SavedQuestionDetails.this, "No next quiz available", Toast.LENGTH_SHORT).show();
            }
        });

        // Swipes on the scroll view repeat the button logic: left-to-right goes back,
        // right-to-left goes forward, with the same bounds.
        SwipeDetector swipeDetector = new SwipeDetector(root_view_scroller);

        swipeDetector.setOnSwipeListener((view, ste) -> {
            if (ste == SwipeDetector.SwipeTypeEnum.LEFT_TO_RIGHT) {
                if (current_question > 0) {
                    current_question--;
                    changeQuestion();
                } else {
                    Toast.makeText(SavedQuestionDetails.this, "No previous quiz available", Toast.LENGTH_SHORT).show();
                }
            }
            if (ste == SwipeDetector.SwipeTypeEnum.RIGHT_TO_LEFT) {
                if (current_question < questionList.size() - 1) {
                    current_question++;
                    changeQuestion();
                } else {
                    Toast.makeText(SavedQuestionDetails.this, "No next quiz available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnReport.setOnClickListener(v -> {
            // The quiz id is stored as a string and parsed here; any exception, including a bad
            // number, is swallowed, so the tap then does nothing.
            try {
                ApiController.reportQuiz(Integer.parseInt(questionList.get(current_question).getQuiz_id()), questionList.get(current_question).getId(), SavedQuestionDetails.this);
            } catch (Exception ignored) {
            }
        });

        btnBookmark.setOnClickListener(v -> {
            // The local flag and icon flip before the request, so if parsing fails the UI keeps
            // the new state even though nothing was sent.
            if (questionList.get(current_question).isSaved()) {
                btnBookmark.setImageResource(R.drawable.ic_bookmark_add);
                questionList.get(current_question).setSaved(false);
            } else {
                btnBookmark.setImageResource(R.drawable.ic_bookmark_added);
                questionList.get(current_question).setSaved(true);
            }
            try {
                ApiController.saveQuestion(Integer.parseInt(questionList.get(current_question).getQuiz_id()),
                        questionList.get(current_question).getId(), questionList.get(current_question).isSaved(),
                        SavedQuestionDetails.this);
            } catch (Exception ignored) {
            }
        });

        btnSolution.setOnClickListener(v -> {
            showSolution();
        });

        // setLang runs first so the language label and its click handler exist before the first
        // question is drawn.
        setLang();
        changeQuestion();
    }

    /**
     * Called again after every language choice, which reassigns the label text and click listener
     * each time.
     */
    private void setLang() {
        RelativeLayout qlangRelative = findViewById(R.id.quiz_saved_lang);

        TextView qlang = findViewById(R.id.quiz_saved_lang_title);
        if (isHindi) {
            qlang.setText("Hindi");
        } else {
            qlang.setText("English");
        }

        qlangRelative.setOnClickListener(v -> {
            showChangeLanguageDialog();
        });
    }

    private void showChangeLanguageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SavedQuestionDetails.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_language, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // The dialog cannot be cancelled by back or outside taps, so it closes only through a
        // language row or the close button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        LinearLayout llHindi = dialog.findViewById(R.id.dialog_lang_hindi);
        LinearLayout llEnglish = dialog.findViewById(R.id.dialog_lang_english);

        // Both rows are reset to the plain background first, so exactly one row is highlighted
        // after the check below.
        llHindi.setBackgroundResource(R.drawable.input_bg);
        llEnglish.setBackgroundResource(R.drawable.input_bg);

        if (isHindi) {
            llHindi.setBackgroundResource(R.drawable.check_box_correct);
        } else {
            llEnglish.setBackgroundResource(R.drawable.check_box_correct);
        }

        llHindi.setOnClickListener(v -> {
            llHindi.setBackgroundResource(R.drawable.check_box_correct);
            llEnglish.setBackgroundResource(R.drawable.input_bg);
            isHindi = true;
            // changeQuestion runs before setLang because setQuestion may flip isHindi. For
            // example, picking Hindi on a question with empty Hindi text resets it to false, and
            // the label then shows English.
            changeQuestion();
            setLang();
            dialog.dismiss();
        });

        llEnglish.setOnClickListener(v -> {
            llHindi.setBackgroundResource(R.drawable.input_bg);
            llEnglish.setBackgroundResource(R.drawable.check_box_correct);
            isHindi = false;
            changeQuestion();
            setLang();
            dialog.dismiss();
        });

        dialog.setOnCancelListener(dialog1 -> {
            setLang();
        });

        dialog.findViewById(R.id.dialog_close).setOnClickListener(view1 -> dialog.dismiss());

    }

    private void showSolution() {
        // The solution counts as open if either view is visible, so one tap toggles between
        // collapsed (▶) and expanded (▼).
        if (webSolution.getVisibility() == View.VISIBLE || textSolution.getVisibility() == View.VISIBLE) {
            hideSolution();
            btnSolution.setText("View Solution ▶");
        } else {
            btnSolution.setText("View Solution ▼");
            QuizQuestion question = questionList.get(current_question);

            webSolution.setVisibility(View.GONE);
            textSolution.setVisibility(View.GONE);

            String sol;

            // Hindi is used only when it is chosen and non-empty; otherwise English is shown.
            if (isHindi && question.getSolution_hindi().length() > 0) {
                sol = question.getSolution_hindi();
            } else {
                sol = question.getSolution_english();
            }

            // Helper.validateHtml decides the renderer. HTML is wrapped in the shared header and
            // footer and loaded into the WebView, while plain text goes to the TextView.
            if (Helper.validateHtml(sol)) {
                webSolution.setVisibility(View.VISIBLE);
                sol = Helper.webViewHeader + sol + Helper.webViewFooter;
                webSolution.loadDataWithBaseURL(null, sol, "text/html", "utf-8", null);
            } else {
                textSolution.setVisibility(View.VISIBLE);
                textSolution.setText(sol);
            }

        }
    }

    private void hideSolution() {
        webSolution.setVisibility(View.GONE);
        textSolution.setVisibility(View.GONE);
    }

    private void changeQuestion() {
        btnSolution.setText("View Solution ▶");

        // Moving from index 3 to 2 gives 3 > 2, so the back animation (R.anim.right) plays. On the
        // first call both values are 0, so the forward animation plays.
        startAnim(last_id > current_question);

        last_id = current_question;

        QuizQuestion question = questionList.get(current_question);

        txtCurrentQuestionNumber.setText(String.valueOf(current_question + 1));

        // The grid is rebuilt on every change so its highlight follows the current index.
        setSolutionNumber();
        hideSolution();
        setQuestion(question);

        if (questionList.get(current_question).isSaved()) {
            btnBookmark.setImageResource(R.drawable.ic_bookmark_added);
        } else {
            btnBookmark.setImageResource(R.drawable.ic_bookmark_add);
        }

    }

    private void setQuestion(QuizQuestion resultQuestion) {
        webQue.setVisibility(View.GONE);
        textQue.setVisibility(View.GONE);
        String que;

        // Fall back to the other language when the chosen one has no question text
        if (isHindi && (resultQuestion.getQuestion_hindi().isEmpty() || resultQuestion.getQuestion_hindi().trim().equals("<p><br></p>"))) {
            isHindi = false;
        }

        // A blank or "<p><br></p>" question in the active language flips the flag. Because isHindi
        // is a field, the switch persists for later questions. If both texts are blank, the flag
        // ends true, and the length check below then falls back to English when Hindi is empty.
        if (!isHindi && (resultQuestion.getQuestion_english().isEmpty() || resultQuestion.getQuestion_english().trim().equals("<p><br></p>"))) {
            isHindi = true;
        }

        if (isHindi && resultQuestion.getQuestion_hindi().length() > 0) {
            que = resultQuestion.getQuestion_hindi();
        } else {
            que = resultQuestion.getQuestion_english();
        }

        if (Helper.validateHtml(que)) {
            webQue.setVisibility(View.VISIBLE);
            que = Helper.webViewHeader + que + Helper.webViewFooter;
            webQue.loadDataWithBaseURL(null, que, "text/html", "utf-8", null);
        } else {
            textQue.setVisibility(View.VISIBLE);
            textQue.setText(que);
        }

        // Options are built after the language is resolved, so the adapter receives the same
        // isHindi as the question text.
        setOptions(resultQuestion);
    }

    private void setOptions(QuizQuestion resultQuestion) {
        // A new adapter is created per question rather than updating the old one.
        SavedOptionAdapter adapter = new SavedOptionAdapter(resultQuestion.getOptionsList(), isHindi);
        optionsRecycler.setAdapter(adapter);
    }

    private void setSolutionNumber() {
        // Each question's marker depends only on its first selected option. A selected correct
        // option gives (selected=true, wrong=false), a selected wrong option gives (false, true),
        // and no selection gives (false, false). The scan touches every option of every question
        // on each change.
        List<SolutionNumber> numbers = new ArrayList<>();

        for (int i = 0; i < questionList.size(); i++) {
            boolean selected = false;
            boolean wrongAnswer = false;

            for (int j = 0; j < questionList.get(i).getOptionsList().size(); j++) {
                if (!questionList.get(i).getOptionsList().get(j).isSelected()) {
                    continue;
                } else {
                    if (!questionList.get(i).getOptionsList().get(j).isCorrect()) {
                        wrongAnswer = true;
                        break;
                    }
                }
                selected = true;
                break;
            }

            SolutionNumber solutionNumber = new SolutionNumber(i, selected, wrongAnswer);
            numbers.add(solutionNumber);
        }

        // The lambda parameter shadows the field, so this.current_question is needed to store the
        // tapped index before redrawing. The trailing argument passes the current index for
        // highlighting.
        SolutionNumberAdapter solutionNumberAdapter = new SolutionNumberAdapter(numbers, current_question -> {
            this.current_question = current_question;
            changeQuestion();
        }, current_question);

        recycler_contest_saved_numbers.setAdapter(solutionNumberAdapter);

    }

    private void startAnim(boolean isBackEffect) {
        Animation animation;

        // True means moving to a lower index, which uses R.anim.right; otherwise R.anim.left is
        // used.
        if (isBackEffect) {
            animation = AnimationUtils.loadAnimation(SavedQuestionDetails.this, R.anim.right);
        } else {
            animation = AnimationUtils.loadAnimation(SavedQuestionDetails.this, R.anim.left);
        }

        root_view_scroller.startAnimation(animation);
    }
}
