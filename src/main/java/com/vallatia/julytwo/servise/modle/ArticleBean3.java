/*
 * Wraps a payload whose data field is an object carrying one article string.
 */
package com.vallatia.julytwo.servise.modle;

public class ArticleBean3 {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested object read from data; article is null when the payload lacks it.
     */
    public static class DataBean {

        private String article;

        public String getArticle() {
            return article;
        }

        public void setArticle(String article) {
            this.article = article;
        }
    }
}
