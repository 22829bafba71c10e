/*
 * Drives the contest tab and the entry, play and result screens that follow it under Robolectric,
 * against a fresh server from AppRunner.startServer(). The tests check both the views and the rows
 * left in the server's store afterwards. Most tests reach the tab through openContestTab, which
 * logs asha in, lets the splash hand over and presses the contest footer tab. Entry runs in a
 * fixed order: openLiveContest opens the live row's rules page, confirmEntry ticks the terms,
 * presses Start and confirms the number dialog, and next() picks up the activity that comes after.
 * Tests that change contest times edit the store either before the tab loads or just before
 * resumeAgain, so the tab reloads the new values.
 */
package com.teldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.server.StubServer;
import com.teldelor.start.AppRunner;
import com.teldelor.ui.contest.ContestDetails;
import com.teldelor.ui.contest.ContestPlay;
import com.teldelor.ui.contest.ContestSubmit;
import com.teldelor.ui.contest.adapter.ContestAdapter;
import com.teldelor.ui.contest.frag.ContestFrag;
import com.teldelor.ui.contest.models.Contest;
import com.teldelor.ui.quizy.QuizResultActivity;
import com.teldelor.ui.quizy.fragments.QuizAnalysisFrag;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ContestTest {
    /**
     * Recreated for every test; its store() is edited to set up each case and read back to check
     * what the app sent.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
    }

    /** Splash -> main as asha (status 3, 50 coins), then the contest footer tab with a row per stored contest. */
    private RecyclerView openContestTab() {
        AppRunner.login("asha@example.com");
        AppRunner.launch(SplashActivity.class, null);
        // settle(1500, 20000) waits for the splash to hand over; a status-3 user is expected to
        // land on MainActivity.
        Activity main = AppRunner.settle(1500, 20000);
        assertTrue(main instanceof MainActivity);
        main.findViewById(R.id.bottom_contest).performClick();
        // The tab loads asynchronously, so the list is polled until its adapter holds exactly one
        // row per contest in the store; a partial or empty list fails the test after ten seconds.
        assertTrue(AppRunner.waitUntil(() -> {
            RecyclerView list = main.findViewById(R.id.recycler_contest);
            return list != null && list.getAdapter().getItemCount() == server.store().rows("contests").size();
        }, 10000));
        return main.findViewById(R.id.recycler_contest);
    }

    /** The card of the contest at this position (seed order: upcoming, live, ended and taken). */
    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling the looper lays the row out; findViewHolderForAdapterPosition
        // only finds holders for rows that are laid out.
        list.scrollToPosition(position);
        AppRunner.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static Activity next() {
        // Fails the test when nothing starts within ten seconds, so callers can cast the result
        // directly.
        Activity a = AppRunner.awaitStarted(10000);
        assertNotNull(a);
        return a;
    }

    private static Dialog dialogTitled(String title) {
        // The title must also be among the visible texts, so an earlier dialog that is still
        // showing can't satisfy the wait.
        assertTrue(AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRunner.visibleTexts().contains(title), 10000));
        return ShadowDialog.getLatestDialog();
    }

    /** The live contest's Play opens its rules page; waits until the balance is fetched and Start is armed. */
    private ContestDetails openLiveContest(RecyclerView list) {
        row(list, 1).findViewById(R.id.item_contest_play).performClick();
        Activity details = next();
        assertTrue(details instanceof ContestDetails);
        // hasOnClickListeners is the sign that Start is armed; a click before that would find no
        // listener and do nothing.
        assertTrue(AppRunner.waitUntil(() -> details.findViewById(R.id.contest_start).hasOnClickListeners(), 10000));
        return (ContestDetails) details;
    }

    /** Accepts the terms, starts, and confirms the UPI number. */
    private static void confirmEntry(ContestDetails details) {
        ((CheckBox) details.findViewById(R.id.term_accept)).setChecked(true);
        // The checkbox must be ticked before Start; otherwise the terms toast appears instead of
        // the number dialog, as entryNeedsTheTermsAndEnoughXp checks.
        details.findViewById(R.id.contest_start).performClick();
        dialogTitled("Confirm Paytm Number").findViewById(R.id.dialog_btn_two).performClick();
    }

    /** Pauses and resumes the contest tab, as leaving the app and coming back does; it reloads on resume. */
    private static void resumeAgain() {
        // AppRunner.current must be the MainActivity that hosts the contest tab in
        // fragment_container.
        FragmentManager fm = ((AppCompatActivity) AppRunner.current).getSupportFragmentManager();
        Fragment tab = fm.findFragmentById(R.id.fragment_container);
        // Capping the fragment at STARTED and then at RESUMED with commitNow runs its onPause and
        // onResume synchronously, without finishing the activity.
        fm.beginTransaction().setMaxLifecycle(tab, Lifecycle.State.STARTED).commitNow();
        fm.beginTransaction().setMaxLifecycle(tab, Lifecycle.State.RESUMED).commitNow();
    }

    private ContestPlay enterLiveContest() {
        confirmEntry(openLiveContest(openContestTab()));
        Activity play = next();
        assertTrue(play instanceof ContestPlay);
        // The loader hides once the questions have arrived; the callers read questions only after
        // this.
        assertTrue(AppRunner.waitUntil(() -> play.findViewById(R.id.loader_contest_play).getVisibility() == View.GONE, 10000));
        return (ContestPlay) play;
    }

    @Test
    public void contestTabListsContestsWithTimersAndState() {
        RecyclerView list = openContestTab();
        // Positions follow the seed order: 0 is upcoming, 1 is live, 2 is ended and taken.
        View upcoming = row(list, 0);
        assertEquals("Evening GK Contest", text(upcoming, R.id.item_contest_title));
        assertTrue(text(upcoming, R.id.item_contest_timer).startsWith("Start In - "));
        assertEquals("Close", text(upcoming, R.id.item_contest_status));
        // The upcoming contest costs 10; the live one costs 5, which is why entering it takes asha
        // from 50 to 45 coins in other tests.
        assertEquals("10", text(upcoming, R.id.item_contest_entry));
        View live = row(list, 1);
        assertTrue(text(live, R.id.item_contest_timer).startsWith("End In - "));
        assertEquals("Live", text(live, R.id.item_contest_status));
        View taken = row(list, 2);
        assertEquals("View Result", text(taken, R.id.item_contest_play));
        assertEquals("Close", text(taken, R.id.item_contest_status));
    }

    @Test
    public void recycledRowsCountDownTheirOwnContest() throws Exception {
        // A millisecond on, so a seeded contest due in a whole hour counts, as its countdown shows it, in the hour below.
        long now = System.currentTimeMillis() + 1;
        // Adds twelve contests with ids 11 to 22. Even i are live, started a minute ago and ending
        // i h 30 min on. Odd i start i h 30 min on and end 90 minutes after that. For i = 3 the
        // card must read "Start In - 03:", and for i = 4 "End In - 04:".
        for (int i = 1; i <= 12; i++) {
            boolean live = i % 2 == 0;
            server.store().rows("contests").add(new JSONObject().put("id", String.valueOf(10 + i)).put("title", "Contest " + i)
                    .put("icon", "").put("notes", "").put("summary", "").put("prize", "1").put("entry", "1").put("quiz_id", 6)
                    .put("start_at", live ? now - 60000 : now + i * 3600000L + 1800000)
                    .put("end_at", now + i * 3600000L + (live ? 1800000 : 7200000)));
        }
        RecyclerView list = openContestTab();
        // Visiting every row from the last one back to the first rebinds recycled holders to other
        // contests before any timer is read.
        for (int p = list.getAdapter().getItemCount() - 1; p >= 0; p--) row(list, p);   // scrolled back up row by row
        // Fifteen idle passes let the countdowns tick; on each pass every visible card is matched,
        // by its title, to its own contest in the store.
        for (int tick = 0; tick < 15; tick++) {
            AppRunner.idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                View card = list.getChildAt(c);
                JSONObject contest = server.store().find("contests", "title", text(card, R.id.item_contest_title));
                long start = contest.getLong("start_at") - now, end = contest.getLong("end_at") - now;
                // Whole hours left, zero-padded: a start 3.5 h away gives 3, so "Start In - 03:".
                // Once both times are past, the card must say "Ended".
                String expected = start > 0 ? String.format("Start In - %02d:", start / 3600000)
                        : end > 0 ? String.format("End In - %02d:", end / 3600000) : "Ended";
                String timer = text(card, R.id.item_contest_timer);
                assertTrue(contest.getString("title") + ": " + timer, timer.startsWith(expected));
            }
        }
    }

    @Test
    public void endedCountdownsCloseALiveContestAndReadyATakenOnesResult() throws Exception {
        // The live contest 2 now ends in 3 s and the taken contest 3 in 4 s, both set before the
        // tab loads so the rows count down to them.
        server.store().find("contests", "id", "2").put("end_at", System.currentTimeMillis() + 3000);
        server.store().find("contests", "id", "3").put("end_at", System.currentTimeMillis() + 4000);
        RecyclerView list = openContestTab();
        // Before its end a taken contest reads "Enrolled"; the wait needs its countdown to reach
        // zero and switch the button to "View Result".
        assertEquals("Enrolled", text(row(list, 2), R.id.item_contest_play));
        assertTrue(AppRunner.waitUntil(() -> "View Result".equals(text(row(list, 2), R.id.item_contest_play)), 10000));
        assertEquals("Close", text(row(list, 2), R.id.item_contest_status));
        View live = row(list, 1);
        assertEquals("Ended", text(live, R.id.item_contest_timer));
        assertEquals("Close", text(live, R.id.item_contest_status));
        row(list, 2).findViewById(R.id.item_contest_play).performClick();
        assertTrue(next() instanceof QuizResultActivity);
    }

    @Test
    public void aRowThatStopsBeingLiveStopsBlinking() throws Exception {
        RecyclerView list = openContestTab();
        // getAnimations lists the animations started on the view, so a non-empty list means the
        // live card blinks.
        assertFalse(shadowOf(row(list, 1)).getAnimations().isEmpty());   // the live row blinks
        // Ending the live contest in the store and reloading through resumeAgain rebinds row 1 as
        // ended.
        server.store().find("contests", "id", "2").put("end_at", System.currentTimeMillis() - 1000);
        resumeAgain();
        assertTrue(AppRunner.waitUntil(() -> text(row(list, 1), R.id.item_contest_timer).equals("Ended"), 5000));
        // Clearing the recorded animations first means anything found afterwards was started
        // during the 30 idle passes, on any visible card.
        for (int c = 0; c < list.getChildCount(); c++) shadowOf(list.getChildAt(c)).clearAnimations();
        for (int i = 0; i < 30; i++) AppRunner.idle();
        for (int c = 0; c < list.getChildCount(); c++) assertTrue(shadowOf(list.getChildAt(c)).getAnimations().isEmpty());
    }

    @Test
    public void aFailedReloadStopsTheLoader() {
        openContestTab();
        // With the server stopped, the reload that resumeAgain triggers fails; the loader must
        // still end up hidden.
        server.stop();
        resumeAgain();
        assertTrue(AppRunner.toastShown("Error In Sever"));
        assertEquals(View.GONE, AppRunner.current.findViewById(R.id.loader_contest).getVisibility());
    }

    @Test
    public void aNullEntryOfTheContestListBindsNothing() {
        AppCompatActivity activity = AppRunner.host();
        // The list's first element is null: the adapter must pass over it and still bind the
        // second contest, "Night Quiz".
        RecyclerView list = AppRunner.showList(activity, new ContestAdapter(new ArrayList<>(Arrays.asList(null, new Contest("9", "Night Quiz", "", "", "", "5", "2", "0",
                "", "", 1, 0, 600, 6, false))), activity));
        assertNotNull(AppRunner.findText(list, "Night Quiz"));
    }

    @Test
    public void aQuizReplyAfterLeavingStartsNothing() {
        confirmEntry(openLiveContest(openContestTab()));
        Application app = RuntimeEnvironment.getApplication();
        // Waits until a start is queued, then takes its intent without launching it, so the test
        // drives the play screen's lifecycle itself.
        assertTrue(AppRunner.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<ContestPlay> play;
        synchronized (server.store()) {   // the stand-in answers only once the user has left
            // setup() creates and resumes ContestPlay; pause, stop and destroy follow while the
            // store's lock is still held.
            play = Robolectric.buildActivity(ContestPlay.class, intent).setup();
            play.pause().stop().destroy();
        }
        TextView left = play.get().findViewById(R.id.contest_play_total_time);
        // For three seconds the timer never changes to "Left Time", so the late quiz reply did not
        // start play on the destroyed screen.
        assertFalse(AppRunner.waitUntil(() -> left.getText().toString().startsWith("Left Time"), 3000));
    }

    @Test
    public void enteringALiveContestChargesTheFeeAndRecordsThePlayer() {
        ContestPlay play = enterLiveContest();
        // 50 coins minus the live contest's fee of 5.
        assertEquals(45, server.store().user("1").optInt("coins"));
        assertNotNull(server.store().find("players", "uid", "1", "contest_id", "2"));
        assertEquals("Live Science Contest", ((TextView) play.findViewById(R.id.contest_play_title)).getText().toString());
    }

    @Test
    public void playingSwitchesLanguageSubmitsAndReturnsToTheContestTab() {
        ContestPlay play = enterLiveContest();
        TextView question = play.findViewById(R.id.quiz_question_text);
        // The question first shows in Hindi; picking English in the language dialog changes the
        // same TextView in place.
        assertEquals("समुद्र तल पर पानी ... पर उबलता है।", question.getText().toString());
        play.findViewById(R.id.contest_play_lang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_lang_english).performClick();
        assertEquals("Water boils at ... at sea level.", question.getText().toString());

        RecyclerView options = play.findViewById(R.id.contest_play_recycler_options);
        AppRunner.idle();
        // Answers the first question with its first option; the single correct answer checked
        // further down depends on this click.
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        play.findViewById(R.id.contest_play_btn_next).performClick();
        assertEquals("The chemical symbol of gold is...", question.getText().toString());
        // Bookmarks and then reports the second question, whose id is 702.
        play.findViewById(R.id.contest_play_bookmark).performClick();
        play.findViewById(R.id.contest_play_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.dialog_report_question).performClick();
        report.findViewById(R.id.report_submit).performClick();
        assertTrue(AppRunner.waitUntil(() -> "Report Success".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNotNull(server.store().find("saved_questions", "uid", "1", "question_id", "702"));
        assertNotNull(server.store().find("reports", "uid", "1", "question_id", "702"));

        play.findViewById(R.id.contest_play_btn_next).performClick();
        // The second Next opens the submit dialog instead of a third question; quiz_submit sends
        // the answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.quiz_submit).performClick();
        assertTrue(next() instanceof ContestSubmit);
        // The submission is looked up by user "1" and quiz "7".
        assertEquals(1, server.store().submission("1", "7").optInt("correct"));
        dialogTitled("Contest Submitted").findViewById(R.id.dialog_btn_two).performClick();
        Activity main = next();
        assertTrue(main instanceof MainActivity);
        assertTrue(AppRunner.waitUntil(() -> ((AppCompatActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof ContestFrag, 10000));
        RecyclerView list = main.findViewById(R.id.recycler_contest);
        // Waits until the tab shows the three seeded contests again; the live row then reads
        // "Enrolled" because the user has played it.
        assertTrue(AppRunner.waitUntil(() -> list.getAdapter().getItemCount() == 3, 10000));
        assertEquals("Enrolled", text(row(list, 1), R.id.item_contest_play));
    }

    @Test
    public void takenEndedContestOpensItsResult() {
        RecyclerView list = openContestTab();
        row(list, 2).findViewById(R.id.item_contest_play).performClick();
        Activity result = next();
        assertTrue(result instanceof QuizResultActivity);
        // The result screen must place QuizAnalysisFrag in its viewPager container.
        assertTrue(AppRunner.waitUntil(() -> ((AppCompatActivity) result).getSupportFragmentManager()
                .findFragmentById(R.id.viewPager) instanceof QuizAnalysisFrag, 10000));
    }

    @Test
    public void entryNeedsTheTermsAndEnoughXp() throws Exception {
        RecyclerView list = openContestTab();
        // Coins drop to 3 after the tab has loaded but before the rules page fetches the balance,
        // so that page sees 3, which is below the fee of 5.
        server.store().user("1").put("coins", 3);
        ContestDetails details = openLiveContest(list);
        // Start with the terms unticked only shows a toast.
        details.findViewById(R.id.contest_start).performClick();
        assertEquals("Please Accept Terms And Condition to Proceed", ShadowToast.getTextOfLatestToast());
        confirmEntry(details);
        // The refusal dialog shows the 3 xp balance; nothing is charged and no contest_entries row
        // is written.
        dialogTitled("Wallet : 3 xp");
        assertEquals(3, server.store().user("1").optInt("coins"));
        assertNull(server.store().find("contest_entries", "uid", "1", "contest_id", "2"));
    }

    @Test
    public void theFeeIsChargedOnlyOnce() {
        RecyclerView list = openContestTab();
        // Two full entries into contest 2, one after the other.
        confirmEntry(openLiveContest(list));
        assertTrue(next() instanceof ContestPlay);
        confirmEntry(openLiveContest(list));
        assertTrue(next() instanceof ContestPlay);
        assertEquals(45, server.store().user("1").optInt("coins"));
        // all returns every matching row; one row and 45 coins show that the second entry was
        // neither charged nor recorded again.
        assertEquals(1, server.store().all("contest_entries", "uid", "1", "contest_id", "2").size());
    }

    @Test
    public void contestsAreRefusedBeforeTheStartAndAfterTheEnd() throws Exception {
        RecyclerView list = openContestTab();
        row(list, 0).findViewById(R.id.item_contest_play).performClick();
        // The upcoming row's Play gets a "Quiz Start Soon.." dialog, and followStarted confirms
        // that no screen started.
        dialogTitled("Quiz Start Soon..");
        assertNull(AppRunner.followStarted());

        ContestDetails details = openLiveContest(list);
        // The contest ends after its rules page opened, so the refusal comes at the entry step: a
        // "Stop" dialog saying "The contest is over", with coins still at 50.
        server.store().find("contests", "id", "2").put("end_at", System.currentTimeMillis() - 1000);
        confirmEntry(details);
        dialogTitled("Stop");
        assertTrue(AppRunner.visibleTexts().contains("The contest is over"));
        assertEquals(50, server.store().user("1").optInt("coins"));
    }
}
