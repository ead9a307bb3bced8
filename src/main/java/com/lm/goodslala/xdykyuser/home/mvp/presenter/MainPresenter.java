/*
 * Drives the home screen through OrderModel, NoticeModel, MineModel and ConfigModel. Each public
 * method fires one or more asynchronous requests and, on success, forwards the reply to the
 * matching MainView setter. getData starts up to three requests at once with no ordering between
 * them, so setData, setUnreadQuantity and setUserInfo may reach the view in any order. Failures
 * fall to the SimpleCallBack handling, except in getAppointCarType, which overrides it with an
 * empty body.
 */
package com.lm.goodslala.xdykyuser.home.mvp.presenter;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.component_base.util.utilcode.util.AppUtils;
import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.configmodel.ConfigModel;
import com.lm.goodslala.xdykyuser.configmodel.entity.UpdateEntity;
import com.lm.goodslala.xdykyuser.home.entity.AppointCarTypeEntity;
import com.lm.goodslala.xdykyuser.home.entity.MainEntity;
import com.lm.goodslala.xdykyuser.home.entity.OrderRequest;
import com.lm.goodslala.xdykyuser.home.entity.OrderResult;
import com.lm.goodslala.xdykyuser.home.mvp.OrderModel;
import com.lm.goodslala.xdykyuser.home.mvp.contract.MainContract;
import com.lm.goodslala.xdykyuser.mine.entity.MineEntity;
import com.lm.goodslala.xdykyuser.mine.mvp.MineModel;
import com.lm.goodslala.xdykyuser.notice.entity.UnreadQuantityEntity;
import com.lm.goodslala.xdykyuser.notice.mvp.NoticeModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import util.UpdateAppUtils;

public class MainPresenter extends BasePresenter<MainContract.MainView> implements MainContract.MainPresenter {

    @Override
    public void getData() {
        OrderModel.getInstance().getHomeData(new SimpleCallBack<MainEntity>() {
            @Override
            public void onSuccess(MainEntity mainEntity) {
                mView.setData(mainEntity);
            }
        });
        // Runs alongside the home-data request, not after it.
        NoticeModel.getInstance().getUnreadNotice(new SimpleCallBack<UnreadQuantityEntity>() {
            @Override
            public void onSuccess(UnreadQuantityEntity unreadQuantityEntity) {
                mView.setUnreadQuantity(unreadQuantityEntity.getNum());
            }
        });
        // TextUtils.isEmpty is true for null as well as for an empty string. So with no stored
        // access token the user-info request is skipped, and the view gets no setUserInfo call
        // from this method.
        if (!TextUtils.isEmpty(App.model.getAccess_token())){
            MineModel.getInstance().getUserInfo(new SimpleCallBack<MineEntity>() {
                @Override
                public void onSuccess(MineEntity mineEntity) {
                    mView.setUserInfo(mineEntity);
                }
            });
        }
    }

    @Override
    public void getAppointCarType(String longitude, String latitude, String startCity, String endCity
            , String carName) {
        OrderModel.getInstance().getAppointCarType(longitude,latitude,startCity,endCity,
                carName,new SimpleCallBack<List<AppointCarTypeEntity>>() {
            @Override
            public void onSuccess(List<AppointCarTypeEntity> list) {
                mView.setCarBanner(list);
            }

            // The empty body replaces the superclass handling, so a failed car-type lookup shows
            // nothing and the view keeps whatever banner it already had.
            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    public void useNow(OrderRequest orderRequest) {
        OrderModel.getInstance().order(orderRequest, new SimpleCallBack<OrderResult>() {
            @Override
            public void onSuccess(OrderResult orderResult) {
                mView.getOrderResult(orderResult);
            }

            // A failed order shows its message; the view gets no getOrderResult call.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void checkUpdate(Activity context, FragmentManager fragmentManager) {
        ConfigModel.getInstance().checkUpdate(AppUtils.getAppVersionName(), new SimpleCallBack<UpdateEntity>() {
            @Override
            public void onSuccess(UpdateEntity update) {
                // A status of "0" takes the empty branch; any other status, including an
                // unexpected value, starts the update flow.
                if (update.getStatus().equals("0")){
                    //无需更新
                }else {
                    // Passes the installed version code plus one as the server code, so installed
                    // 12 gives 13 and the server build compares higher. Whether to update was
                    // already decided by the status check above.
                    UpdateAppUtils
                            .from(context)
                            .checkBy(1001)
                            .serverVersionCode(AppUtils.getAppVersionCode()+1)
                            .serverVersionName(update.getVersion())
                            .apkPath(update.getUrl()).showNotification(true).updateInfo(update.getDesc())
                            .downloadBy(1003).isForce(true).update();
                }
            }
        });
    }
}
