/*
 * Builds the home tab: a pager of slides at the top, a drag-reorderable list of categories with
 * their sub-items, and shortcut buttons to downloads, saved articles and saved questions.
 * onCreateView wires the views, then getSlider fetches the slides. Its response handler calls
 * loadHomeData, so the category list is requested only after the slider request has answered. A
 * drag in the list swaps entries in the shared list and sends the new order through
 * updatePosition. setupSlider starts a Timer whose MyTimerTask advances the pager on the UI
 * thread, onDestroyView cancels it, and pull-to-refresh resets counter and reloads only the
 * categories.
 */
package com.teldelor.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.account.Account;
import com.teldelor.activity.DownloadsActivity;
import com.teldelor.adapter.ChikuSlider;
import com.teldelor.ads.AdCode;
import com.teldelor.ads.AdsHelper;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.Helper;
import com.teldelor.inter.Click;
import com.teldelor.library.SwipeToRefresh;
import com.teldelor.model.ChikuSliderModel;
import com.teldelor.saved.SavedArticleActivity;
import com.teldelor.saved.SavedQuestionActivity;
import com.teldelor.ui.home.adapter.HomeCategoryAdapter;
import com.teldelor.ui.home.models.HomeCategory;
import com.teldelor.ui.home.models.HomeCategorySub;
import com.rd.PageIndicatorView;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFrag extends Fragment {

    /**
     * Host activity used by the adapters, for UI-thread posting and for errors; it stays null
     * after the no-argument constructor until onAttach fills it.
     */
    Activity activity;
    /**
     * Receives the golden button press.
     */
    Click click;
    public HomeFrag(Activity activity, Click click) {
        this.activity = activity;
        this.click = click;
    }

    /** For the system's re-creation; the host then replaces it with a new tab. */
    public HomeFrag() {}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so this fallback gives the adapters the attaching
        // activity when the system re-created the fragment through the no-argument constructor.
        if (activity == null) activity = (Activity) context;
    }
    View layout;
    SwipeToRefresh refresh;
    ProgressBar loader;
    RecyclerView recycler;

    /**
     * The same list instance the adapter draws from. A null entry is the placeholder loadHomeData
     * puts at the front when native ads are on, and drags swap entries in place.
     */
    List<HomeCategory> list = new ArrayList<>();
    HomeCategoryAdapter adapter;

    ViewPager viewPager;
    /**
     * Filled by getSlider and read by the pager adapter and by MyTimerTask for its wrap-around.
     */
    List<ChikuSliderModel> sliderList = new ArrayList<>();
    /**
     * Holds only the latest Timer from setupSlider, and that is the one onDestroyView cancels.
     */
    Timer timer;
    /**
     * Counts the non-empty categories added since the last reset. The ad placeholder is inserted
     * only while it is 0, so a reload that does not reset it adds no placeholder.
     */
    int counter = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_home, container, false);

        refresh = layout.findViewById(R.id.refresh);
        loader = layout.findViewById(R.id.loader_home);

        recycler = layout.findViewById(R.id.recycler_home);
        adapter = new HomeCategoryAdapter(list, activity);
        recycler.setAdapter(adapter);


        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // Resetting first lets the reload put the ad placeholder at the top again; a
                // refresh reloads the categories only, not the slider.
                counter = 0;
                loadHomeData();
            }
        });



        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int targetPosition = target.getAdapterPosition();
                int fromPosition = viewHolder.getAdapterPosition();
                // Nothing may be dropped onto position 0, which keeps the first row (the ad
                // placeholder when ads are on) in place.
                if(targetPosition == 0)
                    return false;
                else{
                    // The swap is applied locally first so the row moves at once; the server is
                    // told afterwards and its answer is not awaited.
                    Collections.swap(list, fromPosition, targetPosition);
                    adapter.notifyItemMoved(fromPosition, targetPosition);

                    // Builds parallel comma lists of category ids and their list indexes, skipping
                    // null placeholders. Example: [null, A(id 7), B(id 9)] with B dragged to 1
                    // becomes [null, B, A]; index 0 is skipped, giving ids "9,7" and positions
                    // "1,2". Indexes are counted with the placeholder included.
                    StringBuilder catIds = new StringBuilder();
                    StringBuilder positions = new StringBuilder();
                    for(int x = 0; x < list.size(); x++){
                        if(list.get(x) != null){
                            if(list.size()-1 == x){
                                catIds.append(list.get(x).getId());
                                positions.append(x);
                            }else{
                                catIds.append(list.get(x).getId()).append(",");
                                positions.append(x).append(",");
                            }
                        }
                    }
                    updatePosition(catIds.toString(), positions.toString(), new Account(layout.getContext()).getId());
                }
                // Returning false skips ItemTouchHelper's onMoved callback; the swap and
                // notifyItemMoved above have already moved the row.
                return false;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Drag works in all four directions only while Helper.isHomeCategoryDraggable is
                // set, and the flag is read whenever the helper asks for movement flags. Swipe
                // flags are always 0, so onSwiped never runs.
                final int dragFlags = Helper.isHomeCategoryDraggable ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END : 0;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recycler);


        RelativeLayout main_btn_pdf = layout.findViewById(R.id.main_btn_pdf);
        RelativeLayout main_btn_article = layout.findViewById(R.id.main_btn_article);
        RelativeLayout main_btn_fav = layout.findViewById(R.id.main_btn_fav);
        main_btn_pdf.setOnClickListener(v -> {
            startActivity(new Intent(layout.getContext(), DownloadsActivity.class));
            AdCode.showOnBackToHome = true;
        });
        main_btn_article.setOnClickListener(v -> {
            startActivity(new Intent(layout.getContext(), SavedArticleActivity.class));
            AdCode.showOnBackToHome = true;
        });
        main_btn_fav.setOnClickListener(v -> {
            startActivity(new Intent(layout.getContext(), SavedQuestionActivity.class));
            AdCode.showOnBackToHome = true;
        });


        // This also starts the category load, because loadHomeData is called from the slider's
        // response handler.
        getSlider();

        ShimmerTextView shimmerTextView = layout.findViewById(R.id.shimmer);

        Shimmer shimmer = new Shimmer();
        shimmer.start(shimmerTextView);

        layout.findViewById(R.id.main_btn_golden).setOnClickListener(v -> {
            // Hands the press to the Click given to the constructor, with an empty string.
            click.onClick("");
        });

        // Account.acStatus is read once, when the view is built, so a later change of status does
        // not show or hide the button.
        if(Account.acStatus.equals("4")||Account.acStatus.equals("5")||Account.acStatus.equals("6"))
            layout.findViewById(R.id.main_btn_golden).setVisibility(View.GONE);


        return layout;
    }



    private void getSlider(){
        // The container stays hidden unless at least one slide parses, so an empty or failed
        // slider takes no space.
        LinearLayout slider_container = layout.findViewById(R.id.slider_container);
        slider_container.setVisibility(View.GONE);
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("data/slider.php?type=home"), response -> {
            sliderList.clear();
            // Called before parsing, so the categories load even when the slide JSON is malformed
            // or empty.
            loadHomeData();
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray dataArray = jsonObject.getJSONArray("res");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject keyJson = dataArray.getJSONObject(i);
                    String id = keyJson.getString("id");
                    String cover = keyJson.getString("cover");
                    String type = keyJson.getString("type");
                    String url = keyJson.getString("data_1");
                    String data_2 = keyJson.getString("data_2");
                    sliderList.add(new ChikuSliderModel(id, cover, type, url, data_2));
                }
                // With zero slides the method returns with the container hidden, and no pager or
                // Timer is set up.
                if (sliderList.size()<=0) {
                    return;
                }
                slider_container.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                // A parse failure shows an error and returns before setupSlider, so no Timer is
                // started.
                Helper.showError("Error In Sever", layout.getContext());
                return;
            }
            try{
                // Exceptions while binding the pager are swallowed, and the container stays
                // visible.
                setupSlider();

            }catch (Exception ignored){}
        }, error -> {
            Helper.showError("Server Currently Down", layout.getContext());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Sends only the user fields that ApiController.getUser supplies.
                params.putAll(ApiController.getUser(layout.getContext()));
                return params;
            }
        };
        Config.request(request, layout.getContext());
    }

    /**
     * Binds the slides to the pager and starts auto-advance. Each call schedules a new Timer,
     * cancelled when the view goes.
     */
    private void setupSlider(){
        viewPager = layout.findViewById(R.id.viewPager);
        PageIndicatorView pageIndicatorView  = layout.findViewById(R.id.pageIndicatorView);

        ChikuSlider sliderAdapter = new ChikuSlider(activity, sliderList, position -> {
            ChikuSliderModel obj = sliderList.get(position);
        });

        viewPager.setAdapter(sliderAdapter);

        // The indicator gets one dot per slide, and the listener below moves its selection with
        // each page change, including timer-driven ones.
        pageIndicatorView.setCount(sliderList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                pageIndicatorView.setSelection(i);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        timer = new Timer();
        // The first advance comes after 2 s, then one every 2 s at a fixed rate.
        int delay = 2000;
        int period = 2000;
        timer.scheduleAtFixedRate(new MyTimerTask(),delay,period);

        // Let neighbouring slides peek in at the edges
        viewPager.setClipToPadding(false);
        viewPager.setPadding(60,0,60,0);
        viewPager.setPageMargin(20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further ticks, so MyTimerTask no longer posts page changes for a
        // destroyed view.
        if (timer != null) timer.cancel();
    }

    /**
     * Runs on the Timer's background thread, so it posts the page change to the UI thread, where
     * the ViewPager must be changed.
     */
    public class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            try {
                activity.runOnUiThread(() -> {
                    // When onSliding is set, this tick skips the advance once and clears the flag,
                    // so the next advance comes a full period later.
                    if(ChikuSliderModel.onSliding){
                        ChikuSliderModel.onSliding = false;
                        return;
                    }
                    // Steps forward and wraps: with 3 slides the items go 0, 1, 2, 0.
                    if (viewPager.getCurrentItem() < sliderList.size() - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else {
                        viewPager.setCurrentItem(0);
                    }
                });
            } catch (Exception ignored){}
        }
    }

    /**
     * Posts the comma lists from onMove along with the user fields. A reply containing "success"
     * is only logged, any other reply shows "Shifting Error", and a network failure is only
     * logged, so the local order stays as dragged in every case.
     */
    private void updatePosition(String cat_id, String pos, String uid){
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("home/change_pos.php"), response -> {
            if(response.contains("success"))
                Log.d("updated_position", "updatePosition: $response");
            else
                Helper.showError("Shifting Error", activity);
        }, error -> {
            Log.d("updated_position", "loadData: " + error.toString());
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.putAll(ApiController.getUser(layout.getContext()));
                params.put("cat", cat_id);
                params.put("pos", pos);
                params.put("uid", uid);
                return params;
            }
        };
        Config.request(request, layout.getContext());
    }

    private void loadHomeData(){

        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("home/category.php"), response -> {
            // Cleared before parsing, so a parse error leaves whatever was added before the
            // failure, and the adapter is notified of it.
            list.clear();
            // The success path and the error path both hide the loader and stop the refresh
            // spinner; setRefreshing has its own guard so a failure there does not skip parsing.
            loader.setVisibility(View.GONE);
            try { refresh.setRefreshing(false); } catch (Exception ex){}
            try{
                JSONObject jsonObject = new JSONObject(response);
                JSONArray dataArray = jsonObject.getJSONArray("res");
                // The flag passed is true when any category came back.
                Helper.showEmpty("No any books and sessions available.. we will add soon", dataArray.length()>0, requireActivity());
                for(int i=0;i<dataArray.length();i++){
                    JSONObject keyJson = dataArray.getJSONObject(i);
                    String id = keyJson.getString("id");
                    String title = keyJson.getString("title");
                    String sub_style = keyJson.getString("sub_style");
                    int pos = keyJson.getInt("pos");
                    int sub_grid_count = keyJson.getInt("sub_grid_count");
                    // The sub field is itself a JSON string holding an object with a sub array, so
                    // it is parsed a second time.
                    String sub = keyJson.getString("sub");
                    JSONObject subObject = new JSONObject(sub);
                    JSONArray subArray = subObject.getJSONArray("sub");
                    List<HomeCategorySub> subList = new ArrayList<>();
                    for(int z=0;z<subArray.length();z++) {
                        JSONObject subJson = subArray.getJSONObject(z);
                        String subId = subJson.getString("id");
                        String subTitle = subJson.getString("title");
                        String subCover = subJson.getString("cover");
                        String sets_style = subJson.getString("sets_style");
                        int sets_grid_count = subJson.getInt("sets_grid_count");
                        // have_sets is 1 for true; any other integer becomes false.
                        boolean have_sets = subJson.getInt("have_sets")==1;
                        subList.add(new HomeCategorySub(subId, subTitle,  subCover, sets_style, sets_grid_count, have_sets));
                    }

                    // Categories with no sub-items are dropped and do not count toward counter.
                    if(subList.size()>0){
                        // The placeholder is added once, before the first kept category, and only
                        // when ads are on and NATIVE_ID is longer than 5 characters. Example:
                        // three non-empty categories with ads on give [null, c1, c2, c3], and a
                        // pull-to-refresh resets counter and rebuilds the same shape.
                        if(AdsHelper.isAds && AdsHelper.NATIVE_ID.length()>5 && counter == 0) list.add(null);
                        counter++;
                        list.add(new HomeCategory(id, title, sub_style,  pos, sub_grid_count, subList));
                    }
                }
                // The list keeps the response order; pos is stored in each HomeCategory but is not
                // used for sorting here.
                adapter.notifyDataSetChanged();

            }catch (Exception ex){
                adapter.notifyDataSetChanged();
                Helper.showError("Error In Sever", layout.getContext());
            }

        }, error -> {
            loader.setVisibility(View.GONE);
            try { refresh.setRefreshing(false); } catch (Exception ex){}
            Helper.showError("Error In Severs", layout.getContext());
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Same user fields as the slider request.
                params.putAll(ApiController.getUser(layout.getContext()));
                return params;
            }
        };
        Config.request(request, layout.getContext());
        
    }





}
