/*
 * Defines the greenDAO entity that stores one sign-in result. LoginActivity copies each string
 * field here from LoginBean.DataBean and then inserts the row. The key is left null so the
 * database assigns it.
 */
package com.vallatia.julytwo.app;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The signed-in user, saved by sign-in; the first stored row is the current user.
 */
@Entity
public class ItemInfo {

    /**
     * Autoincrement keys grow with each insert and are not reused after a delete, so the row with
     * the lowest key is the earliest one still stored.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * These five strings mirror the sign-in reply's data fields one for one, copied unchanged, and
     * any of them may be null if the reply omitted it.
     */
    private String token;
    private String userId;
    private String type;
    private String collected;
    private String loginStatus;

    /**
     * Full constructor including the key; a null id defers key assignment to the database.
     */
    public ItemInfo(Long id, String token, String userId, String type, String collected, String loginStatus) {
        this.id = id;
        this.token = token;
        this.userId = userId;
        this.type = type;
        this.collected = collected;
        this.loginStatus = loginStatus;
    }

    /**
     * Used by LoginActivity, which fills each field by setter before the insert.
     */
    public ItemInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCollected() {
        return this.collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public String getLoginStatus() {
        return this.loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }
}
