/*
 * Holds one base address string that the app can reassign at runtime.
 */
package com.talvebex.mywapllaper.http;

/**
 * The value ends in a slash, so relative paths such as wallpaper/login append after it rather than
 * replacing its last segment.
 */
public class Config {
    //    快速自定义一个属性为 “BASEURL”
    public static String BASEURL = "http://203.0.113.10:7259/wallpepar/";
}
