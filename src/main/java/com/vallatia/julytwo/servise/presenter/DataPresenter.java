package com.vallatia.julytwo.servise.presenter;

import com.vallatia.julytwo.app.ItemInfo;
import com.vallatia.julytwo.servise.net.ApiClient;
import com.vallatia.julytwo.servise.net.ApiService;
import com.vallatia.julytwo.servise.view.ResultView;
import com.vallatia.julytwo.util.CommonUtils;

public class DataPresenter extends BasePresenter {

    private ApiService api;

    public DataPresenter(ResultView view) {
        super(view);

        api = ApiClient.getInstance().createService();
    }

    public void loadVideos(int page, int channel, ItemInfo itemInfo) {
        CommonUtils.logError("video request: " + (itemInfo == null));
        if (itemInfo == null) {
            request(api.getVideoList("App.Mixed_Fx678.Get_list", channel, page, 10));
        } else {
            request(api.getUserVideoList("App.Mixed_Fx678.Get_list", channel, page, 10, itemInfo.getToken(), itemInfo.getUserId(), itemInfo.getType()));
        }
    }

    public void loadUserData(String action) {
        ItemInfo itemInfo = CommonUtils.getFirstItem();
        request(api.addCollect(itemInfo.getToken(), itemInfo.getUserId(), itemInfo.getType(), action));
    }

    public void addComment(String comment, String title, String pid) {
        ItemInfo itemInfo = CommonUtils.getFirstItem();
        request(api.addComment("App.Comment_CollectCURD.Add", itemInfo.getToken(), itemInfo.getUserId(), itemInfo.getType(), comment, title, CommonUtils.getCurrentTimestamp(), pid));
    }

    public void deleteComment(int cid) {
        ItemInfo itemInfo = CommonUtils.getFirstItem();
        request(api.deleteCollect("App.Comment_CollectCURD.Delete", itemInfo.getToken(), itemInfo.getUserId(), itemInfo.getType(), cid));
    }

    public void loadNews(int channel, int num){

        request(api.getHotList("App.Mixed_Cnfol.Zx",channel,num));

    }

    public void loadQuote(String code){

        request(api.getBourseList("App.Mixed_Cnfol.Hq",code));

    }

    public void loadFutures(){

        request(api.getFutures());

    }

    public void loadQuoteAlt(String code){

        request(api.getMarketList("App.Mixed_Cnfol.Hq",code));

    }

}
