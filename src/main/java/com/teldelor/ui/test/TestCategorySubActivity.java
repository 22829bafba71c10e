/*
 * Lists the sub-categories of the test category held in the static TestCategory.testCategory.
 * onCreate checks that category and finds the views, then loadData posts the user parameters plus
 * category_id to test/category_sub.php through Config.request. The success handler hides the
 * loader, turns each entry of the "res" array into a TestCategorySub and sets a CategorySubAdapter
 * on the recycler. A parse exception shows a Technical Error warning and a network error shows
 * Server Error, both after the loader is hidden.
 */
package com.teldelor.ui.test;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.ui.test.adapter.CategorySubAdapter;
import com.teldelor.ui.test.models.TestCategory;
import com.teldelor.ui.test.models.TestCategorySub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestCategorySubActivity extends AppCompatActivity {

    // required
    TestCategory testCategory = TestCategory.testCategory;

    // temp
    List<TestCategorySub> list = new ArrayList<>();
    RecyclerView recyclerView;
    CategorySubAdapter adapter;
    ProgressBar loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_category_sub);

        // With no category there is no id to send and no title for the toolbar, so the activity
        // finishes; the return stops the views and request from being set up after finish().
        if (testCategory == null) {
            Toast.makeText(this, "Something went wrong..", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // views
        recyclerView = findViewById(R.id.recycler);
        loader = findViewById(R.id.loader);

        // Runs after the views are found because the response callbacks use loader and
        // recyclerView.
        loadData();
        Helper.setTools(testCategory.getTitle(), this);
    }

    private void loadData() {
        StringRequest request = new StringRequest(
                Request.Method.POST,
                ApiController.getUrl("test/category_sub.php") ,
                response -> {
                    loader.setVisibility(View.GONE);
                    // Any missing key or wrong type makes getString or getInt throw, which ends
                    // the whole parse in the catch below, so no adapter is set and no partial list
                    // appears.
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.getJSONArray("res");

                        Helper.showEmpty("Test series not available.. we will add soon", array.length() > 0, this);

                        for (int i = 0; i < array.length(); i++) {

                            JSONObject data = array.getJSONObject(i);
                            String id = data.getString("id");
                            String title = data.getString("title");
                            String cover = data.getString("cover");
                            String language = data.getString("language");
                            int total_chapter = data.getInt("total_chapter");
                            int free_chapter = data.getInt("free_chapter");
                            int completed_quiz = data.getInt("completed_quiz");

                            // The parent id is taken from the current category, not from the
                            // response entry.
                            TestCategorySub testCategorySub = new TestCategorySub(id, testCategory.getId(), title, cover, language, total_chapter, free_chapter, completed_quiz);
                            list.add(testCategorySub);
                        }
                        // Built once after the loop over the full list; with an empty array the
                        // adapter gets an empty list.
                        adapter = new CategorySubAdapter(list, false);
                        recyclerView.setAdapter(adapter);

                    }catch (Exception e) {DialogHelper.showWarning("Error", "Technical Error", this, dialogInterface -> {});}

                } ,
                error -> {
                    loader.setVisibility(View.GONE);
                    DialogHelper.showWarning("Error", "Server Error", this, dialogInterface -> {});
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley calls this while building the POST body; the user parameters go in first,
                // so a category_id key from getUser would be replaced by the one put next.
                params.putAll(ApiController.getUser(TestCategorySubActivity.this));
                params.put("category_id", testCategory.getId());
                return params;
            }
        };

        Config.request(request, this);
    }


}
