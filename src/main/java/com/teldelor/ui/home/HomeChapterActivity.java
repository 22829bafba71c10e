/*
 * Lists the chapters under a subcategory, set or sub-set by fetching them with a POST request. The
 * intent extras "from" and "id" name the parent: "from" picks which static model supplies the
 * layout style and grid count, and both values are sent to the server as forward_from and
 * forward_id. onCreate builds the layout and adapter and starts the first load. onRestart reloads
 * on each return to this screen, first showing an interstitial ad if the adapter's callback has
 * set canShowAd. The list instance is shared with the adapter and refilled in place.
 */
package com.teldelor.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.ads.AdCall;
import com.teldelor.ads.AdCode;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.Helper;
import com.teldelor.ui.home.adapter.HomeChapterAdapter;
import com.teldelor.ui.home.models.HomeCategorySub;
import com.teldelor.ui.home.models.HomeChapters;
import com.teldelor.ui.home.models.HomeSets;
import com.teldelor.ui.home.models.HomeSetsSub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeChapterActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ProgressBar loader;
    HomeChapterAdapter adapter;
    List<HomeChapters> list = new ArrayList<>();
    /**
     * Must be non-null, since onCreate calls equals on it; it is also sent unchanged as the
     * forward_from parameter.
     */
    String forward_from;
    String forward_id;
    /**
     * Set by the adapter's callback and used once: onRestart clears it before showing the ad.
     */
    boolean canShowAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_chapters);

        // The launching intent must carry extras, with "from" set to "sub", "sets" or "sets_sub"
        // and "id" naming the parent.
        Bundle extras = getIntent().getExtras();
        String title = extras.getString("title");
        forward_from = extras.getString("from");
        forward_id = extras.getString("id");

        // These defaults stay in use only when "from" matches none of the three known values.
        int grid = 2;
        String style = "list";
        // Each branch reads a static model that the previous screen must have set; for example,
        // "sets" reads HomeSets.homeSets.
        if(forward_from.equals("sub")){
            style = HomeCategorySub.homeCategorySub.getSets_style();
            grid = HomeCategorySub.homeCategorySub.getSets_grid_count();
        }else if(forward_from.equals("sets")){
            style = HomeSets.homeSets.getSets_sub_style();
            grid = HomeSets.homeSets.getSets_sub_grid_count();
        }else if(forward_from.equals("sets_sub")){
            style = HomeSetsSub.homeSetsSub.getChapter_style();
            grid = HomeSetsSub.homeSetsSub.getChapter_grid_count();
        }else {
            Toast.makeText(this, "Data Fetching Failed", Toast.LENGTH_SHORT).show();
            // finish() does not end onCreate: the code below still runs with the defaults, so the
            // layout is built and the first load starts before the activity closes.
            finish();
        }

        // A match anywhere in the string counts, so any style containing "list" gives a vertical
        // list.
        boolean isList = style.contains("list");

        recyclerView = findViewById(R.id.recycler_home_chapters);
        loader = findViewById(R.id.loader_home_chapters);

        if(isList){
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
        }else {
            GridLayoutManager manager = new GridLayoutManager(this,grid);
            recyclerView.setLayoutManager(manager);
        }

        // The callback ignores its argument, so any call from the adapter sets the ad to show on
        // the next return to this screen.
        adapter = new HomeChapterAdapter(list,this,isList,a -> canShowAd = true);
        recyclerView.setAdapter(adapter);

        // Only the first load happens here; onRestart handles each later return from another
        // activity.
        loadData();

        Helper.setTools(title, this);}

    @Override
    protected void onRestart() {
        super.onRestart();
        if(canShowAd){
            canShowAd = false;
            // The list reloads only once the ad reports next or failed, so the data refresh waits
            // for the ad to finish.
            AdCode.showInt(this, new AdCall() {
                @Override
                public void next() {
                    // Called when the ad is done, and reloads the list just as a plain return
                    // would.
                    try{loadData();}catch (Exception e){}
                }

                // A failed ad reloads the list too, like every other return to this screen.
                @Override
                public void failed() {
                    try{loadData();}catch (Exception e){}
                }
            });
        }else {
            // With no ad due, the list reloads straight away; exceptions from building or queueing
            // the request are swallowed.
            try{loadData();}catch (Exception e){}
        }
    }

    private void loadData() {
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("home/chapters_list.php"),
                response -> {
                    // The list is cleared before parsing. A parse error leaves it partly filled,
                    // and the adapter is notified of that too.
                    list.clear();
                    // loadData never makes the loader visible again, so on reloads it stays
                    // hidden.
                    loader.setVisibility(View.GONE);
                    try {
                        JSONObject o = new JSONObject(response);
                        JSONArray a = o.getJSONArray("res");
                        for (int i = 0; i < a.length(); i++) {
                            JSONObject object = a.getJSONObject(i);
                            String id = object.getString("id");
                            String home_category_sub_id = object.getString("home_category_sub_id");
                            String home_category_sets_id = object.getString("home_category_sets_id");
                            String home_category_sets_sub_id = object.getString("home_category_sets_sub_id");
                            String content_type = object.getString("content_type");
                            String title = object.getString("title");
                            String cover = object.getString("cover");
                            String pos = object.getString("pos");
                            String status = object.getString("status");
                            String date = object.getString("date");
                            boolean saved = object.getBoolean("saved");
                            // Quiz rows read seven more fields and use the longer constructor; if
                            // any of them is missing or has the wrong type, the exception ends
                            // parsing at that row. All other content types use the eight-argument
                            // constructor.
                            if(content_type.equals("quiz")){
                                String pricing = object.getString("pricing");
                                String language = object.getString("language");
                                int quiz_id = object.getInt("quiz_id");
                                int total_questions = object.getInt("total_questions");
                                int play_time = object.getInt("play_time");
                                // Read with getLong, so values too large for an int still fit.
                                long start_in = object.getLong("start_in");
                                boolean isTaken = object.getBoolean("isTaken");
                                list.add(new HomeChapters(id
                                        ,home_category_sub_id
                                        ,home_category_sets_id
                                        ,home_category_sets_sub_id
                                        ,content_type
                                        ,title
                                        ,cover
                                        ,saved
                                        ,language
                                        ,pricing
                                        ,start_in
                                        ,quiz_id
                                        ,total_questions
                                        ,play_time
                                        ,isTaken
                                        ));
                            }else {
                                list.add(new HomeChapters(id
                                        ,home_category_sub_id
                                        ,home_category_sets_id
                                        ,home_category_sets_sub_id
                                        ,content_type
                                        ,title
                                        ,cover
                                        ,saved
                                ));
                            }
                        }

                        // Redraws the whole list, since it may have shrunk or grown.
                        adapter.notifyDataSetChanged();

                    } catch (Exception ignored) {
                        adapter.notifyDataSetChanged();
                        // The error dialog appears on top of whatever rows were parsed before the
                        // failure.
                        Helper.showError("Error In Sever",this);
                    }
                },
                er -> {
                    // On a network error the list is not cleared, so the rows from the last
                    // successful load stay on screen.
                    loader.setVisibility(View.GONE);
                    Helper.showError("Server Currently Down", this);
                }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() {
                // The user entries go in first, then key, forward_id and forward_from, so any of
                // those three names also present in the user map is overwritten.
                Map<String, String> map = new HashMap<>();
                map.putAll(ApiController.getUser(HomeChapterActivity.this));

                map.put("key", Config.key);
                map.put("forward_id", forward_id);
                map.put("forward_from", forward_from);

                return map;
            }
        };

        // Volley delivers both listeners on the main thread, so they can update the adapter and
        // views directly.
        Config.request(request, this);
    }
}
