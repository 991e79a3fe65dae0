package com.vallatia.julytwo.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class RepeatHandler extends Handler {

    private Context context;
    private WeakReference<Context> contextRef;
    private long delayMillis;

    private static RepeatHandler instance = null;
    private MessageListener listener;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so that thread
     * must have one.
     */
    public RepeatHandler(Context context, long delayMillis) {
        this.context = context;
        contextRef = new WeakReference<>(context);
        this.delayMillis = delayMillis;
    }

    @Override
    public void handleMessage(Message msg) {
        context = contextRef.get();
        // Re-post the same message so it fires again after the delay
        sendEmptyMessageDelayed(msg.what, delayMillis);
        if(listener!=null)
            listener.onMessage(msg);
    }

    /**
     * Only the first call's delay is used; later calls return that instance unchanged. The
     * instance lives as long as the app, so it keeps the application context, not the caller's.
     */
    public static RepeatHandler getInstance(Context context, long delayMillis) {
        if(instance==null)
            instance = new RepeatHandler(context.getApplicationContext(), delayMillis);
        return instance;
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    public interface MessageListener{
        void onMessage(Message msg);
    }
}
