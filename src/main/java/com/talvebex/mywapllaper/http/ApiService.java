/*
 * Declares the wallpaper server's HTTP calls as a Retrofit interface. Each method is a GET on a
 * path relative to the base URL, and its arguments become query parameters. Each returns an
 * Observable that emits one BaseJson envelope holding the typed payload, and nothing is sent until
 * HttpUtils.post subscribes to it.
 */
package com.talvebex.mywapllaper.http;

import com.talvebex.mywapllaper.bean.CategoryBean;
import com.talvebex.mywapllaper.bean.LoginBean;
import com.talvebex.mywapllaper.bean.MessageBean;
import com.talvebex.mywapllaper.bean.MyCollectionListBean;
import com.talvebex.mywapllaper.bean.SeeHeighQBean;
import com.talvebex.mywapllaper.bean.WallpaperListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Integer rather than int for page and pageSize lets a null be passed, in which case Retrofit
 * leaves that query parameter out.
 */
public interface ApiService {

    // 加载实用精选
    @GET("wallpaper/selectItemize")
    Observable<BaseJson<CategoryBean>> selectItemize();

    // 登录绑定
    @GET("wallpaper/login")
    Observable<BaseJson<LoginBean>> login(@Query("userId") String openId);

    // 查询单张壁纸(横屏/竖屏)
    @GET("wallpaper/selectWallpaper")
    Observable<BaseJson<SeeHeighQBean>> selectWallpaper(@Query("wallpaperId") String wallpaperId, @Query("userId") String userId);

    // 查询用户收藏列表
    @GET("wallpaper/selectUserCollet")
    Observable<BaseJson<MyCollectionListBean>> selectUserCollet(@Query("userId") String userId, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("type") String type);

    // 根据分类获取数据集合
    @GET("wallpaper/selectWallpaperType")
    Observable<BaseJson<WallpaperListBean>> selectWallpaperType(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("type") String type);

    //收藏
    @GET("wallpaper/insertUserCollet")
    Observable<BaseJson<MessageBean>> insertUserCollet(@Query("userId") String userId, @Query("worksId") String workId, @Query("is") String num);
}
