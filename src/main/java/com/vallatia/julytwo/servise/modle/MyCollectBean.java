/*
 * Holds a reply that carries only a list of entries, each with an id, title, time and a free-form
 * other string.
 */
package com.vallatia.julytwo.servise.modle;

import java.util.List;

public class MyCollectBean {

    /**
     * Null when the payload has no data array; an empty array gives an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry; its id is a string, so comparing ids means comparing strings.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String time;
        /**
         * Kept as one string with no parsing applied.
         */
        private String other;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }
    }
}
