/*
 * Shows every subcategory of one home category as a list or a grid, taken from the static
 * HomeCategory.homeCategory. That field is copied when the activity object is constructed, so the
 * caller must set it before launching; if it is null, onCreate fails at getSub_style. No network
 * call is made: the category's own sublist goes straight to the adapter, and the loader is hidden
 * at once.
 */
package com.teldelor.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.helper.Helper;
import com.teldelor.ui.home.adapter.HomeCategorySubAdapter;
import com.teldelor.ui.home.models.HomeCategory;

public class HomeCategoryFull extends AppCompatActivity {
    RecyclerView recyclerView;
    ProgressBar loader;
    HomeCategorySubAdapter adapter;
    /**
     * Copied once, when the activity is constructed; a later change to the static does not reach
     * this screen.
     */
    HomeCategory homeCategory = HomeCategory.homeCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_category_full);

        recyclerView = findViewById(R.id.recycler_home_subFUll);
        loader = findViewById(R.id.loader_home_subFull);

        // Any style containing "list" gives a vertical list; every other style, such as "grid",
        // gives a grid.
        if(homeCategory.getSub_style().contains("list")){
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
        }else {
            int grid = 2;
            try {
                // If this getter throws, the grid keeps its default of 2 columns.
                grid = homeCategory.getSub_grid_count();
            }catch (Exception e){}
            GridLayoutManager manager = new GridLayoutManager(this,grid);
            recyclerView.setLayoutManager(manager);
        }

        // The last argument repeats the "list" test, so the adapter's item layout matches the
        // layout manager chosen above.
        adapter = new HomeCategorySubAdapter(homeCategory.getSubList(),this,true,homeCategory.getSub_style().contains("list"));
        recyclerView.setAdapter(adapter);

        loader.setVisibility(View.GONE);




        Helper.setTools(homeCategory.getTitle(),this);

    }
}
