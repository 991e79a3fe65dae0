/*
 * Drives the app's screens end to end under Robolectric against a local stub server, one user job
 * per test. It then checks the resulting rows, texts, colours, toasts and stored rows. The helpers
 * build activities with an "index" extra, flip pager pages, and wait by idling the main looper in
 * a loop until a condition holds, because replies come back from network threads. Tests that need
 * a user call signIn first, which stores the stub's token as the signed-in ItemInfo. stub() runs
 * before each test so every test starts from the stub's reset state.
 */
package com.vallatia.julytwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.threeybaowhfour.lcb.julytwo.R;
import com.vallatia.julytwo.app.HistoryInfo;
import com.vallatia.julytwo.app.ItemInfo;
import com.vallatia.julytwo.app.MyApp;
import com.vallatia.julytwo.ui.activity.AddPropertyActivity;
import com.vallatia.julytwo.ui.activity.ArticleActivity;
import com.vallatia.julytwo.ui.activity.LoginActivity;
import com.vallatia.julytwo.ui.activity.MainActivity;
import com.vallatia.julytwo.ui.activity.SeeMoreActivity;
import com.vallatia.julytwo.ui.activity.VideoActivity;
import com.vallatia.julytwo.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/**
 * Every job that needs server data, through the app's screens, against stubs.StubServer. The
 * screen is tall enough for every row of a list to show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class JobsTest {

    @Before public void stub() throws Exception {
        StubServer.start();
        StubServer.reset();
    }

    /** Idles the main looper until the replies have landed and done holds, or fails after 10 s. */
    public static void await(BooleanSupplier done, Supplier<?> seen) {
        // A 10 000 ms budget from now. Each pass idles the looper so posted callbacks run, then
        // tests done.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            // seen is evaluated only on timeout, to report what the screen held instead.
            if (System.currentTimeMillis() > end) fail("no reply in time; seen: " + seen.get());
            // A 20 ms pause gives the HTTP threads time to post their replies before the next
            // idle.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    public static void await(BooleanSupplier done) {
        await(done, () -> "");
    }

    static void click(View view) {
        assertTrue(view.performClick());
        // Idling after the click runs whatever the click posted, such as a dialog show or a
        // fragment change.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Whether view id under parent shows the colour res (R.color.red for a rise, green for a fall). */
    static boolean shows(View parent, int id, int res) {
        // Compares the resolved colour value, so the row must use exactly the resource's colour.
        return ((TextView) parent.findViewById(id)).getCurrentTextColor() == parent.getResources().getColor(res);
    }

    /** The text of view id in every row the list shows. */
    static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // getChildCount counts laid-out children, not adapter items, so a row the screen cannot
        // fit would not appear here.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(text(list.getChildAt(i), id));
        return texts;
    }

    static List<String> awaitRows(RecyclerView list, int id, int count) {
        // The wait needs an exact count, so a list that grows past count never satisfies it and
        // times out.
        await(() -> rows(list, id).size() == count, () -> rows(list, id));
        return rows(list, id);
    }

    /** Shows page i of the pager and returns its fragment. */
    static Fragment page(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        // Callers read getView() on the result, so this relies on getItem returning the fragment
        // the pager shows rather than a new one.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    static MainActivity main(int index) {
        // setup() drives the activity through create, start, resume and visible, so the page is
        // laid out on return.
        return Robolectric.buildActivity(MainActivity.class,
            new Intent().putExtra("index", index)).setup().get();
    }

    static SeeMoreActivity more(int index) {
        return Robolectric.buildActivity(SeeMoreActivity.class,
            new Intent().putExtra("index", index)).setup().get();
    }

    static View mainPage(Activity main, int index) {
        // In every caller the pager page number equals the index extra.
        return page(main.findViewById(R.id.main_pager), index).getView();
    }

    public static void signIn() {
        // User id 1001 matches what the stub returns for this phone, as signInRefusedThenAccepted
        // reads back after a real sign-in.
        MyApp.getInstance().getDaoSession().getItemInfoDao().insert(
            new ItemInfo(null, StubServer.signIn("13800000001", "123456"), "1001", "1", "1", "1"));
    }

    static <T extends Activity> T next(Class<T> screen) {
        // Pops the oldest unread started intent; building the activity from that intent carries
        // its extras into the new screen.
        Intent intent = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void awaitToast(String text) {
        // Only the latest toast is compared, so a toast shown earlier with the same text would
        // pass at once.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()), ShadowToast::getTextOfLatestToast);
    }

    /** A pull up at the end of the list, as a finger makes it. */
    static void pullUp(View fresh) {
        // Down at y 300, moves to 250 and 100, and up at 100 make a 200 px upward drag at x 10,
        // all with one timestamp.
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 250},
            {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}};
        for (int[] m : moves) fresh.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 10, m[1], 0));
    }

    @Test public void homeQuoteIsCachedAndTheDrawersChoiceReplacesIt() {
        // Page 0 of the main pager is the home quote page.
        View home = mainPage(main(0), 0);
        await(() -> home.findViewById(R.id.ll2).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("美原油", "CL", "79.05"), Arrays.asList(text(home, R.id.name),
            text(home, R.id.code), text(home, R.id.news_price)));
        assertTrue(shows(home, R.id.news_price, R.color.red));
        // The shown quote is also the first cached MarketInfo row.
        assertEquals("CL", MyApp.getInstance().getDaoSession().getMarketInfoDao().loadAll().get(0).getCode());

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // false skips the animation, so no frames need to run before the list lays out.
        drawer.openDrawer(Gravity.RIGHT, false);
        RecyclerView list = home.findViewById(R.id.drawer_list);
        assertEquals(Arrays.asList("CL", "GC", "RB", "M", "IF", "IC"), awaitRows(list, R.id.code, 6));
        // Child 4 is IF, the fifth code listed above.
        click(list.getChildAt(4));
        drawer.closeDrawer(Gravity.RIGHT, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("沪深300", "IF", "3581.60"), Arrays.asList(text(home, R.id.name),
            text(home, R.id.code), text(home, R.id.news_price)));
        // Choosing a drawer row replaces the cached quote, so the first stored row now holds IF.
        assertEquals("IF", MyApp.getInstance().getDaoSession().getMarketInfoDao().loadAll().get(0).getCode());
    }

    /** The order names the asset page lists once it shows count holdings. */
    static List<String> holdings(int count) {
        // A fresh MainActivity, so the holdings are fetched again after the orders.
        return awaitRows(mainPage(main(3), 3).findViewById(R.id.recycle), R.id.type, count);
    }

    @Test public void homeDialogOrdersHoldAsTheyAreNamed() {
        signIn();
        View home = mainPage(main(0), 0);
        await(() -> home.findViewById(R.id.ll2).getVisibility() == View.VISIBLE);
        click(home.findViewById(R.id.buy));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.num)).setText("2");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.palce));
        assertEquals("2\u3000买量", text(home, R.id.buy_num));
        awaitToast("买涨成功");
        click(home.findViewById(R.id.sell_out));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.num)).setText("1");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.palce));
        awaitToast("买跌成功");
        // The stub starts with two holdings, so the last two of the four rows are these orders in
        // the order placed.
        assertEquals(Arrays.asList("买涨一手", "买跌一手"), holdings(4).subList(2, 4));
    }

    @Test public void futuresRowLongPressOrdersHoldAsTheyAreNamed() {
        signIn();
        // Page 0 is 全部, listing all six contracts.
        RecyclerView list = page(more(5).findViewById(R.id.viewPager), 0).getView().findViewById(R.id.recycle);
        awaitRows(list, R.id.name, 6);
        // Row 0 rose and row 1 fell, so they show red and green.
        assertTrue(shows(list.getChildAt(0), R.id.rang, R.color.red) && shows(list.getChildAt(1), R.id.rang, R.color.green));
        int[] types = {R.id.type1, R.id.type2};
        String[] replies = {"买涨成功", "买跌成功"};
        for (int i = 0; i < 2; i++) {
            // Row 1 is GC, the second contract, which the dialog names below.
            assertTrue(list.getChildAt(1).performLongClick());
            // The dialog is reached as the root of a view inside it.
            View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.nick).getRootView();
            assertEquals("股票代码：GC", text(dialog, R.id.nick));
            // type1 orders a rise and type2 a fall, as the matching replies show.
            click(dialog.findViewById(types[i]));
            ((EditText) dialog.findViewById(R.id.num)).setText("1");
            click(dialog.findViewById(R.id.palce));
            awaitToast(replies[i]);
        }
        assertEquals(Arrays.asList("买涨一手", "买跌一手"), holdings(4).subList(2, 4));
    }

    /** MainActivity's news page with its first tab (channel 1615) once its first page shows. */
    static View newsTab() {
        ViewPager tabs = mainPage(main(4), 4).findViewById(R.id.viewPager);
        View tab = page(tabs, 0).getView();
        // The first page holds three rows; the load-more test then adds a fourth.
        awaitRows(tab.findViewById(R.id.recycle), R.id.title, 3);
        return tab;
    }

    @Test public void newsTabListsItsChannelAndLoadsMore() {
        View tab = newsTab();
        RecyclerView list = tab.findViewById(R.id.recycle);
        assertEquals(Arrays.asList("原油库存下降 油价小幅走高", "黄金高位震荡 关注非农数据", "螺纹钢需求回暖"),
            rows(list, R.id.title));
        // A pull up on fresh asks for the next page, which adds one row to the end.
        pullUp(tab.findViewById(R.id.fresh));
        assertEquals("股指期货贴水收窄", awaitRows(list, R.id.title, 4).get(3));
    }

    @Test public void articleShowsIsSavedInHistoryAndCollects() {
        signIn();
        // Row 0 opens its article in ArticleActivity, which also saves it to history.
        click(((RecyclerView) newsTab().findViewById(R.id.recycle)).getChildAt(0));
        ArticleActivity article = next(ArticleActivity.class);
        // The body arrives over the network, so the wait ends once test_tv holds its text.
        await(() -> text(article.getWindow().getDecorView(), R.id.test_tv).contains("美国原油库存连续两周下降"));
        HistoryInfo saved = MyApp.getInstance().getDaoSession().getHistoryInfoDao().loadAll().get(0);
        assertEquals("原油库存下降 油价小幅走高", saved.getTitle());
        // Only the end of the url is fixed; its start comes from the stub's address.
        assertTrue(saved.getUrl().endsWith("url=1001.html"));
        View collect = article.findViewById(R.id.c_collect);
        assertEquals(View.VISIBLE, collect.getVisibility());
        assertFalse(collect.isSelected());
        click(collect);
        // The button turns selected only after the collect reply arrives.
        await(collect::isSelected);
    }

    @Test public void exchangeTabsListTheirQuotes() {
        ViewPager tabs = mainPage(main(2), 2).findViewById(R.id.viewPager);
        // Four tabs; the last lists three quotes.
        String[][] names = {{"沪铜", "沪金"}, {"白糖", "棉花"}, {"铁矿石", "棕榈油"}, {"WTI原油", "天然气", "取暖油"}};
        for (int i = 0; i < names.length; i++) {
            RecyclerView list = page(tabs, i).getView().findViewById(R.id.recycle);
            assertEquals(Arrays.asList(names[i]), awaitRows(list, R.id.name, names[i].length));
            // 沪铜 rose, 沪金 fell
            if (i == 0) assertTrue(shows(list.getChildAt(0), R.id.rang, R.color.red) && shows(list.getChildAt(1), R.id.rang, R.color.green));
        }
    }

    @Test public void holdingsAndMoneyShowSellRemovesARowSellAllEmpties() {
        signIn();
        View property = mainPage(main(3), 3);
        RecyclerView list = property.findViewById(R.id.recycle);
        // The stub's two starting holdings, whose money totals 21.50.
        assertEquals(Arrays.asList("美原油", "沪深300"), awaitRows(list, R.id.nick, 2));
        await(() -> text(property, R.id.tv_money).equals("21.50"));

        // A row's own sell_out asks for confirmation in a dialog; submit removes only that row.
        click(list.getChildAt(0).findViewById(R.id.sell_out));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertEquals(Arrays.asList("沪深300"), awaitRows(list, R.id.nick, 1));

        // The page-level sell_out needs no dialog here; it empties the list and zeroes the money.
        click(property.findViewById(R.id.sell_out));
        awaitRows(list, R.id.nick, 0);
        // The emptied total reads "0", not "0.00".
        assertEquals("0", text(property, R.id.tv_money));
    }

    @Test public void seeMoreListsEachPage() {
        // A stored history row gives page 1 something to list before any video is opened.
        HistoryInfo read = new HistoryInfo();
        read.setTitle("读过的文章");
        read.setUrl("http://news.example/1.html");
        read.setTime(CommonUtils.getCurrentTimestamp());
        CommonUtils.saveHistory(read);
        // Each entry is the index extra followed by the rows that page must list, in order.
        Object[][] pages = {{1, "读过的文章"}, {6, "一分钟看懂K线", "期货保证金怎么算", "原油行情周评"},
            {8, "WTI原油", "天然气", "取暖油"}, {9, "黄金高位震荡 关注非农数据", "原油库存下降 油价小幅走高", "螺纹钢需求回暖"}};
        // One row text id per entry, since the pages use different row layouts.
        int[] textIds = {R.id.title, R.id.ivf_title, R.id.oil_title, R.id.title};
        for (int i = 0; i < pages.length; i++) {
            SeeMoreActivity more = Robolectric.buildActivity(SeeMoreActivity.class, new Intent()
                .putExtra("title", "t" + i).putExtra("index", (int) pages[i][0])).setup().get();
            // The title extra reaches the header.
            assertEquals("t" + i, text(more.getWindow().getDecorView(), R.id.title));
            List<Object> want = Arrays.asList(pages[i]).subList(1, pages[i].length);
            RecyclerView list = more.findViewById(R.id.recycle);
            assertEquals(want, awaitRows(list, textIds[i], want.size()));
            if ((int) pages[i][0] == 6) {
                // Opening a video saves it to history, so the history page then lists it after the
                // older row.
                click(list.getChildAt(0));
                VideoActivity video = next(VideoActivity.class);
                assertEquals("一分钟看懂K线", text(video.getWindow().getDecorView(), R.id.title));
                String url = video.getIntent().getBundleExtra("args").getString("url");
                RecyclerView history = more(1).findViewById(R.id.recycle);
                assertEquals(Arrays.asList("读过的文章", "一分钟看懂K线"), rows(history, R.id.title));
                click(history.getChildAt(1));
                // Playing from history reuses the stored url.
                assertEquals(url, next(VideoActivity.class).getIntent().getBundleExtra("args").getString("url"));
            }
        }

        SeeMoreActivity futures = more(5);
        String[][] names = {{"美原油", "美黄金", "螺纹钢", "豆粕", "沪深300", "中证500"}, {"美原油", "美黄金"},
            {"螺纹钢", "豆粕"}, {"沪深300", "中证500"}};
        // 全部 last again, once the pager has shown 股指期货.
        for (int i : new int[] {0, 1, 2, 3, 0}) {
            RecyclerView list = page(futures.findViewById(R.id.viewPager), i).getView().findViewById(R.id.recycle);
            assertEquals(Arrays.asList(names[i]), awaitRows(list, R.id.name, names[i].length));
        }

        // Index 7 hosts its fragment in container, so its list is found there and not in the
        // activity's own recycle.
        RecyclerView list = more(7).findViewById(R.id.container).findViewById(R.id.recycle);
        assertEquals(Arrays.asList("原创：期货入门十问"), awaitRows(list, R.id.title, 1));
    }

    @Test public void signInRefusedThenAccepted() {
        // No signIn here; the screen itself must store the user on success.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        View screen = login.get().getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.phone)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.password)).setText("654321");
        click(screen.findViewById(R.id.login));
        awaitToast("手机号或密码错误");
        // A refused sign-in stores no user.
        assertTrue(MyApp.getInstance().getDaoSession().getItemInfoDao().loadAll().isEmpty());

        ((EditText) screen.findViewById(R.id.password)).setText("123456");
        click(screen.findViewById(R.id.login));
        // The screen finishes once the user row is saved.
        await(login.get()::isFinishing);
        ItemInfo user = CommonUtils.getFirstItem();
        assertEquals("1001", user.getUserId());
        // The stored user carries the stub's id and collected value and a non-empty token.
        assertEquals("1", user.getCollected());
        assertFalse(user.getToken().isEmpty());
    }

    @Test public void watchlistAddsAndRemoves() {
        signIn();
        // The screen lists the six contracts, each with an add toggle.
        AddPropertyActivity add = Robolectric.buildActivity(AddPropertyActivity.class).setup().get();
        RecyclerView list = add.findViewById(R.id.recycle);
        awaitRows(list, R.id.name, 6);
        click(list.getChildAt(1).findViewById(R.id.add));
        // tv_add reads 已添加 once the row is added.
        assertEquals("已添加", text(list.getChildAt(1), R.id.tv_add));

        View optional = mainPage(main(1), 1);
        // Main page 1 is the watchlist fragment, which reloads on resume and now shows the added
        // row.
        assertEquals(Arrays.asList("美黄金"), awaitRows(optional.findViewById(R.id.recycle), R.id.name, 1));

        // A second press on the same row removes it, leaving the store empty.
        click(list.getChildAt(1).findViewById(R.id.add));
        assertEquals("添加", text(list.getChildAt(1), R.id.tv_add));
        assertTrue(MyApp.getInstance().getDaoSession().getPropertyInfoDao().loadAll().isEmpty());
    }
}
