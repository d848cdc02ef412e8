/*
 * Lists the goods lines from a serializable list extra in a plain ListView built in code, and
 * GoodsDetailListAdapter draws each row. A missing extra gives the adapter an empty list instead
 * of null, so the screen opens with no rows.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.support.IntentKeys;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.adapter.GoodsDetailListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 卖品明细: lists the goods lines passed in the extra "goodsList".
 */
public class GoodsDetailListActivity extends TicketActivity<ViewDataBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Senders must put a serializable List whose elements are GoodVo under this key, because
        // the cast is unchecked.
        List<GoodVo> goods = (List<GoodVo>) getIntent().getSerializableExtra(IntentKeys.GOODS_LIST);
        ListView listView = new ListView(this);
        listView.setAdapter(new GoodsDetailListAdapter(this, goods != null ? goods : new ArrayList<GoodVo>()));
        setContentView(listView);
    }
}
