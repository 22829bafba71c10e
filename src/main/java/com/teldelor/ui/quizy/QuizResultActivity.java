/*
 * Fetches one quiz's result from the server and shows it in three tabbed fragments: analysis,
 * history and leaderboard. onCreate reads the quiz id from the launching intent and shows an
 * interstitial ad, and both ad callbacks call loadQuiz. loadQuiz posts the user's parameters with
 * the quiz id, parses the nested JSON into ResultQuestion and ResultOptions objects wrapped in a
 * ResultQuiz, and passes that to setFrags. setFrags shows the analysis fragment at once and wires
 * the tabs to swap the matching fragment for that same ResultQuiz into the single container.
 */
package com.teldelor.ui.quizy;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.tabs.TabLayout;
import com.teldelor.R;
import com.teldelor.ads.AdCall;
import com.teldelor.ads.AdCode;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.ui.quizy.fragments.QuizAnalysisFrag;
import com.teldelor.ui.quizy.fragments.QuizHistory;
import com.teldelor.ui.quizy.fragments.QuizLeaderboard;
import com.teldelor.ui.quizy.results.ResultOptions;
import com.teldelor.ui.quizy.results.ResultQuestion;
import com.teldelor.ui.quizy.results.ResultQuiz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuizResultActivity extends AppCompatActivity {


    /**
     * A FrameLayout rather than a pager: setFrags places one fragment at a time into it.
     */
    FrameLayout viewPager;
    TabLayout tabLayout;
    /**
     * Visible only while the result request is in flight; both response handlers hide it again.
     */
    ProgressBar loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.activity_quiz_result);

        // The three extras come from RecentQuizAdapter's start methods, where status and message
        // are empty; here they are only logged.
        Bundle bundle = getIntent().getExtras();

        String status = bundle.getString("status");
        String message = bundle.getString("message");
        String quiz_id = bundle.getString("quiz_id");

        Log.d("CHDDDDDDDD", "onCreate: "+status);
        Log.d("CHDDDDDDDD", "onCreate: "+message);
        Log.d("CHDDDDDDDD", "onCreate: "+quiz_id);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        loader = findViewById(R.id.loader);


        // The result is loaded whether the interstitial ad was shown or not
        AdCode.showInt(this, new AdCall() {
            @Override
            public void next() {
                loadQuiz(quiz_id);
            }

            @Override
            public void failed() {
                loadQuiz(quiz_id);
            }
        });


        AdCode.setBanner(this, findViewById(R.id.banner));


        // Calls the activity's inherited back handling directly, so the toolbar arrow acts like
        // the system back button.
        findViewById(R.id.tool_back).setOnClickListener(v -> super.onBackPressed());


    }

    /**
     * Shows the loader, then hands the request to Config.request; Volley runs exactly one of the
     * two listeners below, and each hides the loader first.
     */
    private void loadQuiz(String quiz_id) {
        loader.setVisibility(View.VISIBLE);
        Config.request(
                new StringRequest(
                        Request.Method.POST,
                        ApiController.getUrl("quiz/quiz_result.php"),
                        response -> {
                            // Hidden before parsing starts, so the loader is gone even when
                            // parsing fails.
                            loader.setVisibility(View.GONE);
                            Log.d("CHEDDDDDDDDDD", "loadQuiz: " + response);

                            try {
                                JSONObject o = new JSONObject(response);
                                // Both error and msg are required: a missing key throws and ends
                                // in the catch branch with the same Technical Error dialog.
                                boolean error = o.getBoolean("error");
                                String message = o.getString("msg");

                                if (error) {
                                    DialogHelper.showWarning("Error", "Technical Error", this, dialog -> {
                                    });
                                } else {
                                    // Only the first element of res is read; an empty array throws
                                    // and is caught below.
                                    JSONArray array = o.getJSONArray("res");

                                    JSONObject obj = array.getJSONObject(0);

                                    // Each count and mark must be present and numeric, or parsing
                                    // stops; they go to ResultQuiz in this order.
                                    int id = obj.getInt("quiz_id");
                                    int total_question = obj.getInt("total_question");
                                    int total_attend = obj.getInt("total_attend");
                                    int total_correct = obj.getInt("total_correct");
                                    int total_wrong = obj.getInt("total_wrong");
                                    int total_results = obj.getInt("total_results");
                                    int your_time = obj.getInt("your_time");
                                    int your_position = obj.getInt("your_position");
                                    double positive_marks = obj.getDouble("positive_marks");
                                    double negative_marks = obj.getDouble("negative_marks");


                                    // The question field holds a JSON array encoded as a string,
                                    // so it is parsed a second time; each question's options field
                                    // is nested the same way.
                                    String questions_string = obj.getString("question");

                                    List<ResultQuestion> questions = new ArrayList<>();

                                    JSONArray questions_array = new JSONArray(questions_string);


                                    for (int i = 0; i < questions_array.length(); i++) {

                                        JSONObject question_object = questions_array.getJSONObject(i);

                                        int question_id = question_object.getInt("id");
                                        int quiz_idd = question_object.getInt("quiz_id");
                                        String question_hindi = question_object.getString("question_hindi");
                                        String question_english = question_object.getString("question_english");
                                        String solution_hindi = question_object.getString("solution_hindi");
                                        String solution_english = question_object.getString("solution_english");
                                        double time = question_object.getDouble("time");
                                        boolean saved = question_object.getBoolean("saved");
                                        String options_string = question_object.getString("options");
                                        List<ResultOptions> options = new ArrayList<>();
                                        List<ResultOptions> correct_options = new ArrayList<>();
                                        List<ResultOptions> wrong_options = new ArrayList<>();
                                        List<ResultOptions> not_attempt = new ArrayList<>();
                                        JSONArray option_array = new JSONArray(options_string);


                                        for (int j = 0; j < option_array.length(); j++) {
                                            JSONObject options_object = option_array.getJSONObject(j);
                                            int oid = options_object.getInt("id");
                                            String option_hindi = options_object.getString("option_hindi");
                                            String option_english = options_object.getString("option_english");
                                            boolean is_correct = options_object.getBoolean("is_correct");
                                            boolean selected = options_object.getBoolean("selected");


                                            ResultOptions op = new ResultOptions(
                                                    oid, option_hindi, option_english, is_correct, selected
                                            );

                                            // Every option goes into options whether selected or
                                            // not, in server order.
                                            options.add(op);

                                            // A selected correct option counts as correct, a
                                            // selected incorrect one as wrong, and every
                                            // unselected option, correct or not, as not attempted.
                                            // Example: A correct unselected, B incorrect selected,
                                            // C incorrect unselected gives an empty correct list,
                                            // wrong holding B, and not_attempt holding A and C.
                                            if (selected) {
                                                if (is_correct) {
                                                    correct_options.add(op);
                                                } else {
                                                    wrong_options.add(op);
                                                }
                                            } else {
                                                not_attempt.add(op);
                                            }
                                        }

                                        ResultQuestion resultQuestion = new ResultQuestion(
                                                question_id,
                                                quiz_idd,
                                                question_hindi,
                                                question_english,
                                                solution_hindi,
                                                solution_english,
                                                time,
                                                saved,
                                                options,
                                                correct_options,
                                                wrong_options,
                                                not_attempt
                                        );

                                        // Questions with no options are dropped, so questions can
                                        // be shorter than total_question.
                                        if (options.size() > 0) {
                                            questions.add(
                                                    resultQuestion
                                            );
                                        }


                                    }

                                    // Volley delivers responses on the main thread, so the
                                    // fragment transactions in setFrags run there.
                                    setFrags(new ResultQuiz(
                                            id,
                                            total_question,
                                            total_attend,
                                            total_correct,
                                            total_wrong,
                                            total_results,
                                            your_time,
                                            your_position,
                                            positive_marks,
                                            negative_marks,
                                            questions

                                    ));


                                }
                            } catch (Exception e) {
                                // Any parse failure, such as a wrong value type or a nested string
                                // that is not a JSON array, shows the generic dialog; the loader
                                // is already hidden by then.
                                Log.d("CHEDDDDDDDDDDEE", "loadQuiz: " + e.toString());
                                DialogHelper.showWarning("Error", "Technical Error", this, dialog -> {
                                });
                            }
                        }, e -> {
                            // On a network or HTTP failure the loader is hidden and Server Error
                            // is shown; no retry is made.
                            loader.setVisibility(View.GONE);
                            DialogHelper.showWarning("Error", "Server Error", this, dialog -> {
                            });
                        }
                ) {
                    @Nullable
                    @Override
                    protected Map<String, String> getParams() {

                        // The user map is copied first and quiz_id is put last, so it replaces any
                        // quiz_id key the user map may carry.
                        Map<String, String> params = new HashMap<>();
                        params.putAll(ApiController.getUser(QuizResultActivity.this));
                        params.put("quiz_id", quiz_id);
                        return params;
                    }

                }, this);
    }

    /**
     * Shows the analysis fragment immediately, matching tab position 0, then attaches a listener
     * that builds a new fragment from the same ResultQuiz on each tab selection.
     */
    private void setFrags(ResultQuiz resultQuiz) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.viewPager, new QuizAnalysisFrag(resultQuiz))
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0, 1 and 2 map to analysis, history and leaderboard; any other
                // position leaves the container unchanged. Each replace discards the previous
                // fragment, so no tab state carries over between switches.
                if (tab.getPosition() == 0) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(
                                    R.id.viewPager, new QuizAnalysisFrag(resultQuiz)
                            )
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit();
                } else if (tab.getPosition() == 1) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(
                                    R.id.viewPager, new QuizHistory(resultQuiz)
                            )
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit();
                } else if (tab.getPosition() == 2) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(
                                    R.id.viewPager, new QuizLeaderboard(resultQuiz)
                            )
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit();
                }
            }

            // Unselect and reselect do nothing, so tapping the current tab does not rebuild its
            // fragment.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
