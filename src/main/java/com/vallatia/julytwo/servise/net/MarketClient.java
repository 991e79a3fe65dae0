package com.vallatia.julytwo.servise.net;

import b.x;

import d.a.a.e_2;
import d.m;

public class MarketClient {

    private static MarketClient instance;

    private static String BASE_URL = "http://quotes.example";
    private m retrofit;

    public MarketClient() {

        x.a_2 builder = new x.a_2();

        retrofit = new m.a_2()
                .a(BASE_URL)
                .a(e_2.a())
                .a(d.b.a.a_2.a())
                .a(builder.a())
                .a();

    }

    public static MarketClient getInstance() {
        if (instance == null)
            instance = new MarketClient();
        return instance;
    }

    public ApiService createService() {
        return retrofit.a(ApiService.class);
    }
}
