package com.talvebex.mywapllaper.bean;

import java.util.List;

/**
 * One page of the user's collection of one kind.
 */
public class MyCollectionListBean {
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

            public String getId() {
                return id;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getHighDefinition() {
                return highDefinition;
            }
        }
    }
}
