/*
 * Holds a reply with an int code and a data object whose list holds entries, each with a title, an
 * image link and an mp4 link.
 */
package com.vallatia.julytwo.servise.modle;

import java.util.List;

public class VideoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper object between the reply and its list; a caller must null-check both levels.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One list entry with three strings; nothing here checks that img or mp4 holds a link.
         */
        public static class ListBean {

            private String title;
            private String img;
            private String mp4;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getMp4() {
                return mp4;
            }

            public void setMp4(String mp4) {
                this.mp4 = mp4;
            }
        }
    }
}
