/*
 * Exercises the home tab and the screens reached from it under Robolectric, against a fresh server
 * from AppRunner.startServer(): categories, sets, sub-sets, chapters, articles, PDFs, downloads,
 * deep links, and saved chapters and questions. setUp logs asha in and sets Account.acStatus to
 * "3" before any screen starts. Views are found mostly by their visible text through find, which
 * looks in a showing dialog before the current activity; click, row and shows build on it.
 * nextStarted pops Robolectric's queue of started intents, so tests call it once to throw away
 * earlier entries before the click they check. Server data is edited through store() before a
 * screen launches and read back afterwards.
 */
package com.teldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.teldelor.adapter.DownloadsAdapter;
import com.teldelor.adapter.QnaAdapter;
import com.teldelor.model.Download;
import com.teldelor.saved.adapter.SavedOptionAdapter;
import com.teldelor.ui.home.adapter.HomeCategorySubAdapter;
import com.teldelor.ui.home.adapter.HomeChapterAdapter;
import com.teldelor.ui.home.adapter.HomeSetsAdapter;
import com.teldelor.ui.home.adapter.HomeSetsSubAdapter;
import com.teldelor.ui.home.models.HomeChapters;
import com.teldelor.ui.home.models.HomeSets;
import com.teldelor.ui.quizy.model.QuizOptions;
import com.teldelor.ui.quizy.model.QuizQuestion;

