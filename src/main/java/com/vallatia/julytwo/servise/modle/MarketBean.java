/*
 * Holds a reply with an int code and a list of entries, each holding name, zxj, zd and zdf as
 * strings.
 */
package com.vallatia.julytwo.servise.modle;

import java.util.List;

public class MarketBean {

    /**
     * Primitive int, so it reads 0 when the payload omits it.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry; it carries zd in addition to the three fields of BourseBean's entry.
     */
    public static class DataBean {

        private String name;
        private String zxj;
        private String zd;
        private String zdf;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getZxj() {
            return zxj;
        }

        public void setZxj(String zxj) {
            this.zxj = zxj;
        }

        public String getZd() {
            return zd;
        }

        public void setZd(String zd) {
            this.zd = zd;
        }

        public String getZdf() {
            return zdf;
        }

        public void setZdf(String zdf) {
            this.zdf = zdf;
        }
    }
}
