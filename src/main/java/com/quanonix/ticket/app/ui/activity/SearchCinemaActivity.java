/*
 * Lets the user search a cinema list passed in through the intent. Each change to the search box
 * trims the text and filters the list by name, then switches between a hint, a results list and a
 * no-match message. The list adapter is created on the first non-empty result and refreshed
 * afterwards. Tapping a result opens the film-show selection screen with that cinema, and both
 * cancelling and pausing hide the keyboard.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.adapter.CinemaListAdapter;
import com.quanonix.ticket.binding.SearchCinemaBinding;
import com.quanonix.ticket.common.util.AppHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchCinemaActivity extends TicketActivity<SearchCinemaBinding> {

    /**
     * Full list received under the "cinemaVoList" extra; null when the intent has no extras.
     */
    private List<CinemaVo> cinemaVoList;
    private CinemaListAdapter cinemaAdapter;
    /**
     * Holds the latest filter result, and the item click listener reads it at tap time, so
     * positions map to the list last shown.
     */
    private List<CinemaVo> filteredCinemas;
    private String noMatchTips;

    @BindView(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @BindView(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @BindView(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @BindView(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search_cinema);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            cinemaVoList = (ArrayList<CinemaVo>) bundle.getSerializable("cinemaVoList");
        }

        noMatchTips = getString(R.string.no_match_cinema_tips);

        // All filtering is driven by this watcher, and only its onTextChanged does any work.
        binding.editSearch.addTextChangedListener(searchTextWatcher);
    }

    @OnClick(R.id.tv_cancel)
    public void onClickBackBtn() {
        // Hides the keyboard first, then performs the normal back navigation.
        AppHelper.getInstance().hideKeyboard(this);
        super.onBackPressed();
    }

    /**
     * Returns a new list of the cinemas whose name contains the keyword as a case-sensitive
     * substring, in input order. An empty keyword or empty list gives an empty list. For example,
     * keyword "Star" matches "Star City" but not "starlight".
     */
    public static List<CinemaVo> filterCinemas(CharSequence keyword,List<CinemaVo> cinemaVoList){
        List<CinemaVo> filteredResults = new ArrayList<>();
        if(AppHelper.getInstance().isEmpty(keyword.toString())){
            return filteredResults;
        }
        if(AppHelper.getInstance().isEmpty(cinemaVoList)){
            return filteredResults;
        }
        for (CinemaVo cinemaVo : cinemaVoList){
            String cinemaName = cinemaVo.getName();
            if(cinemaName.contains(keyword)){
                filteredResults.add(cinemaVo);
            }
        }

        return filteredResults;

    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Trimming makes space-only input count as empty. For example, "  " becomes "", which
            // shows the hint, and because filterCinemas returns nothing for it, both the results
            // and the no-match page are hidden.
            CharSequence keyword = s.toString().trim();

            // 按键清空时提示
            if(keyword.length() ==0){
                binding.layoutHint.setVisibility(View.VISIBLE);
            }else {
                binding.layoutHint.setVisibility(View.GONE);
            }


            // 过滤条件和搜索结果列表
            filteredCinemas = filterCinemas(keyword,cinemaVoList);

            if(!AppHelper.getInstance().isEmpty(filteredCinemas)){
                // 有搜索结果
                ifrRefreshLayout.setVisibility(View.GONE);
                binding.layoutSearchCinema.setVisibility(View.VISIBLE);
                // The adapter is built once, on the first search with results. Later searches swap
                // its data and invalidate the list instead of setting a new adapter.
                if(cinemaAdapter != null){
                    cinemaAdapter.refreshAdapter(filteredCinemas);
                    cinemaAdapter.notifyDataSetInvalidated();
                }else {
                    cinemaAdapter = new CinemaListAdapter(SearchCinemaActivity.this,filteredCinemas);
                    binding.listViewSearchCinema.setFastScrollEnabled(true);
                    binding.listViewSearchCinema.setAdapter(cinemaAdapter);
                }

                // The listener is set again on every non-empty result and reads filteredCinemas
                // when tapped, not when it was set.
                binding.listViewSearchCinema.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.setClass(SearchCinemaActivity.this, SelectFilmShowActivity.class);
                        Bundle bundle = new Bundle();
                        // The tapped cinema goes to SelectFilmShowActivity under the
                        // "selectCinema" extra.
                        bundle.putSerializable("selectCinema", (Serializable) filteredCinemas.get(position));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }

            // An empty result comes from either a blank keyword or no name match, and the two
            // cases are shown differently below.
            if(AppHelper.getInstance().isEmpty(filteredCinemas)){
                // 没有搜索结果
                if(AppHelper.getInstance().isEmpty(keyword)){
                    // 关键字为空时不显示什么东西
                    ifrRefreshLayout.setVisibility(View.GONE);
                    binding.layoutSearchCinema.setVisibility(View.GONE);
                }else {
                    // 显示“无相关结果”的提示页面
                    ifrRefreshLayout.setVisibility(View.VISIBLE);
                    ifrErrorMessage.setVisibility(View.VISIBLE);
                    ifrErrorMessage.setText(noMatchTips);
                    ifrRefreshBt.setVisibility(View.GONE);
                    ifrErrorImg.setVisibility(View.GONE);
                    binding.layoutSearchCinema.setVisibility(View.GONE);
                }

            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void onPause() {
        // Hides the keyboard whenever the screen leaves the foreground, including when a tapped
        // result opens the next screen.
        super.onPause();
        AppHelper.getInstance().hideKeyboard(this);
    }

}
