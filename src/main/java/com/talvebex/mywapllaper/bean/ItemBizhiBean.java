package com.talvebex.mywapllaper.bean;

/**
 * One 壁纸 category in the category grid: its name and its id.
 */
public class ItemBizhiBean {
    private String itemName;
    private String itemId;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
