/*
 * Shows a titled list of cinemas, each row giving a name and an address, through a SimpleAdapter
 * over the two-line item layout. onCreate creates a card-support presenter, attaches it and hands
 * it the launching intent; onDestroy detaches it. Cinema data arrives through displayCinemas,
 * which turns each CinemaVo into a map that the adapter binds to the row's title and content
 * views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.contract.ACardSupportCinemaListContract;
import com.quanonix.ticket.app.presenter.booking.SupportCinemaListPresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.binding.CardSupportCinemaListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardSupportCinemaListActivity extends TicketActivity<CardSupportCinemaListBinding>
        implements ACardSupportCinemaListContract.View {
    @BindView(R.id.lv_cinemas)
    ListView lvCinemas;

    ACardSupportCinemaListContract.CardSupportCinemaListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_support_cinema_list);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        binding.setText(getString(R.string.card_support_cinemas));
        presenter = new SupportCinemaListPresenter();
        presenter.attachView(this);
        presenter.handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached after super.onDestroy, with false passed to detachView.
        presenter.detachView(false);
    }

    @Override
    public void displayCinemas(List<CinemaVo> cinemas) {
        // The keys in from pair by position with the ids in to: "name" goes to tv_title and "addr"
        // goes to tv_content, and they must match the keys that buildCinemaMaps writes.
        String[] from = {"name", "addr"};
        int[] to = {R.id.tv_title, R.id.tv_content};
        lvCinemas.setAdapter(new SimpleAdapter(this, buildCinemaMaps(cinemas),
                R.layout.general_simple_2line_item, from, to));
    }

    List<Map<String, String>> buildCinemaMaps(List<CinemaVo> cinemas) {
        // The list is sized to the input; each cinema gets its own map, so rows keep the input
        // order, and an empty input gives an empty list.
        List<Map<String, String>> result = new ArrayList<>(cinemas.size());
        Map<String, String> temp;
        for(CinemaVo val: cinemas) {
            temp = new HashMap<>();
            temp.put("name", val.getName());
            temp.put("addr", val.getAddress());
            result.add(temp);
        }
        return result;
    }


    @Override
    public void loadData(boolean isStart) {

    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable ex, boolean canRefresh) {

    }

    @Override
    public void showLoading(boolean isEmpty) {

    }
}
