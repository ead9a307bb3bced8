/*
 * Home data returned by OrderModel.getHomeData: a title and a content string.
 */
package com.lm.goodslala.xdykyuser.home.entity;

public class MainEntity {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
