// A replacement for BaseRecyclerViewAdapterHelper's MultiItemEntity (a class, as the app's
// entities extend it): an item that says which row layout it takes.
package com.chad.library.adapter.base.entity;

public class MultiItemEntity {
    protected int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
