/*
 * Shows a single-choice list passed in through SelectItemArgs and returns the chosen index to the
 * caller. The constructor takes args from saved state, or else from the launching intent. It then
 * builds the header, the adapter and the items in that order, because fillItems writes into the
 * adapter that initAdapter creates. A tap marks one item, stores the choice in params so a saved
 * state keeps it, and finishes with the index as the result.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.intent.SelectItemArgs;
import com.quanonix.ticket.app.presenter.intent.SelectItemArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.OptionItem;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class SelectItemVm extends ActivityViewModel {
    public static String gradeTypeFlag = "grade_type_flag";
    public static String cinemaFlag = "cinema_flag";

    /**
     * Holds the args in use. onItemSelected updates selectItem, and onSaveInstanceState writes it
     * back out.
     */
    private SelectItemArgs params = null;

    public CommonHeaderContract.View headerView;

    public List<OptionItem> items;

    public ObservableField<AdapterData<OptionItem>> adapter = new ObservableField<>();

    /**
     * Starts at -100. onItemSelected then sets it to -1 and 0 in turn through flagState.
     */
    public ObservableInt checkedId = new ObservableInt(-100);

    private int flagState = 0;

    public SelectItemVm(Bundle savedInstanceState, Intent data) {
        // Saved state takes priority over the intent. It is wrapped in an Intent so one mapper
        // method parses both sources.
        if (savedInstanceState != null) {
            params = SelectItemArgsMapper.argsFromIntent(new Intent().putExtras(savedInstanceState));
        }
        if (params == null && data != null) {
            params = SelectItemArgsMapper.argsFromIntent(data);
        }

        initHeader();
        initAdapter();
        fillItems();
    }

    /**
     * Looks up a string resource by the name "flag_title_" plus params.flag; for flag X that is
     * flag_title_X. getIdentifier returns 0 when no such string exists, leaving the title null.
     */
    private void initHeader() {
        String title = null;
        int id = TicketApplication.getInstance().getResources().getIdentifier(
                "flag_title_" + params.flag
                , "string"
                , TicketApplication.getInstance().getPackageName());
        if (id != 0) {
            title = TicketApplication.getStr(id);
        }
        headerView = new HeaderVo(
                View.VISIBLE
                , TicketApplication.getStr(R.string.iconf_xiangzuojiantou)
                , View.GONE
                , null
                , title
        );
    }

    /**
     * Only the option whose index equals params.selectItem is created enabled. An empty list
     * leaves the adapter untouched. Clearing before addAll keeps the items from being duplicated.
     */
    private void fillItems() {
        if (params == null || params.selectItemList == null)
            return ;
        items = new ArrayList<>();
        for (int i = 0; i < params.selectItemList.size(); ++i) {
            OptionItem option = new OptionItem(params.selectItemList.get(i), i == params.selectItem);
            items.add(option);
        }
        if (items.size() > 0) {
            adapter.get().items.clear();
            adapter.get().items.addAll(items);
        }
    }

    private void initAdapter() {
        AdapterData<OptionItem> data = new AdapterData<>(null, 291, 229);
        data.setClickListeners(createClickListeners());
        adapter.set(data);
    }

    private SparseArray<com.quanonix.mvvm.adapter.listener.OnClickListener> createClickListeners() {
        SparseArray<com.quanonix.mvvm.adapter.listener.OnClickListener> clickListeners = new SparseArray<>();
        clickListeners.append(
                313,
                new com.quanonix.mvvm.adapter.listener.OnClickListener() {
                    @Override
                    public void onClick(int id) {
                        onItemSelected(id);
                    }
                });
        return clickListeners;
    }

    public void onItemSelected(int id) {
        params.selectItem = id;
        for (int i = 0; i < items.size(); ++i) {
            items.get(i).enabled = i == id;
        }
        // ~0 is -1 and ~-1 is 0, so every tap changes the value. ObservableInt notifies only on a
        // change, so it fires each time.
        flagState = ~flagState;
        checkedId.set(flagState);

        // The result carries the tapped index under the args mapper's keys.
        ComponentFactory.createResultBuilder()
                .setKeyMapper(SelectItemArgsMapper.create().setSelectItem(id))
                .finishWithResult(activity);
    }

    @Override
    public Bundle onSaveInstanceState(Bundle outstate) {
        return SelectItemArgsMapper.fromArgs(params).toBundle();
    }
}
