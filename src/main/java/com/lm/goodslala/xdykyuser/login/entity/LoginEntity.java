/*
 * Shared result of every login call. LoginPresenter stores access_token, and LoginBaseFragment
 * reads band_mobile and temporary_id to pick the next screen.
 */
package com.lm.goodslala.xdykyuser.login.entity;

/**
 * 登录结果；band_mobile 为 1 时需先绑定手机号
 */
public class LoginEntity {
    private String access_token;
    private int band_mobile;
    private String temporary_id;

    public String getAccess_token() {
        return access_token;
    }

    public int getBand_mobile() {
        return band_mobile;
    }

    public String getTemporary_id() {
        return temporary_id;
    }
}
