package com.vallatia.julytwo.servise.net;

import b.aa;
import b.ac;
import b.u;
import b.x;

import d.a.a.e_2;
import d.m;

import java.io.IOException;

public class ApiClient {

    private static ApiClient instance;

    private static String BASE_URL = "http://203.0.113.10";
    private m retrofit;

    public ApiClient() {

        x.a_2 builder = new x.a_2().a(connectionCloseInterceptor());

        retrofit = new m.a_2()
                .a(BASE_URL)
                .a(e_2.a())
                .a(d.b.a.a_2.a())
                .a(builder.a())
                .a();

    }

    public static u connectionCloseInterceptor(){

        return new u() {
            @Override
            public ac a(u.a_2 chain) throws IOException {
                // Ask the server to close the connection after each request
                aa.a_2 requestBuilder = chain.a().e();
                requestBuilder.b("Connection", "close");
                return chain.a(requestBuilder.b());
            }
        };

    }

    public static ApiClient getInstance() {
        if (instance == null)
            instance = new ApiClient();
        return instance;
    }

    public ApiService createService() {
        return retrofit.a(ApiService.class);
    }

}
