/*
 * Shows the user's saved chapters in two lists, a "recent" list and a paged "all" list, both
 * fetched by POST from the saved-chapters endpoint. onCreate sets up both adapters and calls only
 * loadRecent. Its success or error callback then calls loadAll, so the two requests always run one
 * after the other. Later pages of the all list load when the NestedScrollView reaches its bottom,
 * and the haveMore and loaded flags gate each page. A click on any item sets canShowAd, and the
 * next onRestart consumes it to show an interstitial ad once.
 */
package com.teldelor.saved;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.ads.AdCall;
import com.teldelor.ads.AdCode;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.Helper;
import com.teldelor.inter.Click;
import com.teldelor.ui.home.adapter.HomeChapterAdapter;
import com.teldelor.ui.home.models.HomeChapters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SavedArticleActivity extends AppCompatActivity {

    RecyclerView recyclerRecent;
    RecyclerView recyclerAll;
    List<HomeChapters> recentList = new ArrayList<>();
    HomeChapterAdapter recentAdapter;
    HomeChapterAdapter allAdapter;
    List<HomeChapters> allList = new ArrayList<>();
    ProgressBar loader;
    NestedScrollView nested;
    /**
     * last is the number of all-list entries received so far and is sent as the "last" parameter
     * of the next page. allCount and recentCount count the parsed entries of each list and decide
     * the empty state.
     */
    int last, allCount, recentCount;
    /**
     * haveMore records whether the previous all-page held more than 15 entries. loaded is false
     * while an all-request is in flight.
     */
    boolean haveMore, loaded;

    /**
     * Set by a click in either list and cleared in onRestart, so one click leads to at most one ad
     * on return.
     */
    boolean canShowAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_article);

        recyclerRecent = findViewById(R.id.recycler_recent);
        recyclerAll = findViewById(R.id.recycler_all);
        loader = findViewById(R.id.loader);
        nested = findViewById(R.id.nested);
        recentAdapter = new HomeChapterAdapter(recentList, this, false, new Click() {
            @Override
            public void onClick(String args) {
                canShowAd=true;
            }
        });

        allAdapter = new HomeChapterAdapter(allList, this, true, new Click() {
            @Override
            public void onClick(String args) {
                canShowAd=true;
            }
        });

        recyclerRecent.setAdapter(recentAdapter);
        recyclerAll.setAdapter(allAdapter);


        // Only the recent request starts here; loadAll is chained from both of its callbacks.
        loadRecent();

        // With nested scrolling off, the NestedScrollView scrolls both lists as one page, so its
        // scroll listener is what sees the end of the content.
        recyclerAll.setNestedScrollingEnabled(false);
        recyclerRecent.setNestedScrollingEnabled(false);


        nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            View child = nested.getChildAt(nested.getChildCount() - 1);
            // diff is the gap between the bottom of the last child and the bottom of the visible
            // area. For example, a child bottom of 2400, a height of 800 and a scrollY of 1600
            // give 0, which means the end has been reached.
            int diff = (child.getBottom() - (nested.getHeight() + nested.getScrollY()));
            if (diff == 0) {
                // loaded is false until the current page is parsed, so repeated scroll events at
                // the bottom cannot start a second request.
                if (haveMore && loaded) loadAll();
            }
        });

        Helper.setTools("Saved Article", this);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        if (canShowAd) {
            // Cleared before the ad is requested, so a later restart without a new click shows
            // nothing.
            canShowAd=false;
            AdCode.showInt(this, new AdCall() {
                @Override
                public void next() {
                }

                @Override
                public void failed() {

                }
            });
        }
    }

    private void loadRecent() {
        Config.request(new StringRequest(Request.Method.POST, ApiController.getUrl("home/saved_chapters.php?type=recent"), response -> {
            // Called before parsing, so the all list still loads when the recent response fails to
            // parse.
            loadAll();
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray array = jsonObject.getJSONArray("res");
                List<HomeChapters> list = new ArrayList<>();

                for (int i = 0; i < array.length(); i++) {
                    JSONObject chapter = array.getJSONObject(i);
                    String id = chapter.getString("id");
                    String home_category_sub_id = chapter.getString("home_category_sub_id");
                    String home_category_sets_id = chapter.getString("home_category_sets_id");
                    String home_category_sets_sub_id = chapter.getString("home_category_sets_sub_id");
                    String content_type = chapter.getString("content_type");
                    String title = chapter.getString("title");
                    String cover = chapter.getString("cover");
                    // These values are read but unused. getString throws when a key is absent,
                    // which sends the whole response to the catch block.
                    chapter.getString("pos");
                    chapter.getString("status");
                    chapter.getString("date");
                    boolean saved = chapter.getBoolean("saved");

                    // Quiz entries are left out of the recent list but still counted in
                    // recentCount, which affects the empty check in loadAll.
                    if (!content_type.contains("quiz")) {
                        list.add(new HomeChapters(id, home_category_sub_id, home_category_sets_id, home_category_sets_sub_id, content_type, title, cover, saved));
                    }
                    recentCount++;
                }


                // Inserted only after the whole loop, so one bad entry discards the entire batch.
                recentAdapter.insertData(list);

            } catch (Exception e) {
                Helper.showEmpty("No Saved Chapters Found", false, this);
                Helper.showError("Error In Sever", this);
            }
        }, error -> {
            loadAll();
            Helper.showEmpty("No Saved Chapters Found", false, this);
            Helper.showError("Server Currently Down", this);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();

                map.putAll(ApiController.getUser(SavedArticleActivity.this));

                // Put after the user map, so it overwrites any "key" entry that map contains.
                map.put("key", Config.key);
                return map;
            }
        }, this);
    }

    private void loadAll() {

        // Set false before the request so the scroll listener cannot fire another page until this
        // one is parsed.
        loaded = false;
        loader.setVisibility(View.VISIBLE);

        Config.request(new StringRequest(Request.Method.POST, ApiController.getUrl("home/saved_chapters.php?type=all"), response -> {
            loader.setVisibility(View.GONE);
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray array = jsonObject.getJSONArray("res");
                List<HomeChapters> list = new ArrayList<>();

                for (int i = 0; i < array.length(); i++) {
                    JSONObject chapter = array.getJSONObject(i);
                    String id = chapter.getString("id");
                    String home_category_sub_id = chapter.getString("home_category_sub_id");
                    String home_category_sets_id = chapter.getString("home_category_sets_id");
                    String home_category_sets_sub_id = chapter.getString("home_category_sets_sub_id");
                    String content_type = chapter.getString("content_type");
                    String title = chapter.getString("title");
                    String cover = chapter.getString("cover");
                    chapter.getString("pos");
                    chapter.getString("status");
                    chapter.getString("date");

                    boolean saved = chapter.getBoolean("saved");
                    list.add(new HomeChapters(id, home_category_sub_id, home_category_sets_id, home_category_sets_sub_id, content_type, title, cover, saved));
                    // last grows once per entry. Two pages of 20 entries send 0 and then 20 as
                    // "last".
                    last++;
                    allCount++;
                }


                allAdapter.insertData(list);

                // More pages are expected only after a page of more than 15 entries. A page of 16
                // keeps paging on, while a page of exactly 15 stops it.
                haveMore = list.size() > 15;
                loaded = true;

                // The empty view is shown only when neither list received any entry, counting quiz
                // entries from the recent list.
                if (recentCount == 0 && allCount == 0) {
                    Helper.showEmpty("No Saved Chapters Found", false, this);
                }

            } catch (Exception e) {
                // The second argument tells the helper whether either list already holds items.
                Helper.showEmpty("No Saved Chapters Found", !recentList.isEmpty() || !allList.isEmpty(), this);
                Helper.showError("Error In Sever", this);
            }
        }, error -> {
            loader.setVisibility(View.GONE);
            Helper.showEmpty("No Saved Chapters Found", !recentList.isEmpty() || !allList.isEmpty(), this);
            Helper.showError("Server Currently Down", this);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.putAll(ApiController.getUser(SavedArticleActivity.this));

                map.put("key", Config.key);
                map.put("last", last + "");
                return map;
            }
        }, this);
    }

}
