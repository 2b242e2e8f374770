/*
 * Gson model of one page of wallpapers, where the page info wraps a list of items. Each item holds
 * an id, a thumbnail address and a high-definition address, plus a bitmap slot that the adapters
 * fill.
 */
package com.talvebex.mywapllaper.bean;

import android.graphics.Bitmap;

import java.util.List;

/**
 * One page of a category's wallpapers.
 */
public class WallpaperListBean {
    /**
     * Stays null when the answer lacks this field, so callers that chain
     * getWallpaperAddressPageInfo().getList() rely on the server sending it.
     */
    private WallpaperAddressPageInfoBean wallpaperAddressPageInfo;

    public WallpaperAddressPageInfoBean getWallpaperAddressPageInfo() {
        return wallpaperAddressPageInfo;
    }

    public static class WallpaperAddressPageInfoBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String thumbnail;
            private String highDefinition;
            /**
             * The loaded picture, kept on the item by the adapters; not part of the JSON.
             */
            private transient Bitmap bitmap;

            public String getId() {
                return id;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getHighDefinition() {
                return highDefinition;
            }

            public Bitmap getBitmap() {
                return bitmap;
            }

            public void setBitmap(Bitmap bitmap) {
                this.bitmap = bitmap;
            }
        }
    }
}
