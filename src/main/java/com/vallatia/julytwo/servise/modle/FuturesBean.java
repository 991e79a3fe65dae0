/*
 * Holds a reply with a string code and a list of entries, each holding name, code, open, zdf and
 * type as strings.
 */
package com.vallatia.julytwo.servise.modle;

import java.util.List;

public class FuturesBean {

    /**
     * Unlike most replies here, code is a String, so comparing it with an int such as 200 needs a
     * parse or a string comparison.
     */
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry; its code field is separate from the reply's top-level code, and every value
     * is a string.
     */
    public static class DataBean {

        private String name;
        private String code;
        private String open;
        private String zdf;
        private String type;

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

        public String getOpen() {
            return open;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        public String getZdf() {
            return zdf;
        }

        public void setZdf(String zdf) {
            this.zdf = zdf;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
