/*
 * Shows a searching spinner that turns into a not-found message and then closes. Two seconds after
 * construction the handler hides the progress bar and shows 没搜到...; 1500 ms later it dismisses the
 * dialog, 3.5 s in all. Leaving the window cancels whichever stage is still queued.
 */
package com.vallatia.julytwo.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.threeybaowhfour.lcb.julytwo.R;

public class SearchDialog extends Dialog {
    ProgressBar progressBar;
    TextView searchingText;

    /**
     * The Handler is created with no Looper argument, so it runs on the looper of the thread that
     * builds the dialog, and that thread must have one.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Removing pending copies keeps each stage from running twice.
                    handler.removeMessages(1);
                    progressBar.setVisibility(View.GONE);
                    searchingText.setText("没搜到...");
                    handler.sendEmptyMessageDelayed(2, 1500);
                    break;
                case 2:
                    handler.removeMessages(2);
                    dismiss();
                    break;
            }
        }
    };

    public SearchDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_search);

        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        searchingText = findViewById(R.id.search_ing);
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once the window is gone (dismissed, or its activity closed) no stage may run.
        handler.removeCallbacksAndMessages(null);
    }
}
