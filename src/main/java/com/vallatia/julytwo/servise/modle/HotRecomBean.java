/*
 * Describes a reply of the same shape as HotBean: a status code, a message and a list of inner
 * DataBean entries, with a different set of entry fields. Gson builds it by reflection when a
 * Retrofit call declares it as the response type. Each JSON key is read into the field of exactly
 * the same name. The class only stores values and converts or validates nothing.
 */
package com.vallatia.julytwo.servise.modle;

import java.util.List;

public class HotRecomBean {


    private int code;
    private String msg;
    /**
     * Null when the reply lacks a data key; an empty JSON array gives an empty list instead.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the reply. Every field is a String, so numeric-looking values such as ids
     * arrive as text, and any arithmetic on them needs an explicit parse by the caller.
     */
    public static class DataBean {

        private String ContId;
        private String CatId;
        /**
         * Thumb1, Thumb2 and the lower-case thumb below are three separate keys, because Gson's
         * default field matching is case-sensitive.
         */
        private String Thumb1;
        private String Thumb2;
        private String Title;
        private String CreatedTime;
        /**
         * Kept as text like ContId and CatId, so comparing it with another id needs equals, not
         * ==.
         */
        private String ParentId;
        private String Name;
        private String EnName;
        private String Content;
        private String CatUrl;
        private String Url;
        private String Addtime;
        private String Pic;
        /**
         * Lower-case, unlike the other fields, so it is read from a lower-case thumb key.
         */
        private String thumb;

        public String getContId() {
            return ContId;
        }

        public void setContId(String ContId) {
            this.ContId = ContId;
        }

        public String getCatId() {
            return CatId;
        }

        public void setCatId(String CatId) {
            this.CatId = CatId;
        }

        public String getThumb1() {
            return Thumb1;
        }

        public void setThumb1(String Thumb1) {
            this.Thumb1 = Thumb1;
        }

        public String getThumb2() {
            return Thumb2;
        }

        public void setThumb2(String Thumb2) {
            this.Thumb2 = Thumb2;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getEnName() {
            return EnName;
        }

        public void setEnName(String EnName) {
            this.EnName = EnName;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getCatUrl() {
            return CatUrl;
        }

        public void setCatUrl(String CatUrl) {
            this.CatUrl = CatUrl;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }

        public String getPic() {
            return Pic;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
