/*
 * Holds a reply with an int code, a message and a list of entries. Each entry carries an id, name,
 * code, entrust time, number and price, and an int entrust type. The code and msg sit beside the
 * list, so a caller can read the reply's status before walking its entries.
 */
package com.vallatia.julytwo.servise.modle;

import java.util.List;

public class ChiCang {

    /**
     * Primitive int: a missing code reads as 0 rather than null.
     */
    private int code;
    private String msg;
    /**
     * Null when the payload has no data array, so callers should check it before iterating.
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
     * One entry of the list; apart from entrust_type, every value is kept as a string.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String code;
        /**
         * Time, number and price stay strings exactly as received, so sorting or summing them
         * needs parsing first.
         */
        private String entrust_time;
        private String entrust_num;
        private String entrust_price;
        /**
         * Only numeric field in the entry; a missing value reads as 0.
         */
        private int entrust_type;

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

        public String getEntrust_time() {
            return entrust_time;
        }

        public void setEntrust_time(String entrust_time) {
            this.entrust_time = entrust_time;
        }

        public String getEntrust_num() {
            return entrust_num;
        }

        public void setEntrust_num(String entrust_num) {
            this.entrust_num = entrust_num;
        }

        public String getEntrust_price() {
            return entrust_price;
        }

        public void setEntrust_price(String entrust_price) {
            this.entrust_price = entrust_price;
        }

        public int getEntrust_type() {
            return entrust_type;
        }

        public void setEntrust_type(int entrust_type) {
            this.entrust_type = entrust_type;
        }
    }
}
