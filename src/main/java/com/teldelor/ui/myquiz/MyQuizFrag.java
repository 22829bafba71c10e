/*
 * Shows the user's quiz history in three horizontal lists: tests, learn quizzes and contests.
 * onCreateView binds the views and calls loadData, and loadData runs again on every
 * swipe-to-refresh. The response is split by each record's referred_type and handed to setData.
 * setData builds the adapters, picks a one-row or multi-row grid from each list's size, hides
 * empty sections and wires the section rows. Those rows pass the chosen type to RecentQuizActivity
 * through the static RecentQuiz.type, not through the Intent.
 */
package com.teldelor.ui.myquiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.library.SwipeToRefresh;
import com.teldelor.ui.myquiz.adapter.RecentQuizAdapter;
import com.teldelor.ui.myquiz.models.RecentQuiz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyQuizFrag extends Fragment
{
    /**
     * The root view is kept as a field so the network callbacks and click listeners can reach its
     * context and find views after onCreateView returns.
     */
    View layout;
    SwipeToRefresh refresh;
    ProgressBar loader;
    /**
     * Each section has its own RecyclerView plus an enclosing CardView, which setData shows or
     * hides.
     */
    RecyclerView recyclerTest, recyclerLearn, recyclerContest;
    CardView test, learn, contest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        layout = inflater.inflate(R.layout.fragment_my_quiz, container, false);
        refresh = layout.findViewById(R.id.refresh);
        loader = layout.findViewById(R.id.loader);
        recyclerTest = layout.findViewById(R.id.recycler_quiz_test);
        recyclerLearn = layout.findViewById(R.id.recycler_quiz_learn);
        recyclerContest = layout.findViewById(R.id.recycler_quiz_contest);
        test = layout.findViewById(R.id.quiz_test);
        learn = layout.findViewById(R.id.quiz_learn);
        contest = layout.findViewById(R.id.quiz_contest);

        // Loads once on creation. The same method is the refresh listener, so every pull repeats
        // the whole request and rebuilds all three adapters.
        loadData();
        refresh.setOnRefreshListener(this::loadData);

        setNative();

        return layout;
    }

    private void setNative() {
    }

    private void loadData()
    {
        // The loader is shown on each call, including a pull-to-refresh, and is hidden in both the
        // success and the error callbacks.
        loader.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("quiz/quiz_history.php"),
                response -> {

                    loader.setVisibility(View.GONE);
                    // Any exception from stopping the refresh spinner is swallowed here, so
                    // parsing below still runs.
                    try
                    {
                        refresh.setRefreshing(false);
                    }catch (Exception e){}

                    // Three new lists are built per response, so a refresh replaces what was shown
                    // rather than adding to it.
                    List<RecentQuiz> list = new ArrayList<>(), listLearn = new ArrayList<>(), listContest = new ArrayList<>();

                    try
                    {
                        JSONObject object = new JSONObject(response);

                        // getBoolean and getString throw when the key is missing. That drops into
                        // the catch below, which shows the technical error dialog.
                        boolean error = object.getBoolean("error");
                        String message = object.getString("msg");

                        if(!error)
                        {
                            JSONArray jsonArray = object.getJSONArray("res");

                            // The flag is true when res holds at least one record. An empty array
                            // still reaches setData, which then hides all three sections.
                            Helper.showEmpty("No any Quiz Played by you..", jsonArray.length() > 0, requireActivity());

                            // Every field is read with a throwing getter, so one record missing a
                            // key ends the whole parse and setData is never called.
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

                                // A referred_type other than test, home or contest matches no
                                // case, so that record is dropped. For example, a record typed
                                // "practice" lands in no list.
                                switch (referredType)
                                {
                                    case "test":
                                        list.add(recentQuiz);
                                        break;

                                    case "home":
                                        listLearn.add(recentQuiz);
                                        break;

                                    case "contest":
                                        listContest.add(recentQuiz);
                                        break;
                                }

                            }

                            // The argument order is contest, learn, test, which matches setData's
                            // parameters; swapping them would put records in the wrong sections.
                            setData(listContest, listLearn, list);



                        }else
                        {
                            // When error is true in the body, setData is skipped and any
                            // previously shown lists stay on screen.
                            DialogHelper.showWarning("Error", "Technical Error", layout.getContext(), dialog -> { });
                        }

                    } catch (Exception e) {
                        DialogHelper.showWarning("Error", "Technical Error", layout.getContext(), dialog -> { });
                    }

                },
                error -> {
                    // Network or HTTP failure: both the loader and the refresh spinner are cleared
                    // before the server error dialog appears.
                    loader.setVisibility(View.GONE);
                    refresh.setRefreshing(false);
                    DialogHelper.showWarning("Error", "Server Error", layout.getContext(), dialog -> { });
                }
        ){
            @Nullable
            @Override
            protected Map<String, String> getParams()
            {
                // Only the user fields from ApiController.getUser are posted. Unlike
                // RecentQuizActivity, no type or from value is sent.
                Map<String, String> map = new HashMap<>();
                map.putAll(ApiController.getUser(layout.getContext()));
                return map;
            }
        };

        Config.request(request, layout.getContext());
    }

    /**
     * Creates a new adapter for each list, all with false as the second flag (RecentQuizActivity
     * passes true). Each list also gets a horizontal grid whose span count depends on the list's
     * size.
     */
    private void setData(List<RecentQuiz> listContest, List<RecentQuiz> listLearn, List<RecentQuiz> list)
    {
        RecentQuizAdapter adapterContest = new RecentQuizAdapter(listContest, false);
        RecentQuizAdapter adapterLearn = new RecentQuizAdapter(listLearn, false);
        RecentQuizAdapter adapter = new RecentQuizAdapter(list, false);

        recyclerContest.setAdapter(adapterContest);
        recyclerLearn.setAdapter(adapterLearn);
        recyclerTest.setAdapter(adapter);

        GridLayoutManager manager_grid_contest = new GridLayoutManager(layout.getContext(), 2);
        manager_grid_contest.setOrientation(GridLayoutManager.HORIZONTAL);
        GridLayoutManager manager_layout_contest = new GridLayoutManager(layout.getContext(), 1);
        manager_layout_contest.setOrientation(GridLayoutManager.HORIZONTAL);

        // With more than 4 contests, two horizontal rows are used, otherwise one. For example, 5
        // contests fill two rows of 3 and 2 columns, while 4 stay in a single row.
        if (listContest.size() > 4)
            recyclerContest.setLayoutManager(manager_grid_contest);
        else
            recyclerContest.setLayoutManager(manager_layout_contest);

        GridLayoutManager manager_grid_learn = new GridLayoutManager(layout.getContext(), 4);
        manager_grid_learn.setOrientation(GridLayoutManager.HORIZONTAL);
        GridLayoutManager manager_layout_learn = new GridLayoutManager(layout.getContext(), 1);
        manager_layout_learn.setOrientation(GridLayoutManager.HORIZONTAL);

        // The learn list moves to 4 rows only above 8 items. Nine items take 3 columns; 8 items
        // stay in one row.
        if (listLearn.size() > 8)
            recyclerLearn.setLayoutManager(manager_grid_learn);
        else
            recyclerLearn.setLayoutManager(manager_layout_learn);

        GridLayoutManager manager_grid = new GridLayoutManager(layout.getContext(), 2);
        manager_grid.setOrientation(GridLayoutManager.HORIZONTAL);
        GridLayoutManager manager_layout = new GridLayoutManager(layout.getContext(), 1);
        manager_layout.setOrientation(GridLayoutManager.HORIZONTAL);

        // The test list uses the same threshold as contests: 4 tests stay in one row and 5 switch
        // to two rows.
        if (list.size() > 4)
            recyclerTest.setLayoutManager(manager_grid);
        else
            recyclerTest.setLayoutManager(manager_layout);

        // A section's card is hidden whenever its list is empty, so a response with no records
        // hides every card.
        if(listContest.size() > 0)
            contest.setVisibility(View.VISIBLE);
        else
            contest.setVisibility(View.GONE);

        if(listLearn.size() > 0)
            learn.setVisibility(View.VISIBLE);
        else
            learn.setVisibility(View.GONE);

        if(list.size() > 0)
            test.setVisibility(View.VISIBLE);
        else
            test.setVisibility(View.GONE);

        // These rows are looked up on each setData call and given a new listener, which replaces
        // the one from the previous refresh.
        LinearLayout view_test = layout.findViewById(R.id.view_test);
        LinearLayout view_learn = layout.findViewById(R.id.view_learn);
        LinearLayout view_contest = layout.findViewById(R.id.view_contest);

        view_test.setOnClickListener(view -> {

            // RecentQuizActivity reads this static field in onCreate and in its request
            // parameters, so it must be set before startActivity.
            RecentQuiz.type = "test";
            startActivity(new Intent(layout.getContext(), RecentQuizActivity.class));

        });

        view_learn.setOnClickListener(view -> {

            RecentQuiz.type = "home";
            startActivity(new Intent(layout.getContext(), RecentQuizActivity.class));

        });

        view_contest.setOnClickListener(view -> {

            RecentQuiz.type = "contest";
            startActivity(new Intent(layout.getContext(), RecentQuizActivity.class));

        });

    }

}
