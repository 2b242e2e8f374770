/*
 * Shows each head-picture category entry as a single text row holding the entry's name.
 */
package com.talvebex.mywapllaper.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.bean.ItemHeadPointBean;

import java.util.List;

public class ItemHeadPointAdapter extends BaseQuickAdapter<ItemHeadPointBean, BaseViewHolder> {

    public ItemHeadPointAdapter(int layoutResId, @Nullable List<ItemHeadPointBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder ,ItemHeadPointBean item) {
        // The same tv_item id is used as in the other category adapters, so they can share one row
        // layout.
        holder.setText(R.id.tv_item, item.getItemName());
    }
}
