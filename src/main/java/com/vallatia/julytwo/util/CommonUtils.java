/*
 * Static helpers shared by the screens: logging and toasts, the sign-in check that reads the first
 * stored ItemInfo, a timestamp string for history rows, a history insert, and route-based
 * navigation. Each route string maps through ROUTES to an activity class. The activity is started
 * from the application object, so callers need no Context.
 */
package com.vallatia.julytwo.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.vallatia.julytwo.app.HistoryInfo;
import com.vallatia.julytwo.app.ItemInfo;
import com.vallatia.julytwo.app.MyApp;
import com.vallatia.julytwo.ui.activity.AddPropertyActivity;
import com.vallatia.julytwo.ui.activity.ArticleActivity;
import com.vallatia.julytwo.ui.activity.LoginActivity;
import com.vallatia.julytwo.ui.activity.MainActivity;
import com.vallatia.julytwo.ui.activity.SearchActivity;
import com.vallatia.julytwo.ui.activity.VideoActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CommonUtils {
    private static final String TAG = "CommonUtils";
    /**
     * The screen each route opens. There is no register call, so register opens sign-in too.
     */
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/qyt/article_activity", ArticleActivity.class);
        ROUTES.put("/qyt/video_activity", VideoActivity.class);
        ROUTES.put("/qyt/search_activity", SearchActivity.class);
        ROUTES.put("/qyt/login_activity", LoginActivity.class);
        ROUTES.put("/qyt/register_activity", LoginActivity.class);
        ROUTES.put("/qyt/main_activity", MainActivity.class);
        ROUTES.put("/qyt/optional_activity", AddPropertyActivity.class);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The signed-in user: the first stored ItemInfo, or null when nobody is signed in.
     */
    public static ItemInfo getFirstItem() {
        // Each call reads the whole ItemInfo table; if several users are stored, the first one
        // loaded is taken.
        List<ItemInfo> items = MyApp.getInstance().getDaoSession().getItemInfoDao().loadAll();
        if (items == null || items.isEmpty()) {
            return null;
        }
        return items.get(0);
    }

    public static boolean isNotBlank(String s) {
        // null, an empty string and a string of only spaces all give false; " a " gives true.
        return s != null && s.trim().length() != 0;
    }

    public static String getCurrentTimestamp() {
        // A fresh SimpleDateFormat per call avoids sharing one instance across threads, which that
        // class does not support. The default locale and time zone shape the text.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    public static void saveHistory(HistoryInfo historyInfo) {
        // A plain insert with no lookup first, so opening the same item twice stores two rows when
        // the id is null.
        MyApp.getInstance().getDaoSession().getHistoryInfoDao().insert(historyInfo);
    }

    public static void navigate(String path) {
        navigateWithArgs(path, null);
    }

    /**
     * Opens the screen the route names, with the bundle under the extra "args". An unknown
     * route opens nothing.
     */
    public static void navigateWithArgs(String path, Bundle args) {
        Class<?> target = ROUTES.get(path);
        if (target == null) {
            return;
        }
        Intent intent = new Intent(MyApp.getInstance(), target);
        // Starting an activity from the application context rather than from an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (args != null) {
            // The bundle is nested under a single extra, so target screens read
            // getBundleExtra("args") instead of top-level extras.
            intent.putExtra("args", args);
        }
        MyApp.getInstance().startActivity(intent);
    }
}
