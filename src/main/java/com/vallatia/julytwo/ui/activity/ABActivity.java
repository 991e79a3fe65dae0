/*
 * Shows one of three text pages chosen by the "index" int extra, with the "title" extra as the
 * heading: page 1 shows the fixed introduction text, page 2 a feedback box with a submit button,
 * and page 3 the same box with a different hint. onCreate binds the views and then calls initView,
 * which must run after ButterKnife.bind because it writes to the bound views. Submitting on page 2
 * checks the text, clears the box and starts countdownHandler, which closes the screen about a
 * second later.
 */
package com.vallatia.julytwo.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallatia.julytwo.util.CommonUtils;
import com.threeybaowhfour.lcb.julytwo.R;

public class ABActivity extends AppCompatActivity {

    private Activity activity;
    private int pageIndex;
    private String introduceText =
            "【优势】\n实时发布证券要闻\n实时捕捉买卖时机\n\n【策略】\n实时提供操盘必备\n实时捕捉投资详情\n\n【范围】\n实时显示资讯聚焦\n助力实现财富自由\n";
    private String feedbackText;

    @BindView(R.id.title) TextView title;
    @BindView(R.id.introduce) TextView introduce;
    @BindView(R.id.feedback) EditText feedback;
    @BindView(R.id.subsmit) TextView subsmit;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ab);
        ButterKnife.bind(this);
        activity = this;
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // -1 is the fallback when the extra is missing; it matches no branch, so the layout's
        // default visibility stays as it is.
        pageIndex = intent.getIntExtra("index", -1);
        title.setText(intent.getStringExtra("title"));
        if (pageIndex == 1) {
            introduce.setText(introduceText);
            introduce.setVisibility(View.VISIBLE);
            subsmit.setVisibility(View.GONE);
            feedback.setVisibility(View.GONE);
        }
        else if (pageIndex == 2) {
            introduce.setVisibility(View.GONE);
            subsmit.setVisibility(View.VISIBLE);
            feedback.setVisibility(View.VISIBLE);
        }
        else if (pageIndex == 3) {
            introduce.setVisibility(View.GONE);
            subsmit.setVisibility(View.VISIBLE);
            feedback.setVisibility(View.VISIBLE);
            feedback.setHint("请输入发表的内容...");
        }
    }

    @OnClick({ R.id.go_back, R.id.subsmit }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.subsmit:
                // The text is read on every submit click, but only page 2 acts on it; on page 3
                // the click stores the text and does nothing else.
                feedbackText = feedback.getText().toString();
                if (pageIndex == 2) {
                    submitFeedback();
                }
                break;
        }
    }

    private void submitFeedback() {
        // Because the text is trimmed first, input made only of spaces or newlines counts as empty
        // and only shows the prompt toast.
        if (feedbackText.trim().length() == 0) {
            CommonUtils.showToast(this, "请输入内容后再提交");
        }
        else {
            CommonUtils.showToast(this, "感谢你的提议");
            feedback.setText("");
            countdownHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Starts at 2. The first message, sent at once on submit, takes it to 1 and schedules another
     * after 1000 ms; that one takes it to 0 and finishes the activity.
     */
    private int countdown = 2;
    @SuppressLint("HandlerLeak") private Handler countdownHandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                countdown--;
                if (countdown == 0) {
                    countdownHandler.removeMessages(1);
                    finish();
                }
                else {
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    @Override protected void onDestroy() {
        super.onDestroy();
        activity = null;
    }
}
