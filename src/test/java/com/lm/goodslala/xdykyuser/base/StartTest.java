package com.lm.goodslala.xdykyuser.base;

import android.app.Activity;
import android.widget.TextView;

import com.lm.component_base.api.MyApi;
import com.lm.goodslala.xdykyuser.BackendTest;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.notice.entity.NoticeEntity;
import com.lm.goodslala.xdykyuser.notice.mvp.NoticeModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends BackendTest {

    @Test
    public void launcherFromTheManifestShowsTheHomeData() throws Exception {
        Activity home = launch();
        assertTrue(home.getApplication() instanceof App);
        TextView title = home.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().toString().equals("同城货运，一键下单"));
    }

    @Test
    public void messageCarriesModuleCodeAndData() throws Exception {
        JSONObject message = new JSONObject(MyApi.getInstance()
                .generateMessage("Notice", "1002", new JSONObject().put("page", 2)));
        assertEquals("Notice", message.getString("module"));
        assertEquals("1002", message.getString("code"));
        assertEquals(2, message.getJSONObject("data").getInt("page"));
    }

    @Test
    public void nonZeroEnvelopeReachesOnErrorWithTheServersMessage() throws Exception {
        App.model.setAccess_token("");
        String[] error = new String[1];
        NoticeModel.getInstance().getNoticeList(1, 10, new SimpleCallBack<List<NoticeEntity>>() {
            @Override
            public void onSuccess(List<NoticeEntity> noticeEntities) {
                error[0] = "success";
            }

            @Override
            public void onError(ApiException e) {
                error[0] = e.getMessage();
            }
        });
        waitFor(() -> error[0] != null);
        assertEquals("请先登录", error[0]);
    }
}
