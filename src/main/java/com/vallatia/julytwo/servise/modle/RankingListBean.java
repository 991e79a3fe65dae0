/*
 * Holds a reply with an int code and a list of entries, each carrying only a title string.
 */
package com.vallatia.julytwo.servise.modle;

import java.util.List;

public class RankingListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry; title is null when the payload lacks it.
     */
    public static class DataBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
