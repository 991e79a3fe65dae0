/*
 * Opens the app's greenDAO database once at process start and exposes the process-wide application
 * object and its single DaoSession to every screen.
 */
package com.vallatia.julytwo.app;

import android.app.Application;

import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;

public class MyApp extends Application {
    /**
     * Null until onCreate runs, so getInstance must not be called before the Application is
     * created.
     */
    private static MyApp instance;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Opens or creates "app.db" through greenDAO's development helper.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "app.db");
        // One session on the writable database is shared by every caller of getDaoSession.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static MyApp getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
