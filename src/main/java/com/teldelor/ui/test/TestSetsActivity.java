/*
 * Shows the test sets of the sub-category held in the static TestCategorySub.testCategorySub, one
 * tab per set. onCreate binds a TabAdapter to the ViewPager and TabLayout, then loadData posts the
 * user parameters and category_sub_id to test/sets.php. Each response entry becomes a TestSets
 * with its sub-entries, a TestSetsSubFrag tab and an element of the static TestSets.testSetsList.
 * Meanwhile the chapter and free counts of all sub-entries are summed for setDetails, which fills
 * the header card.
 */
package com.teldelor.ui.test;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.tabs.TabLayout;
import com.teldelor.R;
import com.teldelor.adapter.TabAdapter;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.ui.test.models.TestCategorySub;
import com.teldelor.ui.test.models.TestSets;
import com.teldelor.ui.test.models.TestSetsSub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestSetsActivity extends AppCompatActivity {

    // required
    TestCategorySub categorySub = TestCategorySub.testCategorySub;

    // header
    CardView details_card;

    // temp
    ProgressBar loader;
    TabLayout tabLayout;
    ViewPager viewPager;
    TabAdapter mMyAdapter;

    // extra
    int total_chapter;
    /**
     * total_chapter and free_chapter start at zero and are summed over every sub-entry of every
     * set in the response.
     */
    int free_chapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sets);

        if (categorySub == null) {
            Toast.makeText(this, "Something went wrong..", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // views
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        loader = findViewById(R.id.loader);
        details_card = findViewById(R.id.details_card);

        // INVISIBLE keeps the card's space in the layout; setDetails shows it only after a
        // response has parsed without error.
        details_card.setVisibility(View.INVISIBLE);


        mMyAdapter = new TabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mMyAdapter);
        // Tabs are taken from the adapter's pages, which are empty until the response adds one per
        // set.
        tabLayout.setupWithViewPager(viewPager);


        loadData();
        Helper.setTools(categorySub.getTitle(), this);
    }


    private void loadData() {
        StringRequest request = new StringRequest(
                Request.Method.POST ,
                ApiController.getUrl("test/sets.php") ,
                response -> {
                    loader.setVisibility(View.GONE);
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.getJSONArray("res");

                        Helper.showEmpty(
                                "Test series not available.. we will add soon" ,
                                array.length() > 0,
                                this
                        );

                        List<TestSets> lists = new ArrayList<>();

                        for (int i = 0; i < array.length(); i++) {

                            JSONObject obj = array.getJSONObject(i);
                            String id = obj.getString("id");
                            String title = obj.getString("title");
                            // sets_sub holds a JSON string, not a nested array, so it is parsed
                            // again as an object whose sets_sub key holds the array.
                            String sets_sub = obj.getString("sets_sub");
                            JSONArray sets_subArray = new JSONObject(sets_sub).getJSONArray("sets_sub");

                            List<TestSetsSub> listSub = new ArrayList<>();
                            for (int j = 0; j < sets_subArray.length(); j++) {
                                JSONObject objSub = sets_subArray.getJSONObject(j);

                                String idSub = objSub.getString("id");
                                String sets_id = objSub.getString("sets_id");
                                String titleSub = objSub.getString("title");
                                int total_chaptersSub = objSub.getInt("total_chapters");
                                // total_free feeds only the free_chapter sum; it is not passed
                                // into TestSetsSub.
                                int free_chapterSub = objSub.getInt("total_free");


                                TestSetsSub testSetsSub = new TestSetsSub(idSub, sets_id, titleSub, total_chaptersSub);
                                listSub.add(testSetsSub);

                                // Example: sub-entries with total_chapters 5 and 3 and total_free
                                // 1 and 0, in one set or split across two, give 8 total and 1
                                // free.
                                total_chapter += total_chaptersSub;
                                free_chapter += free_chapterSub;
                            }
                            // The parent id comes from the current sub-category, not from the
                            // response.
                            TestSets testSets = new TestSets(id, categorySub.getId(), title, listSub);

                            // Tabs are added in response order and titled with the set title.
                            mMyAdapter.addFragment(new TestSetsSubFrag(testSets), title);
                            lists.add(testSets);
                        }

                        // Called once after all tabs are added so the pager and its TabLayout pick
                        // up the new pages.
                        mMyAdapter.notifyDataSetChanged();

                        // The static list is replaced only after every set has parsed, so a parse
                        // error leaves its earlier content in place.
                        TestSets.testSetsList.clear();
                        TestSets.testSetsList.addAll(lists);

                        setDetails();

                    }catch (Exception e) {DialogHelper.showWarning("Error", "Technical Error", this, dialogInterface -> {});}
                } ,
                error -> DialogHelper.showWarning("Error", "Server Error", this, dialogInterface -> {})
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.putAll(ApiController.getUser(TestSetsActivity.this));
                params.put("category_sub_id", categorySub.getId());
                return params;
            }
        };

        Config.request(request, this);
    }


    private void setDetails() {
        details_card.setVisibility(View.VISIBLE);

        TextView tvTitle = findViewById(R.id.title);
        TextView tvLanguages = findViewById(R.id.languages);
        TextView tvTotalQuiz = findViewById(R.id.total_quiz);
        TextView tvFreeQuiz = findViewById(R.id.free_quiz);

        String title = categorySub.getTitle();
        String languages = "Available in : " + categorySub.getLanguage();
        // For the example above this reads "8 Total tests" and the next line "1 Free tests".
        String totalQuiz = total_chapter + " Total tests";
        String freeQuiz = free_chapter + " Free tests";


        tvTitle.setText(title);
        tvLanguages.setText(languages);
        tvTotalQuiz.setText(totalQuiz);
        tvFreeQuiz.setText(freeQuiz);

    }
}
