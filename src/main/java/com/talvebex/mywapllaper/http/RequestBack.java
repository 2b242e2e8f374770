package com.talvebex.mywapllaper.http;

public interface RequestBack<T> {
    /**
     * 成功回调
     * 加载实体类型 T
     * @param t 返回数据
     */
    void success(T t);

    /**
     * 失败回调
     * @param msg 提示内容
     */
    void error(String msg);
}
