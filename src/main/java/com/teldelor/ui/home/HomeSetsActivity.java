/*
 * Shows the sets belonging to the sub-category held in the static HomeCategorySub.homeCategorySub,
 * which is read once when the activity object is built. onCreate shows a toast and finishes when
 * that value is null. Otherwise it picks a list or grid layout from the sub-category's style,
 * binds the adapter to the shared list and calls loadData. loadData posts the key and the
 * sub-category id, rebuilds the list from the res array and notifies the adapter.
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
import com.teldelor.ui.home.adapter.HomeSetsAdapter;
import com.teldelor.ui.home.models.HomeCategorySub;
import com.teldelor.ui.home.models.HomeSets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeSetsActivity extends AppCompatActivity {

    /**
     * Captured at construction, so a value assigned to the static after that is not seen here.
     */
    HomeCategorySub homeCategorySub = HomeCategorySub.homeCategorySub;
    RecyclerView recyclerView;
    List<HomeSets> list = new ArrayList<>();
    HomeSetsAdapter adapter;
    ProgressBar loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_sets);
        if(homeCategorySub==null){
            Toast.makeText(this, "Data Fetching Failed", Toast.LENGTH_SHORT).show();
            finish();
            // finish() does not end onCreate, so this return keeps the rest of the setup from
            // running with a null sub-category.
            return;
        }
        recyclerView = findViewById(R.id.recycler_home_sets);
        loader = findViewById(R.id.loader_home_sets);

        int gridCount = 2;
        // A substring test: any style containing "list", such as "list_small", gives a vertical
        // list, and every other style gives a grid.
        boolean isList = homeCategorySub.getSets_style().contains("list");
        if(isList){
            LinearLayoutManager layoutManager = new LinearLayoutManager(HomeSetsActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        }else{
            // Keeps the default of 2 columns if reading the count throws.
            try { gridCount = homeCategorySub.getSets_grid_count(); } catch (Exception ignored){}
            GridLayoutManager layoutManager = new GridLayoutManager(HomeSetsActivity.this, gridCount);
            recyclerView.setLayoutManager(layoutManager);
        }

        adapter = new HomeSetsAdapter(list,HomeSetsActivity.this, isList);
        recyclerView.setAdapter(adapter);
        loadData();
        Helper.setTools(homeCategorySub.getTitle(), HomeSetsActivity.this);
    }

    private void loadData(){
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("home/sets.php"), response -> {
            // Cleared on every response, so the list shows only the latest answer; after a parse
            // failure it holds the entries parsed before the error.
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
                    String sets_sub_style = keyJson.getString("sets_sub_style");
                    // pos and date must be present, because getString throws JSONException for a
                    // missing key and that sends the whole response to the catch below.
                    String pos = keyJson.getString("pos");
                    String last_update = keyJson.getString("date");
                    int sets_sub_grid_count = keyJson.getInt("sets_sub_grid_count");
                    // 1 means the set has sub-sets; any other integer gives false.
                    boolean sets_sub = keyJson.getInt("have_sets_sub") ==1;
                    list.add(new HomeSets(id, title,  cover, sets_sub_style, sets_sub_grid_count, sets_sub));
                }
                adapter.notifyDataSetChanged();
            }catch (Exception ex){
                adapter.notifyDataSetChanged();
                Helper.showError("Error In Sever", HomeSetsActivity.this);
            }

        }, error -> {
            loader.setVisibility(View.GONE);
            // On a network error the loader is hidden and the list is left as it was.
            Helper.showError("Server Currently Down", HomeSetsActivity.this);
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Sends Config.key and the sub-category id, not the user fields that the home tab
                // sends.
                params.put("key", Config.key);
                params.put("sub", homeCategorySub.getId());
                return params;
            }
        };
        Config.request(request, HomeSetsActivity.this);
    }


}
