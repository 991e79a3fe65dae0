/*
 * Drives the app's screens under Robolectric against StubServer and checks the rows, toasts,
 * dialogs, colours and log lines each screen ends up showing. Each test starts from a started and
 * reset server. It may sign a user in by storing a token row in the local database, then opens a
 * screen through an intent or the shared helpers. It drives that screen with clicks, synthetic
 * drags or handler messages. Main-looper time is moved on explicitly, either until idle or by
 * three seconds, so a repeated or delayed message would show up as an extra row or toast. Several
 * tests open screens inside a block synchronized on StubServer.class.
 */
package com.vallatia.julytwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.vallatia.julytwo.JobsTest.await;
import static com.vallatia.julytwo.JobsTest.click;
import static com.vallatia.julytwo.JobsTest.main;
import static com.vallatia.julytwo.JobsTest.more;
import static com.vallatia.julytwo.JobsTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.greendao.gen.HistoryInfoDao;
import com.greendao.gen.PropertyInfoDao;
import com.threeybaowhfour.lcb.julytwo.R;
import com.vallatia.julytwo.app.HistoryInfo;
import com.vallatia.julytwo.app.ItemInfo;
import com.vallatia.julytwo.app.MyApp;
import com.vallatia.julytwo.app.PropertyInfo;
import com.vallatia.julytwo.ui.activity.AddPropertyActivity;
import com.vallatia.julytwo.ui.activity.ArticleActivity;
import com.vallatia.julytwo.ui.activity.MainActivity;
import com.vallatia.julytwo.ui.activity.SeeMoreActivity;
import com.vallatia.julytwo.ui.fragment.FoundFragment;
import com.vallatia.julytwo.ui.fragment.FragmentBourse;
import com.vallatia.julytwo.ui.fragment.PropertyFragment;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import stubs.StubServer;

