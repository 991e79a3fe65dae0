package com.vallatia.julytwo.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.threeybaowhfour.lcb.julytwo.R;

/**
 * Shows the page at the "url" extra under the "title" extra.
 */
public class MyWebview extends AppCompatActivity {

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        // Back closes the screen at once. It does not step back through pages opened inside the
        // WebView.
        findViewById(R.id.go_back).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.web_view);
        // Links inside the page open here rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // The WebView only ever loads this extra. A page reached by a link replaces it in the same
        // view.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
