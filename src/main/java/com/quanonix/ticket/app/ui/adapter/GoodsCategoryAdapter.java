/*
 * Drives a RecyclerView whose rows come from one flat list of GoodCategoryVo entries, each
 * carrying its own row type. Title entries become pinned header rows showing the category name,
 * and content entries become data-bound goods rows wired to the shared GoodSelectionViewModel.
 * getItemViewType reads the type from the entry, and onCreateViewHolder and onBindViewHolder
 * branch on it, so the entry's type field alone decides both its layout and whether it pins.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodCategoryVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.viewmodel.GoodSelectionViewModel;
import com.quanonix.ticket.app.ui.widget.pinnedheader.PinnedHeaderAdapter;
import com.quanonix.ticket.binding.RecycleItemGoodsContentBinding;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.List;

public class GoodsCategoryAdapter
        extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;


    /**
     * Flat list of title and content entries in display order; the adapter keeps this same list
     * instance and only clears and refills it.
     */
    public List<GoodCategoryVo> categories = new ObservableArrayList<>();
    public GoodSelectionViewModel presenter;

    public GoodsCategoryAdapter(GoodSelectionViewModel presenter) {
        this.presenter = presenter;

    }

    /**
     * Null or empty input is ignored, so the previous rows stay on screen rather than being
     * cleared.
     */
    public void setCategories(List<GoodCategoryVo> categories) {
        if (!AppHelper.getInstance().isEmpty(categories)) {
            this.categories.clear();
            this.categories.addAll(categories);
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean isPinnedPosition(int position) {
        return getItemViewType(position) == TYPE_TITLE;
    }

    @Override
    public int getItemCount() {
        return !AppHelper.getInstance().isEmpty(categories) ? categories.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the list fall back to the content type instead of throwing, which also
        // makes isPinnedPosition false for them.
        if (!AppHelper.getInstance().isEmpty(categories) && position >= 0 && position < categories.size()) {
            return categories.get(position).type;
        }
        return TYPE_CONTENT;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new GoodsTitleViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_item_goods_title, parent, false));
        } else {
            return new GoodsContentViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_item_goods_content, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        GoodCategoryVo category = categories.get(position);
        if (getItemViewType(position) == TYPE_TITLE) {
            GoodsTitleViewHolder viewHolder = (GoodsTitleViewHolder) holder;
            viewHolder.bindTitle(category.categoryName);
        } else {
            GoodsContentViewHolder viewHolder = (GoodsContentViewHolder) holder;
            // The category entry itself is bound as the goods item, so the content layout reads
            // its fields from the GoodCategoryVo.
            viewHolder.bindGood(category);
            viewHolder.bindPresenter(presenter);
        }
    }


    static class GoodsContentViewHolder extends RecyclerView.ViewHolder {
        RecycleItemGoodsContentBinding binding;

        GoodsContentViewHolder(View view) {
            super(view);
            binding = RecycleItemGoodsContentBinding.bind(view);
            // setFlags replaces the paint's flags with exactly these two, striking through the
            // original price while keeping antialiasing.
            binding.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The binding is stored as the row view's tag so code holding only the view can reach
            // it.
            view.setTag(binding);
        }


        public void bindGood(GoodVo goods) {
            if (binding != null && !AppHelper.getInstance().isEmpty(goods)) {
                binding.setGoods(goods);
            }

        }

        public void bindPresenter(GoodSelectionViewModel presenter) {
            if (binding != null && !AppHelper.getInstance().isEmpty(presenter)) {
                binding.setPresenter(presenter);
            }
        }
    }

    static class GoodsTitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        GoodsTitleViewHolder(View view) {
            super(view);
            // A null view leaves titleView null, and bindTitle then does nothing.
            if (view != null)
                titleView = (TextView) view.findViewById(R.id.tv_header_title);
        }

        public void bindTitle(String title) {
            if (titleView != null) titleView.setText(title);
        }
    }


}
