/*
 * Fetches the user's contests from the server and shows them in a RecyclerView, reloading each
 * time the fragment resumes and on each swipe-to-refresh. onCreateView finds the views and binds
 * the adapter to the `list` field; loadContest sends a POST with the user's parameters and refills
 * that same list from the "res" array. loadContest uses the loader and refresh views, so it can
 * only run after onCreateView has set them.
 */
package com.teldelor.ui.contest.frag;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.Helper;
import com.teldelor.library.SwipeToRefresh;
import com.teldelor.ui.contest.adapter.ContestAdapter;
import com.teldelor.ui.contest.models.Contest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContestFrag extends Fragment {
    View layout;
    RecyclerView recyclerView;
    ProgressBar loader;
    /**
     * The adapter holds this same instance, and loadContest clears and refills it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    List<Contest> list = new ArrayList<>();
    SwipeToRefresh refresh;
    ContestAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_contest, container, false);

        refresh = layout.findViewById(R.id.refresh);
        recyclerView = layout.findViewById(R.id.recycler_contest);
        loader = layout.findViewById(R.id.loader_contest);
        // requireActivity throws if the fragment is not attached to an activity, so the adapter is
        // built only while the view is being created.
        adapter = new ContestAdapter(list, requireActivity());
        recyclerView.setAdapter(adapter);

        // A swipe runs the same load as onResume, and both response handlers turn the refreshing
        // indicator off again.
        refresh.setOnRefreshListener(this::loadContest);

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display onResume follows onCreateView, so the views exist here; any exception
        // thrown while building or queueing the request is swallowed.
        try {
            loadContest();
        } catch (Exception e) {}
    }

    private void loadContest() {
        Log.d("CHDDDDDDDDDDDD", "loadContest: ");
        // The loader stays visible until the success or error listener hides it.
        loader.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("contest/contest.php"),
                v -> {
                    // Rows are cleared only when a response arrives; on a network error the
                    // earlier rows stay on screen.
                    list.clear();
                    loader.setVisibility(View.GONE);
                    try { refresh.setRefreshing(false); } catch (Exception e){}
                    Log.d("CHDDDDDDDDDDDD", "loadContest: "+v);

                    try {

                        // Any missing key or wrong type throws and ends the loop. Rows added
                        // before that point stay in the list, and the catch notifies the adapter.
                        JSONArray array = new JSONObject(v).getJSONArray("res");
                        // Called before any row is parsed, with whether the array has entries: an
                        // empty "res" passes false.
                        Helper.showEmpty("No any contest available.. we will add soon", array.length() > 0, requireActivity());
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            String id = object.getString("id");
                            String title = object.getString("title");
                            String icon = object.getString("icon");
                            String notes = object.getString("notes");
                            String summary = object.getString("summary");
                            String prize = object.getString("prize");
                            String entry = object.getString("entry");
                            String usersPlaying = object.getString("usersPlaying");
                            String start_time = object.getString("start_time");
                            String end_time = object.getString("end_time");
                            int start_in = object.getInt("start_in");
                            int end_in = object.getInt("end_in");
                            int live_status = object.getInt("live_status");
                            int quiz_id = object.getInt("quiz_id");
                            boolean is_taken = object.getBoolean("is_taken");

                            // The constructor takes live_status before start_in and end_in, which
                            // is not the order they are read above; the int arguments are
                            // positional, so a swap would still compile.
                            list.add(new Contest(id,title,icon,notes,summary,prize,entry,usersPlaying,start_time,end_time,live_status,start_in,end_in,quiz_id,is_taken));
                        }
                        adapter.notifyItem();
                    }catch (Exception e){
                        adapter.notifyItem();
                        // The error dialog appears on top of whatever rows were parsed before the
                        // failure.
                        Helper.showError("Technical Issue", layout.getContext());
                    }
                },
                er -> {
                    // Hides the loader and stops the refresh spinner but leaves the list and
                    // adapter untouched.
                    loader.setVisibility(View.GONE);
                    refresh.setRefreshing(false);
                    Helper.showError("Error In Sever", layout.getContext());
                }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams to build the POST body, which here holds only the entries
                // from ApiController.getUser.
                Map<String, String> map = new HashMap<>();
                map.putAll(ApiController.getUser(layout.getContext()));
                return map;
            }
        };

        // Volley delivers both listeners on the main thread, so they can update the views and the
        // adapter directly.
        Config.request(request, layout.getContext());
    }
}
