/*
 * Shows a wallpaper image that another screen left in a shared static bitmap. From this screen the
 * user can set it as the lock-screen or home wallpaper, collect it on the server, or save it to
 * external cache. init reads the user id and the Intent's URL and id, then displays
 * RecommendFragment.bitmap directly. The wallpaper and download actions fetch the image again from
 * the URL held in big. initData fetches the collection flag, and each tap toggles it only after a
 * successful server reply. finish clears the static bitmap when the screen closes.
 */
package com.talvebex.mywapllaper.ui;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.base.BaseActivity;
import com.talvebex.mywapllaper.bean.MessageBean;
import com.talvebex.mywapllaper.bean.SeeHeighQBean;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.talvebex.mywapllaper.ui.fragment.RecommendFragment;
import com.talvebex.mywapllaper.utils.DownloadUtil;
import com.talvebex.mywapllaper.utils.Permissionutils;
import com.talvebex.mywapllaper.utils.ShareRrefenceHelp;
import com.talvebex.sdk.RewardVideoActivity;
import com.ytlibrary.dialog.impl.DialogLibrary;

import java.io.IOException;

public class BigWallpaperActivity extends BaseActivity {
    @BindView(R.id.img_bigImage)
    ImageView imgBigImage;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.lly_suoping)
    LinearLayout llySuoping;
    @BindView(R.id.lly_bizhi)
    LinearLayout llyBizhi;
    @BindView(R.id.lly_download)
    LinearLayout llyDownload;
    /**
     * Server-reported collection state, false until initData's reply arrives.
     */
    private boolean isCollection;
    private String userId;
    private String wallpaperId;
    /**
     * Full image URL from the Intent. It is used for setting the wallpaper and for download, but
     * not for the first display.
     */
    private String big;
    private Intent intent;


    @Override
    protected void init() {
        userId = ShareRrefenceHelp.getString(this, "userId", "");
        intent = getIntent();
        big = intent.getStringExtra("big");
       // Null if the extra is absent. This is the id sent in both selectWallpaper and
       // insertUserCollet.
       wallpaperId = intent.getStringExtra("wallpaperId");
        Log.e(TAG, "init: ===---------------------------==="+wallpaperId);
        ibCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userCollection();
            }
        });
        // The shown image is whatever RecommendFragment.bitmap holds at this moment; a null there
        // leaves the view empty.
        imgBigImage.setImageBitmap(RecommendFragment.bitmap);
    }

    /**
     * Decodes a whole encoded image from the byte array into the big image view. With
     * inJustDecodeBounds false the pixels are decoded, not only the size. decodeByteArray returns
     * null for bytes it cannot decode, which clears the view, and a null array throws at
     * datas.length.
     */
    public void byteToBitmap(byte[] datas) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeByteArray(datas, 0, datas.length, opts);
        imgBigImage.setImageBitmap(bmp);
    }


    /**
     * Chooses by the current flag: when collected it sends "0", otherwise "1".
     */
    private void userCollection() {
        if (isCollection) {
            //取消收藏
            unCollection();
        } else {
            //收藏
            collection();
        }
    }

    private void collection() {
        // Adds the item for this user. The state and icon change only when the request succeeds.
        HttpUtils.insertUserCollet(userId, wallpaperId, "1", new RequestBack<MessageBean>() {
            @Override
            public void success(MessageBean o) {
                showShortToast(o.getMsg());
                //修改收藏按钮未亮色
                ibCollection.setImageResource(R.mipmap.shoucang);
                isCollection = true;
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });
    }

    private void unCollection() {
        // Removes the item. On error the toast shows the message and the state stays collected.
        HttpUtils.insertUserCollet(userId, wallpaperId, "0", new RequestBack<MessageBean>() {
            @Override
            public void success(MessageBean o) {
                showShortToast(o.getMsg());
                ibCollection.setImageResource(R.mipmap.unshoucang);
                isCollection = false;
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_big_wallpaper;
    }

    @Override
    protected void initData() {
        // Reads the flag from the reply's wallpaper address object to set the initial icon;
        // getWallpaperAddress must return an object or this callback throws.
        HttpUtils.selectWallpaper(wallpaperId, userId, new RequestBack<SeeHeighQBean>() {
            @Override
            public void success(SeeHeighQBean o) {
                isCollection = o.getWallpaperAddress().isFlag();
                if (isCollection) {
                    ibCollection.setImageResource(R.mipmap.shoucang);
                } else {
                    ibCollection.setImageResource(R.mipmap.unshoucang);
                }
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });
    }

    @OnClick({R.id.ib_back, R.id.ib_collection, R.id.lly_suoping, R.id.lly_bizhi, R.id.lly_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                this.finish();
                break;
            case R.id.lly_suoping:
                setSuoping();
                break;
            case R.id.lly_bizhi:
                setBizhi();
                break;
            case R.id.lly_download:
                //下载当前图片到本地
                new RewardVideoActivity(this, this);
                // If read access is denied, request code 1 asks for it and this tap ends. The
                // download happens only on a tap after access is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    Permissionutils.PermissionUtils.isGrantExternalRW(this, 1);
                    return;
                } else {
                    downloadImg(big);
                }
                break;
        }
    }

    //下载图片
    private void downloadImg(String url) {
        // Saves under a "wallpaper" path in the app's external cache directory, and the dialog
        // reports this path.
        String path = getExternalCacheDir().getPath() + "/wallpaper";
        DownloadUtil.get().download(url, path, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                Log.e(TAG, "onDownloadSuccess: --------------------->" + path);
                // This callback runs on the downloader's worker thread, so the dialog is shown on
                // the UI thread and the worker goes back to its pool.
                runOnUiThread(() -> {
                    DialogLibrary library = new DialogLibrary(BigWallpaperActivity.this);
                    library.promptDialog("图片已保存在:" + path);
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                // The failure callback also arrives off the UI thread, so the toast is posted to
                // it.
                runOnUiThread(() -> showShortToast("图片下载失败，请重试"));
            }
        });
    }

    //设置锁屏
    private void setSuoping() {
        // Changes only the lock-screen image through FLAG_LOCK. On API levels below 24 (N) this
        // method does nothing, because the flag-taking setBitmap overload needs N.
        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        getResources().getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The bitmap is fetched again from the URL rather than reused from the view. Glide
            // delivers it on the main thread. No load-failure callback is overridden, so a failed
            // load shows no message.
            Glide.with(this).asBitmap().load(big).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    //获取图片宽高
                    try {
                        Log.e(TAG, "onResourceReady: -------------------------------------->" + resource.getWidth() + "\n" + resource.getHeight());
                        // Suggests the bitmap's own size as the desired wallpaper size before
                        // setting it; for example, a 1080x1920 bitmap suggests 1080 by 1920.
                        wallpaperManager.suggestDesiredDimensions(resource.getWidth(), resource.getHeight());
                        // A null crop hint uses the whole bitmap, and false marks it as not a
                        // backup. An IOException from the write shows the failure toast.
                        wallpaperManager.setBitmap(resource, null, false, WallpaperManager.FLAG_LOCK);
                        showShortToast("设置完成");
                    } catch (IOException e) {
                        e.printStackTrace();
                        showShortToast("设置失败");
                    }
                }
            });
        }
    }

    //设置背景
    private void setBizhi() {
        // Same steps as setSuoping, but with FLAG_SYSTEM so only the home-screen wallpaper
        // changes, and also only on API 24 and up.
        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        getResources().getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Glide.with(this).asBitmap().load(big).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    try {
                        Log.e(TAG, "onResourceReady: -------------------------------------->" + resource.getWidth() + "\n" + resource.getHeight());
                        wallpaperManager.suggestDesiredDimensions(resource.getWidth(), resource.getHeight());
                        wallpaperManager.setBitmap(resource, null, false, WallpaperManager.FLAG_SYSTEM);
                        showShortToast("设置完成");
                    } catch (IOException e) {
                        e.printStackTrace();
                        showShortToast("设置失败");
                    }
                }
            });
        }
    }

    /**
     * Every close of this screen that goes through finish also drops the shared bitmap reference,
     * so it is no longer held once the screen is done.
     */
    @Override
    public void finish() {
        super.finish();
        RecommendFragment.bitmap=null;
    }
}
