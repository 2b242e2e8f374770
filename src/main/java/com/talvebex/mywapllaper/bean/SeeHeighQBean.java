package com.talvebex.mywapllaper.bean;

/**
 * Answer of the single-wallpaper request; flag tells whether it is in this user's collection.
 */
public class SeeHeighQBean {
    private WallpaperAddressBean wallpaperAddress;

    public WallpaperAddressBean getWallpaperAddress() {
        return wallpaperAddress;
    }

    public static class WallpaperAddressBean {
        private boolean flag;

        public boolean isFlag() {
            return flag;
        }
    }
}
