/*
 * Lists the regions from the register_region string array, pre-marks the one last saved in
 * preferences and returns the tapped region to the caller. onCreate sets the title, builds the
 * region list with the saved index, then creates the adapter. A tap saves the choice, sets
 * RESULT_OK with it under "ChooseCountryZone" and finishes.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.ActivitySelectOptionBinding;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.SelectOptionAdapter;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.Arrays;
import java.util.List;

/**
 * 选择地域
 */
public class SelectCountryZoneActivity extends TicketActivity<ActivitySelectOptionBinding> {

    private SelectOptionAdapter adapter;
    private List<String> regions;
    /**
     * -1 means no saved region matched. It stays -1 when nothing is saved or the saved text is not
     * in the array.
     */
    private int selectedIndex = -1;
    private String savedCountry;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_option);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initTitle();
        initRegions();
        initAdapter();
    }

    @OnItemClick(R.id.listview_options)
    public void onOptionItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The row's radio icon is made visible at once, as feedback before the screen closes.
        View radio = view.findViewById(R.id.ln_icon);
        if (radio != null) {
            radio.setVisibility(View.VISIBLE);
        }

        String selected = regions.get(position);

        Intent intent = new Intent();
        intent.putExtra("ChooseCountryZone", selected);
        PreferenceAccessor.setRegisterCountryZone(regions.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initTitle() {
        binding.setTitle(getString(R.string.select_region));
    }

    /**
     * An empty array returns early and leaves regions null, and then initAdapter builds no
     * adapter. Matching uses exact string equality and stops at the first hit; a saved value equal
     * to the third entry gives selectedIndex 2.
     */
    private void initRegions() {
        savedCountry = PreferenceAccessor.getRegisterCountryZone();
        String[] regionArray = getResources().getStringArray(R.array.register_region);
        if (AppHelper.getInstance().isEmpty(regionArray)) {
            return;
        }
        regions = Arrays.asList(regionArray);
        if(!AppHelper.getInstance().isEmpty(savedCountry)) {
            for (int i = 0; i < regions.size(); ++i) {
                if (savedCountry.equals(regions.get(i))){
                    selectedIndex = i;
                    break;
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initAdapter() {
        if (!AppHelper.getInstance().isEmpty(regions)) {
            adapter = new SelectOptionAdapter(this, regions, selectedIndex);
            binding.listView.setAdapter(adapter);
        }
    }
}
