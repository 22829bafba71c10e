/*
 * Shows the subjects of the chosen test set as swipeable tabs, one TestChaptersFrag per subject.
 * The set comes from the static TestSetsSub.testSetsSub, which SetsSubAdapter fills just before it
 * starts this screen. Each chapter's language comes from the static
 * TestCategorySub.testCategorySub, which CategorySubAdapter fills. onCreate checks the set, then
 * loadData links the pager to its tabs and posts one request, and the response builds the tabs.
 * onRestart relaunches the activity so the list is fetched again.
 */
package com.teldelor.ui.test;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.StringRequest;
import com.google.android.material.tabs.TabLayout;
import com.teldelor.R;
import com.teldelor.adapter.TabAdapter;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.ui.test.models.TestCategorySub;
import com.teldelor.ui.test.models.TestSetsSub;
import com.teldelor.ui.test.models.TestSubjectChapters;
import com.teldelor.ui.test.models.TestSubjects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestSubjectsActivity extends AppCompatActivity {
    ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Read once, when the activity object is built, so this instance does not see a set chosen
     * later; a relaunch through onRestart reads the static again.
     */
    TestSetsSub testSetsSub = TestSetsSub.testSetsSub;
    ProgressBar loader;
    TabAdapter mMyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjects);
        // Without a set (the process was restored) there is no id to post, so the screen closes.
        if (testSetsSub == null) {
            Toast.makeText(this, "Something went wrong..", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        loadData();
        // Runs after loadData has only queued the request, so the toolbar title is passed to
        // Helper.setTools before any response arrives.
        Helper.setTools(testSetsSub.getTitle(),this);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Relaunch the screen without animation so the subject list is reloaded
        try {
            // finish comes before startActivity so the old instance does not stay on the back
            // stack under the new one; the new instance re-reads the static set and posts again.
            finish();
            startActivity(getIntent());
            // Zero animations make the relaunch look like a refresh of the same screen.
            overridePendingTransition(0,0);
        }catch (Exception e){

        }
    }

    private void loadData() {
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        loader = findViewById(R.id.loader);
        // The adapter starts empty and tabs are added only in the response callback;
        // setupWithViewPager mirrors whatever pages the adapter reports.
        mMyAdapter = new TabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mMyAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The loader is hidden at the top of the success callback, before any parsing.
        loader.setVisibility(View.VISIBLE);
        // POST to test/subjects.php; the body comes from getParams below.
        StringRequest request = new StringRequest(StringRequest.Method.POST, ApiController.getUrl("test/subjects.php"),
                response -> {
                    loader.setVisibility(View.GONE);
                    JSONArray arr = null;
                    try {
                        JSONObject object = new JSONObject(response);
                        arr = object.getJSONArray("res");
                        // Passes whether any subject came back, together with the text to show
                        // when none did.
                        Helper.showEmpty("Test series subjects not available.. we will add soon",arr.length() > 0,TestSubjectsActivity.this);
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject subObject = arr.getJSONObject(i);
                            // Each subject needs id, title and chapters; a missing key throws and
                            // falls through to the Technical Error dialog.
                            String sub_id = subObject.getString("id");
                            String title = subObject.getString("title");
                            String chap = subObject.getString("chapters");

                            // "chapters" holds a JSON document as a string
                            JSONObject jsonObject = new JSONObject(chap);
                            JSONArray chapArray = jsonObject.getJSONArray("chapters");
                            List<TestSubjectChapters> list = new ArrayList<>();
                            for (int c = 0; c < chapArray.length(); c++) {
                                JSONObject chapObj = chapArray.getJSONObject(c);
                                String chapter_id = chapObj.getString("id");
                                String ref_id = chapObj.getString("chapter_id");
                                String chapter_title = chapObj.getString("title");
                                String pricing = chapObj.getString("pricing");
                                // ChaptersAdapter treats start_in and play_time as seconds:
                                // start_in times 1000 feeds its countdown, and play_time divided
                                // by 60 gives the minutes it shows.
                                long start_in = chapObj.getLong("start_in");
                                int quiz_id = chapObj.getInt("quiz_id");
                                int total_questions = chapObj.getInt("total_questions");
                                int play_time = chapObj.getInt("play_time");
                                double positive_point = chapObj.getDouble("positive_point");
                                double negative_point = chapObj.getDouble("negative_point");
                                boolean isTaken = chapObj.getBoolean("isTaken");
                                // Every chapter gets the language of the currently selected
                                // category, not a value from this response.
                                list.add(new TestSubjectChapters(chapter_id, ref_id, chapter_title,TestCategorySub.testCategorySub.getLanguage(),pricing, start_in, quiz_id, total_questions, play_time, positive_point, negative_point,isTaken));
                            }
                            TestSubjects subjects = new TestSubjects(
                                    sub_id,testSetsSub.getId(),title,list
                            );
                            // One tab per subject, in response order, labelled with the subject
                            // title.
                            mMyAdapter.addFragment( new TestChaptersFrag(subjects,this),title);
                        }
                        // Tells the pager and its linked tabs that pages were added, once, after
                        // the whole loop.
                        mMyAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                      // Any parse or type error in the response, at any depth, lands here.
                      DialogHelper.showWarning("Error","Technical Error",this,alertDialog -> {

                      });
                    }
                }, error ->
                DialogHelper.showWarning("Error","Server Error",this,alertDialog -> {

                })) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.putAll(ApiController.getUser(TestSubjectsActivity.this));
                map.put("sets_sub_id", testSetsSub.getId());
                return map;
            }
        };
        // Config.request sends it; the callbacks above run only when a reply or an error comes
        // back.
        Config.request(request, TestSubjectsActivity.this);

    }
}
