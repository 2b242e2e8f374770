/*
 * Shows each category entry of the background list as a single text row holding the entry's name.
 */
package com.talvebex.mywapllaper.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.bean.ItemBackgroundBean;

import java.util.List;

public class ItemBackgroundAdapter extends BaseQuickAdapter<ItemBackgroundBean, BaseViewHolder> {

    public ItemBackgroundAdapter(int layoutResId, @Nullable List<ItemBackgroundBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder , ItemBackgroundBean item) {
        // Only the name is bound, so other fields of the bean do not affect the row.
        holder.setText(R.id.tv_item, item.getItemName());
    }
}
