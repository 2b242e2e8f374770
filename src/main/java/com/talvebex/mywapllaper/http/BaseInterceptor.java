/*
 * OkHttp interceptor that forwards each request unchanged and logs the response URL, body, elapsed
 * time and headers.
 */
package com.talvebex.mywapllaper.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 记录响应内容与耗时的拦截器
 */
public class BaseInterceptor implements Interceptor {
    public BaseInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        final Request request = chain.request();

        final long t1 = System.nanoTime();
        request.headers("baseurl");
        final Response response = getResponse(chain, request);
        final long t2 = System.nanoTime();

        // peekBody copies at most 1,048,576 bytes without consuming the real body, so the caller
        // still reads it in full.
        final ResponseBody responseBody = response.peekBody(1024 * 1024);

        // Nanoseconds divided by 1e6 give milliseconds, e.g. 12,345,678 ns logs as 12.3ms.
        Log.d("---------返回结果--------", String.format("接收响应: [%s] %n返回json:【%s】 %.1fms%n%s", response.request().url(), responseBody.string(), (t2 - t1) / 1e6d, response.headers()));
        return response;

    }


    /**
     * 继续执行请求
     */
    private Response getResponse(Chain chain, Request request) throws IOException {
        return chain.proceed(request);
    }
}
