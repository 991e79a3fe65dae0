/*
 * Holds the sign-in reply. LoginActivity treats code 200 as success, copies data's five strings
 * into an ItemInfo row, and shows msg on any other code.
 */
package com.vallatia.julytwo.servise.modle;

public class LoginBean {

    /**
     * Primitive int, so a reply without a code reads 0 and fails the 200 check.
     */
    private int code;
    private String msg;
    /**
     * Read only after the code check passes; it is null if the reply lacks a data object.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Same five fields as ItemInfo, all strings, copied over field by field.
     */
    public static class DataBean {

        private String token;
        private String userId;
        private String type;
        private String collected;
        private String loginStatus;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCollected() {
            return collected;
        }

        public void setCollected(String collected) {
            this.collected = collected;
        }

        public String getLoginStatus() {
            return loginStatus;
        }

        public void setLoginStatus(String loginStatus) {
            this.loginStatus = loginStatus;
        }
    }
}
