/*
 * Loads an article from the "url" in the "args" bundle, renders its HTML into a text view and lets
 * the user mark it as collected. onCreate saves a history entry, may ask DataPresenter whether the
 * title is already collected, sets up timerHandler and starts fetchArticle. The OkHttp callbacks
 * store the body or the error message in fields and post message 1 or 0 to timerHandler. Its
 * listener hides the progress bar and then renders, shows the retry view, shows a toast or closes
 * the screen. onDestroy nulls the activity field, and each callback that touches views checks it
 * first.
 */
package com.vallatia.julytwo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallatia.julytwo.app.HistoryInfo;
import com.vallatia.julytwo.servise.presenter.DataPresenter;
import com.vallatia.julytwo.servise.view.ResultView;
import com.vallatia.julytwo.servise.modle.ArticleBean1;
import com.vallatia.julytwo.servise.modle.ArticleBean2;
import com.vallatia.julytwo.servise.modle.ArticleBean3;
import com.vallatia.julytwo.servise.modle.RequestSuccessfulBean;
import com.vallatia.julytwo.util.GsonHolder;
import com.vallatia.julytwo.util.RepeatHandler;
import com.vallatia.julytwo.util.HtmlImageGetter;
import com.vallatia.julytwo.util.CommonUtils;
import com.threeybaowhfour.lcb.julytwo.R;

import java.io.IOException;

public class ArticleActivity extends AppCompatActivity {

    private Activity activity;
    /**
     * url, title and imgUrl come from the "args" bundle and are reused by the history entry, the
     * collect check and the collect request.
     */
    private String url, title, imgUrl;
    /**
     * Written by the OkHttp callbacks and read by the timerHandler listener: responseBody for
     * message 1, errorMessage for message 0.
     */
    private String responseBody, errorMessage;
    /**
     * Selects which bean class renderArticle parses the body into; any value other than 1, 2 or 3
     * leaves the text view unchanged.
     */
    private int articleType;

    private DataPresenter collectRequest;
    private DataPresenter checkCollectRequest;

