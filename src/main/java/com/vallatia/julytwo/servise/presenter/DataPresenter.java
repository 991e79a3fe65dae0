/*
 * Turns screen actions into ApiService calls and passes each one to BasePresenter.request, so
 * every result lands in the same ResultView. Fixed service strings pick the backend action. The
 * collect methods take the user's credentials from CommonUtils.getFirstItem.
 */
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

        // Built from ApiClient, so only the relative retrievePassword path would use its base
        // address.
        api = ApiClient.getInstance().createService();
    }

    /**
     * A null itemInfo requests the anonymous list; otherwise the user's token, id and type are
     * sent along. The page size is fixed at 10.
     */
    public void loadVideos(int page, int channel, ItemInfo itemInfo) {
        CommonUtils.logError("video request: " + (itemInfo == null));
        if (itemInfo == null) {
            request(api.getVideoList("App.Mixed_Fx678.Get_list", channel, page, 10));
        } else {
            request(api.getUserVideoList("App.Mixed_Fx678.Get_list", channel, page, 10, itemInfo.getToken(), itemInfo.getUserId(), itemInfo.getType()));
        }
    }

    public void checkCollect(String title) {
        // Expects a non-null item, because its fields are read without a check.
        ItemInfo itemInfo = CommonUtils.getFirstItem();
        request(api.checkCollect(itemInfo.getToken(), itemInfo.getUserId(), itemInfo.getType(), title));
    }

    public void addCollect(String title, String url, String img) {
        ItemInfo itemInfo = CommonUtils.getFirstItem();
        // The current timestamp fills the time field, and img is sent as other.
        request(api.addCollect("App.Comment_CollectCURD.Add", itemInfo.getToken(), itemInfo.getUserId(), itemInfo.getType(), title, url, CommonUtils.getCurrentTimestamp(), img));
    }

    public void deleteCollect(int id) {
        ItemInfo itemInfo = CommonUtils.getFirstItem();
        request(api.deleteCollect("App.Comment_CollectCURD.Delete", itemInfo.getToken(), itemInfo.getUserId(), itemInfo.getType(), id));
    }

    public void loadNews(int channel, int page){

        request(api.getHotList("App.Mixed_Cnfol.Zx",channel,page));

    }

    public void loadQuote(String code){

        request(api.getBourseList("App.Mixed_Cnfol.Hq",code));

    }

    public void loadFutures(){

        request(api.getFutures());

    }

    /**
     * Same service and channel as loadQuote, but the reply is decoded as MarketBean instead of
     * BourseBean.
     */
    public void loadQuoteAlt(String code){

        request(api.getMarketList("App.Mixed_Cnfol.Hq",code));

    }

}
