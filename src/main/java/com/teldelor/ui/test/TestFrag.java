/*
 * Builds the test home screen: an auto-advancing slider followed by enrolled, suggested and
 * category sections. The requests run as a chain, not in parallel: getSlider's success response
 * calls loadEnrolled, whose success response calls loadSuggestion, whose success response calls
 * loadCategory, each posting the user parameters through Config.request. Each step starts the next
 * before parsing its own data, so a parse error in one section still lets the later ones load,
 * while a network error ends the chain there. Sections start hidden and are shown only when their
 * list is non-empty, and the slider's Timer is cancelled in onDestroyView.
 */
package com.teldelor.ui.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.adapter.ChikuSlider;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.library.SwipeToRefresh;
import com.teldelor.model.ChikuSliderModel;
import com.teldelor.ui.test.adapter.CategoryAdapter;
import com.teldelor.ui.test.adapter.CategorySubAdapter;
import com.teldelor.ui.test.models.TestCategory;
import com.teldelor.ui.test.models.TestCategorySub;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ValidFragment is suppressed because the app builds this fragment with a constructor taking the
 * Activity; an instance made through the empty constructor takes it from onAttach instead.
 */
@SuppressLint("ValidFragment")
public class TestFrag extends Fragment {

    Activity activity;
    public TestFrag(Activity activity) {
        this.activity = activity;
    }

