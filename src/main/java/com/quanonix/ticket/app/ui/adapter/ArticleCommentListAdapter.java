/*
 * Binds film comment rows through the binding-collection list adapter and turns a tap on a row's
 * like view into a like call on the attached view's logic, passing the row's position. The like
 * view is looked up once per row root and cached on that root's tag. Each bind writes the current
 * position onto the like view itself, so a recycled row reports its new index.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.ArticleDetailContract;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;

public class ArticleCommentListAdapter extends BindingListViewAdapter<FilmCommentVo> {



    ArticleDetailContract.View vm ;
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps before setVm is called, or after it is set to null, are ignored.
            if(vm != null){
                vm.getLogic().like((Integer)v.getTag(R.id.object_tag));
            }
        }
    };

    public ArticleCommentListAdapter() {
        super(0);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, FilmCommentVo item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        View view = binding.getRoot();

        // The like view is cached on the root view's tag to avoid repeated lookups
        View linearLike = (View) view.getTag(R.id.object_tag);

        if(linearLike == null){
            linearLike = binding.getRoot().findViewById(R.id.item_ll_icon_like);
            view.setTag(R.id.object_tag, linearLike);
        }
        linearLike.setTag(R.id.object_tag, position);
        linearLike.setOnClickListener(listener);
    }

    public void setVm(ArticleDetailContract.View vm) {
        this.vm = vm;
    }
}
