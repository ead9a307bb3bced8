/*
 * Sends notice requests for the unread count, for a page of notices and for one notice's detail.
 * All three go through one lazily created instance. Each method puts the current access token and
 * its own parameters into a JSON object. MyApi then wraps that object with the "Notice" module
 * name and a per-call action code. The result is posted as the JSON body to "/", and the parsed
 * response goes to the caller's SimpleCallBack.
 */
package com.lm.goodslala.xdykyuser.notice.mvp;

import com.lm.component_base.api.MyApi;
import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.notice.entity.NoticeDetailEntity;
import com.lm.goodslala.xdykyuser.notice.entity.NoticeEntity;
import com.lm.goodslala.xdykyuser.notice.entity.UnreadQuantityEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

import org.json.JSONObject;

public class NoticeModel {
    private static NoticeModel sNoticeModel;

    private NoticeModel(){}
    public static NoticeModel getInstance() {
        // The instance is created on first use and reused after that. Because the constructor is
        // private, this is the only way to get one.
        if (sNoticeModel == null) {
            sNoticeModel = new NoticeModel();
        }
        return sNoticeModel;
    }

    public void getUnreadNotice(SimpleCallBack<UnreadQuantityEntity> callBack) {
        String message = "";
        try {
            JSONObject dataParams = new JSONObject();
            dataParams.put("access_token", App.model.getAccess_token());
            message = MyApi.getInstance().generateMessage("Notice", "1001", dataParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
            .upJson(message)
            .execute(callBack);
    }

    public void getNoticeList(int page, int pageSize, SimpleCallBack<List<NoticeEntity>> callBack) {
        String message = "";
        try {
            JSONObject dataParams = new JSONObject();
            dataParams.put("access_token", App.model.getAccess_token());
            dataParams.put("page", page);
            dataParams.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Notice", "1002", dataParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
            .upJson(message)
            .execute(callBack);
    }

    public void getNoticeDetail(String id, SimpleCallBack<NoticeDetailEntity> callBack) {
        String message = "";
        try {
            JSONObject dataParams = new JSONObject();
            dataParams.put("access_token", App.model.getAccess_token());
            // A null id drops the notice_id key, because JSONObject.put removes the mapping when
            // the value is null.
            dataParams.put("notice_id", id);
            message = MyApi.getInstance().generateMessage("Notice", "1003", dataParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
            .upJson(message)
            .execute(callBack);
    }
}
