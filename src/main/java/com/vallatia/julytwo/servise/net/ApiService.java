/*
 * Declares the app's HTTP calls for Retrofit, each returning a Call that BasePresenter enqueues.
 * Most methods carry an absolute URL, which makes Retrofit ignore the client's base address, so
 * these calls reach the content and quote hosts whether the proxy came from ApiClient or
 * MarketClient. Only retrievePassword uses a relative path. Form-encoded posts send each @Field as
 * a name=value pair. Several endpoints are shared and are told apart only by the service field or
 * by the bean Gson decodes into. getPropertyMarket and getFutures fetch the same GET address into
 * different beans.
 */
package com.vallatia.julytwo.servise.net;

import com.vallatia.julytwo.servise.modle.BourseBean;
import com.vallatia.julytwo.servise.modle.ChiCang;
import com.vallatia.julytwo.servise.modle.FogetBean;
import com.vallatia.julytwo.servise.modle.FuturesBean;
import com.vallatia.julytwo.servise.modle.HotBean;
import com.vallatia.julytwo.servise.modle.JieSuan;
import com.vallatia.julytwo.servise.modle.LoginBean;
import com.vallatia.julytwo.servise.modle.MarketBean;
import com.vallatia.julytwo.servise.modle.PropertyBean;
import com.vallatia.julytwo.servise.modle.PropertyMarketBean;
import com.vallatia.julytwo.servise.modle.RankingListBean;
import com.vallatia.julytwo.servise.modle.RequestSuccessfulBean;
import com.vallatia.julytwo.servise.modle.VideoBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Anonymous video list: service names the backend action, and page together with perpage
     * selects the slice.
     */
    @FormUrlEncoded
    @POST(value = "http://content.example/api/")
    Call<VideoBean> getVideoList(@Field(value = "service") String service, @Field(value = "channel") int channel, @Field(value = "page") int page, @Field(value = "perpage") int perpage);

    /**
     * Same address and paging as getVideoList, plus the user's token, userid and type.
     */
    @FormUrlEncoded
    @POST(value = "http://content.example/api/")
    Call<VideoBean> getUserVideoList(@Field(value = "service") String service, @Field(value = "channel") int channel, @Field(value = "page") int page, @Field(value = "perpage") int perpage, @Field(value = "token") String token, @Field(value = "userid") String userid, @Field(value = "type") String type);

    /**
     * The only relative path here. The leading slash makes it resolve against the root of the
     * proxy's base host, so the target depends on which client created the service. The long code
     * is sent as decimal text.
     */
    @FormUrlEncoded
    @POST(value = "/index.php/home/user/retrieve")
    Call<FogetBean> retrievePassword(@Field(value = "phone") String phone, @Field(value = "code") long code, @Field(value = "password") String password, @Field(value = "type") String type);

    /**
     * The Java parameter is named code but is sent as the channel field.
     */
    @FormUrlEncoded
    @POST(value = "http://content.example/api/")
    Call<BourseBean> getBourseList(@Field(value = "service") String service, @Field(value = "channel") String code);

    /**
     * Uses https, unlike the other absolute addresses here.
     */
    @FormUrlEncoded
    @POST(value = "https://content.example/index.php/home/user/login")
    Call<LoginBean> login(@Field(value = "phone") String phone, @Field(value = "pwd") String pwd, @Field(value = "type") String type);

    @FormUrlEncoded
    @POST(value = "http://quotes.example/api/collect/coll")
    Call<RequestSuccessfulBean> checkCollect(@Field(value = "token") String token, @Field(value = "userid") String userid, @Field(value = "type") String type, @Field(value = "title") String title);

    /**
     * deleteCollect and addCollect post to the same address; the service value chooses the action.
     */
    @FormUrlEncoded
    @POST(value = "http://content.example/api/public/")
    Call<RequestSuccessfulBean> deleteCollect(@Field(value = "service") String service, @Field(value = "token") String token, @Field(value = "userid") String userid, @Field(value = "type") String type, @Field(value = "id") int id);

    @FormUrlEncoded
    @POST(value = "http://content.example/api/public/")
    Call<RequestSuccessfulBean> addCollect(@Field(value = "service") String service, @Field(value = "token") String token, @Field(value = "userid") String userid, @Field(value = "type") String type, @Field(value = "title") String title, @Field(value = "url") String url, @Field(value = "time") String time, @Field(value = "other") String other);

    @FormUrlEncoded
    @POST(value = "http://content.example/api/")
    Call<HotBean> getHotList(@Field(value = "service") String service, @Field(value = "channel") int channel, @Field(value = "page") int page);

    @FormUrlEncoded
    @POST(value = "http://quotes.example/stock/deal/getlist")
    Call<JieSuan> getDealList(@Field(value = "page") int page, @Field(value = "token") String token);

    /**
     * 市场行情
     */
    @GET(value = "http://quotes.example/api/market/whcjhq")
    Call<PropertyMarketBean> getPropertyMarket();

    /**
     * 持仓列表
     */
    @FormUrlEncoded
    @POST(value = "http://quotes.example/stock/hold/get")
    Call<ChiCang> getHoldings(@Field(value = "page") int page, @Field(value = "token") String token);

    /**
     * 资金信息
     */
    @FormUrlEncoded
    @POST(value = "http://quotes.example/stock/deal/money")
    Call<PropertyBean> getMoney(@Field(value = "token") String token);

    /**
     * 期货
     */
    @GET(value = "http://quotes.example/api/market/whcjhq")
    Call<FuturesBean> getFutures();

    /**
     * getRankingList and getMarketList send identical fields to one address and differ only in the
     * bean the reply is decoded into.
     */
    @FormUrlEncoded
    @POST(value = "http://content.example/api/")
    Call<RankingListBean> getRankingList(@Field(value = "service") String service, @Field(value = "channel") String channel);

    @FormUrlEncoded
    @POST(value = "http://content.example/api/")
    Call<MarketBean> getMarketList(@Field(value = "service") String service, @Field(value = "channel") String channel);
}
