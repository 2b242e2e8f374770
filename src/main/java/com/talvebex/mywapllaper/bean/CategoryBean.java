/*
 * Holds the category data that CategoryFragment receives: one remap object carrying three lists,
 * for wallpaper, background and head-portrait categories. Each entry is an id with two text
 * fields. The three entry classes have the same fields but are separate types, so each list keeps
 * its own element class. Everything here is plain getters and setters, with no validation and no
 * defaults.
 */
package com.talvebex.mywapllaper.bean;

import java.util.List;

public class CategoryBean {

    /**
     * Null until setRemap is called. CategoryFragment reads it without a null check, so it must be
     * set before the bean reaches that callback.
     */
    private RemapBean remap;

    public RemapBean getRemap() {
        return remap;
    }

    public void setRemap(RemapBean remap) {
        this.remap = remap;
    }

    public static class RemapBean {
        /**
         * None of the three lists is initialised here. CategoryFragment calls size() on each one,
         * so all three must be set for its loops to run. An empty list just yields no tiles for
         * that grid.
         */
        private List<WallPaperBean> wallPaper;
        private List<BackgroundBean> background;
        private List<HeadPortraitBean> headPortrait;

        public List<WallPaperBean> getWallPaper() {
            return wallPaper;
        }

        public void setWallPaper(List<WallPaperBean> wallPaper) {
            this.wallPaper = wallPaper;
        }

        public List<BackgroundBean> getBackground() {
            return background;
        }

        public void setBackground(List<BackgroundBean> background) {
            this.background = background;
        }

        public List<HeadPortraitBean> getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(List<HeadPortraitBean> headPortrait) {
            this.headPortrait = headPortrait;
        }

        /**
         * CategoryFragment uses contentTwo as the tile name and passes id on to the list screen.
         * The two sibling classes below are read the same way.
         */
        public static class WallPaperBean {

            private String contentOne;
            private String contentTwo;
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContentTwo() {
                return contentTwo;
            }

            public void setContentTwo(String contentTwo) {
                this.contentTwo = contentTwo;
            }

            public String getContentOne() {
                return contentOne;
            }

            public void setContentOne(String contentOne) {
                this.contentOne = contentOne;
            }
        }

        /**
         * Same shape as WallPaperBean; read into the background grid.
         */
        public static class BackgroundBean {

            private String contentOne;
            private String contentTwo;
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContentTwo() {
                return contentTwo;
            }

            public void setContentTwo(String contentTwo) {
                this.contentTwo = contentTwo;
            }

            public String getContentOne() {
                return contentOne;
            }

            public void setContentOne(String contentOne) {
                this.contentOne = contentOne;
            }
        }

        /**
         * Same shape again; read into the head-portrait grid.
         */
        public static class HeadPortraitBean {

            private String contentOne;
            private String contentTwo;
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContentTwo() {
                return contentTwo;
            }

            public void setContentTwo(String contentTwo) {
                this.contentTwo = contentTwo;
            }

            public String getContentOne() {
                return contentOne;
            }

            public void setContentOne(String contentOne) {
                this.contentOne = contentOne;
            }
        }
    }
}
