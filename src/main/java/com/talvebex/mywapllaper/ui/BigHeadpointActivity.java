/*
 * Shows one full-size image passed in by an Intent and lets the user mark it as collected on the
 * server or save it to the app's external cache directory. init reads the stored user id and the
 * two Intent extras, then starts the Glide load. initData then asks the server whether this user
 * already has the item, which sets isCollection and the icon. Each tap on the collection row flips
 * that state through insertUserCollet. The flag and icon change only after a successful server
 * reply, so a failed request leaves both as they were.
 */
package com.talvebex.mywapllaper.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.base.BaseActivity;
import com.talvebex.mywapllaper.bean.MessageBean;
import com.talvebex.mywapllaper.bean.SeeHeighQBean;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.talvebex.mywapllaper.utils.DownloadUtil;
import com.talvebex.mywapllaper.utils.Permissionutils;
import com.talvebex.mywapllaper.utils.ShareRrefenceHelp;
import com.talvebex.sdk.RewardVideoActivity;
import com.ytlibrary.dialog.impl.DialogLibrary;

public class BigHeadpointActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.lly_shoucang)
    LinearLayout llyShoucang;
    @BindView(R.id.lly_download)
    LinearLayout llyDownload;
    @BindView(R.id.img_bigHead)
    ImageView imgBigHead;
    @BindView(R.id.ib_collection)
    ImageView ibCollection;
    /**
     * Server-reported collection state for this user and item. It stays false until initData's
     * reply arrives, so a tap before then sends the collect request with "1".
     */
    private boolean isCollection;
    private String bigHead;
    private String userId;
    private String bigHeadId;

    @Override
    protected void init() {
        // Falls back to an empty string when no user id has been stored, and that empty id is then
        // sent as-is in every request.
        userId = ShareRrefenceHelp.getString(this, "userId", "");
        Intent intent = getIntent();
        // Either extra may be absent and come back null. bigHead is the image URL used for display
        // and download, and bigHeadId is the key sent to the server.
        bigHead = intent.getStringExtra("bigHead");
        bigHeadId = intent.getStringExtra("bigHeadId");
        Log.e(TAG, "init: ==========================================>"+bigHead +"\n"+bigHeadId);
        llyShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userCollection();
            }
        });
        // asBitmap decodes to a single static bitmap, so an animated source shows only its first
        // frame.
        Glide.with(this).asBitmap().load(bigHead).into(imgBigHead);
    }

    /**
     * Chooses the request from the current flag: when collected it sends "0" through unCollection,
     * otherwise "1" through collection.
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
        // The third argument "1" asks the server to add the item for this user, and the toast
        // shows the message text from the server's reply.
        HttpUtils.insertUserCollet(userId, bigHeadId, "1", new RequestBack<MessageBean>() {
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
        // Same call as collection but with "0", which removes the item. On error the flag and icon
        // stay unchanged.
        HttpUtils.insertUserCollet(userId, bigHeadId, "0", new RequestBack<MessageBean>() {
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
        return R.layout.activity_big_headpoint;
    }

    @Override
    protected void initData() {
        // Looks up the item by id for this user. Only the flag inside the reply's wallpaper
        // address is used, and getWallpaperAddress must return an object or this callback throws.
        HttpUtils.selectWallpaper(bigHeadId, userId, new RequestBack<SeeHeighQBean>() {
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

    @OnClick({R.id.img_back, R.id.lly_download, R.id.lly_shoucang})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.lly_shoucang:
                shoucang();
                break;
            case R.id.lly_download:
                //下载当前图片到本地
                new RewardVideoActivity(this, this);
                // When read access is denied, request code 1 asks for it and this tap ends without
                // downloading. The download runs only on a later tap once access is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    Permissionutils.PermissionUtils.isGrantExternalRW(this, 1);
                    return;
                } else {
                    downloadImg(bigHead);
                }
                break;
        }
    }

    private void downloadImg(String url) {
        // Saves to a "wallpaper" entry under the app's external cache directory, and the same path
        // is shown to the user on success.
        String path = getExternalCacheDir().getPath()+"/wallpaper";
        DownloadUtil.get().download(url, path, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                Log.e(TAG, "onDownloadSuccess: --------------------->"+path);
                // This callback runs on the downloader's worker thread, so the dialog is shown on
                // the UI thread and the worker goes back to its pool.
                runOnUiThread(() -> {
                    DialogLibrary library=new DialogLibrary(BigHeadpointActivity.this);
                    library.promptDialog("图片已保存在:"+path);
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                // Failure is also reported off the UI thread, so the toast is posted to the UI
                // thread.
                runOnUiThread(() -> showShortToast("图片下载失败，请重试"));
            }
        });
    }

    private void shoucang() {
    }
}
