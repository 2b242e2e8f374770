package com.talvebex.mywapllaper.bean;

/**
 * One 头像 category in the category grid; the same name and id as a wallpaper category.
 */
public class ItemHeadPointBean extends ItemBizhiBean {
}
