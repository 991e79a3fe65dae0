/*
 * Holds a reply with an int code and a data object carrying one profit_sum string.
 */
package com.vallatia.julytwo.servise.modle;

public class PropertyBean {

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
     * Null when data is absent; profit_sum stays a string until a caller parses it.
     */
    public static class DataBean {

        private String profit_sum;

        public String getProfit_sum() {
            return profit_sum;
        }

        public void setProfit_sum(String profit_sum) {
            this.profit_sum = profit_sum;
        }
    }
}
