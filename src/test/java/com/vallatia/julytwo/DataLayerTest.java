/*
 * Checks under Robolectric that the greenDAO session from MyApp stores and reads back market,
 * watchlist, history and user rows. It also checks that CommonUtils routes start the right
 * activity with their bundle. Each test begins with an empty store, which firstItemIsTheStoredUser
 * relies on when it first expects null. Started activities are read from the application's shadow
 * rather than launched.
 */
package com.vallatia.julytwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.greendao.gen.DaoSession;
import com.greendao.gen.MarketInfoDao;
import com.greendao.gen.PropertyInfoDao;
import com.vallatia.julytwo.app.HistoryInfo;
import com.vallatia.julytwo.app.ItemInfo;
import com.vallatia.julytwo.app.MarketInfo;
import com.vallatia.julytwo.app.MyApp;
import com.vallatia.julytwo.app.PropertyInfo;
import com.vallatia.julytwo.ui.activity.ArticleActivity;
import com.vallatia.julytwo.ui.activity.LoginActivity;
import com.vallatia.julytwo.util.CommonUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stores and routes the screens share. clear() drops the session cache so reads hit SQLite. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * JUnit builds a new test instance per test, so each test fetches the session again.
     */
    private final DaoSession session = MyApp.getInstance().getDaoSession();

    @Test
    public void marketInfoUpdateReplacesTheOneCachedRow() {
        MarketInfoDao dao = session.getMarketInfoDao();
        // The second object differs in every field; the asserts read back its code, close and zdf.
        dao.insert(new MarketInfo("美原油", "CL", "70.1", "70.5", "0.4", "0.57%", "国际期货"));
        dao.update(new MarketInfo("沪金", "AU", "450", "448", "-2", "-0.44%", "国内期货"));
        session.clear();
        List<MarketInfo> rows = dao.loadAll();
        // update overwrote the inserted row instead of adding one, so exactly one row remains.
        assertEquals(1, rows.size());
        assertEquals("AU", rows.get(0).getCode());
        assertEquals("448", rows.get(0).getClose());
        assertEquals("-0.44%", rows.get(0).getZdf());
    }

    @Test
    public void propertyInfoInsertAndDelete() {
        PropertyInfoDao dao = session.getPropertyInfoDao();
        for (String code : new String[] {"CL", "AU"}) {
            PropertyInfo info = new PropertyInfo();
            info.setCode(code);
            info.setName("n" + code);
            info.setClose("1.5");
            info.setZdf("-0.1%");
            dao.insert(info);
        }
        session.clear();
        // loadAll returns CL first here, so deleting that row must leave only AU.
        dao.delete(dao.loadAll().get(0));
        session.clear();
        List<PropertyInfo> rows = dao.loadAll();
        assertEquals(1, rows.size());
        assertEquals("AU", rows.get(0).getCode());
        assertEquals("-0.1%", rows.get(0).getZdf());
    }

    @Test
    public void savedHistoryIsReadBack() {
        HistoryInfo historyInfo = new HistoryInfo();
        historyInfo.setTitle("t");
        historyInfo.setUrl("http://news.example/a.html");
        // The time string goes in through saveHistory and must come back unchanged.
        historyInfo.setTime(CommonUtils.getCurrentTimestamp());
        CommonUtils.saveHistory(historyInfo);
        session.clear();
        List<HistoryInfo> rows = session.getHistoryInfoDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals("http://news.example/a.html", rows.get(0).getUrl());
        assertEquals(historyInfo.getTime(), rows.get(0).getTime());
    }

    @Test
    public void firstItemIsTheStoredUser() {
        // No ItemInfo stored yet, so no user.
        assertNull(CommonUtils.getFirstItem());
        // A null id lets the store assign one; the token is the second argument and the user id
        // the third.
        session.getItemInfoDao().insert(new ItemInfo(null, "tok", "7", "1", "1", "1"));
        session.clear();
        assertEquals("tok", CommonUtils.getFirstItem().getToken());
        assertEquals("7", CommonUtils.getFirstItem().getUserId());
    }

    @Test
    public void routesStartTheirScreenWithArgs() {
        Bundle args = new Bundle();
        args.putString("url", "http://news.example/a.html");
        args.putInt("type", 1);
        CommonUtils.navigateWithArgs("/qyt/article_activity", args);
        // getNextStartedActivity pops the intent, so the route started below is read fresh.
        Intent intent = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://news.example/a.html", intent.getExtras().getBundle("args").getString("url"));
        assertEquals(1, intent.getExtras().getBundle("args").getInt("type"));

        // navigate passes no bundle, so only the target class is checked; the register route opens
        // the sign-in screen.
        CommonUtils.navigate("/qyt/register_activity");
        assertEquals(LoginActivity.class.getName(),
                shadowOf(MyApp.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }
}
