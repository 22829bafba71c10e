/*
 * Walks the test-series screens against a freshly started StubServer with the seeded user logged
 * in: the test tab's slider, suggestions and categories, the path from a category down to a quiz
 * and its result, chapters not yet live, re-attempts of played chapters, failed refreshes,
 * recreation of the screens, and chapter rows that are reused. Screens are reached by clicking
 * rows, with each started activity taken through next(), or by setting the static TestCategorySub
 * and TestSetsSub values and launching directly. Waits go through AppRunner so views loaded
 * asynchronously are found before any assertion.
 */
package com.teldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.teldelor.account.Account;
import com.teldelor.server.StubServer;
import com.teldelor.start.AppRunner;
import com.teldelor.ui.quizy.QuizActivity;
import com.teldelor.ui.quizy.QuizResultActivity;
import com.teldelor.ui.test.TestCategorySubActivity;
import com.teldelor.ui.test.TestSetsActivity;
import com.teldelor.ui.test.TestSubjectsActivity;
import com.teldelor.ui.test.adapter.ChaptersAdapter;
import com.teldelor.ui.test.models.TestCategorySub;
import com.teldelor.ui.test.models.TestSetsSub;
import com.teldelor.ui.test.models.TestSubjectChapters;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TestSeriesTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        // Every test starts logged in as the seeded user with id 1, so MainActivity can be
        // launched directly.
        AppRunner.login("asha@example.com");
    }

    private static View waitFor(View root, String text) {
        // The result of waitUntil is ignored; the assertion below fails instead, listing the
        // visible texts so a timeout shows what the screen held.
        AppRunner.waitUntil(() -> AppRunner.findText(root, text) != null, 8000);
        View v = AppRunner.findText(root, text);
        assertNotNull(text + " shown: " + AppRunner.visibleTexts(), v);
        return v;
    }

    /** Taps the list row holding the text. */
    private static void tapRow(View root, String text) {
        // The loop climbs from the text's view to the direct child of the RecyclerView, the row
        // itself, because the click handler sits on the row.
        View v = waitFor(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private static View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog exists and is still showing.
        assertTrue(d != null && d.isShowing());
        return d.getWindow().getDecorView();
    }

    private static Activity next() {
        // Waits up to 8 seconds for the next started activity; a null result fails with the
        // message.
        Activity a = AppRunner.awaitStarted(8000);
        assertNotNull("an activity was started", a);
        return a;
    }

    /** TestSubjectsActivity for a set, handed over as SetsSubAdapter and CategorySubAdapter do. */
    private static View subjects(String subId, String setsSubId) {
        // Only the ids and "English" matter here; the other arguments are left empty or zero.
        TestCategorySub.testCategorySub = new TestCategorySub(subId, "", "", "", "English", 0, 0, 0);
        TestSetsSub.testSetsSub = new TestSetsSub(setsSubId, "", "", 0);
        return AppRunner.launch(TestSubjectsActivity.class, null).getWindow().getDecorView();
    }

    @Test
    public void testTabShowsSliderSuggestionsAndCategories() {
        Activity main = AppRunner.launch(MainActivity.class, null);
        main.findViewById(R.id.bottom_test).performClick();
        View list = main.findViewById(R.id.fragment_container);
        waitFor(list, "Railway Exams");
        waitFor(list, "Bank Exams");
        RecyclerView suggested = main.findViewById(R.id.recycler_test_suggested);
        assertNotNull(AppRunner.findText(suggested, "Bank PO Prelims"));
        // Two tests are suggested before the user has taken any.
        assertEquals(2, suggested.getAdapter().getItemCount());
        assertTrue(main.findViewById(R.id.slider_container).isShown());
        // The enrolled list stays hidden while the user has no submissions.
        assertEquals(View.GONE, main.findViewById(R.id.test_enrolled).getVisibility());
    }

    @Test
    public void walksFromTheTestTabToATestTakesItAndSeesItEnrolled() {
        AppRunner.launch(SplashActivity.class, null);
        Activity main = AppRunner.settle(1500, 20000);
        assertTrue(main instanceof MainActivity);
        main.findViewById(R.id.bottom_test).performClick();
        // Running pending main-looper work lets the test tab attach and fill before its rows are
        // tapped.
        AppRunner.idle();
        tapRow(main.findViewById(R.id.recycler_test_category), "Bank Exams");
        Activity subs = next();
        assertTrue(subs instanceof TestCategorySubActivity);
        tapRow(subs.getWindow().getDecorView(), "Bank PO Prelims");
        Activity sets = next();
        assertTrue(sets instanceof TestSetsActivity);
        waitFor(sets.getWindow().getDecorView(), "Full Tests");
        assertNotNull(AppRunner.findText(sets.getWindow().getDecorView(), "1 Free tests"));
        tapRow(sets.getWindow().getDecorView(), "Mock Series 1");
        Activity subjects = next();
        assertTrue(subjects instanceof TestSubjectsActivity);
        waitFor(subjects.getWindow().getDecorView(), "Quant");
        tapRow(subjects.getWindow().getDecorView(), "Mock 1");
        Activity quiz = next();
        assertTrue(quiz instanceof QuizActivity);
        // The quiz knows it was opened from the test series through the "referred_by" extra.
        assertEquals("test", quiz.getIntent().getStringExtra("referred_by"));

        RecyclerView options = quiz.findViewById(R.id.quiz_play_recycler_options);
        // Options load asynchronously, so the first is tapped only once rows exist.
        assertTrue(AppRunner.waitUntil(() -> options.getChildCount() > 0, 8000));
        options.getChildAt(0).performClick();
        quiz.findViewById(R.id.quiz_play_btn_next).performClick();
        quiz.findViewById(R.id.quiz_play_btn_next).performClick();
        // After two Next clicks the latest dialog must be showing and must hold the submit button.
        dialogView().findViewById(R.id.quiz_submit).performClick();
        assertTrue(AppRunner.waitUntil(() -> quiz.isFinishing(), 8000));
        assertTrue(next() instanceof QuizResultActivity);
        // The server now holds a submission by user 1 for quiz 4.
        assertNotNull(server.store().submission("1", "4"));

        // Opening the tab again reloads it, so it now reflects the submission.
        main.findViewById(R.id.bottom_test).performClick();
        AppRunner.idle();
        View enrolled = main.findViewById(R.id.recycler_test_enrolled);
        waitFor(enrolled, "Bank PO Prelims");
        // The enrolled row shows progress as "1/2".
        assertNotNull(AppRunner.findText(enrolled, "1/2"));
        RecyclerView suggested = main.findViewById(R.id.recycler_test_suggested);
        assertTrue(AppRunner.waitUntil(() -> suggested.getAdapter() != null, 8000));
        // Suggestions drop from 2 to 1 once one test has been taken.
        assertEquals(1, suggested.getAdapter().getItemCount());
    }

    @Test
    public void chapterNotYetLiveCountsDownAndDoesNotStart() {
        // Set 2 with subject 2 holds the "Percentages" chapter, which is not live yet.
        View root = subjects("2", "2");
        waitFor(root, "Percentages");
        // A chapter that is not live shows a countdown starting with "Left - ".
        assertTrue(AppRunner.visibleTexts().stream().anyMatch(t -> t.startsWith("Left - ")));
        tapRow(root, "Percentages");
        assertEquals("Live Soon...", ShadowToast.getTextOfLatestToast());
        AppRunner.idle();
        // Idling first lets any start the tap queued happen, so a null here means no activity was
        // started.
        assertNull(AppRunner.followStarted());
    }

    @Test
    public void playedChapterOpensItsResultOrIsTakenAgain() throws Exception {
        // Account.acStatus is static, so it is set before the subjects screen reads it.
        Account.acStatus = "3";
        // A submission for quiz 4 is put straight into the store so the chapter counts as played
        // without playing it.
        server.store().rows("submissions").add(new JSONObject().put("uid", "1").put("quiz_id", "4").put("ref_type", "test")
                .put("ref_id", "1").put("history", "[]").put("total", 2).put("attempt", 0).put("correct", 0).put("wrong", 0)
                .put("complete_time", 0).put("time", System.currentTimeMillis()));
        View root = subjects("1", "1");
        waitFor(root, "Mock 1");
        assertNotNull(AppRunner.findText(root, "View Result"));
        assertNotNull(AppRunner.findText(root, "Taken"));

        tapRow(root, "Mock 1");
        // Tapping a played chapter opens a dialog with both choices; this picks viewing the
        // result.
        AppRunner.findText(dialogView(), "View Result").performClick();
        Activity result = next();
        assertTrue(result instanceof QuizResultActivity);
        // The result screen is opened for quiz 4.
        assertEquals("4", result.getIntent().getStringExtra("quiz_id"));

        tapRow(root, "Mock 1");
        AppRunner.findText(dialogView(), "Re-attempt").performClick();
        // Re-attempting deletes the stored submission on the server before the quiz opens again.
        assertTrue(AppRunner.waitUntil(() -> server.store().submission("1", "4") == null, 8000));
        Activity quiz = next();
        assertTrue(quiz instanceof QuizActivity);
        // The quiz is tied to the set through "referred_id" "1".
        assertEquals("1", quiz.getIntent().getStringExtra("referred_id"));
        waitFor(quiz.getWindow().getDecorView(), "Mock Test 1");
    }

    @Test
    public void testTabStopsItsSpinnerWhenARefreshFailsAndItsSliderWhenLeft() throws Exception {
        // Adds a copy under id 9 of every test slider row, so the slider has more pages than
        // before.
        for (JSONObject slide : server.store().all("sliders", "type", "test")) server.store().rows("sliders").add(new JSONObject(slide.toString()).put("id", "9"));
        Activity main = AppRunner.launch(MainActivity.class, null);
        main.findViewById(R.id.bottom_test).performClick();
        View tab = main.findViewById(R.id.fragment_container);
        waitFor(tab, "Bank Exams");
        SwipeRefreshLayout refresh = tab.findViewById(R.id.refresh);
        // The refresh listener is read from the private mListener field by reflection so a refresh
        // can be fired as a swipe would fire it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Stopping the server first makes the refresh request fail.
        server.stop();
        // The spinner is turned on by hand, as a swipe would show it, so the test can check that
        // the failure turns it off.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertTrue(AppRunner.waitUntil(() -> !refresh.isRefreshing(), 8000));

        ViewPager slider = tab.findViewById(R.id.viewPager);
        main.findViewById(R.id.bottom_home).performClick();
        AppRunner.idle();
        int shown = slider.getCurrentItem();
        // After leaving for the home tab the slider must not move: waitUntil must time out after
        // 4.5 seconds with the page unchanged.
        assertFalse(AppRunner.waitUntil(() -> slider.getCurrentItem() != shown, 4500));
    }

    @Test
    public void testScreensComeBackAfterRecreationAndCloseWithoutTheirSet() {
        // An ActivityController is kept so recreate() can destroy and rebuild the activity; get()
        // returns the new instance afterwards.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.bottom_test).performClick();
        waitFor(main.get().findViewById(R.id.fragment_container), "Bank Exams");
        // Each screen must load its list again after recreation, not only on first creation.
        main.recreate();
        main.get().findViewById(R.id.bottom_test).performClick();
        waitFor(main.get().findViewById(R.id.fragment_container), "Bank Exams");

        // TestSetsActivity reads the static category, so it is set before the screen is built.
        TestCategorySub.testCategorySub = new TestCategorySub("1", "", "", "", "English", 0, 0, 0);
        ActivityController<TestSetsActivity> sets = Robolectric.buildActivity(TestSetsActivity.class).setup();
        waitFor(sets.get().getWindow().getDecorView(), "Mock Series 1");
        sets.recreate();
        waitFor(sets.get().getWindow().getDecorView(), "Mock Series 1");

        TestSetsSub.testSetsSub = new TestSetsSub("1", "", "", 0);
        ActivityController<TestSubjectsActivity> subjects = Robolectric.buildActivity(TestSubjectsActivity.class).setup();
        waitFor(subjects.get().getWindow().getDecorView(), "Mock 1");
        subjects.recreate();
        waitFor(subjects.get().getWindow().getDecorView(), "Mock 1");

        TestSetsSub.testSetsSub = null;   // a restored process has lost the set
        // With no set, the screen finishes during launch instead of loading.
        assertTrue(AppRunner.launch(TestSubjectsActivity.class, null).isFinishing());
        assertEquals("Something went wrong..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reusedChapterRowShowsOnlyItsOwnChapter() {
        // Launching the subjects screen makes AppRunner.current an activity the adapter can use as
        // its context.
        subjects("2", "2");
        ChaptersAdapter adapter = new ChaptersAdapter(Arrays.asList(
                new TestSubjectChapters("8", "2", "Later", "English", "free", 60, 0, 1, 60, 1, 0, false),
                new TestSubjectChapters("9", "2", "Done", "English", "free", 0, 0, 1, 60, 1, 0, true)), AppRunner.current);
        // The row is created once, with a FrameLayout parent and view type 0, then bound twice
        // below.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(AppRunner.current), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);   // the row is reused for the taken chapter
        // Moving the clock on 3 seconds lets any countdown left over from the first binding run;
        // the reused row must still read "Taken".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Taken", ((TextView) row.itemView.findViewById(R.id.item_chapter_timer)).getText().toString());
    }
}
