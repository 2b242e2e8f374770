package com.talvebex.utils;

/**
 * Stand-in for the ad SDK's id holder: one instance keeps the ids and the main screen that the
 * launch screen sets, for the other ad stand-ins to read.
 */
public class CsjId {
    private static CsjId instance;

    private Class<?> main;
    private String addTh;
    private String appId;
    private String appName;
    private String splId;
    private String rewardId;
    private String bannerId;
    private String newFull;
    private String newIns;
    private int rand;

    public static synchronized CsjId newCsjId() {
        if (instance == null) {
            instance = new CsjId();
        }
        return instance;
    }

    public Class<?> getMain() {
        return main;
    }

    public void setMain(Class<?> main) {
        this.main = main;
    }

    public void setAddTh(String addTh) {
        this.addTh = addTh;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getNewIns() {
        return newIns;
    }

    public void setNewFull(String newFull) {
        this.newFull = newFull;
    }

    public void setNewIns(String newIns) {
        this.newIns = newIns;
    }

    public void setRand(int rand) {
        this.rand = rand;
    }
}
