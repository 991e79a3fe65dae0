/*
 * Builds the sign-in screen and sends the entered phone and password through ApiClient. Blank
 * input stops at a toast before any request is sent. The reply arrives in an asynchronous Retrofit
 * callback. On code 200 it is copied into a new ItemInfo row through the shared DaoSession, and
 * the screen then closes.
 */
package com.vallatia.julytwo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.vallatia.julytwo.app.ItemInfo;
import com.vallatia.julytwo.app.MyApp;
import com.vallatia.julytwo.servise.modle.LoginBean;
import com.vallatia.julytwo.servise.net.ApiClient;
import com.vallatia.julytwo.util.CommonUtils;
import com.threeybaowhfour.lcb.julytwo.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in with phone and password. A code 200 reply stores the user as the ItemInfo that
 * CommonUtils.getFirstItem() returns and closes the screen; anything else toasts.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Cleared in onDestroy; the callbacks check it so a reply that arrives after the screen is
     * gone does nothing.
     */
    private Activity activity;
    private EditText phone, password;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        activity = this;
        phone = findViewById(R.id.phone);
        password = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                login();
            }
        });
        findViewById(R.id.go_back).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    private void login() {
        String phoneText = phone.getText().toString();
        String pwd = password.getText().toString();
        // Checks both fields before any network call, so a blank phone or a blank password stops
        // here with a toast.
        if (!CommonUtils.isNotBlank(phoneText) || !CommonUtils.isNotBlank(pwd)) {
            CommonUtils.showToast(this, "请输入手机号和密码");
            return;
        }
        // enqueue returns at once and runs the request in the background; on Android, Retrofit
        // delivers onResponse and onFailure on the main thread, so toasts and finish are allowed
        // there.
        ApiClient.getInstance().createService().login(phoneText, pwd, "1")
            .enqueue(new Callback<LoginBean>() {
                @Override public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                    // Stops when the screen was destroyed while the request was in flight.
                    if (activity == null)
                        return;
                    // Retrofit gives a null body for a non-2xx status or an empty reply, and that
                    // case falls through to a generic failure toast.
                    LoginBean bean = response.body();
                    if (bean == null) {
                        CommonUtils.showToast(activity, "登录失败");
                        return;
                    }
                    // Any code other than 200, including 0 from a missing code, shows the server's
                    // msg and keeps the screen open.
                    if (bean.getCode() != 200) {
                        CommonUtils.showToast(activity, bean.getMsg());
                        return;
                    }
                    LoginBean.DataBean data = bean.getData();
                    // The id stays null, so the insert gets a fresh database-assigned key.
                    ItemInfo itemInfo = new ItemInfo();
                    itemInfo.setToken(data.getToken());
                    itemInfo.setUserId(data.getUserId());
                    itemInfo.setType(data.getType());
                    itemInfo.setCollected(data.getCollected());
                    itemInfo.setLoginStatus(data.getLoginStatus());
                    // Each successful sign-in adds a new row rather than replacing an earlier one.
                    MyApp.getInstance().getDaoSession().getItemInfoDao().insert(itemInfo);
                    // Closes only after the row is written, so the screen that opened sign-in can
                    // read it on return.
                    finish();
                }

                // Called for transport errors or an unreadable reply; the screen stays open so the
                // user can retry.
                @Override public void onFailure(Call<LoginBean> call, Throwable t) {
                    if (activity == null)
                        return;
                    CommonUtils.showToast(activity, "登录失败，请检查网络");
                }
            });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Clearing the field after super.onDestroy marks the screen as gone for any callback still
        // pending.
        activity = null;
    }
}
