/*
 * Downloads a file over HTTP and writes it into a given directory, reporting progress, success or
 * failure through a listener. get hands out one lazily created instance; download queues the
 * request asynchronously, and the response callback creates the directory, names the file after
 * the last segment of the URL and copies the body into it. OkHttp calls the callbacks on its
 * background thread, not the main thread, so UI work in the listener has to be posted back.
 */
package com.talvebex.mywapllaper.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    /**
     * Created once per instance, so every download made through get shares its connection pool and
     * dispatcher.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * The first call builds the instance and every later call returns that same one.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
    }

    /**
     * @param url      下载连接
     * @param saveDir  储存下载文件的目录
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // An error page is not the picture: it goes to onDownloadFailed below.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // 储存下载文件的目录
                    String savePath = isExistDir(saveDir);
                    // Byte count the server reports for the body, used as the divisor for the
                    // progress percentage below.
                    long total = response.body().contentLength();

                    File file = new File(savePath, getNameFromUrl(url));
                    Log.v("DDD321",file.getAbsolutePath());
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage written so far, e.g. 2048 of 4096 bytes gives (int)(0.5 *
                        // 100) = 50; it is reported after every read.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    // Any exception, including an HTTP error status or a path that cannot be
                    // written, ends here; both streams are then closed in finally.
                    listener.onDownloadFailed();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * 判断下载目录是否存在
     */
    private String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(saveDir);
        Log.v("ddd",downloadFile.getAbsolutePath());
        // mkdirs returns false when the directory already exists or cannot be made; createNewFile
        // then returns false without error if something already exists at that path.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }


    /**
     * @return 从下载连接中解析出文件名
     */
    private String getNameFromUrl(String url) {
        // Keeps the text after the last '/', so a path ending in /img/a.jpg gives a.jpg; with no
        // '/', lastIndexOf gives -1 and the whole string is kept.
        return url.substring(url.lastIndexOf("/") + 1);
    }


    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
