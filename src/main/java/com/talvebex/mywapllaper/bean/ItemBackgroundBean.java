package com.talvebex.mywapllaper.bean;

/**
 * One 背景 category in the category grid; the same name and id as a wallpaper category.
 */
public class ItemBackgroundBean extends ItemBizhiBean {
}
