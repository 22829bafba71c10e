/*
 * Shows the user's saved quiz questions in one RecyclerView, and appends further pages as the user
 * scrolls to the bottom. loadData posts the user parameters plus the running offset "last". The
 * reply carries an error flag and a message, and its "res" field is a JSON string that is parsed
 * again. Each question's "options" field is also a nested JSON string. A parse or network failure
 * shows a warning dialog whose callback closes the activity.
 */
package com.teldelor.saved;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.adapter.QnaAdapter;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.ui.quizy.model.QuizOptions;
import com.teldelor.ui.quizy.model.QuizQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SavedQuestionActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    ProgressBar loader;
    QnaAdapter qnaAdapter;
    List<QuizQuestion> list = new ArrayList<>();
    /**
     * isLoaded is false while a request is in flight. haveMore records whether the previous page
     * held more than 15 questions.
     */
    boolean isLoaded, haveMore;
    /**
     * Running total of questions received, sent as the paging offset.
     */
    int last;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_question);



        recyclerView = findViewById(R.id.recycler);
        loader = findViewById(R.id.loader);
        qnaAdapter = new QnaAdapter(list);

        recyclerView.setAdapter(qnaAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom. The dy > 0 check skips the
                // onScrolled calls RecyclerView makes after layout with dy of 0, so only a real
                // downward scroll loads more.
                if (!recyclerView.canScrollVertically(1) && dy > 0 && isLoaded && haveMore) {
                    loadData();
                }
            }
        });


        loadData();

        Helper.setTools("Favourites", this);
    }

    private void loadData() {
        isLoaded = false;
        loader.setVisibility(View.VISIBLE);

        Config.request(new StringRequest(Request.Method.POST, ApiController.getUrl("home/saved_questions.php"), response -> {

            loader.setVisibility(View.GONE);

            Log.d("CHDDDDEEEE", "loadData: "+response);

            try {

                JSONObject jsonObject = new JSONObject(response);
                boolean error = jsonObject.getBoolean("error");
                String msg = jsonObject.getString("msg");
                if (error) {
                    // On a server-reported error the message becomes the empty-state text.
                    // isLoaded stays false, so scrolling requests nothing further.
                    Helper.showEmpty(msg, false, this);
                }else{
                    String resString = jsonObject.getString("res");

                    // "res" arrives as a string, so it is parsed a second time to reach the
                    // question array.
                    JSONObject resJson = new JSONObject(resString);
                    JSONArray array = resJson.getJSONArray("question");

                    // This local list shadows the field; the field list is the one the adapter was
                    // built with.
                    List<QuizQuestion> list = new ArrayList<>();

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject question = array.getJSONObject(i);
                        String id = question.getString("id");
                        String quiz_id = question.getString("quiz_id");
                        String question_hindi = question.getString("question_hindi");
                        String question_english = question.getString("question_english");
                        String solution_hindi = question.getString("solution_hindi");
                        String solution_english = question.getString("solution_english");
                        question.getString("status");
                        boolean saved = question.getBoolean("saved");
                        String optionsString = question.getString("options");

                        JSONObject optionsJson = new JSONObject(optionsString);
                        JSONArray jsonArray = optionsJson.getJSONArray("option");
                        List<QuizOptions> optionsList = new ArrayList<>();

                        for (int j = 0; j < jsonArray.length(); j++) {

                            JSONObject object = jsonArray.getJSONObject(j);

                            String optionId = object.getString("id");
                            object.getString("question_id");
                            String option_hindi = object.getString("option_hindi");
                            String option_english = object.getString("option_english");
                            String is_correct = object.getString("is_correct");
                            object.getString("status");

                            // Any is_correct value containing "1" marks the option correct. For
                            // example, "1" gives true and "0" gives false.
                            optionsList.add(new QuizOptions(optionId, option_hindi, option_english, is_correct.contains("1"), false));

                        }

                        list.add(new QuizQuestion(quiz_id,id,question_hindi,question_english,solution_hindi,solution_english,false,saved,"0",optionsList));


                    }

                    qnaAdapter.insertData(list);
                    // The offset grows by the page size. Pages of 20 and then 20 send 0, then 20,
                    // then 40.
                    last += list.size();
                    // A page of exactly 15 or fewer questions stops further loading.
                    haveMore = list.size() > 15;
                    isLoaded = true;
                }


            }catch (Exception exception){
                // Any parse failure, including a missing key, ends in this dialog, and the
                // activity finishes from the dialog callback.
                DialogHelper.showWarning("Error", "Technical Error", this, dialog -> {
                    finish();
                });
            }





        }, error -> {

            DialogHelper.showWarning("Error", "Server Error", this, dialog -> {
                finish();
            });


        }){
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> map = new HashMap<>();
                map.putAll(ApiController.getUser(SavedQuestionActivity.this));
                // The offset is read when Volley builds the request body, so it uses the value
                // current at send time.
                map.put("last", last+"");
                return map;

            }
        }, SavedQuestionActivity.this);


    }
}
