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

import d.b_2;
import d.c.c_2;
import d.c.e_2;
import d.c.f;
import d.c.o;

public interface ApiService {

    @e_2
    @o(a = "http://content.example/api/")
    b_2<VideoBean> getVideoList(@c_2(a = "service") String service, @c_2(a = "channel") int channel, @c_2(a = "page") int page, @c_2(a = "perpage") int perpage);

    @e_2
    @o(a = "http://content.example/api/")
    b_2<VideoBean> getUserVideoList(@c_2(a = "service") String service, @c_2(a = "channel") int channel, @c_2(a = "page") int page, @c_2(a = "perpage") int perpage, @c_2(a = "token") String token, @c_2(a = "userid") String userid, @c_2(a = "type") String type);

    @e_2
    @o(a = "/index.php/home/user/retrieve")
    b_2<FogetBean> retrievePassword(@c_2(a = "phone") String phone, @c_2(a = "code") long code, @c_2(a = "password") String password, @c_2(a = "type") String type);

    @e_2
    @o(a = "http://content.example/api/")
    b_2<BourseBean> getBourseList(@c_2(a = "service") String service, @c_2(a = "channel") String code);

    @e_2
    @o(a = "http://content.example/index.php/home/user/login")
    b_2<LoginBean> login(@c_2(a = "phone") String service, @c_2(a = "pwd") String channel, @c_2(a = "type") String type);

    @e_2
    @o(a = "http://quotes.example/api/collect/coll")
    b_2<RequestSuccessfulBean> addCollect(@c_2(a = "token") String token, @c_2(a = "userid") String type, @c_2(a = "type") String type1, @c_2(a = "title") String title);

    @e_2
    @o(a = "http://content.example/api/public/")
    b_2<RequestSuccessfulBean> deleteCollect(@c_2(a = "service") String service, @c_2(a = "token") String token, @c_2(a = "userid") String type, @c_2(a = "type") String type1, @c_2(a = "id") int id);

    @e_2
    @o(a = "http://content.example/api/public/")
    b_2<RequestSuccessfulBean> addComment(@c_2(a = "service") String service, @c_2(a = "token") String token, @c_2(a = "userid") String type, @c_2(a = "type") String type1, @c_2(a = "title") String title, @c_2(a = "url") String url, @c_2(a = "time") String time, @c_2(a = "other") String other);

    @e_2
    @o(a = "http://content.example/api/")
    b_2<HotBean> getHotList(@c_2(a = "service") String service, @c_2(a = "channel") int code, @c_2(a = "page") int num);

    @e_2
    @o(a = "http://quotes.example/stock/deal/getlist")
    b_2<JieSuan> getDealList(@c_2(a = "page") int page, @c_2(a = "token") String token);

    /**
     * 市场行情
     */
    @f(a = "http://quotes.example/api/market/whcjhq")
    b_2<PropertyMarketBean> getPropertyMarket();

    /**
     * 持仓列表
     */
    @e_2
    @o(a = "http://quotes.example/stock/hold/get")
    b_2<ChiCang> getHoldings(@c_2(a = "page") int page, @c_2(a = "token") String token);

    /**
     * 资金信息
     */
    @e_2
    @o(a = "http://quotes.example/stock/deal/money")
    b_2<PropertyBean> getMoney(@c_2(a = "token") String token);

    /**
     * 期货
     */
    @f(a = "http://quotes.example/api/market/whcjhq")
    b_2<FuturesBean> getFutures();

    @e_2
    @o(a = "http://content.example/api/")
    b_2<RankingListBean> getRankingList(@c_2(a = "service") String service, @c_2(a = "channel") String channel);

    @e_2
    @o(a = "http://content.example/api/")
    b_2<MarketBean> getMarketList(@c_2(a = "service") String service, @c_2(a = "channel") String channel);
}
