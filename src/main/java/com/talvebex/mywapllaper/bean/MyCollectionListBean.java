package com.talvebex.mywapllaper.bean;

/**
 * One page of the user's collection of one kind: the same shape as a page of a category.
 */
public class MyCollectionListBean extends WallpaperListBean {
}
