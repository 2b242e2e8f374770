/*
 * Holds fixed package, folder and APK file name strings.
 */
package com.talvebex.mywapllaper.http;

/**
 * NAME has slashes on both sides, so it can be joined between path segments without extra
 * separators.
 */
public class Constants {
    /**
     * 包名
     */
    public static final String PACKAGE = "com.talvebex.mywapllaper";
    /**
     * 文件夹名
     */
    public static final String NAME = "/mywapllaper/";
    /**
     * APP名
     */
    public static final String APPNAME = "mywapllaper.apk";

}
