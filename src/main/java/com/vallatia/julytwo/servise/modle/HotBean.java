/*
 * Holds the decoded reply of the hot-list request: a status code, a message and a list of entries,
 * each entry an inner DataBean. ApiService.getHotList declares it as its response type. The Gson
 * converter that ApiClient registers fills the private fields by reflection, matching each JSON
 * key to the field of exactly the same name, case included. Nothing here checks the values;
 * callers read them through the getters after BasePresenter hands the object to
 * ResultView.onSuccess.
 */
package com.vallatia.julytwo.servise.modle;

import java.util.List;

public class HotBean {

    /**
     * Status number from the reply; it stays 0 when the key is absent, since Gson only sets fields
     * whose keys it finds.
     */
    private int code;
    private String msg;
    /**
     * Entries of the reply; null, not empty, when the JSON has no data key.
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
     * One entry of the list. The field names start with capitals to mirror the JSON keys, so
     * renaming a field changes which key it is read from.
     */
    public static class DataBean {

        private String ContId;
        private String Title;
        private String CreatedTime;
        private String Url;
        private String Source;
        private String Autor;
        private String Summary;
        private String Total;
        private String jj;
        private String Content;
        private String thumb;
        private String thumb2;
        /**
         * The only numeric field of an entry. Gson accepts a number or a numeric string here. Any
         * other text fails the whole parse, and that error then reaches ResultView.onError through
         * onFailure.
         */
        private int View;
        private String CatId;
        private String Time;

        public String getContId() {
            return ContId;
        }

        public void setContId(String ContId) {
            this.ContId = ContId;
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

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public String getAutor() {
            return Autor;
        }

        public void setAutor(String Autor) {
            this.Autor = Autor;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String Total) {
            this.Total = Total;
        }

        public String getJj() {
            return jj;
        }

        public void setJj(String jj) {
            this.jj = jj;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getThumb2() {
            return thumb2;
        }

        public void setThumb2(String thumb2) {
            this.thumb2 = thumb2;
        }

        public int getView() {
            return View;
        }

        public void setView(int View) {
            this.View = View;
        }

        public String getCatId() {
            return CatId;
        }

        public void setCatId(String CatId) {
            this.CatId = CatId;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }
    }
}
