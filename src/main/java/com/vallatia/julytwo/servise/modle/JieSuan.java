/*
 * Holds a reply that carries only a data list. Each entry keeps an id, name, code, deal time,
 * number, entrust and deal price, deal money and profit as strings, plus an int deal type. With no
 * top-level code or message, a caller can only judge the reply by its list.
 */
package com.vallatia.julytwo.servise.modle;

import java.util.List;

public class JieSuan {

    /**
     * Null when the payload has no data array; an empty array gives an empty list instead.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the list; every value except deal_type is kept as a string.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String code;
        /**
         * Deal time and number stay as received; nothing here converts or validates them.
         */
        private String deal_time;
        private String deal_num;
        /**
         * Entrust and deal prices are separate fields, so a caller comparing them reads both
         * rather than assuming they match.
         */
        private String entrust_price;
        private String deal_price;
        private String deal_money;
        /**
         * Profit stays a string; summing entries means parsing each value, and a missing one reads
         * as null.
         */
        private String profit;
        /**
         * Only numeric field in the entry; a missing value reads as 0.
         */
        private int deal_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDeal_time() {
            return deal_time;
        }

        public void setDeal_time(String deal_time) {
            this.deal_time = deal_time;
        }

        public String getDeal_num() {
            return deal_num;
        }

        public void setDeal_num(String deal_num) {
            this.deal_num = deal_num;
        }

        public String getEntrust_price() {
            return entrust_price;
        }

        public void setEntrust_price(String entrust_price) {
            this.entrust_price = entrust_price;
        }

        public String getDeal_price() {
            return deal_price;
        }

        public void setDeal_price(String deal_price) {
            this.deal_price = deal_price;
        }

        public String getDeal_money() {
            return deal_money;
        }

        public void setDeal_money(String deal_money) {
            this.deal_money = deal_money;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public int getDeal_type() {
            return deal_type;
        }

        public void setDeal_type(int deal_type) {
            this.deal_type = deal_type;
        }
    }
}