    public TestFrag() {}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only reached with activity null when the empty constructor was used; the cast requires
        // the host context to be an Activity.
        if (activity == null) activity = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // timer exists only once setupSlider has run; cancelling it stops MyTimerTask from posting
        // page changes to the ViewPager after this view is gone.
        if (timer != null) timer.cancel();
    }

    View layout;

    // Slider
    ViewPager viewPager;
    /**
     * Shared by getSlider, which fills it, setupSlider and its adapter, and MyTimerTask, which
     * wraps the page index at its size.
     */
    List<ChikuSliderModel> sliderList = new ArrayList<>();

    // temp

    RecyclerView   recyclerEnrolled, recyclerSuggested, recyclerCategory;
    ProgressBar loader;
    CardView containerEnrolled, containerSuggested, containerCategory;

    SwipeToRefresh refresh;
    /**
     * Created in setupSlider only when at least one slide was parsed, so it stays null otherwise.
     */
    Timer timer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_test,  container, false);
        loader = layout.findViewById(R.id.loader);
        refresh = layout.findViewById(R.id.refresh);

        containerEnrolled = layout.findViewById(R.id.test_enrolled);
        containerSuggested = layout.findViewById(R.id.test_suggested);
        containerCategory = layout.findViewById(R.id.test_category);

        // All three sections stay hidden until their own request returns at least one entry.
        containerEnrolled.setVisibility(View.GONE);
        containerSuggested.setVisibility(View.GONE);
        containerCategory.setVisibility(View.GONE);

        recyclerEnrolled = layout.findViewById(R.id.recycler_test_enrolled);
        recyclerSuggested = layout.findViewById(R.id.recycler_test_suggested);
        recyclerCategory = layout.findViewById(R.id.recycler_test_category);

        // Starts the request chain; enrolled, suggested and category data are loaded only after a
        // successful slider response.
        getSlider();
        // Pull-to-refresh restarts at loadEnrolled, so the slider is not reloaded. The spinner is
        // cleared in loadCategory's response, or by the error of any request in the chain.
        refresh.setOnRefreshListener(this::loadEnrolled);


        return layout;
    }

    private void loadEnrolled() {
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("test/enrolled_category_sub.php"), response -> {
                    // Each step hides the loader again, so the first successful response already
                    // clears it.
                    loader.setVisibility(View.GONE);
                    // The next request is sent before this response is parsed, so a parse failure
                    // below does not stop the suggested and category sections from loading.
                    loadSuggestion();
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.getJSONArray("res");
                        List<TestCategorySub> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {

                            JSONObject data = array.getJSONObject(i);
                            String id = data.getString("id");
                            String category_id = data.getString("category_id");
                            String title = data.getString("title");
                            String cover = data.getString("cover");
                            String language = data.getString("language");
                            int total_chapter = data.getInt("total_chapter");
                            int free_chapter = data.getInt("free_chapter");
                            int completed_quiz = data.getInt("completed_quiz");

                            TestCategorySub testCategorySub = new TestCategorySub(id, category_id, title, cover, language, total_chapter, free_chapter, completed_quiz);
                            list.add(testCategorySub);
                        }
                        // Hiding explicitly also covers a refresh that returns an empty list after
                        // an earlier load showed the section.
                        if (list.size() > 0) containerEnrolled.setVisibility(View.VISIBLE);
                        else containerEnrolled.setVisibility(View.GONE);

                        // The enrolled list passes true to CategorySubAdapter, while the suggested
                        // list below and TestCategorySubActivity pass false.
                        CategorySubAdapter adapter = new CategorySubAdapter(list, true);
                        recyclerEnrolled.setAdapter(adapter);

                    }catch (Exception e) {DialogHelper.showWarning("Error", "Technical Error", layout.getContext(), dialogInterface -> {});}

                } ,
                error -> {
                    loader.setVisibility(View.GONE);
                    // A network error here means loadSuggestion is never called, so neither later
                    // section is refreshed.
                    refresh.setRefreshing(false);
                    DialogHelper.showWarning("Error", "Server Error", layout.getContext(), dialogInterface -> {});
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.putAll(ApiController.getUser(layout.getContext()));
                params.put("category_id", "");
                return params;
            }
        };

        Config.request(request, layout.getContext());
    }

    private void loadSuggestion() {
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("test/suggested_category_sub.php"), response -> {
                    loader.setVisibility(View.GONE);
                    // As in loadEnrolled, the category request goes out before this response is
                    // parsed.
                    loadCategory();
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.getJSONArray("res");
                        List<TestCategorySub> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {

                            JSONObject data = array.getJSONObject(i);
                            String id = data.getString("id");
                            String category_id = data.getString("category_id");
                            String title = data.getString("title");
                            String cover = data.getString("cover");
                            String language = data.getString("language");
                            int total_chapter = data.getInt("total_chapter");
                            int free_chapter = data.getInt("free_chapter");
                            int completed_quiz = data.getInt("completed_quiz");

                            TestCategorySub testCategorySub = new TestCategorySub(id, category_id, title, cover, language, total_chapter, free_chapter, completed_quiz);
                            list.add(testCategorySub);
                        }
                        // Same rule as the enrolled section: shown for one or more entries, hidden
                        // for zero.
                        if (list.size() > 0) containerSuggested.setVisibility(View.VISIBLE);
                        else containerSuggested.setVisibility(View.GONE);

                        CategorySubAdapter adapter = new CategorySubAdapter(list, false);
                        recyclerSuggested.setAdapter(adapter);

                    }catch (Exception e) {DialogHelper.showWarning("Error", "Technical Error", layout.getContext(), dialogInterface -> {});}

                } ,
                error -> {
                    loader.setVisibility(View.GONE);
                    // The chain stops here, so the category section keeps whatever it showed
                    // before.
                    refresh.setRefreshing(false);
                    DialogHelper.showWarning("Error", "Server Error", layout.getContext(), dialogInterface -> {});
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.putAll(ApiController.getUser(layout.getContext()));
                params.put("category_id", "");
                return params;
            }
        };

        Config.request(request, layout.getContext());
    }
    private void loadCategory() {
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("test/category.php"), response -> {
                    // Last step of the chain, so this is the final place the loader is hidden.
                    loader.setVisibility(View.GONE);
                    try {
                        refresh.setRefreshing(false);
                    }catch (Exception e) {}
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.getJSONArray("res");

                        if (array.length() <= 0) {
                            containerCategory.setVisibility(View.GONE);
                        }
                        // Category entries carry only id, title and cover, unlike the sub-category
                        // items of the two earlier sections.
                        List<TestCategory> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {

                            JSONObject data = array.getJSONObject(i);
                            String id = data.getString("id");
                            String title = data.getString("title");
                            String cover = data.getString("cover");

                            TestCategory testCategory = new TestCategory(id, title, cover);
                            list.add(testCategory);
                        }
                        if (list.size() > 0) containerCategory.setVisibility(View.VISIBLE);
                        else containerCategory.setVisibility(View.GONE);

                        // A new adapter replaces the old one on each refresh rather than updating
                        // the existing list.
                        CategoryAdapter adapter = new CategoryAdapter(list);
                        recyclerCategory.setAdapter(adapter);

                    }catch (Exception e) {DialogHelper.showWarning("Error", "Technical Error", layout.getContext(), dialogInterface -> {});}

                } ,
                error -> {
                    loader.setVisibility(View.GONE);
                    refresh.setRefreshing(false);
                    DialogHelper.showWarning("Error", "Server Error", layout.getContext(), dialogInterface -> {});
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.putAll(ApiController.getUser(layout.getContext()));
                params.put("", "");
                return params;
            }
        };

        Config.request(request, layout.getContext());
    }


    private void getSlider() {
        // The slider area is hidden before the request and made visible only after at least one
        // slide has parsed.
        LinearLayout slider_container = layout.findViewById(R.id.slider_container);
        slider_container.setVisibility(View.GONE);
        StringRequest request = new StringRequest(
                Request.Method.POST ,
                ApiController.getUrl("data/slider.php?type=test") ,
                response -> {
                    // Cleared first so each response replaces the slides instead of appending to
                    // them.
                    sliderList.clear();
                    // Called before parsing, so the rest of the screen loads whether or not the
                    // slides parse.
                    loadEnrolled();
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.getJSONArray("res");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject data = array.getJSONObject(i);
                            String id = data.getString("id");
                            String cover = data.getString("cover");
                            String type = data.getString("type");
                            String data_1 = data.getString("data_1");
                            String data_2 = data.getString("data_2");

                            ChikuSliderModel sliderItem = new ChikuSliderModel(id, cover, type, data_1, data_2);
                            sliderList.add(sliderItem);
                        }
                        // With no slides the handler returns here, so setupSlider never runs and
                        // no Timer is started.
                        if (sliderList.size() > 0) slider_container.setVisibility(View.VISIBLE);
                        else return;
                    }catch (Exception ex) {
                        // A parse failure shows the error and returns, skipping setupSlider for
                        // this response.
                        Helper.showError("Error In Sever", layout.getContext());
                        return;
                    }

                    try {
                        setupSlider();
                    }catch (Exception e){}
                } ,
                error -> {
                    // Without a successful slider response loadEnrolled never runs, so the other
                    // sections stay hidden until a pull-to-refresh.
                    loader.setVisibility(View.GONE);
                    Helper.showError("Server Currently Down", layout.getContext());
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.putAll(ApiController.getUser(layout.getContext()));
                return params;
            }
        };


        Config.request(request, layout.getContext());
    }
    private void setupSlider() {
        viewPager = layout.findViewById(R.id.viewPager);
        PageIndicatorView pageIndicatorView = layout.findViewById(R.id.pageIndicatorView);
        // The adapter shares sliderList with the timer task, so both see the same slide count.
        ChikuSlider adapter = new ChikuSlider(activity, sliderList, i -> {
            ChikuSliderModel model = sliderList.get(i);
        });
        viewPager.setAdapter(adapter);
        // One dot per slide; onPageSelected below moves the selection for swipes and for
        // timer-driven page changes alike.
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
        // First tick after 2000 ms, then every 2000 ms, on the Timer's own background thread.
        timer.scheduleAtFixedRate(new MyTimerTask(), 2000, 2000);

        // Turning off clipping to padding, with 60 px side padding, lets the neighbouring slides
        // show at the edges, with 20 px between pages.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(60, 0, 60, 0);
        viewPager.setPageMargin(20);

    }
    /**
     * Advances the slider by one page per tick and wraps to the first page after the last.
     */
    public class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // Timer runs tasks off the main thread, so the ViewPager is changed only inside
            // runOnUiThread.
            activity.runOnUiThread(() -> {
                // When the static ChikuSliderModel.onSliding flag is set, this tick only clears it
                // and leaves the page, so the next automatic move waits one more period.
                if (ChikuSliderModel.onSliding) {
                    ChikuSliderModel.onSliding = false;

                } else {

                    // With three slides the index goes 0, 1, 2 and then back to 0, since 2 is not
                    // below 3 - 1.
                    if (viewPager.getCurrentItem() < sliderList.size() - 1) {
                        viewPager.setCurrentItem( (viewPager.getCurrentItem() + 1) );
                    } else {
                        viewPager.setCurrentItem(0);
                    }
                }
            });
        }

    }

}
