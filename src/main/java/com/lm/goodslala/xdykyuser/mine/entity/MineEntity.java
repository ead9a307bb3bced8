/*
 * User profile reply from MineModel.getUserInfo with nickname and mobile strings.
 */
package com.lm.goodslala.xdykyuser.mine.entity;

public class MineEntity {
    private String nickname;
    private String mobile;

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }
}
