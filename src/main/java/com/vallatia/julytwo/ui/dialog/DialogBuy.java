/*
 * Lets the user pick an order type and a quantity for a stock code, posts a buy request, then
 * reports the reply and closes. showCode must run before an order is placed, because it sets the
 * code that submitOrder sends. The request runs asynchronously. OkHttp's callbacks only store text
 * in successJson or failureJson and send message 0 or 1 to timer. The timer listener then parses
 * that text, toasts its msg field and dismisses the dialog.
 */
package com.vallatia.julytwo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallatia.julytwo.app.MyApp;
import com.vallatia.julytwo.util.CommonUtils;
import com.vallatia.julytwo.util.RepeatHandler;
import com.threeybaowhfour.lcb.julytwo.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogBuy extends Dialog {

    @BindView(R.id.nick)
    TextView nick;

    @BindView(R.id.buy)
    TextView buy;

    @BindView(R.id.num)
    EditText num;

    /**
     * This value is sent as the type form field. It starts at 1 and the last tap wins, so tapping
     * type1 and then type2 sends "2".
     */
    private int buyType = 1;
    private RepeatHandler timer;

    /**
     * These are written on OkHttp's callback thread and read in the timer listener; the message's
     * what value tells the listener which one was just written.
     */
    private String successJson;
    private String failureJson;
    private String code;

    public DialogBuy(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_buy);
        ButterKnife.bind(this);

        timer = new RepeatHandler(context, 1000);
        timer.setListener(new RepeatHandler.MessageListener() {
            @Override
            public void onMessage(Message msg) {
                // Drops any further queued messages with the same what, so repeated replies of one
                // kind give a single toast.
                timer.removeMessages(msg.what);
                switch (msg.what) {
                    case 0:
                        try {
                            JSONObject obj = new JSONObject(successJson);
                            // A reply without a msg field gives an empty toast rather than an
                            // error.
                            String info = obj.optString("msg");
                            CommonUtils.showToast(context, info);
                        } catch (JSONException e) {
                            CommonUtils.showToast(context, e.getMessage());
                        }

                        break;
                    case 1:
                        try {
                            // failureJson holds the IOException's message, not a server body; when
                            // that text does not parse, the JSONException's message is toasted
                            // instead.
                            JSONObject obj = new JSONObject(failureJson);
                            String info = obj.optString("msg");
                            CommonUtils.showToast(context, info);
                        } catch (JSONException e) {
                            CommonUtils.showToast(context, e.getMessage());
                        }
                        break;
                }
                // Either outcome, including a parse failure, closes the dialog.
                dismiss();
            }
        });
    }

    public void showCode(String code) {
        nick.setText("股票代码：" + code);
        this.code = code;
    }

    @OnClick({R.id.type1, R.id.type2, R.id.cancel, R.id.palce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type1:
                buyType = 1;
                break;
            case R.id.type2:
                buyType = 2;
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.palce:
                // Blank input, or input equal to the prompt text, only shows that prompt as a
                // toast and leaves the dialog open without sending anything.
                if (!CommonUtils.isNotBlank(num.getText().toString())
                        || num.getText().toString().equals("请输入数量")) {
                    CommonUtils.showToast(MyApp.getInstance(), "请输入数量");
                    break;
                }
                submitOrder();
                break;
        }
    }

    private void submitOrder() {
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("code", code)
                .add("type", buyType + "")
                .add("num", num.getText().toString())
                .add("token", CommonUtils.getFirstItem().getToken())
                .build();
        Request request = new Request.Builder()
                .post(body)
                .url("https://trade.example/stock/hold/buy")
                .build();
        Call call = client.newCall(request);
        CommonUtils.logError("code: " + code + "\ttype:" + buyType);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failureJson = e.getMessage();
                timer.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                successJson = response.body().string();
                timer.sendEmptyMessage(0);
            }
        });
    }
}
