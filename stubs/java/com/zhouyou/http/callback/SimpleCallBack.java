package com.zhouyou.http.callback;

import android.widget.Toast;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for RxEasyHttp's SimpleCallBack. The response's data is parsed into the type argument;
 * an error shows its message unless onError is overridden.
 */
public abstract class SimpleCallBack<T> {

    public abstract void onSuccess(T t);

    public void onError(ApiException e) {
        Toast.makeText(EasyHttp.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