import com.teldelor.account.Account;
import com.teldelor.activity.DownloadsActivity;
import com.teldelor.activity.DownloadsDetailsActivity;
import com.teldelor.api.Config;
import com.teldelor.deep.DeepLinking;
import com.teldelor.saved.SavedArticleActivity;
import com.teldelor.saved.SavedQuestionActivity;
import com.teldelor.server.StubServer;
import com.teldelor.start.AppRunner;
import com.teldelor.ui.home.HomeCategoryFull;
import com.teldelor.ui.home.HomeChapterActivity;
import com.teldelor.ui.home.HomeSetsActivity;
import com.teldelor.ui.home.HomeSetsSubActivity;
import com.teldelor.ui.home.content.ArticleActivity;
import com.teldelor.ui.home.content.PdfActivity;
import com.teldelor.ui.home.models.HomeCategorySub;
import com.teldelor.ui.home.models.HomeSetsSub;
import com.teldelor.ui.quizy.QuizActivity;
import com.teldelor.ui.quizy.QuizResultActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        AppRunner.login("asha@example.com");
        // Every test runs as a status-3 user.
        Account.acStatus = "3";
    }

    // ---- helpers ----

    /** A status-3 user's home tab, reached through the splash, with its categories loaded. */
    private MainActivity home() {
        // Goes through the splash each time, so a second call, as in the drag test, loads the
        // categories from the server again.
        AppRunner.launch(SplashActivity.class, null);
        assertTrue(AppRunner.settle(1500, 20000) instanceof MainActivity);
        // The categories arrive asynchronously; "Science" showing is taken as the list having
        // loaded.
        assertTrue(AppRunner.waitUntil(() -> find("Science") != null, 10000));
        return (MainActivity) AppRunner.current;
    }

    /** The shown TextView with exactly this text, in the shown dialog or else the current activity. */
    private static TextView find(String text) {
        // A dialog that exists but is no longer showing is ignored, and the current activity's
        // window is searched instead.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d != null && d.isShowing() ? AppRunner.findText(d.getWindow().getDecorView(), text) : null;
        return t != null ? t : AppRunner.findText(AppRunner.current.getWindow().getDecorView(), text);
    }

    private static boolean shows(String text) {
        return find(text) != null;
    }

    /** Clicks the view showing the text, or its nearest parent that listens for clicks. */
    private static void click(String text) {
        // From the label, the code climbs to the first ancestor with a click listener, since the
        // label itself may not be the clickable view. The idle afterwards runs what the click
        // posted.
        View v = find(text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppRunner.idle();
    }

    /** The list row (direct child of a RecyclerView) that shows the text. */
    private static View row(String text) {
        // Climbs to the view whose parent is the RecyclerView, so callers can look up the row's
        // other children by id.
        View v = find(text);
        assertNotNull("nothing shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Builds the activity the app started next, which must be of this class. */
    private static <T extends Activity> T follow(Class<T> cls) {
        // After awaitStarted, AppRunner.current is the new screen; the test fails unless its class
        // is exactly cls.
        assertNotNull("nothing started", AppRunner.awaitStarted(5000));
        assertEquals(cls, AppRunner.current.getClass());
        return cls.cast(AppRunner.current);
    }

    private static Intent nextStarted() {
        // Each call removes the oldest queued intent, and returns null when none is queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Chapters of a sub-category or sub-set, started the way the sub-category and sub-set adapters start them. */
    private static HomeChapterActivity chapters(String from, String id, String title) {
        // "sub" sets the static HomeCategorySub.homeCategorySub; any other value sets
        // HomeSetsSub.homeSetsSub. The "from" extra carries the same choice, so the chapter screen
        // is set up the way the adapters set it up.
        if (from.equals("sub")) HomeCategorySub.homeCategorySub = new HomeCategorySub(id, title, "", "list", 1, false);
        else HomeSetsSub.homeSetsSub = new HomeSetsSub(id, title, "", "list", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeChapterActivity.class)
                .putExtra("id", id).putExtra("title", title).putExtra("from", from);
        return AppRunner.launch(HomeChapterActivity.class, intent);
    }

    private static Intent chapter(Class<? extends Activity> cls, String id, String title) {
        // Article and PDF screens read the chapter_id and chapter_title extras.
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("chapter_id", id).putExtra("chapter_title", title);
    }

    private static File dataDir() {
        // Downloaded PDFs are looked for in, and written to, the app's data directory.
        return new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir);
    }

    private static void touch(RecyclerView rv, int action, long down, float x, float y) {
        // Every event of one gesture shares the down time, while the event time is taken fresh;
        // recycle returns the event to MotionEvent's pool after dispatch.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        rv.dispatchTouchEvent(e);
        e.recycle();
    }

    // ---- home tab and its lists ----

    @Test
    public void homeTabShowsSliderCategoriesAndShortcuts() {
        MainActivity main = home();
        assertTrue(shows("General Knowledge") && shows("History") && shows("Current Affairs") && shows("Physics"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.slider_container).getVisibility());
        // The slider has two pages.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
        // Empties the queue of intents started while loading, so each nextStarted below returns
        // the intent from its own button.
        nextStarted();
        main.findViewById(R.id.main_btn_pdf).performClick();
        assertEquals(DownloadsActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.main_btn_article).performClick();
        assertEquals(SavedArticleActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.main_btn_fav).performClick();
        assertEquals(SavedQuestionActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.main_btn_golden).performClick();
        // The golden button opens a reward dialog that offers "Play Quiz".
        assertTrue("the reward dialog opens", AppRunner.waitUntil(() -> shows("Play Quiz"), 5000));
    }

    @Test
    public void draggingACategoryStoresTheNewOrderForTheNextLoad() {
        MainActivity main = home();
        RecyclerView rv = main.findViewById(R.id.recycler_home);
        // Coordinates are relative to the RecyclerView, because touch dispatches to it. x and y
        // point 5 px inside the Science label, and dy runs from Science to 10 px beyond General
        // Knowledge's position.
        int[] list = new int[2], science = new int[2], gk = new int[2];
        rv.getLocationInWindow(list);
        find("Science").getLocationInWindow(science);
        find("General Knowledge").getLocationInWindow(gk);
        float x = science[0] - list[0] + 5, y = science[1] - list[1] + 5, dy = gk[1] - science[1] - 10;
        long down = SystemClock.uptimeMillis();
        touch(rv, MotionEvent.ACTION_DOWN, down, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // held: a long press starts the drag
        // Five moves spread over dy carry the held row across General Knowledge; the drop stores
        // the order "2,1" on the user through the server.
        for (int i = 1; i <= 5; i++) touch(rv, MotionEvent.ACTION_MOVE, down, x, y + dy * i / 5);
        touch(rv, MotionEvent.ACTION_UP, down, x, y + dy);
        assertTrue(AppRunner.waitUntil(() -> "2,1".equals(server.store().user("1").optString("cat_order")), 5000));

        // A fresh load must honour the stored order.
        home();
        int[] first = new int[2], second = new int[2];
        find("Science").getLocationInWindow(first);
        find("General Knowledge").getLocationInWindow(second);
        assertTrue("Science now comes first", first[1] < second[1]);
    }

    @Test
    public void moreShowsAllSubCategoriesOfACategory() {
        home();
        // "More" on General Knowledge lists only that category's sub-categories, so Physics must
        // not appear.
        row("General Knowledge").findViewById(R.id.item_home_category_more).performClick();
        HomeCategoryFull full = follow(HomeCategoryFull.class);
        AppRunner.idle();
        assertTrue(shows("General Knowledge") && shows("History") && shows("Current Affairs"));
        assertFalse(shows("Physics"));
        RecyclerView rv = full.findViewById(R.id.recycler_home_subFUll);
        // The full list is a three-column grid.
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
    }

    @Test
    public void subCategoryLeadsThroughSetsAndSubSetsToChapters() {
        home();
        // History leads to its sets, Ancient India to its sub-set Indus Valley, and that to its
        // chapters: a quiz, an article and PDF notes.
        click("History");
        follow(HomeSetsActivity.class);
        assertTrue(AppRunner.waitUntil(() -> shows("Ancient India") && shows("Modern India"), 5000));
        click("Ancient India");
        follow(HomeSetsSubActivity.class);
        assertTrue(AppRunner.waitUntil(() -> shows("Indus Valley"), 5000));
        click("Indus Valley");
        follow(HomeChapterActivity.class);
        assertTrue(AppRunner.waitUntil(() -> shows("Indus Valley Quiz"), 5000));
        assertTrue(shows("Cities of the Indus Valley") && shows("Indus Valley Notes"));
        View quiz = row("Indus Valley Quiz");
        // Quiz totals read questions, minutes and marks; the row text ends with a space.
        assertEquals("3 Qs, 5 Min, 3.0 Marks ", ((TextView) quiz.findViewById(R.id.item_quiz_list_total)).getText().toString());
        assertEquals("Live", ((TextView) quiz.findViewById(R.id.item_quiz_list_timer)).getText().toString());
        assertEquals("Start Test", ((TextView) quiz.findViewById(R.id.item_quiz_list_status)).getText().toString());
        // Empties the queue so that the row click's intent comes next.
        nextStarted();
        quiz.performClick();
        Intent play = nextStarted();
        assertEquals(QuizActivity.class.getName(), play.getComponent().getClassName());
        // The quiz learns where it was opened from: "home", and the chapter id "3".
        assertEquals("home", play.getStringExtra("referred_by"));
        assertEquals("3", play.getStringExtra("referred_id"));
        click("Cities of the Indus Valley");
        assertEquals("1", follow(ArticleActivity.class).getIntent().getStringExtra("chapter_id"));
    }

    @Test
    public void quizRowsThatAreNotLiveOrEmptyDoNotStart() throws Exception {
        // Sub-category 2's Weekly Quiz starts about 1 h 50 min away, so its timer reads "Left -
        // 01:5…" and a click only shows "Live Soon...".
        chapters("sub", "2", "Current Affairs");
        assertTrue(AppRunner.waitUntil(() -> shows("Weekly Quiz"), 5000));
        View weekly = row("Weekly Quiz");
        String timer = ((TextView) weekly.findViewById(R.id.item_quiz_list_timer)).getText().toString();
        assertTrue(timer, timer.startsWith("Left - 01:5"));
        nextStarted();
        weekly.performClick();
        assertTrue(AppRunner.toastShown("Live Soon..."));
        assertNull(nextStarted());

        // start_at 0 makes the row live, but it now points at quiz 99; clicking it shows "Coming
        // soon.." and starts nothing.
        server.store().find("home_chapters", "id", "6").put("start_at", 0).put("quiz_id", 99);
        chapters("sub", "2", "Current Affairs");
        assertTrue(AppRunner.waitUntil(() -> shows("Weekly Quiz"), 5000));
        assertEquals("Live", ((TextView) row("Weekly Quiz").findViewById(R.id.item_quiz_list_timer)).getText().toString());
        click("Weekly Quiz");
        assertTrue(shows("Coming soon.."));
        assertNull(nextStarted());
    }

    @Test
    public void aTakenQuizOffersItsResultOrAReattempt() throws Exception {
        // A submission for user 1 and quiz 1 marks the Indus Valley quiz as taken.
        server.store().rows("submissions").add(new JSONObject().put("uid", "1").put("quiz_id", "1"));
        chapters("sets_sub", "1", "Indus Valley");
        assertTrue(AppRunner.waitUntil(() -> shows("Indus Valley Quiz"), 5000));
        View row = row("Indus Valley Quiz");
        assertEquals("Taken", ((TextView) row.findViewById(R.id.item_quiz_list_timer)).getText().toString());
        assertEquals("View Result", ((TextView) row.findViewById(R.id.item_quiz_list_status)).getText().toString());
        row.performClick();
        assertTrue(shows("Already Take"));
        click("View Result");
        Intent result = nextStarted();
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("1", result.getStringExtra("quiz_id"));

        // Clicking the row again reopens the dialog; Re-attempt deletes the submission and then
        // starts the quiz.
        row.performClick();
        click("Re-attempt");
        assertTrue(AppRunner.waitUntil(() -> server.store().submission("1", "1") == null, 5000));
        assertEquals("3", follow(QuizActivity.class).getIntent().getStringExtra("referred_id"));
    }

    @Test
    public void theHomeTabComesBackWhenTheMainScreenIsRecreated() {
        // Built directly, without the splash, so AppRunner.current has to be set by hand.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppRunner.current = main.get();
        assertTrue(AppRunner.waitUntil(() -> shows("Science"), 10000));
        // recreate() makes a new instance, so current is pointed at it again before find searches
        // its window.
        main.recreate();
        AppRunner.current = main.get();
        assertTrue(AppRunner.waitUntil(() -> shows("Science"), 10000));
    }

    @Test
    public void leavingTheHomeTabStopsItsSlider() {
        MainActivity main = home();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Autoplay must reach page 1 within five seconds, showing that the slider runs while the
        // tab is shown.
        assertTrue("the slider advances", AppRunner.waitUntil(() -> pager.getCurrentItem() == 1, 5000));
        main.findViewById(R.id.bottom_contest).performClick();
        AppRunner.idle();
        // Two idle passes let the tab switch finish before the page is read.
        AppRunner.idle();
        int page = pager.getCurrentItem();
        // The page stays the same for five seconds after the tab is left.
        assertFalse(AppRunner.waitUntil(() -> pager.getCurrentItem() != page, 5000));
    }

    @Test
    public void listsWithANullEntrySkipItAndBindTheRealRows() {
        AppCompatActivity host = AppRunner.host();
        QuizQuestion question = new QuizQuestion("1", "1", "", "Row 5", "", "", false, false, "0",
                Arrays.asList(new QuizOptions("1", "", "Yes", true, false)));
        // Each adapter gets a null first entry and then one real row titled "Row i", where i is
        // the adapter's index in this array, so a failure names the adapter.
        RecyclerView.Adapter<?>[] adapters = {
                new HomeCategorySubAdapter(Arrays.asList(null, new HomeCategorySub("1", "Row 0", "", "list", 1, false)), host, false, true),
                new HomeSetsAdapter(Arrays.asList(null, new HomeSets("1", "Row 1", "", "list", 1, false)), host, true),
                new HomeSetsSubAdapter(Arrays.asList(null, new HomeSetsSub("1", "Row 2", "", "list", 1)), host, true),
                new HomeChapterAdapter(Arrays.asList(null, new HomeChapters("1", "0", "0", "0", "article", "Row 3", "", false)), host, true, a -> {}),
                new DownloadsAdapter(Arrays.asList(null, new Download("Row 4", "/none.pdf", "1 KB", "")), host),
                new QnaAdapter(Arrays.asList(null, question))};
        for (int i = 0; i < adapters.length; i++) {
            RecyclerView rv = AppRunner.showList(host, adapters[i]);
            // The null entry still takes a child view; only the real row has to carry its text.
            assertEquals(2, rv.getChildCount());
            assertNotNull("Row " + i, AppRunner.findText(rv, "Row " + i));
        }
    }

    @Test
    public void recycledQuizRowsCountDownTheirOwnQuiz() throws Exception {
        // Twelve copies of Weekly Quiz, ids "62" to "613", each starting i h 30 min on. "Quiz 12"
        // then shows "Left - 12:", with 12 taken from title.substring(5).
        JSONObject weekly = server.store().find("home_chapters", "id", "6");
        long now = System.currentTimeMillis();
        for (int i = 2; i <= 13; i++) {
            server.store().rows("home_chapters").add(new JSONObject(weekly.toString()).put("id", "6" + i)
                    .put("title", "Quiz " + i).put("start_at", now + i * 3600000L + 1800000));
        }
        RecyclerView list = chapters("sub", "2", "Current Affairs").findViewById(R.id.recycler_home_chapters);
        // 14 rows: the twelve copies plus the two the sub-category already had.
        assertTrue(AppRunner.waitUntil(() -> list.getAdapter().getItemCount() == 14, 5000));
        for (int p = 13; p >= 0; p--) {   // to the end, then back up row by row
            list.scrollToPosition(p);
            AppRunner.idle();
        }
        for (int tick = 0; tick < 15; tick++) {
            AppRunner.idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView timer = list.getChildAt(c).findViewById(R.id.item_quiz_list_timer);
                // Rows whose layout has no timer view are skipped.
                if (timer == null) continue;
                String title = ((TextView) list.getChildAt(c).findViewById(R.id.item_quiz_list_title)).getText().toString();
                // Weekly Quiz itself is just under two hours away, so its row must read "Left -
                // 01:".
                int hours = title.equals("Weekly Quiz") ? 1 : Integer.parseInt(title.substring(5));
                assertTrue(title + ": " + timer.getText(), timer.getText().toString().startsWith(String.format("Left - %02d:", hours)));
            }
        }
    }

    @Test
    public void aChapterListThatFailsToReloadKeepsNoStaleRows() throws Exception {
        HomeChapterActivity screen = chapters("sets_sub", "1", "Indus Valley");
        assertTrue(AppRunner.waitUntil(() -> shows("Indus Valley Quiz"), 5000));
        server.store().settings.put("key", "renewed");   // the server now refuses the app's key
        // onRestart reloads the chapters, and that reload now fails.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(screen);
        assertTrue(AppRunner.toastShown("Error In Sever"));
        AppRunner.idle();
        // After the failure, the rows loaded earlier are gone instead of left on screen.
        assertFalse(shows("Indus Valley Quiz"));
    }

    // ---- chapters, articles, PDFs, downloads ----

    @Test
    public void savingAChapterAndUnsavingItAfterConfirming() {
        chapters("sets_sub", "1", "Indus Valley");
        assertTrue(AppRunner.waitUntil(() -> shows("Cities of the Indus Valley"), 5000));
        // The first tap saves the chapter; the second asks "Un-save..?", and only Yes removes it
        // from saved_chapters.
        View fav = row("Cities of the Indus Valley").findViewById(R.id.item_home_chapter_list_fav);
        fav.performClick();
        assertTrue(AppRunner.waitUntil(() -> server.store().find("saved_chapters", "uid", "1", "chapter_id", "1") != null, 5000));
        fav.performClick();
        assertTrue(shows("Un-save..?"));
        click("Yes..!");
        assertTrue(AppRunner.waitUntil(() -> server.store().find("saved_chapters", "uid", "1", "chapter_id", "1") == null, 5000));
    }

    @Test
    public void articleShowsItsTextAndSharesALinkThatOpensIt() {
        // Chapter 5 is an article; its body and its title must both show.
        AppRunner.launch(ArticleActivity.class, chapter(ArticleActivity.class, "5", "This Week in Brief"));
        assertTrue(AppRunner.waitUntil(() -> shows("Plain text summary of the week."), 5000));
        assertTrue(shows("This Week in Brief"));
        AppRunner.current.findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The share text puts the link on the line after the first newline.
        String link = text.substring(text.indexOf('\n') + 1);
        // The title is percent-encoded into the link, with spaces as %20.
        assertEquals(Config.BaseUrl + "article.php?type=article&id=5&title=This%20Week%20in%20Brief", link);

        // the real backend shares links of its own host, and only those open the app
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link.replace(Config.BaseUrl, "https://api.example/")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The app's manifest must route a browsable link on the backend's host to DeepLinking, and
        // a link on another host anywhere else or nowhere.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        assertEquals(DeepLinking.class.getName(), pm.resolveActivity(view, 0).activityInfo.name);
        ResolveInfo foreign = pm.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/terms"))
                .addCategory(Intent.CATEGORY_BROWSABLE), 0);
        assertTrue(foreign == null || !DeepLinking.class.getName().equals(foreign.activityInfo.name));
        // Opening the link leads through DeepLinking to the same article.
        AppRunner.launch(DeepLinking.class, view.setClass(RuntimeEnvironment.getApplication(), DeepLinking.class));
        assertTrue(AppRunner.settle(1500, 20000) instanceof ArticleActivity);
        assertTrue(AppRunner.waitUntil(() -> shows("Plain text summary of the week."), 5000));
    }

    @Test
    public void deepLinksOpenAPdfOrElseMain() {
        // A complete PDF link, with type, id and title, opens PdfActivity on chapter 7.
        Uri pdf = Uri.parse(Config.BaseUrl + "pdf.php?type=pdf&id=7&title=Laws");
        AppRunner.launch(DeepLinking.class, new Intent(Intent.ACTION_VIEW, pdf).setClass(RuntimeEnvironment.getApplication(), DeepLinking.class));
        assertTrue(AppRunner.settle(1500, 20000) instanceof PdfActivity);
        assertTrue(AppRunner.waitUntil(() -> shows("Newton's three laws."), 5000));
        // A quiz link, and a PDF link without its title, both fall back to MainActivity.
        for (String link : new String[]{"quiz.php?type=quiz&id=3&title=Q", "pdf.php?type=pdf&id=7"}) {
            AppRunner.launch(DeepLinking.class, new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BaseUrl + link))
                    .setClass(RuntimeEnvironment.getApplication(), DeepLinking.class));
            assertTrue(link, AppRunner.settle(1500, 20000) instanceof MainActivity);
        }
    }

    @Test
    public void theLinkScreenFinishesOnceItOpensAPdfOrAnArticle() {
        for (String link : new String[]{"pdf.php?type=pdf&id=7&title=Laws", "article.php?type=article&id=5&title=Brief"}) {
            DeepLinking deep = AppRunner.launch(DeepLinking.class, new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BaseUrl + link))
                    .setClass(RuntimeEnvironment.getApplication(), DeepLinking.class));
            // Once DeepLinking has started the PDF or article screen, it must already be
            // finishing.
            assertNotNull(link, AppRunner.awaitStarted(20000));
            assertTrue(link, deep.isFinishing());
        }
    }

    @Test
    public void pdfChapterDownloadsItsFileAndOpensIt() throws Exception {
        PdfActivity pdf = AppRunner.launch(PdfActivity.class, chapter(PdfActivity.class, "2", "Indus Valley Notes"));
        assertTrue(AppRunner.waitUntil(() -> shows("Two pages of notes."), 5000));
        TextView button = pdf.findViewById(R.id.pdf_download);
        // Before the download the button shows the chapter title; it changes to "View PDF" once
        // the file is saved.
        assertEquals("Indus Valley Notes", button.getText().toString());
        button.performClick();
        assertTrue(AppRunner.waitUntil(() -> "View PDF".equals(button.getText().toString()), 10000));
        // The saved name joins the title, the chapter id and a date from the chapter data with
        // underscores.
        File saved = new File(dataDir(), "Indus Valley Notes_2_2024-01-12.pdf");
        // The bytes on disk must equal the server's uploads/indus-notes.pdf.
        assertTrue(java.util.Arrays.equals(server.store().files.get("uploads/indus-notes.pdf"), Files.readAllBytes(saved.toPath())));
        button.performClick();
        DownloadsDetailsActivity viewer = follow(DownloadsDetailsActivity.class);
        assertEquals(saved.getAbsolutePath(), viewer.getIntent().getStringExtra("path"));
        TextView page = viewer.findViewById(R.id.tool_page);
        // The viewer opens the saved path and reports page 1 of the file's 2 pages.
        assertTrue(AppRunner.waitUntil(() -> "1 / 2".equals(page.getText().toString()), 10000));
    }

    @Test
    public void aPdfChapterWithoutAPdfFileSaysSo() throws Exception {
        // With a .txt file the chapter has no PDF, so Download leads to "Sorry..! PDF file not
        // found".
        server.store().find("home_chapters", "id", "7").put("file", "laws-of-motion.txt");
        PdfActivity pdf = AppRunner.launch(PdfActivity.class, chapter(PdfActivity.class, "7", "Laws of Motion"));
        assertTrue(AppRunner.waitUntil(() -> shows("Newton's three laws."), 5000));
        pdf.findViewById(R.id.pdf_download).performClick();
        assertTrue(AppRunner.waitUntil(() -> shows("Sorry..! PDF file not found"), 5000));
    }

    @Test
    public void downloadsListOpensAndDeletesAPdf() throws Exception {
        File saved = new File(dataDir(), "Laws of Motion_7_2024-02-02.pdf");
        // Writes a PDF straight into the data directory, as a finished download would be.
        Files.write(saved.toPath(), server.store().files.get("uploads/laws-of-motion.pdf"));
        // The media permission is granted before launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        DownloadsActivity downloads = AppRunner.launch(DownloadsActivity.class, null);
        assertTrue(AppRunner.waitUntil(() -> shows(saved.getName()), 5000));
        click(saved.getName());
        TextView page = follow(DownloadsDetailsActivity.class).findViewById(R.id.tool_page);
        assertTrue(AppRunner.waitUntil(() -> "1 / 2".equals(page.getText().toString()), 10000));

        // follow made the viewer current; pointing current back at the list lets row and click
        // search the list's window.
        AppRunner.current = downloads;
        row(saved.getName()).findViewById(R.id.item_download_more).performClick();
        assertTrue(shows("Delete.!"));
        click("Delete");
        assertTrue(AppRunner.toastShown("Deleted"));
        assertFalse(saved.exists());
        // Deleting removes both the file and its row.
        assertEquals(0, ((RecyclerView) downloads.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void longPressingADownloadOnlyAsksToDeleteIt() throws Exception {
        File saved = new File(dataDir(), "Laws of Motion_7_2024-02-02.pdf");
        Files.write(saved.toPath(), server.store().files.get("uploads/laws-of-motion.pdf"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        AppRunner.launch(DownloadsActivity.class, null);
        assertTrue(AppRunner.waitUntil(() -> shows(saved.getName()), 5000));
        View row = row(saved.getName());
        nextStarted();
        long down = SystemClock.uptimeMillis();
        // Row coordinates are relative to the parent RecyclerView, which receives the events.
        touch((RecyclerView) row.getParent(), MotionEvent.ACTION_DOWN, down, row.getLeft() + 5, row.getTop() + 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // held: a long press
        touch((RecyclerView) row.getParent(), MotionEvent.ACTION_UP, down, row.getLeft() + 5, row.getTop() + 5);
        AppRunner.idle();
        assertTrue(shows("Delete.!"));
        // A long press opens only the delete dialog; no viewer is started.
        assertNull(nextStarted());
    }

    @Test
    public void noDownloadsShowsTheEmptyMessage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        AppRunner.launch(DownloadsActivity.class, null);
        assertTrue(AppRunner.waitUntil(() -> shows("No Saved Downloaded PDF Found..!"), 5000));
    }

    // ---- saved chapters and questions, report, bookmark ----

    private void saveChapters(String... ids) throws Exception {
        for (int i = 0; i < ids.length; i++) {
            // time rises with the argument order, so later ids count as more recent.
            server.store().rows("saved_chapters").add(new JSONObject().put("uid", "1").put("chapter_id", ids[i]).put("time", 1000 + i));
        }
    }

    private void saveQuestions(String quizId, String... ids) throws Exception {
        for (int i = 0; i < ids.length; i++) {
            // time falls with the argument order, so the first id given counts as the most recent.
            server.store().rows("saved_questions").add(new JSONObject().put("uid", "1").put("quiz_id", quizId)
                    .put("question_id", ids[i]).put("time", 1000 - i));
        }
    }

    @Test
    public void savedChaptersShowTheRecentOnesWithoutQuizzesAndAllOfThem() throws Exception {
        saveChapters("1", "3", "7");
        SavedArticleActivity saved = AppRunner.launch(SavedArticleActivity.class, null);
        RecyclerView recent = saved.findViewById(R.id.recycler_recent), all = saved.findViewById(R.id.recycler_all);
        assertTrue(AppRunner.waitUntil(() -> all.getAdapter().getItemCount() == 3, 5000));
        // All three saved chapters are listed, but the recent list holds two, since the Indus
        // Valley quiz chapter is left out of it.
        assertEquals(2, recent.getAdapter().getItemCount());
        AppRunner.idle();
        assertTrue(shows("Laws of Motion") && shows("Indus Valley Quiz"));
        click("Cities of the Indus Valley");
        assertEquals("1", follow(ArticleActivity.class).getIntent().getStringExtra("chapter_id"));
    }

    @Test
    public void savedChaptersSayWhenThereAreNoneAndPageOnScroll() throws Exception {
        AppRunner.launch(SavedArticleActivity.class, null);
        assertTrue(AppRunner.waitUntil(() -> shows("No Saved Chapters Found"), 5000));

        JSONObject article = server.store().find("home_chapters", "id", "5");
        // Twenty-two copies of article 5, with ids "50" to "521", are all saved.
        for (int i = 0; i < 22; i++) {
            server.store().rows("home_chapters").add(new JSONObject(article.toString()).put("id", "5" + i).put("title", "Brief " + i));
            saveChapters("5" + i);
        }
        SavedArticleActivity saved = AppRunner.launch(SavedArticleActivity.class, null);
        RecyclerView all = saved.findViewById(R.id.recycler_all);
        // The first page holds 20 rows; scrolling the NestedScrollView to its bottom loads the
        // remaining 2.
        assertTrue(AppRunner.waitUntil(() -> all.getAdapter().getItemCount() == 20, 5000));
        AppRunner.idle();
        androidx.core.widget.NestedScrollView nested = saved.findViewById(R.id.nested);
        nested.scrollTo(0, nested.getChildAt(0).getBottom() - nested.getHeight());
        assertTrue(AppRunner.waitUntil(() -> all.getAdapter().getItemCount() == 22, 5000));
    }

    @Test
    public void savedQuestionsOpenTheirDetailsAndUnsaving() throws Exception {
        saveQuestions("1", "101");
        // Questions from two quizzes: 101 from quiz 1 and 201 from quiz 2.
        saveQuestions("2", "201");
        SavedQuestionActivity list = AppRunner.launch(SavedQuestionActivity.class, null);
        assertTrue(AppRunner.waitUntil(() -> shows("Which site had the Great Bath?") && shows("The Dandi March began in..."), 5000));
        assertTrue(shows("Mohenjo-daro") && shows("1930"));
        click("The Dandi March began in...");
        TextView number = follow(com.teldelor.saved.SavedQuestionDetails.class).findViewById(R.id.solution_saved_questionNumber);
        assertTrue(shows("The Dandi March began in..."));
        // The detail screen shows "2" as the question number for the Dandi question.
        assertEquals("2", number.getText().toString());

        AppRunner.current = list;
        // The list's bookmark icon unsaves only that question; question 201 stays saved.
        row("Which site had the Great Bath?").findViewById(R.id.item_qna_fav).performClick();
        assertTrue(AppRunner.waitUntil(() -> server.store().find("saved_questions", "question_id", "101") == null, 5000));
        assertNotNull(server.store().find("saved_questions", "question_id", "201"));
    }

    @Test
    public void savedQuestionsLoadTheirNextPageOnceAtTheEnd() throws Exception {
        // Twenty-five copies of quiz 1's first question, with ids "900" to "9024", are added to
        // the quiz and saved.
        JSONObject quiz = server.store().quiz("1"), first = quiz.getJSONArray("questions").getJSONObject(0);
        for (int i = 0; i < 25; i++) {
            quiz.getJSONArray("questions").put(new JSONObject(first.toString()).put("id", "90" + i).put("question_english", "Question " + i));
            saveQuestions("1", "90" + i);
        }
        SavedQuestionActivity list = AppRunner.launch(SavedQuestionActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recycler);
        assertTrue(AppRunner.waitUntil(() -> rv.getAdapter().getItemCount() == 20, 5000));
        AppRunner.idle();
        // flicked to the end twice before the next page arrives
        rv.scrollBy(0, 100000);
        // Scrolling back a little and then to the end again reaches the end a second time before
        // the next page has arrived.
        rv.scrollBy(0, -300);
        rv.scrollBy(0, 100000);
        assertTrue(AppRunner.waitUntil(() -> rv.getAdapter().getItemCount() == 25, 5000));
        // For a further second the count stays at 25, so the second arrival at the end loaded
        // nothing twice.
        assertFalse(AppRunner.waitUntil(() -> rv.getAdapter().getItemCount() > 25, 1000));
        assertFalse(shows("No saved questions yet"));
    }

    @Test
    public void aRecycledOptionRowKeepsTheSavedAnswerChecked() {
        SavedOptionAdapter adapter = new SavedOptionAdapter(Arrays.asList(new QuizOptions("1", "", "Harappa", false, false),
                new QuizOptions("2", "", "Mohenjo-daro", true, true)), false);
        // One holder is bound twice, as a recycled row would be.
        SavedOptionAdapter.SavedOptionHolder holder = adapter.onCreateViewHolder(new FrameLayout(AppRunner.host()), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);   // the row scrolled on to the saved answer
        // Option 2 is built with both flags true and must end up checked after the rebind.
        assertTrue(((RadioButton) holder.itemView.findViewById(R.id.item_quiz_options)).isChecked());
    }

    @Test
    public void reportingAQuestionNeedsATypeAndIsStored() throws Exception {
        saveQuestions("1", "101");
        AppRunner.launch(SavedQuestionActivity.class, null);
        assertTrue(AppRunner.waitUntil(() -> shows("Which site had the Great Bath?"), 5000));
        click("Which site had the Great Bath?");
        follow(com.teldelor.saved.SavedQuestionDetails.class).findViewById(R.id.solution_saved_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // Submitting with no report type only shows a toast.
        report.findViewById(R.id.report_submit).performClick();
        assertTrue(AppRunner.toastShown("Please Select Report Type"));
        report.findViewById(R.id.dialog_report_question).performClick();
        ((TextView) report.findViewById(R.id.dialog_report_details)).setText("It was at Mohenjo-daro");
        // dialog_report_question is stored as the "Incorrect Question" type, together with the
        // typed details.
        report.findViewById(R.id.report_submit).performClick();
        assertTrue(AppRunner.toastShown("Report Success"));
        JSONObject stored = server.store().find("reports", "uid", "1", "quiz_id", "1", "question_id", "101");
        assertEquals("Incorrect Question", stored.getString("report"));
        assertEquals("It was at Mohenjo-daro", stored.getString("details"));
    }

    @Test
    public void aQuestionBookmarkedWhilePlayingIsAmongSavedQuestions() {
        // Opens chapter 3's quiz the way a home row does; "Left Time" on the timer shows that the
        // questions have loaded.
        QuizActivity quiz = AppRunner.launch(QuizActivity.class, new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class)
                .putExtra("referred_by", "home").putExtra("referred_id", "3"));
        TextView time = quiz.findViewById(R.id.quiz_play_total_time);
        assertTrue(AppRunner.waitUntil(() -> time.getText().toString().startsWith("Left Time"), 10000));
        quiz.findViewById(R.id.quiz_play_bookmark).performClick();
        // Bookmarking the first question, 101, saves it for user 1, and the saved list then shows
        // it.
        assertTrue(AppRunner.waitUntil(() -> server.store().find("saved_questions", "uid", "1", "question_id", "101") != null, 5000));
        AppRunner.launch(SavedQuestionActivity.class, null);
        assertTrue(AppRunner.waitUntil(() -> shows("Which site had the Great Bath?"), 5000));
    }
}
