/*
 * Opens the search screen from activity_search. Each press of the search button builds and shows a
 * new SearchDialog. go_back closes the screen.
 */
package com.vallatia.julytwo.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.vallatia.julytwo.ui.dialog.SearchDialog;
import com.threeybaowhfour.lcb.julytwo.R;

/**
 * A search field whose search button shows SearchDialog, which ends in "没搜到...".
 */
public class SearchActivity extends AppCompatActivity {

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Nothing from the field is passed to the dialog; each press gets a fresh
                // instance.
                new SearchDialog(SearchActivity.this).show();
            }
        });
        findViewById(R.id.go_back).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }
}
