/*
 * Holds the reply of the update check: status, description, download url and version, which can
 * only be read through getters.
 */
package com.lm.goodslala.xdykyuser.configmodel.entity;

/**
 * 版本更新；status 为 "0" 时无需更新
 */
public class UpdateEntity {
    private String status;
    private String desc;
    private String url;
    private String version;

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
