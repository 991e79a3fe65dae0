/*
 * Creates one shared holder on the first getInstance() call and hands out its single Gson
 * instance.
 */
package com.vallatia.julytwo.util;

import com.google.gson.Gson;

public class GsonHolder {
    private static GsonHolder instance = null;
    private Gson gson = new Gson();
    public static GsonHolder getInstance(){
        if(instance==null)
            instance = new GsonHolder();
        return instance;
    }
    public Gson getGson(){
        return gson;
    }
}
