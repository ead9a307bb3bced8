/*
 * List entry for a notice with an id, title, short description, creation time string and int type.
 * reader_status is the only field with a setter, so the read state can be changed on the client
 * side.
 */
package com.lm.goodslala.xdykyuser.notice.entity;

/**
 * 一条通知；reader_status 0 为未读
 */
public class NoticeEntity {
    private String id;
    private String title;
    private String description;
    private String create_time;
    private int type;
    private int reader_status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getType() {
        return type;
    }

    public int getReader_status() {
        return reader_status;
    }

    public void setReader_status(int reader_status) {
        this.reader_status = reader_status;
    }
}
