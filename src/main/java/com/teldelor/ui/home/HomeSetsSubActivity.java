/*
 * Shows the sub-sets of the set held in the static HomeSets.homeSets, which is read once when the
 * activity object is built. onCreate shows a toast and finishes when that value is null. Otherwise
 * it picks a list or grid layout from the set's sub-style, binds the adapter to the shared list
 * and calls loadData. loadData posts the key and the set id, rebuilds the list from the res array
 * and notifies the adapter.
 */
package com.teldelor.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.Helper;
import com.teldelor.ui.home.adapter.HomeSetsSubAdapter;
import com.teldelor.ui.home.models.HomeSets;
import com.teldelor.ui.home.models.HomeSetsSub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeSetsSubActivity extends AppCompatActivity {

    /**
     * Captured at construction, so a value assigned to the static after that is not seen here.
     */
    HomeSets homeSetsData = HomeSets.homeSets;
    RecyclerView recyclerView;
    List<HomeSetsSub> list = new ArrayList<>();
    HomeSetsSubAdapter adapter;
    ProgressBar loader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_sets_sub);

        if(homeSetsData==null){
            Toast.makeText(this, "Data Fetching Failed", Toast.LENGTH_SHORT).show();
            finish();
            // finish() does not end onCreate, so this return keeps the views and the request from
            // being set up for a null set.
            return;
        }
        recyclerView = findViewById(R.id.recycler_home_sets_sub);
        loader = findViewById(R.id.loader_home_sets_sub);

        int gridCount = 2;
        // Any sub-style containing "list" gives a vertical list; every other value gives a grid.
        boolean isList = homeSetsData.getSets_sub_style().contains("list");
        if(isList){
            LinearLayoutManager layoutManager = new LinearLayoutManager(HomeSetsSubActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        }else{
            // Keeps the default of 2 columns if reading the count throws.
            try { gridCount = homeSetsData.getSets_sub_grid_count(); } catch (Exception ignored){}
            GridLayoutManager layoutManager = new GridLayoutManager(HomeSetsSubActivity.this, gridCount);
            recyclerView.setLayoutManager(layoutManager);
        }

        adapter = new HomeSetsSubAdapter(list,HomeSetsSubActivity.this, isList);
        recyclerView.setAdapter(adapter);
        loadData();
        Helper.setTools(homeSetsData.getTitle(), HomeSetsSubActivity.this);
    }

    private void loadData(){
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("home/sets_sub.php"), response -> {
            // Cleared on every response; after a parse failure the list holds the entries parsed
            // before the error, and the adapter is still notified.
            list.clear();
            loader.setVisibility(View.GONE);

            try{
                JSONObject jsonObject = new JSONObject(response);
                JSONArray dataArray = jsonObject.getJSONArray("res");
                for(int i=0;i<dataArray.length();i++){
                    JSONObject keyJson = dataArray.getJSONObject(i);
                    String id = keyJson.getString("id");
                    String title = keyJson.getString("title");
                    String cover = keyJson.getString("cover");
                    String chapter_style = keyJson.getString("chapter_style");
                    // pos and date must be present, because getString throws JSONException for a
                    // missing key and that sends the whole response to the catch below.
                    String pos = keyJson.getString("pos");
                    String last_update = keyJson.getString("date");
                    // getInt also accepts a numeric string such as "3"; a non-numeric value throws
                    // and is reported as a server error.
                    int chapter_grid_count = keyJson.getInt("chapter_grid_count");
                    list.add(new HomeSetsSub(id, title,  cover, chapter_style, chapter_grid_count));
                }
                adapter.notifyDataSetChanged();
            }catch (Exception ex){
                adapter.notifyDataSetChanged();
                Helper.showError("Error In Sever", HomeSetsSubActivity.this);
            }

        }, error -> {
            // On a network error the loader is hidden and the list is left as it was.
            loader.setVisibility(View.GONE);
            Helper.showError("Server Currently Down", HomeSetsSubActivity.this);
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("key", Config.key);
                // Sends Config.key and the set's id under "sets", not user fields.
                params.put("sets", homeSetsData.getId());
                return params;
            }
        };
        Config.request(request, HomeSetsSubActivity.this);
    }



}
