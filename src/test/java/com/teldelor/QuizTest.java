/*
 * Robolectric tests that drive the quiz screens end to end against a StubServer that is started
 * fresh for each test: playing a home chapter quiz, the result screen's analysis, solutions and
 * leaderboard tabs, the my-quiz tab, and re-attempting a quiz. Each test goes through shared
 * helpers that launch activities, wait on conditions with a time limit, click views and idle the
 * main looper. The tests then check both the text on screen and the rows the stub server stored.
 * setUp resets shared static state before every test, and the checks read asha's coins and
 * submissions under user id "1".
 */
package com.teldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.teldelor.account.Account;
import com.teldelor.ads.AdCode;
import com.teldelor.ads.AdsHelper;
import com.teldelor.server.StubServer;
import com.teldelor.start.AppRunner;
import com.teldelor.ui.home.HomeChapterActivity;
import com.teldelor.ui.home.models.HomeSets;
import com.teldelor.ui.myquiz.RecentQuizActivity;
import com.teldelor.ui.quizy.QuizActivity;
import com.teldelor.ui.quizy.QuizResultActivity;
import com.teldelor.ui.quizy.fragments.QuizLeaderboard;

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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * A new stub per test, set in setUp. Tests read and edit its store directly to set up users
     * and submissions, and some tests stop it so that later loads fail.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        // These are static fields and outlive a single test, so they are set again before any
        // activity of the next test can read them.
        AdsHelper.isAds = false;
        AdCode.mInterstitialAd = null;
        loginAs("asha@example.com", "3");
    }

    /**
     * Logs in through AppRunner and then sets the static account status. Tests pass "3" or "4",
     * and with "4" the coin-gate test expects the quiz to open without the short-balance dialog.
     */
    private static void loginAs(String email, String status) {
        AppRunner.login(email);
        Account.acStatus = status;
    }

    /** Starts a home chapter's quiz with the extras its row puts. */
    private static QuizActivity start(String chapterId) {
        // Does not wait for anything. The coin-gate test relies on this, because with too few
        // coins no question ever appears; openQuiz adds the wait.
        return AppRunner.launch(QuizActivity.class, new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class)
                .putExtra("referred_by", "home").putExtra("referred_id", chapterId));
    }

    /** Starts a home chapter's quiz and waits until its first question is shown. */
    private static QuizActivity openQuiz(String chapterId) {
        QuizActivity quiz = start(chapterId);
        // Option rows appear only once the first question is bound, so a non-empty options list is
        // the readiness signal; a timeout fails the test here.
        assertTrue(AppRunner.waitUntil(() -> options(quiz).getChildCount() > 0, 10000));
        return quiz;
    }

    private static RecyclerView options(Activity a) {
        return a.findViewById(R.id.quiz_play_recycler_options);
    }

    private static View row(RecyclerView list, int position) {
        // A view holder exists only after the adapter has bound that position, so the lookup is
        // repeated after the wait because the lambda's result is thrown away.
        assertTrue(AppRunner.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pick(Activity a, int option) {
        // Idling after the click lets the adapter and the done/skip counters update before the
        // caller asserts on them.
        row(options(a), option).performClick();
        AppRunner.idle();
    }

    private static void next(Activity a) {
        // On the last question this click is what leaves the submit dialog open for submit to
        // find.
        a.findViewById(R.id.quiz_play_btn_next).performClick();
        AppRunner.idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // Searches the whole window, so ids inside dialogs that are attached to other windows are
        // not reached this way.
        return text(a.getWindow().getDecorView(), id);
    }

    /** A horizontal swipe that starts beside the content, where no child takes the touch. */
    private static void swipe(View v, float fromX, float toX) {
        // Both events share the down time t, the up event comes 100 later, and y stays at 100.
        // fromX may be negative: swipe(page, -200, 500) starts left of the view and moves right,
        // going back one question, while swipe(page, 800, 100) moves left and goes forward.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 100, 0));
        AppRunner.idle();
    }

    /** Sends the open submit dialog and follows to the result screen until its analysis is shown. */
    private static QuizResultActivity submit(QuizActivity quiz) {
        // Needs a submit dialog that is already showing, opened either by the final next or by the
        // timer running out; getLatestDialog picks whichever dialog was shown last.
        ShadowDialog.getLatestDialog().findViewById(R.id.quiz_submit).performClick();
        // The quiz finishing shows the submission was accepted; only then is the next started
        // activity taken as the result screen.
        assertTrue(AppRunner.waitUntil(quiz::isFinishing, 10000));
        return waitForResult((QuizResultActivity) AppRunner.followStarted());
    }

    private static QuizResultActivity waitForResult(QuizResultActivity result) {
        // The rank view appearing is taken as the sign that the result data has arrived and the
        // analysis is laid out.
        assertTrue(AppRunner.waitUntil(() -> result.findViewById(R.id.analysis_rank) != null, 10000));
        return result;
    }

    /** Plays a quiz from its chapter, answering with the given option per question, and submits. */
    private static QuizResultActivity play(String chapterId, int... picks) {
        // picks holds one option index per question, in order. For example, play("3", 1, 0, 0)
        // answers three questions with rows 1, 0 and 0, then submits.
        QuizActivity quiz = openQuiz(chapterId);
        for (int p : picks) {
            pick(quiz, p);
            next(quiz);
        }
        return submit(quiz);
    }

    private static ActivityController<QuizResultActivity> resultScreen(String quizId) {
        // Built through a controller rather than AppRunner so tests can pause, destroy and
        // recreate it. status and message are empty and only quiz_id changes.
        return Robolectric.buildActivity(QuizResultActivity.class,
                new Intent().putExtra("status", "").putExtra("message", "").putExtra("quiz_id", quizId)).setup();
    }

    /** A recreated result screen once its own reload has come back and set up its tabs. */
    private static QuizResultActivity reloaded(QuizResultActivity result) {
        // After recreation the screen reloads by itself. The loader going away marks that reload
        // ending, and then the rank view is awaited as usual.
        assertTrue(AppRunner.waitUntil(() -> result.findViewById(R.id.loader).getVisibility() == View.GONE, 10000));
        return waitForResult(result);
    }

    private static View tab(QuizResultActivity result, int position) {
        ((TabLayout) result.findViewById(R.id.tabLayout)).getTabAt(position).select();
        AppRunner.idle();
        // Returns the view of whichever fragment the pager holds after selection. In these tests
        // position 1 holds the solutions and position 2 a QuizLeaderboard.
        return result.getSupportFragmentManager().findFragmentById(R.id.viewPager).getView();
    }

    /** The today (0) and all-time (1) pages of the leaderboard tab, once each has its rows. */
    private static View board(QuizResultActivity result, int page) {
        // The leaderboard tab hosts two child fragments. The wait ensures both are attached before
        // indexing with page, and each page's own loader must go away before its rows are read.
        tab(result, 2);
        QuizLeaderboard leaderboard = (QuizLeaderboard) result.getSupportFragmentManager().findFragmentById(R.id.viewPager);
        assertTrue(AppRunner.waitUntil(() -> leaderboard.getChildFragmentManager().getFragments().size() == 2, 5000));
        Fragment sub = leaderboard.getChildFragmentManager().getFragments().get(page);
        assertTrue(AppRunner.waitUntil(() -> sub.getView().findViewById(R.id.loader_leaderboard).getVisibility() == View.GONE, 10000));
        return sub.getView();
    }

    private static boolean backgroundIs(View v, int drawable) {
        // Compares the resource id the background drawable was inflated from, which is how right
        // and wrong option styling is told apart.
        return shadowOf(v.getBackground()).getCreatedFromResId() == drawable;
    }

    // ---- playing a quiz ----

    @Test
    public void homeQuizIsPaidForPlayedAndScoredByTheServer() throws Exception {
        // Coins are read as soon as the first question shows, so any charge has already happened.
        // takenChapterQuizCanBeReAttempted expects 40 after a second play, five less than this 45.
        QuizActivity quiz = openQuiz("4");
        assertEquals(45, server.store().user("1").getInt("coins"));
        assertEquals("Freedom Struggle Quiz", text(quiz, R.id.quiz_play_title));
        pick(quiz, 0);
        next(quiz);
        pick(quiz, 1);
        next(quiz);
        QuizResultActivity result = submit(quiz);
        // Stored under user "1" and quiz "2" for chapter "4". Picks 0 and 1 give two attempts with
        // one of them correct.
        JSONObject attempt = server.store().submission("1", "2");
        assertEquals(2, attempt.getInt("attempt"));
        assertEquals(1, attempt.getInt("correct"));
        assertEquals("2 / 2", text(result, R.id.analysis_attempt));
        assertEquals("0.75 / 2.0", text(result, R.id.analysis_score));
        assertEquals("50 %", text(result, R.id.analysis_accuracy));
        // Asha is the only player of this quiz here, so the rank reads 1 of 1.
        assertEquals("#1 / 1 students", text(result, R.id.analysis_rank));
    }

    @Test
    public void gridSwipesMarkBookmarkAndReportWorkOnTheShownQuestion() throws Exception {
        QuizActivity quiz = openQuiz("3");
        View page = quiz.findViewById(R.id.quiz_play_scrollView);
        pick(quiz, 0);
        // Question 1 is answered before the swipe. The marking click then leaves all four counters
        // at 1.
        swipe(page, 800, 100);
        assertEquals("2", text(quiz, R.id.quiz_play_questionNumber));
        quiz.findViewById(R.id.quiz_play_btn_pre).performClick();   // marks the question and moves on
        assertEquals("3", text(quiz, R.id.quiz_play_questionNumber));
        assertEquals("1", text(quiz, R.id.quiz_play_countMark));
        assertEquals("1", text(quiz, R.id.quiz_play_countDone));
        assertEquals("1", text(quiz, R.id.quiz_play_countSkip));
        assertEquals("1", text(quiz, R.id.quiz_play_countRemaining));
        swipe(page, -200, 500);
        assertEquals("2", text(quiz, R.id.quiz_play_questionNumber));
        // Grid rows are zero-based: position 2 opens question 3.
        row(quiz.findViewById(R.id.recycler_quiz_play_numbers), 2).performClick();
        assertEquals("3", text(quiz, R.id.quiz_play_questionNumber));

        quiz.findViewById(R.id.quiz_play_bookmark).performClick();
        // Saving the bookmark happens asynchronously, so the test polls the store for question
        // "103", the one currently shown as number 3.
        assertTrue(AppRunner.waitUntil(() -> server.store().find("saved_questions", "uid", "1", "question_id", "103") != null, 5000));
        quiz.findViewById(R.id.quiz_play_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((RadioButton) report.findViewById(R.id.dialog_report_question)).setChecked(true);
        report.findViewById(R.id.report_submit).performClick();
        assertTrue(AppRunner.waitUntil(() -> "Report Success".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The checked radio option is stored as the report text, and the row is keyed by the
        // question that was shown when the report opened.
        assertEquals("Incorrect Question", server.store().find("reports", "question_id", "103").getString("report"));
    }

    @Test
    public void chosenLanguageChangesTheQuestionAndOptions() {
        QuizActivity quiz = openQuiz("3");
        // Hindi is what the quiz shows first. The dialog switches to English and back, and the
        // option rows change along with the question.
        assertEquals("विशाल स्नानागार किस स्थल पर था?", text(quiz, R.id.quiz_question_text));
        quiz.findViewById(R.id.quiz_play_lang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_lang_english).performClick();
        AppRunner.idle();
        assertEquals("Which site had the Great Bath?", text(quiz, R.id.quiz_question_text));
        assertEquals("English", text(quiz, R.id.quiz_play_lang_title));
        assertEquals("Mohenjo-daro", text(row(options(quiz), 0), R.id.quiz_option_text));
        quiz.findViewById(R.id.quiz_play_lang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_lang_hindi).performClick();
        AppRunner.idle();
        assertEquals("विशाल स्नानागार किस स्थल पर था?", text(quiz, R.id.quiz_question_text));
        assertEquals("Hindi", text(quiz, R.id.quiz_play_lang_title));
    }

    @Test
    public void coinGateRefusesAShortBalanceAndSkipsPlanUsers() throws Exception {
        // The balance is lowered before launch, so start is used instead of openQuiz, since no
        // question is expected to appear.
        server.store().user("1").put("coins", 2);
        QuizActivity quiz = start("4");
        assertTrue(AppRunner.waitUntil(() -> AppRunner.visibleTexts().contains("Play Quiz"), 10000));
        assertTrue(AppRunner.visibleTexts().contains("Watch Ads"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_close).performClick();
        // Closing the dialog ends the quiz, and the check after it shows the balance was left at
        // 2.
        assertTrue(quiz.isFinishing());
        assertEquals(2, server.store().user("1").getInt("coins"));

        loginAs("ravi@example.com", "4");
        openQuiz("4");
        // After switching to ravi with status "4", the quiz opens and his balance reads 20.
        assertEquals(20, server.store().user("2").getInt("coins"));
    }

    @Test
    public void timeRunningOutOpensTheSubmitWithWhatWasAnswered() throws Exception {
        QuizActivity quiz = openQuiz("3");
        pick(quiz, 0);
        // Advances the main looper clock by 301 seconds, past the quiz timer, running every
        // delayed task due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The time-out dialog cannot be dismissed, so submitting is the only way forward.
        assertFalse(shadowOf(dialog).isCancelable());
        submit(quiz);
        JSONObject attempt = server.store().submission("1", "1");
        assertEquals(1, attempt.getInt("attempt"));
        assertEquals(1, attempt.getInt("correct"));
        // complete_time reflects the simulated clock, so it is close to the full time advanced
        // above.
        assertTrue(attempt.getInt("complete_time") >= 290);
    }

    // ---- result ----

    @Test
    public void resultShowsSolutionsAndRanksThePlayerAmongOthers() {
        // Picks 1, 0, 0 on chapter "3". Three other players are already stored for this quiz, so
        // asha ranks 1 of 4.
        QuizResultActivity result = play("3", 1, 0, 0);
        assertEquals("#1 / 4 students", text(result, R.id.analysis_rank));
        assertEquals("3.5 / 6.0", text(result, R.id.analysis_score));
        assertEquals("58.33 %", text(result, R.id.analysis_percentile));

        View solutions = tab(result, 1);
        assertTrue(AppRunner.waitUntil(() -> "Which site had the Great Bath?".equals(text(solutions, R.id.solution_question_text)), 5000));
        RecyclerView choices = solutions.findViewById(R.id.solution_play_recycler_options);
        // Row 0 holds the right answer and row 1 the one asha picked, so the chosen row gets the
        // wrong style and row 0 the correct one.
        View right = row(choices, 0), chosen = row(choices, 1);
        assertEquals("Harappa", text(chosen, R.id.quiz_option_text));
        assertTrue(((RadioButton) chosen.findViewById(R.id.item_quiz_options)).isChecked());
        assertTrue(backgroundIs(chosen.findViewById(R.id.item_options_bg), R.drawable.check_box_wrong));
        assertTrue(backgroundIs(right.findViewById(R.id.item_options_bg), R.drawable.check_box_correct));

        View allTime = board(result, 1);
        assertEquals("Asha Rao", text(allTime, R.id.leaderboard_name1));
        assertEquals("Support Desk", text(allTime, R.id.leaderboard_name2));
        assertEquals("Ravi Kumar", text(allTime, R.id.leaderboard_name3));
        // The top three fill the podium fields, so the list's first row is rank 4.
        View fourth = row(allTime.findViewById(R.id.recycler_leaderboard), 0);
        assertEquals("4", text(fourth, R.id.item_leaderboard_number));
        assertEquals("Neha Jain", text(fourth, R.id.item_leaderboard_name));
        assertEquals("Asha Rao (You)", text(allTime, R.id.current_leaderboard_name));
        assertEquals("2/3", text(allTime, R.id.current_leaderboard_result));
    }

    @Test
    public void leaderboardSplitsTodayFromAllTimeAndComesInPages() throws Exception {
        long now = System.currentTimeMillis();
        // Moving every stored submission of quiz "1" two days back leaves it out of today's board
        // but keeps it all-time; this includes support's own entry.
        for (JSONObject s : server.store().all("submissions", "quiz_id", "1")) s.put("time", now - 2 * 86400000L);
        for (int i = 0; i < 25; i++) {
            String id = String.valueOf(500 + i);
            int correct = i < 24 ? 3 : 2;   // the last one skipped a question: 4.0 points, more than the 3.5 of two right and one wrong
            server.store().rows("users").add(new JSONObject().put("id", id).put("name", "Player " + i)
                    .put("email", "p" + i + "@example.com").put("profile", "").put("status", "3"));
            server.store().rows("submissions").add(new JSONObject().put("uid", id).put("quiz_id", "1").put("ref_type", "home")
                    .put("ref_id", "3").put("history", "[]").put("total", 3).put("attempt", correct).put("correct", correct)
                    .put("wrong", 0).put("complete_time", 10 + i * 20).put("time", now));
        }
        loginAs("support@example.com", "3");
        QuizResultActivity result = waitForResult(AppRunner.launch(QuizResultActivity.class,
                new Intent().putExtra("status", "").putExtra("message", "").putExtra("quiz_id", "1")));
        // All 25 added players score above support desk, giving 25 + 1 = rank 26 out of 28.
        assertEquals("#26 / 28 students", text(result, R.id.analysis_rank));

        View today = board(result, 0);
        RecyclerView todayList = today.findViewById(R.id.recycler_leaderboard);
        assertEquals("Player 0", text(today, R.id.leaderboard_name1));
        // Of the 25 entries played today, 3 sit on the podium and 17 fill the first list page.
        assertEquals(17, todayList.getAdapter().getItemCount());
        todayList.scrollBy(0, 100000);
        todayList.scrollBy(0, -50);   // up and down to the bottom again while the next page loads
        todayList.scrollBy(0, 100000);
        assertTrue(AppRunner.waitUntil(() -> todayList.getAdapter().getItemCount() == 22, 5000));
        // After the second scroll to the bottom, the list must stop at 22 rows (3 + 22 = 25), so
        // the next page is added only once.
        assertFalse(AppRunner.waitUntil(() -> todayList.getAdapter().getItemCount() > 22, 1000));
        // Support's submission was moved to two days ago, so it has no row on today's board.
        assertEquals(View.GONE, today.findViewById(R.id.current_container).getVisibility());

        View allTime = board(result, 1);
        RecyclerView allList = allTime.findViewById(R.id.recycler_leaderboard);
        allList.scrollBy(0, 100000);
        // All-time has 28 entries: 3 on the podium and 25 in the list.
        assertTrue(AppRunner.waitUntil(() -> allList.getAdapter().getItemCount() == 25, 5000));
        assertEquals("26", text(allTime, R.id.current_leaderboard_number));
        assertEquals("Support Desk (You)", text(allTime, R.id.current_leaderboard_name));
    }

    @Test
    public void noEntryTodayIsNoticedOnTheLeaderboardOnly() {
        loginAs("asha@example.com", "3");
        // Quiz "8" has no entry from asha played today.
        QuizResultActivity result = waitForResult(AppRunner.launch(QuizResultActivity.class,
                new Intent().putExtra("status", "").putExtra("message", "").putExtra("quiz_id", "8")));
        View today = board(result, 0);
        assertTrue(AppRunner.waitUntil(() -> AppRunner.findText(today, "No quiz played today") != null, 5000));
        tab(result, 0);
        TextView notice = AppRunner.findText(result.getWindow().getDecorView(), "No quiz played today");
        // The notice must either be absent from the analysis tab or not drawn on screen there.
        assertTrue(notice == null || !notice.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void resultTabsComeBackAfterRecreationAndALeaderboardLeftAtOnceStaysQuiet() {
        loginAs("support@example.com", "3");
        ActivityController<QuizResultActivity> left = resultScreen("1");
        ((TabLayout) waitForResult(left.get()).findViewById(R.id.tabLayout)).getTabAt(2).select();
        left.get().getSupportFragmentManager().executePendingTransactions();
        assertTrue(left.get().getSupportFragmentManager().findFragmentById(R.id.viewPager) instanceof QuizLeaderboard);
        // The test passes if tearing the screen down here and idling afterwards throws nothing.
        left.pause().stop().destroy();   // left before the leaderboard's deferred setup ran
        AppRunner.idle();
        AppRunner.idle();
        AppRunner.idle();

        ActivityController<QuizResultActivity> solutions = resultScreen("1");
        String rank = text(waitForResult(solutions.get()), R.id.analysis_rank);
        solutions.recreate();
        // The rank is compared right after recreation, before any reload, so it comes from
        // restored state.
        assertEquals(rank, text(solutions.get(), R.id.analysis_rank));
        View page = tab(reloaded(solutions.get()), 1);
        assertTrue(AppRunner.waitUntil(() -> "Which site had the Great Bath?".equals(text(page, R.id.solution_question_text)), 5000));

        ActivityController<QuizResultActivity> leaders = resultScreen("1");
        board(waitForResult(leaders.get()), 1);
        server.stop();   // the recreated screens cannot reload, so they keep their restored tabs
        solutions.recreate();
        leaders.recreate();
        View restored = solutions.get().getSupportFragmentManager().findFragmentById(R.id.viewPager).getView();
        // Found without the server, so the solution text comes from what the solutions tab saved.
        assertTrue(AppRunner.waitUntil(() -> "Which site had the Great Bath?".equals(text(restored, R.id.solution_question_text)), 5000));
        Fragment leaderboard = leaders.get().getSupportFragmentManager().findFragmentById(R.id.viewPager);
        assertTrue(leaderboard instanceof QuizLeaderboard);
        assertEquals(2, leaderboard.getChildFragmentManager().getFragments().size());
        for (Fragment sub : leaderboard.getChildFragmentManager().getFragments()) assertTrue(sub.getView() != null);
    }

    @Test
    public void failedLoadsHideTheMyQuizAndLeaderboardLoaders() {
        // This result screen is loaded while the server is still running; its leaderboard is
        // opened only after the stop.
        QuizResultActivity result = waitForResult(resultScreen("8").get());
        MainActivity main = AppRunner.launch(MainActivity.class, null);
        server.stop();
        main.findViewById(R.id.bottom_myQuiz).performClick();
        AppRunner.idle();
        View myQuiz = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // With the server down the my-quiz load fails, and its loader must still go away.
        assertTrue(AppRunner.waitUntil(() -> myQuiz.findViewById(R.id.loader).getVisibility() == View.GONE, 8000));
        // board's own wait on the leaderboard loader is the check here.
        board(result, 0);
    }

    // ---- my quizzes ----

    @Test
    public void myQuizTabListsPlayedQuizzesByKindAndOpensTheirResults() {
        // Both picks are right, which the result opened below shows as "2 / 2.0".
        play("4", 0, 0);
        AppRunner.launch(SplashActivity.class, null);
        // The splash screen moves on by itself; settle returns the activity in front once things
        // are quiet.
        Activity main = AppRunner.settle(1500, 20000);
        assertTrue(main instanceof MainActivity);
        main.findViewById(R.id.bottom_myQuiz).performClick();
        assertTrue(AppRunner.waitUntil(() -> main.findViewById(R.id.quiz_learn) != null
                && main.findViewById(R.id.quiz_learn).getVisibility() == View.VISIBLE, 10000));
        RecyclerView learn = main.findViewById(R.id.recycler_quiz_learn), contest = main.findViewById(R.id.recycler_quiz_contest);
        assertEquals("Freedom Struggle Quiz", text(row(learn, 0), R.id.item_recent_title));
        // The contest row comes from the stub's data, since no contest was played in this test.
        assertEquals("History Contest", text(row(contest, 0), R.id.item_recent_title));
        // With no test-type quiz played, that section stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.quiz_test).getVisibility());

        main.findViewById(R.id.view_learn).performClick();
        RecentQuizActivity recent = (RecentQuizActivity) AppRunner.followStarted();
        RecyclerView list = recent.findViewById(R.id.recycler);
        row(list, 0).performClick();
        QuizResultActivity result = waitForResult((QuizResultActivity) AppRunner.followStarted());
        assertEquals("2 / 2.0", text(result, R.id.analysis_score));
    }

    // ---- re-attempt ----

    @Test
    public void takenChapterQuizCanBeReAttempted() throws Exception {
        play("4", 1, 1);
        // The chapter list reads this static, so it is set before launch.
        HomeSets.homeSets = new HomeSets("2", "Modern India", "", "list", 1, false);
        HomeChapterActivity chapters = AppRunner.launch(HomeChapterActivity.class,
                new Intent().putExtra("id", "2").putExtra("title", "Modern India").putExtra("from", "sets"));
        RecyclerView list = chapters.findViewById(R.id.recycler_home_chapters);
        assertTrue(AppRunner.waitUntil(() -> list.getAdapter().getItemCount() > 0, 10000));
        View quizRow = row(list, 0);
        // Marked "Taken" because the play above stored a submission for this quiz.
        assertEquals("Taken", text(quizRow, R.id.item_quiz_list_timer));
        quizRow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_one).performClick();
        // Confirming the dialog deletes the earlier submission on the server before the quiz
        // starts again.
        assertTrue(AppRunner.waitUntil(() -> server.store().submission("1", "2") == null, 5000));
        assertTrue(AppRunner.waitUntil(() -> AppRunner.followStarted() instanceof QuizActivity, 5000));
        QuizActivity quiz = (QuizActivity) AppRunner.current;
        assertTrue(AppRunner.waitUntil(() -> options(quiz).getChildCount() > 0, 10000));
        assertEquals(40, server.store().user("1").getInt("coins"));
        pick(quiz, 0);
        next(quiz);
        pick(quiz, 0);
        next(quiz);
        submit(quiz);
        // The replay's picks 0 and 0 replace the earlier 1 and 1, bringing correct from the first
        // play's result up to 2.
        assertEquals(2, server.store().submission("1", "2").getInt("correct"));
    }
}
