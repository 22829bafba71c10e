/*
 * Runs one timed contest quiz: onCreate binds the views and requests the contest's quiz,
 * loadQuizzes turns the reply into a Quiz of questions and options, and setUpQuiz plus setTimer
 * start play. All navigation (the buttons, swipes and the numbered drawer) goes through
 * setQuestions, which shows one question, rebuilds its option list and restarts a one-second
 * handler that adds to that question's spent time. Per-question state lives on the QuizQuestion
 * and QuizOptions objects: a marked flag, a saved flag, a skipped code ("0" untouched, "1" passed
 * with no answer, "2" answered) and the selected option. endQuiz reads that state to count
 * results, build the answer history and post it. It runs when the overall countdown ends, when the
 * user pauses, or when the user moves past the last question.
 */
package com.teldelor.ui.contest;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.navigation.NavigationView;
import com.teldelor.R;
import com.teldelor.account.Account;
import com.teldelor.ads.AdCode;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.helper.Pref;
import com.teldelor.helper.TintHelper;
import com.teldelor.library.SwipeDetector;
import com.teldelor.ui.contest.adapter.ContestOptionsAdapter;
import com.teldelor.ui.contest.adapter.ContestPlayNumberAdapter;
import com.teldelor.ui.contest.models.Contest;
import com.teldelor.ui.quizy.model.Quiz;
import com.teldelor.ui.quizy.model.QuizOptions;
import com.teldelor.ui.quizy.model.QuizQuestion;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContestPlay extends AppCompatActivity {

    Account account;
    ImageView bookmark,marked;
    TextView textChapterName,txtTitle,txtTotalTime,
            txtCurrentQuestionNumber,txtCountdown,
            positivePoint,negativePoint,btnPre,btnClear,btnNext,
            counterMarked,counterDone,counterSkipped,counterRemaining;

    ProgressBar progress,loader;

    /**
     * Read from a static shared holder when the activity is constructed, so it must be set before
     * this screen is launched; its id keys the quiz request and the player add and remove calls.
     */
    Contest contest = Contest.contest;
    /**
     * Per-question stopwatch; startTimer replaces both, and onFinish and onDestroy remove the
     * runnable so it stops ticking.
     */
    Runnable runnable;
    Quiz quiz;
    TextView textQue;
    WebView webQue;
    ImageView menu,pause,report;
    RecyclerView optionsRecycler,recycler_contest_play_numbers;
    DrawerLayout drawerLayout;
    ContestOptionsAdapter contestOptionsAdapter;
    ContestPlayNumberAdapter contestPlayNumberAdapter;
    CountDownTimer countDownTimer;
    /**
     * currentQuestion becomes a zero-based index once setUpQuiz runs; totalQuestions stays 0 until
     * then, so startTimer would show "Finish" if called before a quiz is loaded.
     */
    int currentQuestion = 1,totalQuestions = 0;
    /**
     * False only before the first setQuestions call, so the first question appears without a slide
     * animation.
     */
    boolean canStartAnimation = false;
    /**
     * Result totals written by endQuiz and read later, when the submit request builds its
     * parameters.
     */
    int total_correct = 0;
    int total_attempt = 0;
    int total_question = 0;
    int totalConsumingTime = 0;
    Handler handler;
    ScrollView root_view_scroller;

    NavigationView navigationView;

    /**
     * Counts marked, done, skipped and remaining questions, sums the time spent, encodes the
     * answers and shows the submit dialog. notCancel is true only from the countdown's onFinish,
     * where the dialog must not be dismissed. The totals are reset first so that a second call
     * (pause, then timeout) does not add onto the previous counts.
     */
    private void endQuiz(boolean notCancel) {
        totalConsumingTime = 0;
        total_correct = 0;
        total_attempt = 0;
        total_question = 0;
        int totalMarked = 0;
        int totalSkipped = 0;
        int totalRemaining = 0;
        int totalDone = 0;
        // Same classification as setQuestionCounter: the skipped code is checked for "1" before
        // "2", and anything else, including the initial "0" or a cleared question, counts as
        // remaining. Marked is counted separately, so one question can be both marked and done.
        for (int i=0;i<quiz.getQuestionList().size();i++){
            if (quiz.getQuestionList().get(i).isMarked()){
                totalMarked++;
            }
            if (quiz.getQuestionList().get(i).isSkipped().contains("1")){
                totalSkipped++;
            }else
            if (quiz.getQuestionList().get(i).isSkipped().contains("2")){
                totalDone++;
            }else{
                totalRemaining++;
            }

            // Spend is in seconds; e.g. three questions at 10, 20 and 30 s give totalConsumingTime
            // 60, shown below as 60000 ms through Helper.millsToTime.
            totalConsumingTime = totalConsumingTime + quiz.getQuestionList().get(i).getSpend();
        }
        String history;
        //Build Answer History
        {

            // One entry per question in list order, whether it was answered or not.
            JSONArray array = new JSONArray();

            total_question = quiz.getQuestionList().size();
            for (int i=0;i<quiz.getQuestionList().size();i++){
                String que_id = quiz.getQuestionList().get(i).getId();
                int spend     = quiz.getQuestionList().get(i).getSpend();
                // Stays "0" when no option is selected, so unanswered questions are still sent
                // with their time.
                String selectedOption = "0";
                // Only the first selected option is used, and the break stops the scan there.
                // total_attempt counts questions that have a selection, and total_correct counts
                // those whose selected option is flagged correct.
                for (int j= 0;j<quiz.getQuestionList().get(i).getOptionsList().size();j++){
                    if (quiz.getQuestionList().get(i).getOptionsList().get(j).isSelected()){
                        total_attempt++;
                        selectedOption = quiz.getQuestionList().get(i).getOptionsList().get(j).getId();
                        if (quiz.getQuestionList().get(i).getOptionsList().get(j).isSelected()){
                            if (quiz.getQuestionList().get(i).getOptionsList().get(j).isCorrect()) {
                                total_correct++;
                            }}
                        break;
                    }
                }
                // A failing put drops only this question's entry; the rest of the history is still
                // built.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("que_id", que_id);
                    jsonObject.put("selected_option", selectedOption);
                    jsonObject.put("time",spend);
                    array.put(jsonObject);
                }catch (Exception e){

                }

            }

            // The history is UTF-8 JSON wrapped in Base64; the DEFAULT flag inserts line breaks
            // into long output.
            history = Base64.encodeToString(array.toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        }

            //Show Submit Dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(ContestPlay.this);
            builder.setView(getLayoutInflater().inflate(R.layout.dialog_submit,null));
            AlertDialog dialog = builder.create();
            // Transparent window background so the inflated layout's own shape shows instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // show() comes before the findViewById calls below, because an AlertDialog built with
            // setView has no view hierarchy to search until it is shown.
            dialog.show();


            // When time has run out, the dialog cannot be closed by back, outside touch or its
            // close icon; the icon only shows a toast, leaving submit as the one way out.
            if (notCancel){
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                ImageView close = dialog.findViewById(R.id.dialog_close);
                close.setOnClickListener(view -> {
                    Toast.makeText(ContestPlay.this, "Submit The Quiz...", Toast.LENGTH_SHORT).show();
                });
            }else{
                //Close
                ImageView close = dialog.findViewById(R.id.dialog_close);
                close.setOnClickListener(view -> {
                    dialog.dismiss();
                });
            }

            //Submit And Confirmation
            ProgressBar submitLoader =  dialog.findViewById(R.id.quiz_submit_loader);
            RelativeLayout submit = dialog.findViewById(R.id.quiz_submit);
            TextView button = dialog.findViewById(R.id.quiz_submit_button);

            //Counts
            TextView countMark = dialog.findViewById(R.id.dialog_countMark);
            TextView countDone = dialog.findViewById(R.id.dialog_countDone);
            TextView countSkipped = dialog.findViewById(R.id.dialog_countSkip);
            TextView countRemaining = dialog.findViewById(R.id.dialog_countRemaining);
            TextView textTotalCounter = dialog.findViewById(R.id.total_spend_time);
            String totalCounterText = "Total Spend Time : "+ Helper.millsToTime(((long)totalConsumingTime*1000));
            countMark.setText(String.valueOf(totalMarked));
            countDone.setText(String.valueOf(totalDone));
            countSkipped.setText(String.valueOf(totalSkipped));
            countRemaining.setText(String.valueOf(totalRemaining));
            textTotalCounter.setText(totalCounterText);

            // Tapping submit swaps the button for a spinner while the POST is in flight, and both
            // callbacks swap them back.
            submit.setOnClickListener(view -> {
                button.setVisibility(View.GONE);
                submitLoader.setVisibility(View.VISIBLE);
                // Expects a JSON reply with an object "res" holding the string fields "status" and
                // "message".
                StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiController.getUrl("quiz/submit.php"), response -> {
                    button.setVisibility(View.VISIBLE);
                    submitLoader.setVisibility(View.GONE);
                    //Getting Resultant Value
                    JSONObject objNew = null;
                    try {
                        objNew = new JSONObject(response);
                        objNew = objNew.getJSONObject("res");
                        String status = objNew.getString("status");
                        String message = objNew.getString("message");
                        // Status "0" only adds a toast; the result screen opens for every reply
                        // that parses and receives the status and message.
                        if (status.equals("0")){
                            Toast.makeText(ContestPlay.this, message, Toast.LENGTH_SHORT).show();
                        }
                        //Open Contest Submit Screen
                        Intent intent = new Intent(ContestPlay.this, ContestSubmit.class);
                        intent.putExtra("status",status);
                        intent.putExtra("message",message);
                        intent.putExtra("contest_id",contest.getId());

                        startActivity(intent);
                        // finish() removes this screen, so back from the result does not return to
                        // the running quiz; onDestroy then stops the timers and sends the player
                        // "remove" call.
                        finish();

                    } catch (Exception e) {
                        // Any reply that cannot be parsed into that shape lands here and closes
                        // both the dialog and the quiz.
                        Toast.makeText(ContestPlay.this, "You have already Completed this Quiz...", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        finish();
                    }



                }, error -> {
                    button.setVisibility(View.VISIBLE);
                    submitLoader.setVisibility(View.GONE);
                    Toast.makeText(ContestPlay.this, "Failed to submit", Toast.LENGTH_SHORT).show();
                }) {
                    // Volley calls this when the request is prepared for sending, so the
                    // parameters carry the totals from the latest endQuiz call and this dialog's
                    // history string.
                    @Override
                    protected Map<String, String> getParams() {
                        return ApiController.quizSubmit(quiz.getId(), history, total_question, total_attempt, total_correct, totalConsumingTime,ContestPlay.this);
                    }
                };
                Config.request(stringRequest,ContestPlay.this);
            });


    }


    /**
     * Binds every view, configures the question WebView and shows the contest title, then requests
     * the quiz and registers this player for the contest.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_play);


        account = new Account(this);
        //Registering
        {
            drawerLayout = findViewById(R.id.contest_play_drawer_layout);
            navigationView = findViewById(R.id.contest_play_nav_view);

            navigationView.setVisibility(View.VISIBLE);
            root_view_scroller = findViewById(R.id.contest_play_scrollView);
            menu = findViewById(R.id.contest_play_questionsList);
            pause = findViewById(R.id.contest_play_pause);
            report = findViewById(R.id.contest_play_report);
            bookmark = findViewById(R.id.contest_play_bookmark);
            marked = findViewById(R.id.contest_play_marked);
            textChapterName = findViewById(R.id.contest_play_Chapter);
            txtTitle = findViewById(R.id.contest_play_title);
            txtTotalTime = findViewById(R.id.contest_play_total_time);
            txtCurrentQuestionNumber = findViewById(R.id.contest_play_questionNumber);
            txtCountdown = findViewById(R.id.contest_play_countdown);
            positivePoint = findViewById(R.id.contest_play_positivePoint);
            negativePoint = findViewById(R.id.contest_play_negativePoint);
            btnPre = findViewById(R.id.contest_play_btn_pre);
            btnClear = findViewById(R.id.contest_play_btn_clear);
            btnNext = findViewById(R.id.contest_play_btn_next);
            counterMarked = findViewById(R.id.contest_play_countMark);
            counterDone = findViewById(R.id.contest_play_countDone);
            counterSkipped = findViewById(R.id.contest_play_countSkip);
            counterRemaining = findViewById(R.id.contest_play_countRemaining);
            progress = findViewById(R.id.contest_play_progress);
            optionsRecycler = findViewById(R.id.contest_play_recycler_options);
            recycler_contest_play_numbers = findViewById(R.id.recycler_contest_play_numbers);
            loader = findViewById(R.id.loader_contest_play);
            textQue = findViewById(R.id.quiz_question_text);
            webQue = findViewById(R.id.quiz_question_webview);
            webQue.setWebChromeClient(new WebChromeClient());
            webQue.getSettings().setSupportZoom(true);
            webQue.getSettings().setBuiltInZoomControls(true);
            webQue.getSettings().setDisplayZoomControls(false);
            webQue.getSettings().setJavaScriptEnabled(true);
            webQue.setClickable(false);
            // Returning true consumes every touch on the WebView, so the WebView itself never
            // reacts to touch; question gestures are left to the scroll view and its swipe
            // detector.
            webQue.setOnTouchListener((view, motionEvent) -> {
                return true;
            });

            //Getting Information from Contest
            {
                // Placeholder title from the contest until setUpQuiz replaces it with the quiz
                // title.
                txtTitle.setText(contest.getTitle());
                textChapterName.setText(contest.getTitle());
            }

        }

        // The quiz arrives asynchronously, and setUpQuiz and setTimer run only from the response,
        // so no question controls have listeners until then.
        loadQuizzes(contest.getId());
        try {
            // Paired with the "remove" call in onDestroy; a failure here is ignored so the quiz
            // still loads.
            ApiController.setPlayer("add",contest.getId(),this);
        }catch(Exception e){}

        //Set Banner Ad
        LinearLayout banner = findViewById(R.id.banner);
        AdCode.setBanner(ContestPlay.this, banner);

    }

    /**
     * Posts for the contest's quizzes and, on success, builds the Quiz model from the first quiz
     * in the reply. Each failure path (error flag, empty list, parse error, setup error, network
     * error) shows a warning whose dismissal finishes the activity.
     */
    private void loadQuizzes(String id) {
        loader.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiController.getUrl("quiz/quiz.php"), response -> {
            // A reply that comes after the screen is gone starts no quiz, timer or dialog.
            if (isDestroyed()) return;
            loader.setVisibility(View.GONE);
            //Perform Function
            try {
                // Reply shape: a boolean "error", a string "msg", and "res" as a string that
                // itself holds JSON; "questions" and "options" below are also nested JSON strings
                // parsed in a second step.
                JSONObject obj = new JSONObject(response);
                boolean error = obj.getBoolean("error");
                String msg = obj.getString("msg");
                if (error) {
                    DialogHelper.showWarning("Error",msg,ContestPlay.this,dialogInterface -> {
                        finish();
                    });


                } else {
                    String res = obj.getString("res");
                    obj = new JSONObject(res);
                    JSONArray array = obj.getJSONArray("quiz"); //all quiz
                    // An empty quiz list is treated as an error; otherwise only index 0 is used
                    // and any further quizzes are ignored.
                    if (array.length() <= 0) {
                        DialogHelper.showWarning("Error","Something Went Wrong",ContestPlay.this,dialogInterface -> {
                            finish();
                        });
                        return;
                    }


                    //Single Quiz Data...
                    {
                        obj = array.getJSONObject(0);
                        //Getting Values with Key
                        String referred_id = obj.getString("referred_id");
                        String referred_type = obj.getString("referred_type");
                        String quizId = obj.getString("id");
                        String title = obj.getString("title");
                        String quiz_positive_point = obj.getString("quiz_positive_point");
                        String quiz_negative_point = obj.getString("quiz_negative_point");
                        String language = obj.getString("language");
                        String played = obj.getString("played");
                        int play_time = obj.getInt("play_time");
                        boolean is_taken = obj.getBoolean("is_taken");

                        String questions = obj.getString("questions");
                        JSONObject questionObj = new JSONObject(questions);
                        JSONArray jsonQuestions = questionObj.getJSONArray("question");

                        List<QuizQuestion> questionList = new ArrayList<>();
                        for (int i = 0; i < jsonQuestions.length(); i++) {
                            //Single Question OBJ
                            JSONObject jsonQuestion = jsonQuestions.getJSONObject(i);
                            String questionId = jsonQuestion.getString("id");
                            // The value is discarded, but getString still throws JSONException
                            // when the key is missing, which sends the whole reply to the
                            // Technical Error path; the same holds for the other bare getString
                            // calls.
                            jsonQuestion.getString("quiz_id");
                            String question_hindi = jsonQuestion.getString("question_hindi");
                            String question_english = jsonQuestion.getString("question_english");
                            String solution_hindi = jsonQuestion.getString("solution_hindi");
                            String solution_english = jsonQuestion.getString("solution_english");
                            jsonQuestion.getString("status");
                            boolean isSave = jsonQuestion.getBoolean("saved");

                            String options = jsonQuestion.getString("options");
                            JSONObject optionObj = new JSONObject(options);
                            JSONArray jsonArrayOptions = optionObj.getJSONArray("option");

                            //Single Option Obj
                            List<QuizOptions> optionsList = new ArrayList<>();
                            for (int j = 0; j < jsonArrayOptions.length(); j++) {
                                JSONObject jsonOption = jsonArrayOptions.getJSONObject(j);

                                String optionId = jsonOption.getString("id");
                                jsonOption.getString("question_id");
                                String option_hindi = jsonOption.getString("option_hindi");
                                String option_english = jsonOption.getString("option_english");
                                String is_correct = jsonOption.getString("is_correct");
                                jsonOption.getString("status");

                                // Any is_correct string containing "1" counts as correct, and
                                // every option starts unselected.
                                boolean stateCorrect = is_correct.contains("1");
                                QuizOptions quizOptions = new QuizOptions(optionId, option_hindi, option_english, stateCorrect, false);
                                optionsList.add(quizOptions);
                            }
                            // New questions start unmarked with skipped code "0"; only the saved
                            // flag comes from the server.
                            QuizQuestion quizQuestion = new QuizQuestion(quizId, questionId, question_hindi, question_english, solution_hindi, solution_english, false,isSave,"0", optionsList);
                            questionList.add(quizQuestion);
                        }
                        //Setting Up Values
                        quiz = new Quiz(quizId, title, quiz_positive_point, quiz_negative_point, played, referred_id, referred_type,language, play_time,is_taken, questionList);
                        // setUpQuiz wires the listeners and shows question 0 before the countdown
                        // starts; an exception from either call shows the warning and closes the
                        // screen.
                        try {
                            setUpQuiz();
                            setTimer();
                        }catch (Exception e){
                            DialogHelper.showWarning("Error","Something Went Wrong",ContestPlay.this,dialogInterface -> {
                                finish();
                            });
                        }
                    }

                }
            } catch (Exception  e) {
                Log.d("techincalerrorcheck", "loadQuizzes: "+e.toString());
                DialogHelper.showWarning("Error","Technical Error",ContestPlay.this,dialogInterface -> {
                    finish();
                });
            }


        }, error -> {
            DialogHelper.showWarning("Error","Server Error",ContestPlay.this,dialogInterface -> {
                finish();
            });
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Parameters use quiz type "contest" and the id read from the shared contest.
                return ApiController.getQuizes("contest",contest.getId(),ContestPlay.this);
            }
        };
        Config.request(stringRequest,this);


    }

    /**
     * Starts the whole-quiz countdown from play_time seconds, ticking once a second. The progress
     * bar's max is the full time and its value is the seconds left, so it drains toward 0. E.g.
     * play_time 600 gives a 600000 ms timer, and a tick with 599400 ms left sets progress to 599
     * through integer division.
     */
    private void setTimer() {
        int timeSecond = quiz.getPlay_time();
        long time = (long) timeSecond * 1000;
        String formatted_time = Helper.millsToTime(time);
        String set_time = "Left Time : "+formatted_time;
        txtTotalTime.setText(set_time);
        progress.setMax(timeSecond);
        countDownTimer = new CountDownTimer(time,1000) {
            @Override
            public void onTick(long l) {
                String formatted_time = Helper.millsToTime(l);
                String set_time = "Left Time : "+formatted_time;
                int progress = (int) (l/1000);
                ContestPlay.this.progress.setProgress(progress);
                txtTotalTime.setText(set_time); //Set Time
            }

            @Override
            public void onFinish() {
                // Time-out submits through a dialog that cannot be dismissed, then stops the
                // per-question stopwatch; a null handler throws and the exception is swallowed.
                endQuiz(true);
                //Destroy Handler
                try {
                    handler.removeCallbacks(runnable);
                    handler = null;
                }catch (Exception e){

                }

            }
        }.start();
    }

    /**
     * The first try stops both timers. If the timer or handler is still null because no quiz
     * loaded, the exception skips the rest of that block, and the separate try still sends the
     * "remove" player call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();


        try {
            countDownTimer.cancel();
            countDownTimer = null;
            handler.removeCallbacks(runnable);
            handler = null;
        }catch (Exception e){

        }

        try {
            ApiController.setPlayer("remove",contest.getId(),this);
        }catch (Exception e){

        }

    }

    /**
     * Restarts the per-question stopwatch: it shows the current question's spent seconds, cancels
     * any previous runnable and posts a new one each second. The runnable reads currentQuestion
     * every time it runs, so each tick adds one second to whichever question is showing at that
     * moment.
     */
    public void startTimer(TextView timerText, String text) {

        //Check For Finish
        if (currentQuestion < totalQuestions) {
            // Resumes from the stored time, so returning to a question continues its count; e.g.
            // 42 s already spent is formatted from 42000 ms.
            timerText.setText(Helper.millsToTime(quiz.getQuestionList().get(currentQuestion).getSpend() * 1000L));
            // On the first call there is no handler yet; the resulting exception is swallowed.
            try {
                handler.removeCallbacks(runnable);
                handler = null;
                runnable = null;
            } catch (Exception e) {

            }
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    quiz.getQuestionList().get(currentQuestion).setSpend(quiz.getQuestionList().get(currentQuestion).getSpend() + 1);
                    int spend =  quiz.getQuestionList().get(currentQuestion).getSpend();
                    ContestPlay.this.runOnUiThread(() -> {
                        String formatted_time = Helper.millsToTime(spend * 1000L);
                        timerText.setText(formatted_time);
                    });


                    // Reposts itself, keeping the 1000 ms cycle going until removeCallbacks is
                    // called with this runnable.
                    handler.postDelayed(this,1000);
                }
            };
            handler.postDelayed(runnable,1000);
        } else {
            timerText.setText("Finish");
        }

    }

    /**
     * Shows the points and title, resets the position to question 0 and wires every control, then
     * builds the numbered drawer before showing the first question. setNumbering must come before
     * setQuestions, because showing a question refreshes contestPlayNumberAdapter.
     */
    private void setUpQuiz(){
        StringBuilder data = new StringBuilder();
        data.append("+");
        data.append(quiz.getQuiz_positive_point());
        positivePoint.setText(data.toString());
        // setLength(0) reuses the builder for the negative-point text.
        data.setLength(0);
        data.append("-");
        data.append(quiz.getQuiz_negative_point());
        negativePoint.setText(data.toString());
        txtTitle.setText(quiz.getTitle());
        textChapterName.setText(quiz.getTitle());

        //Listeners
        currentQuestion = 0;
        totalConsumingTime = 0;
        totalQuestions = quiz.getQuestionList().size();


        // This button marks or unmarks the current question, then moves on exactly as Next does,
        // including setting the skipped code.
        btnPre.setOnClickListener(view -> {

            quiz.getQuestionList().get(currentQuestion).setMarked(!quiz.getQuestionList().get(currentQuestion).isMarked());
            TintHelper.setIconActive(marked,quiz.getQuestionList().get(currentQuestion).isMarked(),this);
            contestPlayNumberAdapter.notifyDataSetChanged();

            btnNext.callOnClick();
        });
        // Clear unselects every option and resets the skipped code to "0", so the question counts
        // as remaining again.
        btnClear.setOnClickListener(view -> {

            for (int i=0;i<quiz.getQuestionList().get(currentQuestion).getOptionsList().size();i++){
                quiz.getQuestionList().get(currentQuestion).getOptionsList().get(i).setSelected(false);
            }
            quiz.getQuestionList().get(currentQuestion).setSkipped("0");
            // The options adapter belongs to the current question, so this refresh redraws the
            // cleared choices.
            optionsRecycler.getAdapter().notifyDataSetChanged();
            contestPlayNumberAdapter.notifyDataSetChanged();
            setQuestionCounter();
        });
        // Next records "2" if any option is selected and "1" otherwise, then advances. On the last
        // question the target index equals the list size, which setQuestions turns into
        // endQuiz(false).
        btnNext.setOnClickListener(view -> {
            String skipped = "1";
            for (int i=0;i<quiz.getQuestionList().get(currentQuestion).getOptionsList().size();i++){
                if (quiz.getQuestionList().get(currentQuestion).getOptionsList().get(i).isSelected()){
                    skipped = "2";
                    break;
                }
            }
            quiz.getQuestionList().get(currentQuestion).setSkipped(skipped);
            setQuestions(currentQuestion+1);

        });

        //Swipe Detector
        SwipeDetector swipeDetector = new SwipeDetector(root_view_scroller);
        swipeDetector.setOnSwipeListener(new SwipeDetector.onSwipeEvent() {
            @Override
            public void SwipeEventDetected(View v, SwipeDetector.SwipeTypeEnum SwipeType) {
                // Swiping back changes position without touching the skipped code; swiping forward
                // records it the same way Next does.
                if (SwipeType == SwipeDetector.SwipeTypeEnum.LEFT_TO_RIGHT) {
                    setQuestions(currentQuestion - 1);
                }
                if (SwipeType == SwipeDetector.SwipeTypeEnum.RIGHT_TO_LEFT) {
                    String skipped = "1";
                    for (int i=0;i<quiz.getQuestionList().get(currentQuestion).getOptionsList().size();i++){
                        if (quiz.getQuestionList().get(currentQuestion).getOptionsList().get(i).isSelected()){
                            skipped = "2";
                            break;
                        }
                    }
                    quiz.getQuestionList().get(currentQuestion).setSkipped(skipped);
                    setQuestions(currentQuestion + 1);
                }

            }
        });

        // Toggles the mark without moving, then refreshes the counters and the number list to show
        // it.
        marked.setOnClickListener(view -> {
            quiz.getQuestionList().get(currentQuestion).setMarked(!quiz.getQuestionList().get(currentQuestion).isMarked());
            TintHelper.setIconActive(marked,quiz.getQuestionList().get(currentQuestion).isMarked(),this);
            contestPlayNumberAdapter.notifyDataSetChanged();
            setQuestionCounter();
        });
        // Flips the local saved flag and sends the new value; the icon changes at once, before any
        // server reply. The quiz id must parse as an integer.
        bookmark.setOnClickListener(view -> {
            if (quiz.getQuestionList().get(currentQuestion).isSaved()){
                bookmark.setImageResource(R.drawable.ic_bookmark_add);
                quiz.getQuestionList().get(currentQuestion).setSaved(false);
            }else{
                bookmark.setImageResource(R.drawable.ic_bookmark_added);
                quiz.getQuestionList().get(currentQuestion).setSaved(true);
            }
            ApiController.saveQuestion(Integer.parseInt(quiz.getId()),quiz.getQuestionList().get(currentQuestion).getId(),quiz.getQuestionList().get(currentQuestion).isSaved(),this);
        });
        report.setOnClickListener(view -> {
            ApiController.reportQuiz(Integer.parseInt(quiz.getId()),quiz.getQuestionList().get(currentQuestion).getId(),this);
        });

        // Pause opens the same submit dialog as the end of the quiz, but closable; nothing here
        // stops the countdown or the stopwatch.
        pause.setOnClickListener(view -> {
            endQuiz(false);
        });
        menu.setOnClickListener(view -> {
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
     * Builds the drawer's numbered list over the same question objects, so their marked and
     * skipped state shows there after notifyDataSetChanged. Picking a number jumps to that
     * question and closes the drawer if it is open.
     */
    private void setNumbering() {
        ContestPlayNumberAdapter numberAdapter = new ContestPlayNumberAdapter(quiz.getQuestionList(),(pos, question) -> {
            setQuestions(pos);
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        this.contestPlayNumberAdapter = numberAdapter;
        recycler_contest_play_numbers.setAdapter(numberAdapter);
    }

    /**
     * Central navigation. An index inside the list shows that question; an index past the end
     * opens the closable submit dialog; a negative index only refreshes the number list. In every
     * case it then refreshes the counters, restarts the stopwatch on the current question and
     * syncs the bookmark icon.
     */
    private void setQuestions(int pos){
        if (pos >= 0 && quiz.getQuestionList().size() > pos){
            if (canStartAnimation) {
                // E.g. moving from index 3 to 2 is backward and plays R.anim.right; moving from 3
                // to 4 plays R.anim.left.
                if (currentQuestion > pos) {//Back is True
                    startAnim(true);
                } else {
                    startAnim(false);
                }
            }else{
                canStartAnimation = true;
            }
            currentQuestion = pos;
            txtCurrentQuestionNumber.setText(String.valueOf(pos+1));
            TintHelper.setIconActive(marked,quiz.getQuestionList().get(currentQuestion).isMarked(),this);
            setQuestionByLanguage();
            canStartAnimation = true;
        }else{
            // pos > 0 keeps a swipe back from question 0 (pos -1) from ending the quiz, and
            // currentQuestion stays unchanged.
            if (pos > 0)
            endQuiz(false);
            contestPlayNumberAdapter.notifyDataSetChanged();
        }
        setQuestionCounter();
        // Runs on both branches, so the stopwatch restarts on the question still showing even when
        // the move was refused.
        startTimer(txtCountdown, "");
        if (quiz.getQuestionList().get(currentQuestion).isSaved()){
            bookmark.setImageResource(R.drawable.ic_bookmark_added);
        }else{
            bookmark.setImageResource(R.drawable.ic_bookmark_add);
        }
    }

    /**
     * Picks the Hindi or English text for the current question and falls back to the other
     * language when the chosen text is empty or only a placeholder paragraph. It then rebuilds the
     * options list.
     */
    private void setQuestionByLanguage() {
        QuizQuestion quizQuestion = quiz.getQuestionList().get(currentQuestion);
        boolean isHindi = false;
        //Setting Language
        {
                // Hindi is used only when the quiz's language includes it and the saved preference
                // is Hindi.
                isHindi = quiz.getLanguage().contains("hindi") && Pref.getLang(ContestPlay.this).equals("hindi");

                // The fallback writes the preference, so it persists for later questions. The two
                // checks run in order: if the Hindi text is empty the preference becomes English,
                // and if the English text is also empty the second check switches it back, ending
                // in Hindi. After a fallback, isHindi follows the preference alone.
                if ((isHindi) && (quizQuestion.getQuestion_hindi().isEmpty() || quizQuestion.getQuestion_hindi().trim().equals("<p><br></p>") || quizQuestion.getQuestion_hindi().trim().equals("<p>.</p>"))){
                    Pref.setLang("english",ContestPlay.this);
                    isHindi = Pref.getLang(ContestPlay.this).equals("hindi");
                }
                if (!(isHindi) && (quizQuestion.getQuestion_english().isEmpty() || quizQuestion.getQuestion_english().trim().equals("<p><br></p>") || quizQuestion.getQuestion_english().trim().equals("<p>.</p>"))){
                    Pref.setLang("hindi",ContestPlay.this);
                    isHindi = Pref.getLang(ContestPlay.this).equals("hindi");
                }

                if ((isHindi)){
                    setQuestionWebText(quizQuestion.getQuestion_hindi());
                }else{
                    setQuestionWebText(quizQuestion.getQuestion_english());
                }


        }

        List<QuizOptions> optionsList = quizQuestion.getOptionsList();

        // Selecting an option clears all the others, so each question holds at most one selected
        // option, which is the one endQuiz submits.
        ContestOptionsAdapter optionsAdapter = new ContestOptionsAdapter(optionsList, (pos, option) -> {
            //Solve the options
            for (int i=0;i<optionsList.size();i++){
                if (pos == i)
                 optionsList.get(i).setSelected(true);
                else
                optionsList.get(i).setSelected(false);
            }
            optionsRecycler.getAdapter().notifyDataSetChanged();
        });
        this.contestOptionsAdapter = optionsAdapter;
        optionsRecycler.setAdapter(optionsAdapter);
        contestPlayNumberAdapter.notifyDataSetChanged();


        langBox(isHindi);
    }

    /**
     * Updates the language label and rebinds its click to the language dialog; each call replaces
     * the previous listener.
     */
    private void langBox(boolean isHindi) {
        TextView displayTitle = findViewById(R.id.contest_play_lang_title);
        RelativeLayout btnLangOpen = findViewById(R.id.contest_play_lang);
        if ((isHindi)){
            displayTitle.setText("Hindi");
        }else{
            displayTitle.setText("English");
        }

        btnLangOpen.setOnClickListener(view -> {
            //Show The Language Dialog
            showChangeLanguageDialog();
        });
    }

    /**
     * Modal language picker. The current preference is highlighted, and a choice saves the
     * preference, relabels the box and redraws the current question before closing. Back and
     * outside touches do not close it; only a choice or the close icon does.
     */
    private void showChangeLanguageDialog() {
        //Show Dialog Of Lang Change
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(getLayoutInflater().inflate(R.layout.dialog_language,null));
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();

            LinearLayout hindi_lang = alertDialog.findViewById(R.id.dialog_lang_hindi);
            LinearLayout english_lang = alertDialog.findViewById(R.id.dialog_lang_english);


            boolean isHindi = Pref.getLang(this).equals("hindi");
            hindi_lang.setBackgroundResource(R.drawable.input_bg);
            english_lang.setBackgroundResource(R.drawable.input_bg);
            if (isHindi){
                hindi_lang.setBackgroundResource(R.drawable.check_box_correct);
            }else{
                english_lang.setBackgroundResource(R.drawable.check_box_correct);
            }

            hindi_lang.setOnClickListener(view -> {
                hindi_lang.setBackgroundResource(R.drawable.check_box_correct);
                english_lang.setBackgroundResource(R.drawable.input_bg);

                //pref
                Pref.setLang("hindi",ContestPlay.this);

                langBox(true);
                // setQuestionByLanguage may still fall back if the chosen text is empty, and it
                // calls langBox again with the language actually shown.
                setQuestionByLanguage();

                alertDialog.dismiss();


            });
            english_lang.setOnClickListener(view -> {
                hindi_lang.setBackgroundResource(R.drawable.input_bg);
                english_lang.setBackgroundResource(R.drawable.check_box_correct);

                //pref
                Pref.setLang("english",ContestPlay.this);

                langBox(false);
                setQuestionByLanguage();

                alertDialog.dismiss();

            });
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    try {
                        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                            drawerLayout.closeDrawer(GravityCompat.START);
                        }
                    }catch (Exception e){

                    }
                }
            });

            //close
            alertDialog.findViewById(R.id.dialog_close).setOnClickListener(view -> alertDialog.dismiss());



        }
    }

    /**
     * Shows exactly one of the two views: text that Helper.validateHtml accepts goes to the
     * WebView, wrapped in the helper's header and footer, and anything else goes to the plain
     * TextView.
     */
    private void setQuestionWebText(String textfield){
        webQue.setVisibility(View.GONE);
        textQue.setVisibility(View.GONE);
        if (Helper.validateHtml(textfield)){
            webQue.setVisibility(View.VISIBLE);
            textfield = Helper.webViewHeader+textfield+Helper.webViewFooter;
            webQue.loadDataWithBaseURL(null, textfield, "text/html", "utf-8", null);
        }else{
            textQue.setVisibility(View.VISIBLE);
            textQue.setText(textfield);
        }
    }

    /**
     * Recounts the four live counters over all questions with the same rules as endQuiz; called
     * after any change to marks, answers or position.
     */
    private void setQuestionCounter(){
        int totalMarked,totalRemaining,totalDone,totalSkipped;
        totalDone = totalRemaining = totalSkipped = totalMarked = 0;
        for (int i=0;i<quiz.getQuestionList().size();i++){
            if (quiz.getQuestionList().get(i).isMarked()) totalMarked++;
            if (quiz.getQuestionList().get(i).isSkipped().contains("1")){
                totalSkipped++;
            }else
            if (quiz.getQuestionList().get(i).isSkipped().contains("2")){
                totalDone++;
            }else{
                totalRemaining++;
            }
        }
        counterMarked.setText(String.valueOf(totalMarked));
        counterDone.setText(String.valueOf(totalDone));
        counterSkipped.setText(String.valueOf(totalSkipped));
        counterRemaining.setText(String.valueOf(totalRemaining));
    }
    /**
     * Slides the whole scrolling question area; back uses R.anim.right and forward uses
     * R.anim.left.
     */
    private void startAnim(boolean isBack) {
        Animation animation;
        if (isBack){
            animation = AnimationUtils.loadAnimation(this,R.anim.right);
        }else{
            animation = AnimationUtils.loadAnimation(this,R.anim.left);
        }
        root_view_scroller.startAnimation(animation);
    }

}
