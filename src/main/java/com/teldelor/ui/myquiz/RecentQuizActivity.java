/*
 * Lists one type of the user's quiz history, chosen by the static RecentQuiz.type, and fetches
 * more as the user scrolls. onCreate attaches an adapter, requests the first page, then sets the
 * toolbar title and the banner. Each request posts the user fields plus the type, with the count
 * of records received so far sent as from. Each parsed page is then appended through the adapter.
 * The scroll listener requests another page only after one has loaded and only while the last page
 * held more than ten records.
 */
package com.teldelor.ui.myquiz;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.ads.AdCode;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.ui.myquiz.adapter.RecentQuizAdapter;
import com.teldelor.ui.myquiz.models.RecentQuiz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecentQuizActivity extends AppCompatActivity
{
    RecyclerView recyclerView;
    ProgressBar loader;
    /**
     * The backing list passed to the adapter; parsed pages reach it through adapter.add.
     */
    List<RecentQuiz> list = new ArrayList<>();
    RecentQuizAdapter adapter;
    /**
     * from is the running count of records received so far and becomes the offset of the next
     * request.
     */
    int from=0, counter = 0;
    /**
     * isLoaded becomes true after the first successful page. haveMore decides whether reaching the
     * bottom triggers another request.
     */
    boolean isLoaded = false, haveMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_quiz);

        recyclerView = findViewById(R.id.recycler);
        loader = findViewById(R.id.loader);

        adapter = new RecentQuizAdapter(list, true);

        recyclerView.setAdapter(adapter);

        loadData();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires only when the list cannot scroll further down and the last movement was
                // downward (dy > 0), so upward movement at the bottom loads nothing.
                if (!recyclerView.canScrollVertically(1) && dy > 0) {

                    // Only a successful response changes these flags. A page of ten or fewer
                    // records sets haveMore to false, which stops further paging.
                    if (isLoaded && haveMore)
                        loadData();
                }
            }
        });

        // The title follows RecentQuiz.type; any value other than the three known ones gets the
        // same title as home.
        if(RecentQuiz.type.equals("test"))
            Helper.setTools("Recent Test", this);
        else if(RecentQuiz.type.equals("home"))
            Helper.setTools("Recent Quiz", this);
        else if(RecentQuiz.type.equals("contest"))
            Helper.setTools("Recent Contest", this);
        else
            Helper.setTools("Recent Quiz", this);


        AdCode.setBanner(this, findViewById(R.id.banner));
    }

    private void loadData()
    {
        loader.setVisibility(View.VISIBLE);
        // from is read when the URL is built, so it already counts every earlier record. The first
        // call sends from=0.
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("quiz/quiz_history.php?from="+from),
                response -> {

                    loader.setVisibility(View.GONE);

                    try
                    {
                        JSONObject object = new JSONObject(response);
                        boolean error = object.getBoolean("error");
                        String message = object.getString("msg");

                        if(!error)
                        {
                            List<RecentQuiz> listQ = new ArrayList<>();

                            JSONArray jsonArray = object.getJSONArray("res");

                            for (int i=0; i<jsonArray.length(); i++)
                            {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                String id = jsonObject.getString("id");
                                String referredId = jsonObject.getString("referred_id");
                                String referredType = jsonObject.getString("referred_type");
                                String title = jsonObject.getString("quiz_title");
                                String positive = jsonObject.getString("quiz_positive_point");
                                String negative = jsonObject.getString("quiz_negative_point");
                                String playTime = jsonObject.getString("play_time");
                                String language = jsonObject.getString("language");
                                String history = jsonObject.getString("history");
                                int completeTime = jsonObject.getInt("complete_time");
                                String date = jsonObject.getString("date");

                                RecentQuiz recentQuiz = new RecentQuiz(id, referredId, referredType, title, positive, negative, playTime, language, history, date, completeTime);

                                listQ.add(recentQuiz);

                                // Counted once per parsed record. For example, after a first page
                                // of 12 records, the next request asks for from=12.
                                from++;

                            }

                            isLoaded = true;
                            // More than ten records means another page is expected: 11 records set
                            // haveMore to true, while exactly 10 set it to false.
                            if (listQ.size() > 10)
                                haveMore = true;
                            else
                                haveMore = false;

                            // The page goes to the adapter as one batch, only after every record
                            // in it has parsed.
                            adapter.add(listQ);

                        }else
                        {
                            // When error is true, from and both flags keep their earlier values
                            // and nothing is appended.
                            DialogHelper.showWarning("Error", "Technical Error", this, dialog -> { });
                        }

                    } catch (Exception e) {
                        DialogHelper.showWarning("Error", "Technical Error", this, dialog -> { });
                    }

                },
                error -> {
                    // A network failure leaves from, isLoaded and haveMore unchanged.
                    loader.setVisibility(View.GONE);
                    DialogHelper.showWarning("Error", "Server Error", this, dialog -> { });
                }
        ){
            @Nullable
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String> map = new HashMap<>();
                map.putAll(ApiController.getUser(RecentQuizActivity.this));

                // Narrows the history to the section the user opened. Volley reads this when it
                // builds the request body, so it reflects RecentQuiz.type at that moment.
                map.put("type", RecentQuiz.type);

                return map;
            }
        };

        Config.request(request, this);
    }
}
