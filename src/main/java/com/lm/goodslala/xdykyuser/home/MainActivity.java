/*
 * Home screen: initWidget wires the entry links, the route query, the car type list and the order
 * button; processLogic checks for an update; and each onResume reloads the home data. The query
 * sends the last known location and both city fields to the presenter, whose setCarBanner fills
 * the list and clears any choice. Tapping a row selects a car, the order button sends its id with
 * the cities, and the presenter's order result goes to the confirm screen as JSON.
 */
package com.lm.goodslala.xdykyuser.home;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.home.adapter.CarTypeAdapter;
import com.lm.goodslala.xdykyuser.home.entity.AppointCarTypeEntity;
import com.lm.goodslala.xdykyuser.home.entity.MainEntity;
import com.lm.goodslala.xdykyuser.home.entity.OrderRequest;
import com.lm.goodslala.xdykyuser.home.entity.OrderResult;
import com.lm.goodslala.xdykyuser.home.mvp.contract.MainContract;
import com.lm.goodslala.xdykyuser.home.mvp.presenter.MainPresenter;
import com.lm.goodslala.xdykyuser.login.LoginActivity;
import com.lm.goodslala.xdykyuser.mine.entity.MineEntity;
import com.lm.goodslala.xdykyuser.notice.NoticeActivity;
import com.lm.goodslala.xdykyuser.order.OrderRecordActivity;
import com.lm.goodslala.xdykyuser.wallet.WalletActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：首页数据、通知入口、用户信息、路线车型
 */
public class MainActivity extends BaseMvpAcitivity<MainContract.MainView, MainContract.MainPresenter>
        implements MainContract.MainView {
    /**
     * Starts empty; setCarBanner swaps in each new result list.
     */
    private CarTypeAdapter carTypeAdapter;
    /**
     * Null until a row is tapped and reset whenever a new car list arrives, so the order button
     * cannot use a car from an old list.
     */
    private AppointCarTypeEntity selectedCar;

    @Override
    public MainContract.MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.home_activity;
    }

    @Override
    protected void initWidget() {
        findViewById(R.id.tv_user).setOnClickListener(v -> {
            // The user row opens login only when no token is stored; with a token, a tap does
            // nothing.
            if (TextUtils.isEmpty(App.model.getAccess_token())) {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        findViewById(R.id.tv_notice).setOnClickListener(v -> startActivity(new Intent(this, NoticeActivity.class)));
        findViewById(R.id.tv_charges).setOnClickListener(v -> startActivity(new Intent(this, ChargesActivity.class)));
        findViewById(R.id.tv_vouchers).setOnClickListener(v -> startActivity(new Intent(this, VouchersActivity.class)));
        findViewById(R.id.tv_wallet).setOnClickListener(v -> startActivity(new Intent(this, WalletActivity.class)));
        findViewById(R.id.tv_orders).setOnClickListener(v -> startActivity(new Intent(this, OrderRecordActivity.class)));
        findViewById(R.id.tv_use_now).setOnClickListener(v -> {
            if (selectedCar == null) {
                showToast("请选择车型");
            } else {
                // The cities are read when the button is tapped, not when the query ran, so edits
                // after the query go into the order.
                mPresenter.useNow(new OrderRequest(selectedCar.getId(), text(R.id.et_start_city),
                        text(R.id.et_end_city)));
            }
        });
        findViewById(R.id.tv_query).setOnClickListener(v -> {
            String[] location = lastLocation(this);
            // location may be two empty strings; the query is sent anyway, with an empty string as
            // the last argument.
            mPresenter.getAppointCarType(location[0], location[1], text(R.id.et_start_city), text(R.id.et_end_city), "");
        });
        RecyclerView rvCar = findViewById(R.id.rv_car);
        rvCar.setLayoutManager(new LinearLayoutManager(this));
        carTypeAdapter = new CarTypeAdapter(new ArrayList<>());
        carTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's current data, so the position matches the rows on screen.
            selectedCar = carTypeAdapter.getData().get(position);
            setText(R.id.tv_car, "已选车型：" + selectedCar.getName());
        });
        rvCar.setAdapter(carTypeAdapter);
    }

    @Override
    protected void processLogic() {
        // Runs once per creation, unlike getData, which runs on every resume.
        mPresenter.checkUpdate(this, getSupportFragmentManager());
    }

    /**
     * Each return here (after login, after reading notices) shows the data again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start, since onResume follows onCreate.
        mPresenter.getData();
    }

    /**
     * Returns {longitude, latitude} as strings from the network provider's cached fix without
     * asking for a new one. A missing permission (SecurityException) or no fix both give {"", ""},
     * so callers always get two entries.
     */
    static String[] lastLocation(Context context) {
        try {
            Location location = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                // Index 0 holds longitude and index 1 latitude, the order callers pass them on in.
                return new String[]{String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude())};
            }
        } catch (SecurityException ignored) {
        }
        return new String[]{"", ""};
    }

    @Override
    public void setData(MainEntity mainEntity) {
        setText(R.id.tv_title, mainEntity.getTitle());
        setText(R.id.tv_content, mainEntity.getContent());
    }

    @Override
    public void setCarBanner(List<AppointCarTypeEntity> list) {
        selectedCar = null;
        // Clears the text left by the previous selection.
        setText(R.id.tv_car, "");
        carTypeAdapter.setNewData(list);
    }

    @Override
    public void getOrderResult(OrderResult result) {
        // The result travels as a Gson JSON string under "order", and OrderConfirmActivity parses
        // it back into OrderResult.
        startActivity(new Intent(this, OrderConfirmActivity.class).putExtra("order", new Gson().toJson(result)));

    }

    @Override
    public void setUnreadQuantity(int quantity) {
        // E.g. quantity 3 shows 通知（3条未读）.
        setText(R.id.tv_notice, "通知（" + quantity + "条未读）");
    }

    @Override
    public void setUserInfo(MineEntity entity) {
        setText(R.id.tv_user, entity.getNickname() + "  " + entity.getMobile());
    }
}
