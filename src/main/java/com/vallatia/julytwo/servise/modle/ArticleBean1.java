/*
 * Wraps a single string payload under the field name data.
 */
package com.vallatia.julytwo.servise.modle;

public class ArticleBean1 {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