/** The rules and error paths the screens rest on, each through the screen that shows it. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Runs before every test. The reset also makes the server forget tokens handed out earlier,
     * which the refusal test relies on.
     */
    @Before public void server() throws Exception {
        StubServer.start();
        StubServer.reset();
    }

    private static void idle() {
        // Runs only the messages already due, without moving the clock, so delayed messages stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Three seconds on the main looper: a message repeated every second would come back thrice. */
    private static void threeSeconds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * Asks the server for a token for these credentials and stores it as a new ItemInfo row with
     * collected set to "0". Each call inserts another row, which is why a test that signs in again
     * deletes the old rows first. The token is returned for direct calls to the server.
     */
    private static String signIn(String phone, String pwd) {
        ItemInfo user = new ItemInfo();
        user.setToken(StubServer.signIn(phone, pwd));
        user.setCollected("0");
        MyApp.getInstance().getDaoSession().getItemInfoDao().insert(user);
        return user.getToken();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent extras) {
        // setup() takes the activity through create, start and resume. The controller is returned
        // so tests can pause, recreate or destroy it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static <T> T page(FragmentManager fm, Class<T> type) {
        // Returns the first held fragment of that type, or fails with the type as the message.
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type);
    }

    /** The view of a tab page (FragmentPagerAdapter tags its pages by position). */
    private static View tab(FragmentManager fm, int position) {
        // The tag joins the pager's id and the position. A page that was never created has no
        // fragment here, so the chained getView() throws.
        return fm.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    private static int rows(View page) {
        // Counts adapter items, not laid-out views, so rows off screen are included.
        return ((RecyclerView) page.findViewById(R.id.recycle)).getAdapter().getItemCount();
    }

    private static View row(View page, int position) {
        // Idles first so pending layout work runs before the holder lookup. A position with no
        // bound holder gives null, and the chained itemView throws.
        idle();
        return ((RecyclerView) page.findViewById(R.id.recycle)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger pulling the list from its top down (dy > 0: refresh) or from its end up (load more). */
    private static void pull(View page, float dy) {
        View fresh = page.findViewById(R.id.fresh);
        // Moves the list to its end for a negative dy, or to its top for a positive one, before
        // the drag begins.
        page.findViewById(R.id.recycle).scrollBy(0, dy < 0 ? 10000 : -10000);
        long t = SystemClock.uptimeMillis();
        // Sends down, move and up to the refresh layout at x 100, all with one timestamp (action 0
        // is ACTION_DOWN). Down is at y 200 and the others at 200 + dy, so dy 300 drags from 200
        // to 500.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            fresh.onTouchEvent(MotionEvent.obtain(t, t, action, 100, action == 0 ? 200 : 200 + dy, 0));
    }

    // ----- PropertyFragment and its PositionAdapter

    @Test public void twoSalesRemoveTheirOwnRows() throws Exception {
        signIn("13800000001", "123456");
        View page = page(main(3).getSupportFragmentManager(), PropertyFragment.class).getView();
        await(() -> rows(page) == 2);
        // Sells the second row first, then the first. After the first sale one row must remain and
        // it must be the first holding, so each sale removes its own row.
        for (int position : new int[] {1, 0}) {
            click(row(page, position).findViewById(R.id.sell_out));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
            await(() -> rows(page) == position);
            if (position == 1) assertEquals("美原油", text(row(page, 0), R.id.nick));
        }
    }

    @Test public void refusedSalesKeepTheirRowsAndSalesAnsweredTogetherBothGo() throws Exception {
        signIn("13800000001", "123456");
        View page = page(main(3).getSupportFragmentManager(), PropertyFragment.class).getView();
        // Also waits for the total, so the later check compares against a loaded value.
        await(() -> rows(page) == 2 && "21.50".equals(text(page, R.id.tv_money)));
        StubServer.reset(); // the server no longer knows the token, so it refuses both sales
        click(row(page, 0).findViewById(R.id.sell_out));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        // A second, page-wide sale. Two toasts mean both refusals arrived, and neither may change
        // the rows or the total.
        click(page.findViewById(R.id.sell_out));
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("失败", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(page));
        assertEquals("21.50", text(page, R.id.tv_money));

        // Clears the refused token row so only the fresh token is stored.
        MyApp.getInstance().getDaoSession().getItemInfoDao().deleteAll();
        signIn("13800000001", "123456");
        // Each row holder's private handler is read by reflection, to see when that row's reply is
        // queued.
        Field handler = Class.forName("com.vallatia.julytwo.ui.adapter.PositionAdapter$PositionHolder").getDeclaredField("handler");
        handler.setAccessible(true);
        RecyclerView recycle = page.findViewById(R.id.recycle);
        android.app.Dialog[] dialogs = new android.app.Dialog[2];
        // Opens both sale dialogs before confirming either, so both refer to positions 0 and 1 as
        // first shown.
        for (int position : new int[] {0, 1}) {
            click(row(page, position).findViewById(R.id.sell_out));
            dialogs[position] = ShadowDialog.getLatestDialog();
        }
        // Confirms each dialog in turn. It polls every 20 ms, for at most ten seconds of real
        // time, until that row's handler holds message 1.
        for (int position : new int[] {0, 1}) {
            Handler replies = (Handler) handler.get(recycle.findViewHolderForAdapterPosition(position));
            assertTrue(dialogs[position].findViewById(R.id.submit).performClick());
            // The reply waits on the main looper, not yet handled, when the next row is sold.
            for (long end = System.currentTimeMillis() + 10_000; !replies.hasMessages(1); Thread.sleep(20))
                assertTrue(System.currentTimeMillis() < end);
        }
        // Once both queued replies are handled, the list must be empty rather than missing a wrong
        // row.
        await(() -> rows(page) == 0);
    }

    @Test public void holdingsReplaceTheSignInPromptAndRefreshStartsAtPageOne() throws Exception {
        // Opens page index 3 with no user stored, so the page shows its sign-in prompt.
        ActivityController<MainActivity> main = open(MainActivity.class, new Intent().putExtra("index", 3));
        View page = page(main.get().getSupportFragmentManager(), PropertyFragment.class).getView();
        assertEquals("尚未登录\n点击登录", text(page, R.id.time_out));
        // Pulls both ways while signed out; neither pull may replace the prompt.
        pull(page, 300);
        pull(page, -300);
        assertEquals("尚未登录\n点击登录", text(page, R.id.time_out));
        signIn("13800000001", "123456");
        // Pausing and resuming makes the page load again, now finding the stored token.
        main.pause().resume();
        await(() -> rows(page) == 2);
        assertEquals(View.GONE, page.findViewById(R.id.time_out).getVisibility());
        // Both holdings arrive on the first page, so loading more only brings the end-of-data
        // toast.
        pull(page, -300);
        await(() -> "已经加载全部数据".equals(ShadowToast.getTextOfLatestToast()));
        // A refresh must start again at page one: two rows after it, not four.
        pull(page, 300);
        await(() -> page.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(2, rows(page));
    }

    @Test public void sellAllWithNothingLoadedThenANewHoldingStays() throws Exception {
        // This account's holdings load no rows, so the page shows the awaited text in its prompt.
        String token = signIn("13800000002", "abc123");
        View page = page(main(3).getSupportFragmentManager(), PropertyFragment.class).getView();
        await(() -> "维护中...".equals(text(page, R.id.time_out)));
        // Selling all with nothing loaded must still change the prompt to the awaited text.
        click(page.findViewById(R.id.sell_out));
        await(() -> "暂无".equals(text(page, R.id.time_out)));
        // Buys one holding straight from the server with the token, bypassing the app, so the next
        // refresh finds one row.
        new OkHttpClient().newCall(new Request.Builder().url("https://trade.example/stock/hold/buy")
            .post(new FormBody.Builder().add("code", "GC").add("type", "1").add("num", "1")
                .add("token", token).build()).build()).execute().close();
        pull(page, 300);
        await(() -> rows(page) == 1);
        // The row must still be there and the prompt hidden after three more seconds of queued
        // messages.
        threeSeconds();
        assertEquals(1, rows(page));
        assertEquals(View.GONE, page.findViewById(R.id.time_out).getVisibility());
    }

    // ----- SeeMoreActivity: futures tabs (BaseProperty, DialogBuy), history, ranking

    @Test public void futuresCategoryRefreshedTwiceListsEachRowOnce() throws Exception {
        View page = tab(more(5).getSupportFragmentManager(), 1);
        await(() -> rows(page) == 2);
        // Each of two refreshes must end with exactly two rows, not the old rows plus the new
        // ones.
        for (int i = 0; i < 2; i++) {
            pull(page, 300);
            await(() -> rows(page) > 0);
            assertEquals(2, rows(page));
        }
    }

    @Test public void orderFromTheFuturesListToastsItsReplyOnce() throws Exception {
        signIn("13800000001", "123456");
        View page = tab(more(5).getSupportFragmentManager(), 0);
        await(() -> rows(page) == 6);
        // A long click on the first futures row opens the order dialog, where a quantity of 1 is
        // entered.
        assertTrue(row(page, 0).performLongClick());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.num)).setText("1");
        click(dialog.findViewById(R.id.palce));
        await(() -> ShadowToast.shownToastCount() > 0);
        // Three seconds after the first toast, a count of one shows the reply was toasted only
        // once. The dialog must also be closed.
        threeSeconds();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("买涨成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test public void historyRowDeletedStaysDeleted() {
        HistoryInfoDao dao = MyApp.getInstance().getDaoSession().getHistoryInfoDao();
        // Two history rows are stored directly, so the screen lists them without the server.
        for (String title : new String[] {"一", "二"}) {
            dao.insert(new HistoryInfo(null, title, "2024-05-06 09:00:00", "", "http://news.example/" + title, null));
        }
        View screen = more(1).getWindow().getDecorView();
        // Deletes the first row, then opens the screen anew. The deletion must have reached the
        // database, leaving only the second title.
        click(row(screen, 0).findViewById(R.id.delet));
        View again = more(1).getWindow().getDecorView();
        assertEquals(1, rows(again));
        assertEquals("二", text(row(again, 0), R.id.title));
    }

    @Test public void rankingBadgesKeepTheirOwnColours() throws Exception {
        SeeMoreActivity more = more(9);
        View screen = more.getWindow().getDecorView();
        await(() -> rows(screen) == 3);
        // The expected badge colour for each of the first three rows, in row order; each row's
        // badge background is compared with its own entry.
        int[] colours = {R.color.red, R.color.orange, R.color.yellow};
        for (int i = 0; i < 3; i++) {
            GradientDrawable badge = (GradientDrawable) row(screen, i).findViewById(R.id.num).getBackground();
            assertEquals(more.getResources().getColor(colours[i]), badge.getColor().getDefaultColor());
        }
    }

    // ----- MainActivity: exchange (BaseBourse) and news (BaseFound) pages after their views are rebuilt

    @Test public void listRepliesAfterTheirScreensClosedAreDropped() throws Exception {
        // Opens and destroys both list pages and the futures screen while holding the lock.
        synchronized (StubServer.class) { // the server answers once the screens are closed
            open(MainActivity.class, new Intent().putExtra("index", 2)).destroy();
            open(MainActivity.class, new Intent().putExtra("index", 4)).destroy();
            open(SeeMoreActivity.class, new Intent().putExtra("index", 5)).destroy();
        }
        // Lets two seconds of real time pass so the late replies are handled. No assertion
        // follows; handling them must not fail the test.
        long end = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > end);
    }

    @Test public void listPagesComeBackWithTheirListsWhenTheirScreenIsRecreated() throws Exception {
        // Each entry holds a page class, an intent index and the row count of its first inner tab.
        // For example, {FragmentBourse.class, 2, 2} opens index 2 and expects 2 rows.
        Object[][] screens = {{FragmentBourse.class, 2, 2}, {FoundFragment.class, 4, 3}};
        for (Object[] s : screens) {
            // recreate() destroys and rebuilds the activity, so the pages looked up are the ones
            // restored afterwards.
            MainActivity main = open(MainActivity.class, new Intent().putExtra("index", (int) s[1])).recreate().get();
            View page = tab(((Fragment) page(main.getSupportFragmentManager(), (Class<?>) s[0])).getChildFragmentManager(), 0);
            await(() -> rows(page) == (int) s[2]);
        }
        // The same check for the futures screen's second tab, which expects two rows.
        View futures = tab(open(SeeMoreActivity.class, new Intent().putExtra("index", 5)).recreate().get().getSupportFragmentManager(), 1);
        await(() -> rows(futures) == 2);
    }

    @Test public void bourseAndNewsListsAfterTheirViewsAreRebuilt() throws Exception {
        MainActivity main = main(2);
        RadioGroup bar = main.findViewById(R.id.bottom_bar);
        FragmentManager bourse = page(main.getSupportFragmentManager(), FragmentBourse.class).getChildFragmentManager();
        await(() -> rows(tab(bourse, 0)) == 2);
        // Switches to news. The loop then switches back and forth, so each page's view is rebuilt
        // and must return with a layout manager and its full list.
        bar.check(R.id.tab_found);
        FragmentManager found = page(main.getSupportFragmentManager(), FoundFragment.class).getChildFragmentManager();
        await(() -> rows(tab(found, 0)) == 3);
        for (int[] step : new int[][] {{R.id.tab_bourse, 2}, {R.id.tab_found, 3}}) {
            bar.check(step[0]);
            // step[1] is both the expected count and the selector: 2 picks the exchange pages, 3
            // the news pages.
            View page = tab(step[1] == 2 ? bourse : found, 0);
            await(() -> page.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
            RecyclerView recycle = page.findViewById(R.id.recycle);
            assertNotNull(recycle.getLayoutManager());
            assertEquals(step[1], recycle.getAdapter().getItemCount());
        }
    }

    // ----- AddPropertyActivity (OptionAddAdapter)

    @Test public void savedQuoteIsRemovedByCodeAndNameAndAReusedRowShowsAdd() throws Exception {
        PropertyInfoDao dao = MyApp.getInstance().getDaoSession().getPropertyInfoDao();
        // The only saved quote, with code CL, so the add screen marks that row as added.
        PropertyInfo saved = new PropertyInfo();
        saved.setCode("CL");
        saved.setName("美原油");
        saved.setClose("70.00");
        saved.setZdf("-1.00");
        dao.insert(saved);
        View screen = Robolectric.buildActivity(AddPropertyActivity.class).setup().get().getWindow().getDecorView();
        await(() -> rows(screen) == 6);
        RecyclerView recycle = screen.findViewById(R.id.recycle);
        RecyclerView.Adapter adapter = recycle.getAdapter();
        // A spare holder created outside the list and bound to position 0 stands for a row kept
        // for reuse.
        RecyclerView.ViewHolder pooled = adapter.createViewHolder(recycle, 0);
        adapter.bindViewHolder(pooled, 0); // a row showing the saved quote, then kept for reuse
        assertEquals("已添加", text(pooled.itemView, R.id.tv_add));
        // With one saved entry, an empty table after the click shows the quote was removed.
        click(row(screen, 0).findViewById(R.id.add));
        assertEquals(0, dao.loadAll().size());
        // Rebinding the spare holder to another position must reset both the label and the
        // selected state.
        adapter.bindViewHolder(pooled, 1);
        assertEquals("添加", text(pooled.itemView, R.id.tv_add));
        assertFalse(pooled.itemView.findViewById(R.id.add).isSelected());
    }

    // ----- ArticleActivity

    private static ActivityController<ArticleActivity> article(String url, String title) {
        // Packs url, title and type 1 into one bundle, which the screen receives under the "args"
        // extra.
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putInt("type", 1);
        return open(ArticleActivity.class, new Intent().putExtra("args", args));
    }

    private static String news(String id) {
        // For example, id "1001" gives a URL ending in "url=1001.html".
        return "http://news.example/api/public/?service=App.Mixed_Cnfol.Article&url=" + id + ".html";
    }

    @Test public void twoOpenArticlesEachShowTheirOwnText() throws Exception {
        ArticleActivity first, second;
        synchronized (StubServer.class) { // the server answers once both screens are open
            first = article(news("1001"), "原油").get();
            second = article(news("1002"), "黄金").get();
        }
        // Each screen must show its own article's text, so the two replies are neither swapped nor
        // shared.
        await(() -> text(first.getWindow().getDecorView(), R.id.test_tv).contains("原油库存下降")
            && text(second.getWindow().getDecorView(), R.id.test_tv).contains("黄金高位震荡"));
    }

    @Test public void articleClosedBeforeItsReplyHandlesItOnce() throws Exception {
        synchronized (StubServer.class) { // the server answers once the screen is closed
            article(news("1001"), "原油").destroy();
        }
        // Waits for the first CommonUtils line that mentions listener, then lets three more
        // seconds pass. A count of one means the reply was handled once.
        await(() -> ShadowLog.getLogsForTag("CommonUtils").stream().anyMatch(l -> l.msg.contains("listener")));
        threeSeconds();
        assertEquals(1, ShadowLog.getLogsForTag("CommonUtils").stream().filter(l -> l.msg.contains("listener")).count());
    }

    @Test public void articleWithNoArgsCloses_withNoTitleHidesCollect_withNoBodyCloses() throws Exception {
        // With no extras, the screen is already finishing when setup returns.
        assertTrue(Robolectric.buildActivity(ArticleActivity.class).setup().get().isFinishing());
        ArticleActivity untitled = article(news("1001"), "").get();
        // An empty title hides the collect control.
        assertEquals(View.GONE, untitled.findViewById(R.id.c_collect).getVisibility());
        // A message 1 that finds no body (port 1 refuses, so none ever comes).
        ArticleActivity bodiless = article("http://news.example:1/x", "原油").get();
        // timerHandler is read by reflection so that message 1 can be sent by hand.
        Field handler = ArticleActivity.class.getDeclaredField("timerHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(bodiless)).sendEmptyMessage(1);
        idle();
        assertTrue(bodiless.isFinishing());
        // An error status (no such article) brings no body either.
        ArticleActivity missing = article("http://news.example/none.html", "原油").get();
        // No timer message is sent here; the screen must finish on its own after the error reply.
        await(missing::isFinishing);
    }
}