    /**
     * Each ArticleActivity has its own handler, so a request posts back to the screen that sent it.
     */
    private RepeatHandler timerHandler;

    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.c_collect) ImageView cCollect;
    @BindView(R.id.test_tv) TextView articleText;
    @BindView(R.id.time_out) TextView timeOut;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        ButterKnife.bind(this);
        activity = this;
        Bundle b  = getIntent().getExtras();
        // A missing or empty "args" bundle closes the screen before any extra is read, so the rest
        // of onCreate can assume the bundle exists.
        final Bundle bundle = b == null ? null : b.getBundle("args");
        if (bundle == null || bundle.isEmpty()) {
            finish();
            return;
        }
        url = bundle.getString("url");
        title = bundle.getString("title");
        imgUrl = bundle.getString("img");
        articleType = bundle.getInt("type");
        // Each opening is saved to history with the current timestamp and an empty summary, before
        // the article has loaded.
        HistoryInfo historyInfo = new HistoryInfo();
        historyInfo.setTime(CommonUtils.getCurrentTimestamp());
        historyInfo.setSummary("");
        historyInfo.setUrl(url);
        historyInfo.setImg(imgUrl);
        historyInfo.setTitle(title);
        CommonUtils.saveHistory(historyInfo);//保存历史纪录
        if (title != null && !title.isEmpty()) {
            CommonUtils.logError("article: " + (CommonUtils.getFirstItem() != null && CommonUtils.getFirstItem()
                    .getCollected()
                    .equals("1")));
            // The collect button stays only when the first item's collected flag is "1", and then
            // the server is asked whether this title is already collected. Without a title, the
            // button is hidden and no check is made.
            if (CommonUtils.getFirstItem() != null && CommonUtils.getFirstItem().getCollected().equals("1")) {
                checkCollectRequest = new DataPresenter(checkCollectCallback);
                checkCollectRequest.checkCollect(title);
            } else {
                cCollect.setVisibility(View.GONE);
            }
        } else {
            cCollect.setVisibility(View.GONE);
        }
        setupHandler();
        fetchArticle();
    }

    private void setupHandler() {
        // Created before fetchArticle, so the network callbacks have a handler to post to.
        timerHandler = new RepeatHandler(this, 1000L);
        timerHandler.setListener(new RepeatHandler.MessageListener() {
            @Override
            public void onMessage(Message msg) {
                CommonUtils.logError(" listener :  "+msg.what);
                // Pending messages with the same code are dropped before this result is handled.
                timerHandler.removeMessages(msg.what);
                if (activity == null) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                switch (msg.what) {
                    case 0:
                        // Message 0 comes from onFailure: no error text closes the screen, text
                        // containing "timeout" shows the retry view, and anything else shows a
                        // network-error toast.
                        if (errorMessage == null || errorMessage.isEmpty()) {
                            finish();
                        } else {
                            if (errorMessage.contains("timeout")) {
                                timeOut.setVisibility(View.VISIBLE);
                            } else {
                                CommonUtils.showToast(activity, "网络异常");
                            }
                        }
                        break;
                    case 1:
                        // Message 1 comes from onResponse; a null body there means the server
                        // answered with an error status, so the screen closes instead of
                        // rendering.
                        if (responseBody == null) {
                            finish();
                            break;
                        }
                        renderArticle();
                        break;
                }
            }
        });
    }

    private void renderArticle() {
        // Built on every render and passed to Html.fromHtml, which calls it for each img tag in
        // the article.
        HtmlImageGetter imgGetter = new HtmlImageGetter(articleText, activity);
        // Types 1 and 2 carry the HTML directly in getData(); type 3 nests it under
        // getData().getArticle().
        switch (articleType) {
            case 1:
                ArticleBean1 articleBean1 =
                        GsonHolder.getInstance().getGson().fromJson(responseBody, ArticleBean1.class);
                if (imgGetter != null) {
                    articleText.setText(Html.fromHtml(articleBean1.getData(), imgGetter, null));
                }
                else {
                    articleText.setText(Html.fromHtml(articleBean1.getData(), null, null));
                }
                break;
            case 2:
                ArticleBean2 articleBean2 =
                        GsonHolder.getInstance().getGson().fromJson(responseBody, ArticleBean2.class);
                if (imgGetter != null) {
                    articleText.setText(Html.fromHtml(articleBean2.getData(), imgGetter, null));
                }
                else {
                    articleText.setText(Html.fromHtml(articleBean2.getData(), null, null));
                }
                break;
            case 3:
                ArticleBean3 articleBean3 =
                        GsonHolder.getInstance().getGson().fromJson(responseBody, ArticleBean3.class);
                if (imgGetter != null) {
                    articleText.setText(Html.fromHtml(articleBean3.getData().getArticle(), imgGetter, null));
                }
                else {
                    articleText.setText(Html.fromHtml(articleBean3.getData().getArticle(), null, null));
                }
                break;
        }
    }

    private void fetchArticle() {
        // A new OkHttpClient is built on each call, including each retry from the time-out view.
        OkHttpClient client = new OkHttpClient();
        CommonUtils.logError("url: " + url);
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                CommonUtils.logError("error: " + e.getMessage());
                // Stored before the message is posted, so the listener reads this call's error
                // text.
                errorMessage = e.getMessage();
                timerHandler.sendEmptyMessage(0);
            }

            @Override public void onResponse(Call call, Response response) throws IOException {
                // The body is stored before posting, so renderArticle can read it when message 1
                // is handled. An error status stores none, so message 1 closes the screen.
                String body = response.body().string();
                responseBody = response.isSuccessful() ? body : null;
                timerHandler.sendEmptyMessage(1);
            }
        });
    }

    @OnClick({ R.id.go_back, R.id.time_out, R.id.c_collect }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.time_out:
                timeOut.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // Retry hides the time-out view and shows the progress bar again before
                // refetching, so the next message 0 or 1 hides it as usual.
                fetchArticle();
                break;
            case R.id.c_collect:
                // The selected state is the collected flag: the collect check or a successful add
                // sets it, and a tap while it is set only shows a toast that the item is already
                // collected.
                if (!cCollect.isSelected()){
                    collectRequest = new DataPresenter(collectCallback);
                    collectRequest.addCollect(title, url, imgUrl);
                }
                else {
                    CommonUtils.showToast(this, "已经收藏");
                }
                break;
        }
    }

    //查看是否收藏
    private ResultView<RequestSuccessfulBean> checkCollectCallback = new ResultView<RequestSuccessfulBean>() {
        @Override public void onSuccess(RequestSuccessfulBean data) {
            if (activity == null){
                return;
            }
            // Only a 200 code changes the icon: non-zero data marks it collected and zero clears
            // it; other codes and errors leave it as it was.
            if (data.getCode() == 200) {
                if (data.getData() != 0) {
                    cCollect.setSelected(true);
                } else {
                    cCollect.setSelected(false);
                }
            }
        }

        @Override public void onError(String msg) {
        }
    };

    //添加收藏
    private ResultView<RequestSuccessfulBean> collectCallback = new ResultView<RequestSuccessfulBean>() {
        @Override public void onSuccess(RequestSuccessfulBean data) {
            if (activity == null){
                return;
            }
            // After an add, code 200 with non-zero data marks the item collected, zero data shows
            // a failure toast, and other codes show the server's msg.
            if (data.getCode() == 200) {
                if (data.getData() != 0) {
                    cCollect.setSelected(true);
                } else {
                    CommonUtils.showToast(activity, "收藏失败");
                }
            } else {
                CommonUtils.showToast(activity, data.getMsg());
            }
        }

        @Override public void onError(String msg) {
            if (activity == null){
                return;
            }
            CommonUtils.showToast(activity, msg);
        }
    };

    @Override protected void onDestroy() {
        super.onDestroy();
        // Clearing activity is the signal the listener and presenter callbacks check before
        // touching views after destruction.
        activity = null;
    }
}
