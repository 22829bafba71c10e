/*
 * Shows the leaderboard of one quiz result, fetched page by page from the quiz_leaderboard
 * endpoint. Each response is parsed into Leaderboard rows: the first three go to a podium card,
 * the rest go to the RecyclerView adapter, and the row of the signed-in account fills a separate
 * card. The fields counter, last and haveMore carry paging state between loads, and last both
 * numbers the ranks and is sent as the offset of the next page. Scrolling to the bottom asks for
 * the next page, and swipe-to-refresh clears all of that state before loading again.
 */
package com.teldelor.ui.quizy.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teldelor.R;
import com.teldelor.account.Account;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.ui.quizy.model.Leaderboard;
import com.teldelor.ui.quizy.results.LeaderboardAdapter;
import com.teldelor.ui.quizy.results.ResultQuiz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaderboardSubFrag extends Fragment {
    RecyclerView recyclerView;
    LeaderboardAdapter adapter;
    ProgressBar loader;
    View layout;
    Account account;
    /**
     * Holds the podium entries, filled by the first rows after a reset and read by setTops.
     */
    List<Leaderboard> topList = new ArrayList<>();
    /**
     * Number of rows parsed since the last reset; it decides which rows go to the podium.
     */
    int counter = 0;
    /**
     * Rank of the last parsed row, also sent as the offset for the next page. Example: after a
     * first page of 20 rows it is 20, and the next rows get ranks 21, 22 and so on.
     */
    int last = 0;
    /**
     * True when the last page put more than ten rows in the adapter; it gates scroll paging.
     */
    boolean haveMore = false;
    String result_type;
    ResultQuiz resultQuiz;
    SwipeRefreshLayout swipeRefreshLayout;
    int current_user_rank;

    public LeaderboardSubFrag() {}

    /**
     * The values are kept in fields and also in the arguments Bundle, so a fragment rebuilt by the
     * system through the empty constructor reads them back in onCreateView.
     */
    public LeaderboardSubFrag(String result_type, ResultQuiz resultQuiz) {
        this.result_type = result_type;
        this.resultQuiz = resultQuiz;
        Bundle args = new Bundle();
        args.putString("result_type", result_type);
        args.putSerializable("resultQuiz", resultQuiz);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        layout = inflater.inflate(R.layout.fragment_leaderboard_sub, container, false);
        // A null resultQuiz means the fragment was created through the empty constructor, so both
        // values come from the arguments; requireArguments throws if none were set.
        if (resultQuiz == null) {
            result_type = requireArguments().getString("result_type");
            resultQuiz = (ResultQuiz) requireArguments().getSerializable("resultQuiz");
        }
        account = new Account(layout.getContext());

        recyclerView = layout.findViewById(R.id.recycler_leaderboard);
        loader = layout.findViewById(R.id.loader_leaderboard);
        swipeRefreshLayout = layout.findViewById(R.id.swipe);

        adapter = new LeaderboardAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // haveMore stays false until a response sets it, so scroll paging is off until then.
        counter = 0;
        loadData(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // load the next page once the list is scrolled to its bottom
                if (recyclerView.canScrollVertically(1)) {

                } else {
                    // dy > 0 limits paging to downward scrolls that reach the bottom. The loader
                    // shows while a page is on its way, so that page is asked for only once.
                    if (dy > 0 && haveMore && loader.getVisibility() != View.VISIBLE) {
                        loadData(false);

                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The current-user card is hidden first because setCurrentUser does nothing while the
            // card is visible. Clearing counter, last and topList restarts the ranks at 1 and lets
            // the podium fill again.
            layout.findViewById(R.id.current_container).setVisibility(View.GONE);
            adapter.clear();
            counter = 0;
            last = 0;
            haveMore = true;
            topList.clear();
            loadData(true);

        });

        return layout;
    }

    private void loadData(boolean isFirst) {
        // Reset to the rank stored in the result on every load, and overwritten when the response
        // contains the current account.
        current_user_rank = resultQuiz.getYour_position();

        // The visible loader also blocks scroll paging until this request ends in either listener.
        loader.setVisibility(View.VISIBLE);
        Config.request(new StringRequest(Request.Method.POST, ApiController.getUrl("quiz/quiz_leaderboard.php"), response -> {
            loader.setVisibility(View.GONE);

            try {
                swipeRefreshLayout.setRefreshing(false);
            } catch (Exception ignored) {

            }

            try {
                JSONObject object = new JSONObject(response);
                boolean status = object.getBoolean("status");
                String message = object.getString("msg");
                if (status) {
                    JSONArray jsonArray = object.getJSONArray("res");
                    List<Leaderboard> list = new ArrayList<>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String user_id = jsonObject.getString("uid");
                        String name = jsonObject.getString("name");
                        String email = jsonObject.getString("email");
                        String profile = jsonObject.getString("profile");
                        String total = jsonObject.getString("total");
                        String total_correct = jsonObject.getString("total_correct");
                        String attempt = jsonObject.getString("attempt");
                        String complete_time = jsonObject.getString("complete_time");

                        // Profiles not starting with "http" are replaced by the default user image
                        // URL.
                        if (!profile.startsWith("http"))
                            profile = ApiController.getUrl("user/user.png");


                        last++;

                        boolean isCurrentUser = user_id.trim().equals(account.getId());
                        Leaderboard leaderboard = new Leaderboard(user_id, name, profile, email, total, total_correct, attempt, complete_time, last, isCurrentUser);


                        // the first three entries of a list with more than two go to the podium
                        if (jsonArray.length() > 2 && counter < 3) {
                            topList.add(leaderboard);

                        } else {
                            list.add(leaderboard);
                        }

                        if (isCurrentUser) {
                            current_user_rank = last;
                            setCurrentUser(leaderboard);
                        }

                        counter++;
                    }

                    // Podium rows are not counted. Example: a first page of 15 rows puts 3 on the
                    // podium and 12 in the list, so haveMore becomes true; a page of 10 list rows
                    // stops paging.
                    haveMore = list.size() > 10;

                    adapter.insertData(list);
                    // Later pages leave the podium as it is.
                    if (isFirst)
                        setTops();

                } else {
                    // On a false status the podium is redrawn from whatever topList holds, and
                    // setCurrentUser(null) shows the empty message unless the user card is already
                    // visible.
                    setTops();
                    setCurrentUser(null);
                }
            } catch (Exception e) {
                // Any JSON error, such as a missing key, ends parsing and shows a generic warning;
                // rows parsed before the error are not inserted.
                DialogHelper.showWarning("Error", "Technical Error", layout.getContext(), dialog -> {
                });
            }
        }, error -> {
            // A network error only stops the indicators; no message is shown and the paging state
            // stays as it was.
            loader.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("type", result_type);
                map.put("quiz_id", String.valueOf(resultQuiz.getQuiz_id()));
                map.put("last", String.valueOf(last));
                map.putAll(ApiController.getUser(layout.getContext()));
                return map;
            }
        }, layout.getContext());

    }

    /**
     * The current-user card is filled at most once per load. Once it is visible, later calls
     * return early, so the first match wins; a refresh hides the card before it reloads.
     */
    private void setCurrentUser(Leaderboard leaderboard) {
        TextView p_number = layout.findViewById(R.id.current_leaderboard_number);
        TextView name = layout.findViewById(R.id.current_leaderboard_name);
        TextView result = layout.findViewById(R.id.current_leaderboard_result);
        ImageView img = layout.findViewById(R.id.current_leaderboard_profile);
        CardView current = layout.findViewById(R.id.current_container);

        if (current.getVisibility() == View.VISIBLE)
            return;

        // A null entry hides the card and shows the "No quiz played today" empty state over the
        // activity.
        if (leaderboard == null) {
            current.setVisibility(View.GONE);
            Helper.showEmpty("No quiz played today", false, requireActivity());
            return;
        }

        current.setVisibility(View.VISIBLE);

        // Example: a user with 7 of 10 correct shows "Name (You)" and "7/10".
        String name_str = leaderboard.getName() + " (You)";
        String result_str = leaderboard.getTotal_correct() + "/" + leaderboard.getTotal();

        p_number.setText(String.valueOf(leaderboard.getRank()));
        name.setText(name_str);
        result.setText(result_str);

        // Glide skips both caches, so a changed profile image at the same URL is fetched again.
        Glide.with(layout.getContext()).load(leaderboard.getProfile()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.sample_profile)
                .error(R.drawable.sample_profile)
                .into(img);

    }

    /**
     * Fills the three podium slots in rank order from topList; with fewer than three entries the
     * whole podium card is hidden. Only the first three entries are read.
     */
    private void setTops() {
        CardView leaderContainer = layout.findViewById(R.id.leader_container);
        TextView name1 = layout.findViewById(R.id.leaderboard_name1);
        TextView name2 = layout.findViewById(R.id.leaderboard_name2);
        TextView name3 = layout.findViewById(R.id.leaderboard_name3);
        TextView leader1 = layout.findViewById(R.id.leaderboard_result1);
        TextView leader2 = layout.findViewById(R.id.leaderboard_result2);
        TextView leader3 = layout.findViewById(R.id.leaderboard_result3);
        ImageView profile1 = layout.findViewById(R.id.leaderboard_profile1);
        ImageView profile2 = layout.findViewById(R.id.leaderboard_profile2);
        ImageView profile3 = layout.findViewById(R.id.leaderboard_profile3);

        if (topList.size() >= 3) {
            leaderContainer.setVisibility(View.VISIBLE);

            String result1 = topList.get(0).getTotal_correct() + "/" + topList.get(0).getTotal();
            String result2 = topList.get(1).getTotal_correct() + "/" + topList.get(1).getTotal();
            String result3 = topList.get(2).getTotal_correct() + "/" + topList.get(2).getTotal();

            leader1.setText(result1);
            leader2.setText(result2);
            leader3.setText(result3);

            name1.setText(topList.get(0).getName());
            name2.setText(topList.get(1).getName());
            name3.setText(topList.get(2).getName());

            Glide.with(layout.getContext()).load(topList.get(0).getProfile()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.sample_profile)
                    .error(R.drawable.sample_profile)
                    .into(profile1);
            Glide.with(layout.getContext()).load(topList.get(1).getProfile()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.sample_profile)
                    .error(R.drawable.sample_profile)
                    .into(profile2);
            Glide.with(layout.getContext()).load(topList.get(2).getProfile()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.sample_profile)
                    .error(R.drawable.sample_profile)
                    .into(profile3);

        } else {
            leaderContainer.setVisibility(View.GONE);
        }
    }

}
