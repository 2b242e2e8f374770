/*
 * Gives static entry points for each server call. Each one builds the Retrofit Observable from
 * HttpManager's ApiService and hands it, with a RequestBack, to post. post runs the request on an
 * io thread and delivers the result on the main thread. It unwraps BaseJson, logs it and calls
 * success with the data; on failure it checks connectivity and calls error with either an empty
 * string plus a toast, or a timeout message. postWeb does the same for responses not wrapped in
 * BaseJson.
 */
package com.talvebex.mywapllaper.http;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvebex.mywapllaper.MyApplication;
import com.talvebex.mywapllaper.bean.CategoryBean;
import com.talvebex.mywapllaper.bean.LoginBean;
import com.talvebex.mywapllaper.bean.MessageBean;
import com.talvebex.mywapllaper.bean.MyCollectionListBean;
import com.talvebex.mywapllaper.bean.SeeHeighQBean;
import com.talvebex.mywapllaper.bean.WallpaperListBean;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HttpUtils {


    /**
     * 加载实用精选
     *
     * @param requestBack 回调
     */
    public static void selectItemize(RequestBack<CategoryBean> requestBack) {
        // Each wrapper asks HttpManager for the ApiService on every call and only chooses the
        // endpoint; the callback runs later, on the main thread.
        post(HttpManager.getInstance().getApiService(ApiService.class).selectItemize(), requestBack);
    }

    /**
     * 登录绑定
     *
     * @param openId      用户id
     * @param requestBack 回调
     */
    public static void login(String openId, RequestBack<LoginBean> requestBack) {
        post(HttpManager.getInstance().getApiService(ApiService.class).login(openId), requestBack);
    }

    /**
     * 查看壁纸（横屏/竖屏）
     *
     * @param workId      workId
     * @param userId      userId
     * @param requestBack 回调
     */
    public static void selectWallpaper(String workId, String userId, RequestBack<SeeHeighQBean> requestBack) {
        // workId is sent as the wallpaperId query parameter.
        post(HttpManager.getInstance().getApiService(ApiService.class).selectWallpaper(workId, userId), requestBack);
    }


    /**
     * 查看用户收藏列表
     *
     * @param userId      userId
     * @param page        当前页
     * @param pageSize    每页条数
     * @param type        类型
     * @param requestBack 回调
     */
    public static void selectUserCollet(String userId, int page, int pageSize, String type, RequestBack<MyCollectionListBean> requestBack) {
        // page and pageSize are boxed to Integer here, so they are always sent; e.g. page 2,
        // pageSize 20 adds page=2&pageSize=20 to the query.
        post(HttpManager.getInstance().getApiService(ApiService.class).selectUserCollet(userId, page, pageSize, type), requestBack);
    }

    /**
     * 根据分类标签获取数据集合
     *
     * @param page        当前页
     * @param pageSize    每页条数
     * @param type        类型
     * @param requestBack 回调
     */
    public static void selectWallpaperType(int page, int pageSize, String type, RequestBack<WallpaperListBean> requestBack) {
        post(HttpManager.getInstance().getApiService(ApiService.class).selectWallpaperType(page, pageSize, type), requestBack);
    }

    /**
     * 收藏
     *
     * @param userId      userId
     * @param workId      workId
     * @param is          收藏状态
     * @param requestBack 回调
     */
    public static void insertUserCollet(String userId, String workId, String is, RequestBack<MessageBean> requestBack) {
        // is travels as a plain string under the query key is, and workId under worksId; the
        // server's MessageBean reply reaches success.
        post(HttpManager.getInstance().getApiService(ApiService.class).insertUserCollet(userId, workId, is), requestBack);
    }

    private static RequestBody getRequestBody(JSONObject json) {
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }

    /**
     * 公用联网请求
     *
     * @param observable  Observable<BaseJson < T>>
     * @param requestBack 回调 Callback
     * @param <T>         加载实体类 T
     */
    public static <T> void post(Observable<BaseJson<T>> observable, final RequestBack<T> requestBack) {
        // subscribeOn(io) runs the network call off the UI thread; observeOn(mainThread) moves the
        // callbacks back, so RequestBack may touch views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<T> tBaseJson) {
                        // A pretty-printing Gson is built for every response only to log it;
                        // disableHtmlEscaping keeps characters like < and = readable in the log.
                        Gson gson = new GsonBuilder()
                                .setPrettyPrinting()
                                .disableHtmlEscaping()
                                .create();
                        String jsonStr = gson.toJson(tBaseJson);
                        Logger.json(jsonStr);
                        Log.e("服务端返回", "onNext: ------>" + tBaseJson.getData());
                        // Only the envelope's data goes to success, unchecked, so a reply whose
                        // data is null still arrives as success(null).
                        requestBack.success(tBaseJson.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("onError" + e.getLocalizedMessage());
                        e.printStackTrace();
                        Log.e("debug", "=========onError:====== " + Log.getStackTraceString(e));
                        // Connectivity is tested after the failure: offline gives a toast plus
                        // error with an empty string, so callers should not show that text again.
                        if (!NetUtils.isConnected(MyApplication.getInstance())) {
                            Toast.makeText(MyApplication.getInstance(), "网络错误", Toast.LENGTH_SHORT).show();
                            requestBack.error("");
                        } else {
                            Log.e("错误", "onError: ---------------->" + e.getMessage());
                            // Any other failure, whatever its cause, is reported with the same
                            // timeout text.
                            requestBack.error("请求超时");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 直接请求
     * 公用服务器直接请求
     *
     * @param observable  Observable<T>
     * @param requestBack 回调 Callback
     * @param <T>         加载实体类 T
     */
    public static <T> void postWeb(Observable<T> observable, final RequestBack<T> requestBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T t) {
                        requestBack.success(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text null instead of
                        // throwing.
                        Log.e("———————  错误  —————————", String.valueOf(e.getMessage()));
                        if (!NetUtils.isConnected(MyApplication.getInstance())) {
                            Toast.makeText(MyApplication.getInstance(), "网络错误", Toast.LENGTH_SHORT).show();
                            requestBack.error("");
                        } else {
                            // Same split as post, but the online case reports a connection-timeout
                            // text.
                            requestBack.error("连接超时");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
