package com.vallatia.julytwo.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.threeybaowhfour.lcb.julytwo.R;
import com.vallatia.julytwo.app.HistoryInfo;
import com.vallatia.julytwo.util.CommonUtils;

/**
 * Plays the "url" of the "args" bundle under its "title", and saves it in history.
 */
public class VideoActivity extends AppCompatActivity {

    private VideoView videoView;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Without the "args" bundle there is nothing to play, as in ArticleActivity.
        Bundle bundle = getIntent().getBundleExtra("args");
        if (bundle == null || bundle.isEmpty()) {
            finish();
            return;
        }
        // Saved in history as ArticleActivity saves an article, so history can play it again.
        CommonUtils.saveHistory(new HistoryInfo(null, bundle.getString("title"), CommonUtils.getCurrentTimestamp(),
            "", bundle.getString("url"), bundle.getString("img")));
        ((TextView) findViewById(R.id.title)).setText(bundle.getString("title"));
        findViewById(R.id.go_back).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        videoView = findViewById(R.id.video);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(bundle.getString("url")));
        // start() can be called before the video is prepared. VideoView begins playback once
        // preparing is done.
        videoView.start();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // videoView is still null when onCreate finished early for a missing "args" bundle,
        // because onDestroy runs after that finish() too.
        if (videoView != null)
            videoView.stopPlayback();
    }
}
