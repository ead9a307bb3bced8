/*
 * Fetches the user's profile through ApiPost.post under module Member, action 1001, with no extra
 * arguments; one shared instance is created on the first getInstance call.
 */
package com.lm.goodslala.xdykyuser.mine.mvp;

import com.lm.goodslala.xdykyuser.base.ApiPost;
import com.lm.goodslala.xdykyuser.mine.entity.MineEntity;
import com.zhouyou.http.callback.SimpleCallBack;

public class MineModel {
    private static MineModel sMineModel;

    public static MineModel getInstance() {
        if (sMineModel == null) {
            sMineModel = new MineModel();
        }
        return sMineModel;
    }

    public void getUserInfo(SimpleCallBack<MineEntity> callBack) {
        ApiPost.post("Member", "1001", callBack);
    }
}
