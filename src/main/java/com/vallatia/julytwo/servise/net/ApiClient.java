/*
 * Builds one Retrofit setup for a fixed base address and hands out ApiService proxies from it.
 * getInstance creates the client on first use and returns the same one afterwards. Every request
 * passes through an OkHttp interceptor that adds a Connection: close header, and Gson turns reply
 * bodies into the model beans.
 */
package com.vallatia.julytwo.servise.net;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;

import java.io.IOException;

public class ApiClient {

    private static ApiClient instance;

    /**
     * Relative paths in ApiService resolve against this address; methods with absolute URLs ignore
     * it.
     */
    private static String BASE_URL = "https://203.0.113.10";
    private Retrofit retrofit;

    public ApiClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(connectionCloseInterceptor());

        // Callbacks are posted to the main looper, so view updates made in them run on the UI
        // thread.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(builder.build())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();

    }

    public static Interceptor connectionCloseInterceptor(){

        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // Ask the server to close the connection after each request
                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.addHeader("Connection", "close");
                return chain.proceed(requestBuilder.build());
            }
        };

    }

    public static ApiClient getInstance() {
        if (instance == null)
            instance = new ApiClient();
        return instance;
    }

    /**
     * Each call returns a new proxy over the shared Retrofit instance.
     */
    public ApiService createService() {
        return retrofit.create(ApiService.class);
    }

}
