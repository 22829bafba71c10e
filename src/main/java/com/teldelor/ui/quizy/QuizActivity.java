/*
 * Runs a timed quiz screen. It reads the referral type and id from the launch extras, fetches the
 * quiz with a POST request, and parses the nested JSON into Quiz, QuizQuestion and QuizOptions
 * objects. For home quizzes of accounts whose status is not "4", it first passes a coin check
 * before play starts. Play then runs two clocks: a CountDownTimer for the whole quiz, and a
 * Handler loop that adds one second per tick to the question on screen. setQuestions drives
 * navigation by redrawing the text, options, counters and bookmark icon for the index in
 * currentQuestion. All answer, mark, skip and time state lives in the shared Quiz model, which
 * endQuiz summarises, encodes as Base64 JSON and submits before the result screen opens.
 */
package com.teldelor.ui.quizy;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.navigation.NavigationView;
import com.teldelor.R;
import com.teldelor.account.Account;
import com.teldelor.account.coins.AddCoins;
import com.teldelor.account.coins.Added;
import com.teldelor.ads.AdCode;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.helper.Pref;
import com.teldelor.helper.TintHelper;
import com.teldelor.library.SwipeDetector;
import com.teldelor.ui.quizy.adapter.QuizNumberAdapter;
import com.teldelor.ui.quizy.adapter.QuizOptionsAdapter;
import com.teldelor.ui.quizy.model.Quiz;
import com.teldelor.ui.quizy.model.QuizOptions;
import com.teldelor.ui.quizy.model.QuizQuestion;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuizActivity extends AppCompatActivity {

    /**
     * Both come from the launch extras and must be non-empty. Both are sent with the quiz request.
     * referred_by selects the coin-gated path when it contains "home", and referred_id is sent as
     * chapter_id to the coin check.
     */
    String referred_by, referred_id;

    NestedScrollView root_view_scroller;
    /**
     * Recomputed by endQuiz each time the submit dialog opens and read later by the submit
     * request's parameters, so they reflect the model at the latest endQuiz call.
     */
    int total_correct = 0, total_attempt = 0;
    int total_question = 0;

    DrawerLayout drawerLayout;
    NavigationView navigationView;

    ImageView menu, pause, report, bookmark, marked;
    TextView textChapterName, txtTitle;

    TextView txtTotalTime,
            txtCurrentQuestionNumber,
            txtCountdown, positivePoint, negativePoint, btnMarkNext, btnClear, btnNext, counterMarked, counterDone, counterSkipped, counterRemaining;
    ProgressBar progress;

    RecyclerView optionsRecycler, recycler_quiz_play_numbers;
    ProgressBar loader;
    TextView textQue;
    WebView webQue;

    Quiz quiz;

    QuizNumberAdapter quizNumberAdapter;
    QuizOptionsAdapter quizOptionsAdapter;
    /**
     * currentQuestion becomes a zero-based index into the question list once setUpData resets it
     * to 0. totalQuestions is the list size and bounds the per-question stopwatch in startTimer.
     */
    int currentQuestion = 1, totalQuestions = 0;
    /**
     * Sum of all per-question seconds, rebuilt from the model in endQuiz.
     */
    int totalConsumingTime = 0;

    /**
     * handler and runnable form the per-question stopwatch restarted by startTimer, while
     * countDownTimer is the whole-quiz limit from setTimer; onDestroy stops both.
     */
    android.os.Handler handler;
    Runnable runnable;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        Bundle args = getIntent().getExtras();


        // A null bundle or a missing or empty value all land in the catch, which shows a warning
        // that finishes the screen. The return then stops onCreate, so no views are bound and no
        // request is sent.
        try {
            referred_by = args.getString("referred_by");
            referred_id = args.getString("referred_id");

            if (referred_by == null || referred_by.length() <= 0 || referred_id == null || referred_id.length() <= 0) {
                throw new Exception("Exception message");
            }
        } catch (Exception e) {
            DialogHelper.showWarning("Error", "Something went wrong with the Selected Request Please try after some time...", QuizActivity.this, dialog -> {
                finish();
            });
            return;
        }

        drawerLayout = findViewById(R.id.quiz_play_drawer_layout);
        navigationView = findViewById(R.id.quiz_play_nav_view);
        navigationView.setVisibility(View.VISIBLE);
        root_view_scroller = findViewById(R.id.quiz_play_scrollView);

        menu = findViewById(R.id.quiz_play_questionsList);
        pause = findViewById(R.id.quiz_play_pause);
        report = findViewById(R.id.quiz_play_report);
        bookmark = findViewById(R.id.quiz_play_bookmark);
        marked = findViewById(R.id.quiz_play_marked);
        textChapterName = findViewById(R.id.quiz_play_Chapter);

        txtTitle = findViewById(R.id.quiz_play_title);

        txtTotalTime = findViewById(R.id.quiz_play_total_time);
        txtCurrentQuestionNumber = findViewById(R.id.quiz_play_questionNumber);
        txtCountdown = findViewById(R.id.quiz_play_countdown);
        positivePoint = findViewById(R.id.quiz_play_positivePoint);
        negativePoint = findViewById(R.id.quiz_play_negativePoint);
        btnMarkNext = findViewById(R.id.quiz_play_btn_pre);
        btnClear = findViewById(R.id.quiz_play_btn_clear);
        btnNext = findViewById(R.id.quiz_play_btn_next);
        counterMarked = findViewById(R.id.quiz_play_countMark);
        counterDone = findViewById(R.id.quiz_play_countDone);
        counterSkipped = findViewById(R.id.quiz_play_countSkip);
        counterRemaining = findViewById(R.id.quiz_play_countRemaining);
        progress = findViewById(R.id.quiz_play_progress);

        optionsRecycler = findViewById(R.id.quiz_play_recycler_options);
        recycler_quiz_play_numbers = findViewById(R.id.recycler_quiz_play_numbers);
        loader = findViewById(R.id.loader_quiz_play);

        textQue = findViewById(R.id.quiz_question_text);
        webQue = findViewById(R.id.quiz_question_webview);

        // JavaScript and zoom are enabled so question markup can render through the shared header
        // and footer added in setQuestionWebText.
        webQue.setWebChromeClient(new WebChromeClient());
        WebSettings webS = webQue.getSettings();
        webS.setSupportZoom(true);
        webS.setBuiltInZoomControls(true);
        webS.setDisplayZoomControls(false);
        webS.setJavaScriptEnabled(true);

        webQue.setClickable(false);
        // Returning true consumes every touch before the WebView's own handling, so the rendered
        // question does not react to taps or gestures.
        webQue.setOnTouchListener((v, event) -> true);

        // Views are bound before loading because the response callback and setUpData write into
        // them.
        startLoadQuiz();
        AdCode.setBanner(this, findViewById(R.id.banner));
    }

    /**
     * Fetches the quiz and builds the model. The server error flag, an empty quiz list, a parse
     * failure or a network error each show a warning whose dismissal finishes the activity.
     */
    private void startLoadQuiz() {
        loader.setVisibility(View.VISIBLE);
        // The loader is hidden as soon as a success response arrives, before any parsing is
        // attempted.
        Config.request(new StringRequest(Request.Method.POST, ApiController.getUrl("quiz/quiz.php"), body -> {
            loader.setVisibility(View.GONE);
            try {
                JSONObject jObj = new JSONObject(body);
                boolean error = jObj.getBoolean("error");
                String msg = jObj.getString("msg");

                if (error) {
                    DialogHelper.showWarning("Error", msg, QuizActivity.this, dialog -> {
                        finish();
                    });
                    return;
                }

                // res, questions and options arrive as JSON text inside string fields, so each is
                // parsed a second time with new JSONObject.
                String res = jObj.getString("res");
                JSONObject resObj = new JSONObject(res);
                JSONArray quizArray = resObj.getJSONArray("quiz");

                if (quizArray.length() <= 0) {
                    DialogHelper.showWarning("Error", "Something Went Wrong", QuizActivity.this, dialog -> {
                        finish();
                    });
                    return;
                }

                // Only the first quiz in the array is used; any others are ignored.
                JSONObject quizDetailsObj = quizArray.getJSONObject(0);

                // This local referred_id shadows the field, so the field keeps the launch value
                // that coinSystem sends as chapter_id.
                String referred_id, referred_type, id, title, quiz_positive_point, quiz_negative_point, lang, played;
                referred_id = quizDetailsObj.getString("referred_id");
                referred_type = quizDetailsObj.getString("referred_type");
                id = quizDetailsObj.getString("id");
                title = quizDetailsObj.getString("title");
                quiz_positive_point = quizDetailsObj.getString("quiz_positive_point");
                quiz_negative_point = quizDetailsObj.getString("quiz_negative_point");
                lang = quizDetailsObj.getString("language");
                played = quizDetailsObj.getString("played");
                // play_time is the quiz limit in seconds, read later by setTimer.
                int play_time = quizDetailsObj.getInt("play_time");
                boolean is_taken = quizDetailsObj.getBoolean("is_taken");


                String questionString = quizDetailsObj.getString("questions");

                JSONObject questionsObj = new JSONObject(questionString);

                JSONArray questionArray = questionsObj.getJSONArray("question");

                List<QuizQuestion> quizQuestionList = new ArrayList<>();
                // Server order is kept, so a question's list index equals its on-screen number
                // minus one.
                for (int i = 0; i < questionArray.length(); i++) {
                    JSONObject questionObj = questionArray.getJSONObject(i);

                    String que_id, que_quiz_id, que_hindi, que_eng, que_explanation, que_explanation_english, status;
                    boolean issaved;

                    que_id = questionObj.getString("id");
                    que_quiz_id = questionObj.getString("quiz_id");
                    que_hindi = questionObj.getString("question_hindi");
                    que_eng = questionObj.getString("question_english");
                    que_explanation = questionObj.getString("solution_hindi");
                    que_explanation_english = questionObj.getString("solution_english");
                    status = questionObj.getString("status");
                    issaved = questionObj.getBoolean("saved");

                    String optionString = questionObj.getString("options");
                    JSONObject optionObj = new JSONObject(optionString);

                    JSONArray optionsArray = optionObj.getJSONArray("option");


                    List<QuizOptions> optionsList = new ArrayList<>();
                    for (int j = 0; j < optionsArray.length(); j++) {
                        JSONObject option = optionsArray.getJSONObject(j);

                        String optionId, optionQuestion_id, option_hindi, option_english, option_correct, option_status;

                        optionId = option.getString("id");
                        optionQuestion_id = option.getString("question_id");
                        option_hindi = option.getString("option_hindi");
                        option_english = option.getString("option_english");
                        option_correct = option.getString("is_correct");
                        option_status = option.getString("status");

                        // Any is_correct text containing "1" marks the option correct, e.g. "1"
                        // gives true and "0" false. Every option starts unselected.
                        boolean isCorrect = option_correct.contains("1");

                        QuizOptions quizOptions = new QuizOptions(optionId, option_hindi, option_english, isCorrect, false);
                        optionsList.add(quizOptions);
                    }

                    // Each question starts unmarked with status "0", which the counters treat as
                    // remaining. Later, "1" means the question was left without an answer and "2"
                    // that it was left with one.
                    QuizQuestion quizQuestion = new QuizQuestion(quizDetailsObj.getString("id"), que_id, que_hindi, que_eng, que_explanation, que_explanation_english, false, issaved, "0", optionsList);
                    quizQuestionList.add(quizQuestion);
                }

                quiz = new Quiz(id, title, quiz_positive_point, quiz_negative_point, played, referred_id, referred_type, lang, play_time, is_taken, quizQuestionList);
                try {
                    // Accounts with status "4" start at once. Other accounts go through coinSystem
                    // only for referrals containing "home", and every other referral starts
                    // directly.
                    if (Account.acStatus.equals("4")) {
                        setUpData();
                        setTimer();
                    } else {
                        if (referred_by.contains("home")) {
                            coinSystem();
                        } else {
                            setUpData();
                            setTimer();
                        }
                    }
                } catch (Exception ignored) {
                    DialogHelper.showWarning("Error", "Something Went Wrong", QuizActivity.this, dialog -> {
                        finish();
                    });
                }


            } catch (Exception e) {
                DialogHelper.showWarning("Error", "Technical Error", QuizActivity.this, dialog -> {
                    finish();
                });
            }

        }, error -> {
            DialogHelper.showWarning("Error", "Server Error", QuizActivity.this, dialog -> {
                finish();
            });
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when sending, building the parameters from the referral fields
                // checked in onCreate.
                return ApiController.getQuizes(referred_by, referred_id, QuizActivity.this);
            }
        }, this);
    }


    /**
     * Summarises the attempt and shows the submit dialog. isAuto is true when the quiz timer ran
     * out, and false when the player paused or moved past the last question.
     */
    private void endQuiz(boolean isAuto) {

        totalConsumingTime = 0;
        int skipped = 0, remained = 0, done = 0, mark = 0;
        total_attempt = 0;
        total_correct = 0;
        total_question = 0;
        // Same classification as setQuestionCounter: a marked question counts in mark and also in
        // exactly one of skipped, done or remaining.
        for (int i = 0; i < quiz.getQuestionList().size(); i++) {
            if (quiz.getQuestionList().get(i).isMarked()) {
                mark++;
            }
            if (quiz.getQuestionList().get(i).isSkipped().contains("1")) {
                skipped += 1;
            } else if (quiz.getQuestionList().get(i).isSkipped().contains("2")) {
                done += 1;
            } else {
                remained += 1;
            }

            //total time
            totalConsumingTime += quiz.getQuestionList().get(i).getSpend();

        }


        JSONArray quizJsonArray = new JSONArray();
        total_question = quiz.getQuestionList().size();

        // The first selected option of each question is its answer, since the options adapter
        // keeps at most one selected. Example: three questions, one answered right, one wrong, one
        // blank give total_question 3, total_attempt 2 and total_correct 1, and the blank one is
        // sent with selected_option "0".
        for (int i = 0; i < quiz.getQuestionList().size(); i++) {
            String questionId = quiz.getQuestionList().get(i).getId();
            int timeSpend = quiz.getQuestionList().get(i).getSpend();
            String optionId = "0";
            for (int j = 0; j < quiz.getQuestionList().get(i).getOptionsList().size(); j++) {
                if (quiz.getQuestionList().get(i).getOptionsList().get(j).isSelected()) {
                    total_attempt++;
                    optionId = quiz.getQuestionList().get(i).getOptionsList().get(j).getId();
                    if (quiz.getQuestionList().get(i).getOptionsList().get(j).isSelected() && quiz.getQuestionList().get(i).getOptionsList().get(j).isCorrect()) {
                        total_correct++;
                    }
                    break;
                }
            }

            try {

                JSONObject quizObject = new JSONObject();
                quizObject.put("que_id", questionId);
                quizObject.put("selected_option", optionId);
                quizObject.put("time", timeSpend);
                quizJsonArray.put(quizObject);

            } catch (Exception ignored) {
            }

        }


        String data = quizJsonArray.toString();
        // The answer array is sent as Base64 of its UTF-8 bytes. Base64.DEFAULT inserts line
        // breaks into long output.
        String base64 = Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);


        AlertDialog.Builder builder = new AlertDialog.Builder(QuizActivity.this);
        builder.setView(getLayoutInflater().inflate(R.layout.dialog_submit, null));

        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // When time is up the dialog cannot be cancelled and its close button only shows a hint,
        // leaving submit as the way forward. Otherwise, closing returns to the quiz with the
        // clocks still running.
        if (isAuto) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ImageView dialog_close = dialog.findViewById(R.id.dialog_close);
            dialog_close.setOnClickListener(v -> Toast.makeText(QuizActivity.this, "Submit The Quiz...", Toast.LENGTH_SHORT).show());
        } else {

            ImageView dialog_close = dialog.findViewById(R.id.dialog_close);
            dialog_close.setOnClickListener(v -> dialog.dismiss());
        }


        ProgressBar quiz_submit_loader = dialog.findViewById(R.id.quiz_submit_loader);
        RelativeLayout quiz_submit = dialog.findViewById(R.id.quiz_submit);
        TextView quiz_submit_button = dialog.findViewById(R.id.quiz_submit_button);
        TextView dialog_countMark, dialog_countDone, dialog_countSkip, dialog_countRemaining;
        dialog_countMark = dialog.findViewById(R.id.dialog_countMark);
        dialog_countDone = dialog.findViewById(R.id.dialog_countDone);
        dialog_countSkip = dialog.findViewById(R.id.dialog_countSkip);
        dialog_countRemaining = dialog.findViewById(R.id.dialog_countRemaining);
        TextView total_spend_time = dialog.findViewById(R.id.total_spend_time);

        // totalConsumingTime is in seconds, so it is scaled to milliseconds for
        // Helper.millsToTime, e.g. 125 becomes 125000.
        String timeText = "Total Spend Time : " + Helper.millsToTime(totalConsumingTime * 1000L);
        dialog_countMark.setText(String.valueOf(mark));
        dialog_countDone.setText(String.valueOf(done));
        dialog_countSkip.setText(String.valueOf(skipped));
        dialog_countRemaining.setText(String.valueOf(remained));
        total_spend_time.setText(timeText);
        // The button is swapped for a spinner while the request runs, and restored when either a
        // response or an error arrives.
        quiz_submit.setOnClickListener(v -> {
            quiz_submit_button.setVisibility(View.GONE);
            quiz_submit_loader.setVisibility(View.VISIBLE);

            Config.request(new StringRequest(Request.Method.POST, ApiController.getUrl("quiz/submit.php"), response -> {
                quiz_submit_button.setVisibility(View.VISIBLE);
                quiz_submit_loader.setVisibility(View.GONE);
                String status, message;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject resObj = jsonObject.getJSONObject("res");
                    status = resObj.getString("status");
                    message = resObj.getString("message");

                    // A status of "0" only adds a toast. Every response that parses opens the
                    // result screen with its status, message and quiz id, and then closes this
                    // one.
                    if (status.equals("0")) {
                        Toast.makeText(QuizActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    Intent quiz_result = new Intent(QuizActivity.this, QuizResultActivity.class);
                    quiz_result.putExtra("status", status);
                    quiz_result.putExtra("message", message);
                    quiz_result.putExtra("quiz_id", this.quiz.getId());
                    startActivity(quiz_result);
                    finish();


                } catch (Exception e) {
                    // A response without the expected res, status or message lands here and is
                    // treated as an already completed quiz. The screen closes without opening the
                    // result screen.
                    Toast.makeText(QuizActivity.this, "You have already Completed this Quiz...", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    finish();
                }


            }, error -> {
                // On a network error the dialog stays open, so the player can tap submit again.
                quiz_submit_button.setVisibility(View.VISIBLE);
                quiz_submit_loader.setVisibility(View.GONE);
                Toast.makeText(QuizActivity.this, "Failed to submit", Toast.LENGTH_SHORT).show();
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // The totals and the base64 text come from the endQuiz call that opened this
                    // dialog.
                    return ApiController.quizSubmit(quiz.getId(), base64, total_question, total_attempt, total_correct, totalConsumingTime, QuizActivity.this);
                }
            }, QuizActivity.this);

        });

    }


    /**
     * Asks the server whether the home quiz may be played. Status 1 stores the returned xp and
     * starts play; 2 shows the message and leaves the quiz unstarted; 3 offers the reward flow,
     * whose completion calls this method again; any other status shows a warning.
     */
    private void coinSystem() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait..");
        progressDialog.show();

        Config.request(new StringRequest(Request.Method.POST, ApiController.getUrl("coins/play_home_quiz.php"), body -> {
            progressDialog.dismiss();
            try {
                JSONObject jObj = new JSONObject(body);
                int status = jObj.getInt("status");
                String message = jObj.getString("message");

                if (status == 1) {
                    Account.userXp = jObj.getInt("xp");
                    setUpData();
                    setTimer();
                } else if (status == 2) {
                    DialogHelper.showWarning("Failed", message, this);
                } else if (status == 3) {
                    new AddCoins(QuizActivity.this).showReward(new Added() {
                        @Override
                        public void onAdded(String ad_coins) {
                            coinSystem();
                        }
                    }, "Play Quiz", message, true);
                } else {
                    DialogHelper.showWarning("Stop", "Unexpected Response", QuizActivity.this);
                }

            } catch (Exception e) {
                // The dialog is dismissed here as well, in case parsing failed before the first
                // dismiss ran.
                progressDialog.dismiss();
                Toast.makeText(QuizActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            progressDialog.dismiss();
            Toast.makeText(QuizActivity.this, "Error..", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The user parameters are copied into a new map before chapter_id is added from
                // the launch referred_id.
                Map<String, String> params = new HashMap<>(ApiController.getUser(QuizActivity.this));
                params.put("chapter_id", referred_id);
                return params;
            }
        }, this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            countDownTimer.cancel();
            countDownTimer = null;
            handler.removeCallbacks(runnable);
            handler = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * play_time is in seconds, and the progress bar shows the remaining whole seconds. For
     * example, play_time 600 gives a max of 600, and a tick with 599400 ms left sets progress 599.
     */
    private void setTimer() {
        int play_time = quiz.getPlay_time();
        long millisInput = play_time * 1000L;
        String dur = Helper.millsToTime(millisInput);
        txtTotalTime.setText("Left Time : " + dur);
        progress.setMax(play_time);
        countDownTimer = new CountDownTimer(millisInput, 1000) {
            @Override
            public void onTick(long millis) {
                String dur = Helper.millsToTime(millis);
                String data = "Left Time : " + dur;
                int p = (int) (millis / 1000);
                progress.setProgress(p);
                txtTotalTime.setText(data);

            }

            // When time runs out, the submit dialog opens in its non-cancellable form and the
            // per-question stopwatch is stopped.
            @Override
            public void onFinish() {
                endQuiz(true);
                try {
                    handler.removeCallbacks(runnable);
                    handler = null;
                } catch (Exception ignored) {

                }
            }
        }.start();
    }


    /**
     * Restarts the stopwatch for the question on screen. The runnable reads currentQuestion on
     * every tick, so each second is added to whichever question is showing at that moment.
     */
    public void startTimer(TextView timerText, String time) {
        if (currentQuestion < totalQuestions) {

            // Starts from the seconds already stored for this question, so returning to a question
            // resumes its count.
            timerText.setText(Helper.millsToTime(quiz.getQuestionList().get(currentQuestion).getSpend() * 1000L));

            try {
                // Only one runnable may tick at a time, so the previous one is removed first. On
                // the first call handler is still null, and the exception is ignored.
                handler.removeCallbacks(runnable);
                handler = null;
                runnable = null;
            } catch (Exception ignored) {

            }

            // The no-argument Handler binds to the calling thread's Looper, here the main thread.
            // The runnable reposts itself every 1000 ms until it is removed.
            handler = new android.os.Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    quiz.getQuestionList().get(currentQuestion).setSpend(quiz.getQuestionList().get(currentQuestion).getSpend() + 1);
                    int finalSp = quiz.getQuestionList().get(currentQuestion).getSpend();
                    runOnUiThread(() -> {
                        String dur = Helper.millsToTime(finalSp * 1000L);
                        timerText.setText(dur);
                    });


                    handler.postDelayed(this, 1000);
                }
            };
            handler.postDelayed(runnable, 1000);
        } else {
            // Reached when currentQuestion is not below totalQuestions.
            timerText.setText("Finish");
        }
    }

    /**
     * Fills the header, wires every control and shows the first question; it runs once, after the
     * model is built. The listeners read currentQuestion when they fire, so they act on the
     * question showing at that moment.
     */
    private void setUpData() {


        String point = "+" + quiz.getQuiz_positive_point();
        String nPoint = "-" + quiz.getQuiz_negative_point();


        positivePoint.setText(point);
        negativePoint.setText(nPoint);
        txtTitle.setText(quiz.getTitle());
        textChapterName.setText(quiz.getTitle());

        currentQuestion = 0;
        totalConsumingTime = 0;
        totalQuestions = quiz.getQuestionList().size();

        // Toggles the mark and then runs the Next handler, so the question also gets its skipped
        // or done status and the view advances.
        btnMarkNext.setOnClickListener(v -> {
            quiz.getQuestionList().get(currentQuestion).setMarked(!quiz.getQuestionList().get(currentQuestion).isMarked());
            TintHelper.setIconActive(marked, quiz.getQuestionList().get(currentQuestion).isMarked(), QuizActivity.this);
            quizNumberAdapter.notifyDataSetChanged();
            btnNext.callOnClick();
        });

        // Clearing deselects every option and resets the status to "0", so the question counts as
        // remaining again.
        btnClear.setOnClickListener(v -> {
            for (int i = 0; i < quiz.getQuestionList().get(currentQuestion).getOptionsList().size(); i++) {
                quiz.getQuestionList().get(currentQuestion).getOptionsList().get(i).setSelected(false);
            }
            quiz.getQuestionList().get(currentQuestion).setSkipped("0");

            optionsRecycler.getAdapter().notifyDataSetChanged();
            quizNumberAdapter.notifyDataSetChanged();
            setQuestionCounter();
        });

        // Leaving a question records "2" if any option is selected and "1" otherwise, then moves
        // on. From the last question, setQuestions opens the submit dialog instead.
        btnNext.setOnClickListener(v -> {
            String s = "1";
            for (int i = 0; i < quiz.getQuestionList().get(currentQuestion).getOptionsList().size(); i++) {
                if (quiz.getQuestionList().get(currentQuestion).getOptionsList().get(i).isSelected()) {
                    s = "2";
                    break;
                }
            }
            quiz.getQuestionList().get(currentQuestion).setSkipped(s);
            setQuestions(currentQuestion + 1);
        });


        SwipeDetector swipe = new SwipeDetector(root_view_scroller);
        swipe.setOnSwipeListener((view, swipeTypeEnum) -> {
            // Swiping back leaves the status of the question being left unchanged. Swiping forward
            // repeats the Next logic.
            if (swipeTypeEnum == SwipeDetector.SwipeTypeEnum.LEFT_TO_RIGHT) {
                setQuestions(currentQuestion - 1);
            }
            if (swipeTypeEnum == SwipeDetector.SwipeTypeEnum.RIGHT_TO_LEFT) {
                String s = "1";
                for (int i = 0; i < quiz.getQuestionList().get(currentQuestion).getOptionsList().size(); i++) {
                    if (quiz.getQuestionList().get(currentQuestion).getOptionsList().get(i).isSelected()) {
                        s = "2";
                        break;
                    }
                }
                quiz.getQuestionList().get(currentQuestion).setSkipped(s);
                setQuestions(currentQuestion + 1);
            }
        });

        // Toggles the mark without moving to another question, then refreshes the counters.
        marked.setOnClickListener(v -> {
            quiz.getQuestionList().get(currentQuestion).setMarked(!quiz.getQuestionList().get(currentQuestion).isMarked());
            TintHelper.setIconActive(marked, quiz.getQuestionList().get(currentQuestion).isMarked(), QuizActivity.this);
            quizNumberAdapter.notifyDataSetChanged();
            setQuestionCounter();
        });

        // The local flag and icon flip first, and then the new state is sent with the quiz id
        // parsed as an integer.
        bookmark.setOnClickListener(v -> {
            if (quiz.getQuestionList().get(currentQuestion).isSaved()) {
                bookmark.setImageResource(R.drawable.ic_bookmark_add);
                quiz.getQuestionList().get(currentQuestion).setSaved(false);
            } else {
                bookmark.setImageResource(R.drawable.ic_bookmark_added);
                quiz.getQuestionList().get(currentQuestion).setSaved(true);
            }

            com.teldelor.api.ApiController.saveQuestion(Integer.parseInt(quiz.getId()), quiz.getQuestionList().get(currentQuestion).getId(), quiz.getQuestionList().get(currentQuestion).isSaved(), QuizActivity.this);
        });

        report.setOnClickListener(v -> {
            com.teldelor.api.ApiController.reportQuiz(Integer.parseInt(quiz.getId()), quiz.getQuestionList().get(currentQuestion).getId(), QuizActivity.this);
        });

        // Pausing opens the cancellable submit dialog while both clocks keep running behind it.
        pause.setOnClickListener(v -> {
            endQuiz(false);
        });

        menu.setOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        setNumbering();
        setQuestions(0);
    }

    /**
     * Tapping a number jumps to that question and then toggles the drawer, closing it when it is
     * open.
     */
    private void setNumbering() {
        quizNumberAdapter = new QuizNumberAdapter(quiz.getQuestionList(), (QuizQuestion question, int pos) -> {
            setQuestions(pos);
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        recycler_quiz_play_numbers.setAdapter(quizNumberAdapter);
    }

    /**
     * False until the first setQuestions call, so the first question appears without a slide.
     */
    boolean canStartAnimation = false;

    /**
     * Shows question i when it is in range. Otherwise, an i past the end opens the submit dialog
     * and an i below zero only refreshes the numbers. In every case the counters, stopwatch and
     * bookmark icon are refreshed for currentQuestion, which stays unchanged when i is out of
     * range.
     */
    private void setQuestions(int i) {


        if (i >= 0 && quiz.getQuestionList().size() > i) {
            if (canStartAnimation) {
                // Moving to a lower index plays R.anim.right, and any other move plays
                // R.anim.left.
                if (currentQuestion > i) {
                    startAnim(true);
                } else {
                    startAnim(false);
                }
            } else {
                canStartAnimation = true;
            }
            currentQuestion = i;
            txtCurrentQuestionNumber.setText(String.valueOf(i + 1));
            TintHelper.setIconActive(marked, quiz.getQuestionList().get(currentQuestion).isMarked(), QuizActivity.this);
            setQuestionByLanguage();
            canStartAnimation = true;
        } else {
            if (i > 0) {
                endQuiz(false);
            }
            quizNumberAdapter.notifyDataSetChanged();
        }
        setQuestionCounter();
        startTimer(txtCountdown, "");

        if (quiz.getQuestionList().get(currentQuestion).isSaved()) {
            bookmark.setImageResource(R.drawable.ic_bookmark_added);
        } else {
            bookmark.setImageResource(R.drawable.ic_bookmark_add);
        }
    }

    /**
     * Hindi is chosen only when the quiz language contains "hindi" and the saved preference is
     * "hindi". Text that is empty, or only "<p><br></p>" or "<p>.</p>", counts as missing. A
     * missing text switches the saved preference to the other language, and the switch carries
     * over to later questions.
     */
    private void setQuestionByLanguage() {

        QuizQuestion question = quiz.getQuestionList().get(currentQuestion);
        boolean quiz_with_hindi = false;

        if (quiz.getLanguage().contains("hindi") && Pref.getLang(QuizActivity.this).equals("hindi")) {
            quiz_with_hindi = true;
        }


        if (quiz_with_hindi) {
            if (question.getQuestion_hindi().isEmpty() || question.getQuestion_hindi().trim().equals("<p><br></p>") || question.getQuestion_hindi().trim().equals("<p>.</p>")) {
                Toast.makeText(QuizActivity.this, "Hindi Not Available", Toast.LENGTH_SHORT).show();
                Pref.setLang("english", QuizActivity.this);
                quiz_with_hindi = Pref.getLang(QuizActivity.this).equals("hindi");
            }
        }


        // This check also runs after a Hindi fallback. When both texts are missing, the preference
        // ends as "hindi" and the Hindi text is shown.
        if (!quiz_with_hindi) {
            if (question.getQuestion_english().isEmpty() || question.getQuestion_english().trim().equals("<p><br></p>") || question.getQuestion_english().trim().equals("<p>.</p>")) {
                Toast.makeText(QuizActivity.this, "English Not Available", Toast.LENGTH_SHORT).show();
                Pref.setLang("hindi", QuizActivity.this);
                quiz_with_hindi = Pref.getLang(QuizActivity.this).equals("hindi");
            }
        }


        if (quiz_with_hindi) {
            setQuestionWebText(question.getQuestion_hindi());
        } else {
            setQuestionWebText(question.getQuestion_english());
        }


        // The adapter works on the question's own option list, so each tap is stored in the model.
        // Selecting pos clears all the others, e.g. tapping index 2 of four leaves only index 2
        // selected.
        List<QuizOptions> quizOptions = question.getOptionsList();
        quizOptionsAdapter = new QuizOptionsAdapter(quizOptions, (int pos, QuizOptions options) -> {
            for (int i = 0; i < quizOptions.size(); i++) {
                quizOptions.get(i).setSelected(pos == i);
            }
            optionsRecycler.getAdapter().notifyDataSetChanged();
        });

        optionsRecycler.setAdapter(quizOptionsAdapter);
        quizNumberAdapter.notifyDataSetChanged();
        langBox(quiz_with_hindi);
    }

    /**
     * Sets the language label and reattaches both click listeners on each call. The language
     * button forwards its click to the layout, whose listener opens the chooser.
     */
    private void langBox(boolean quiz_with_hindi) {

        TextView lang_title = QuizActivity.this.findViewById(R.id.quiz_play_lang_title);
        RelativeLayout lang_layout = QuizActivity.this.findViewById(R.id.quiz_play_lang);
        findViewById(R.id.btn_quiz_language).setOnClickListener(v -> {
            lang_layout.callOnClick();
        });

        if (quiz_with_hindi) {
            lang_title.setText("Hindi");
        } else {
            lang_title.setText("English");
        }


        lang_layout.setOnClickListener(v -> {
            showChangeLanguageDialog();
        });
    }


    /**
     * Shows a non-cancellable chooser that highlights the saved language. Picking a language saves
     * it, updates the label and redraws the current question before the dialog closes.
     */
    private void showChangeLanguageDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(QuizActivity.this);
        builder.setView(getLayoutInflater().inflate(R.layout.dialog_language, null));

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        LinearLayout dialog_lang_hindi = dialog.findViewById(R.id.dialog_lang_hindi);
        LinearLayout dialog_lang_english = dialog.findViewById(R.id.dialog_lang_english);
        Boolean quiz_with_hindi = Pref.getLang(QuizActivity.this).equals("hindi");


        dialog_lang_hindi.setBackgroundResource(R.drawable.input_bg);
        dialog_lang_english.setBackgroundResource(R.drawable.input_bg);
        if (quiz_with_hindi) {
            dialog_lang_hindi.setBackgroundResource(R.drawable.check_box_correct);
        } else {
            dialog_lang_english.setBackgroundResource(R.drawable.check_box_correct);
        }
        dialog_lang_hindi.setOnClickListener(v -> {
            dialog_lang_hindi.setBackgroundResource(R.drawable.check_box_correct);
            dialog_lang_english.setBackgroundResource(R.drawable.input_bg);
            Pref.setLang("hindi", QuizActivity.this);
            langBox(true);
            setQuestionByLanguage();
            dialog.dismiss();
        });

        dialog_lang_english.setOnClickListener(v -> {
            dialog_lang_hindi.setBackgroundResource(R.drawable.input_bg);
            dialog_lang_english.setBackgroundResource(R.drawable.check_box_correct);
            Pref.setLang("english", QuizActivity.this);
            langBox(false);
            setQuestionByLanguage();
            dialog.dismiss();
        });
        dialog.setOnCancelListener(dialog1 -> {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });


        ImageView dialog_close = dialog.findViewById(R.id.dialog_close);
        dialog_close.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Hides both views and then shows one. Text accepted by Helper.validateHtml is wrapped in the
     * shared header and footer and loaded into the WebView with no base URL; anything else goes to
     * the plain TextView.
     */
    private void setQuestionWebText(String text) {
        webQue.setVisibility(View.GONE);
        textQue.setVisibility(View.GONE);
        if (Helper.validateHtml(text)) {
            webQue.setVisibility(View.VISIBLE);
            String data = Helper.webViewHeader + text + Helper.webViewFooter;
            webQue.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } else {
            textQue.setVisibility(View.VISIBLE);
            textQue.setText(text);
        }
    }

    /**
     * Recounts from the model on each call. Marked questions are counted separately, and each
     * question falls into skipped ("1"), done ("2") or remaining (anything else, including the
     * initial "0").
     */
    private void setQuestionCounter() {
        int skipped = 0, remained = 0, mark = 0, done = 0;


        for (int i = 0; i < quiz.getQuestionList().size(); i++) {
            if (quiz.getQuestionList().get(i).isMarked()) {
                mark++;
            }
            if (quiz.getQuestionList().get(i).isSkipped().contains("1")) {
                skipped += 1;
            } else if (quiz.getQuestionList().get(i).isSkipped().contains("2")) {
                done += 1;
            } else {
                remained += 1;
            }
        }

        counterMarked.setText(String.valueOf(mark));
        counterDone.setText(String.valueOf(done));
        counterSkipped.setText(String.valueOf(skipped));
        counterRemaining.setText(String.valueOf(remained));

    }

    /**
     * isRight selects R.anim.right and false selects R.anim.left, played on the whole scroll view
     * so the question and options slide together.
     */
    private void startAnim(boolean isRight) {
        Animation r_l = isRight ? AnimationUtils.loadAnimation(this, R.anim.right) : AnimationUtils.loadAnimation(this, R.anim.left);
        root_view_scroller.startAnimation(r_l);

    }

}
