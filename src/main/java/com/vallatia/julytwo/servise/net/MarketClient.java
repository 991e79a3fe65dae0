/*
 * Same lazily created single-instance Retrofit setup as ApiClient, with Gson decoding and
 * main-thread callbacks, but based on the quote host and without the Connection: close
 * interceptor.
 */
package com.vallatia.julytwo.servise.net;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;

public class MarketClient {

    private static MarketClient instance;

    /**
     * Only relative paths resolve here; every absolute URL in ApiService bypasses it.
     */
    private static String BASE_URL = "http://quotes.example";
    private Retrofit retrofit;

    public MarketClient() {

        // A plain OkHttp client, so connections may be kept alive and reused between requests.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(builder.build())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();

    }

    public static MarketClient getInstance() {
        if (instance == null)
            instance = new MarketClient();
        return instance;
    }

    public ApiService createService() {
        return retrofit.create(ApiService.class);
    }
}
