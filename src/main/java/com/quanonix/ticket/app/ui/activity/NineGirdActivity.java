/*
 * Shows a grid of photo thumbnails under a title that gives their count, and opens a full-size
 * pager on tap. onCreate reads the thumbnail list, the large-image list and the calling screen's
 * class name from the extras. The title wording depends on whether that name is the film or the
 * cinema detail activity. Tapping a cell passes the large list and the tapped position to
 * PagerImageActivity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.FilmStillsGridAdapter;
import com.quanonix.ticket.binding.NightGridBinding;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片列表
 */
public class NineGirdActivity extends TicketActivity<NightGridBinding>{
	
	/**
	 * 电影剧照列表数据
	 */
	private List<String> photoList;
	
	/**
	 * 大图列表数据
	 */
	private List<String> photoLargeList;
	
	/**
	 * Compared with skipSource to choose the title string.
	 */
	private final String filmDetailClassName = FilmDetailActivity.class.getName();
	
	private final String cinemaDetailClassName = CinemaDetailActivity.class.getName();
	
	private String skipSource;
	
	private FilmStillsGridAdapter gridAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The layout is bound before super.onCreate, so binding is already set when the base class
        // runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_night_gird);
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
			photoList = extras.getStringArrayList("photoList");
			photoLargeList = extras.getStringArrayList("photoLargeList");
			skipSource = extras.getString("skipSource");
		}
		
		// Without thumbnails or a source name, the adapter is never set and the grid stays empty.
		if (AppHelper.getInstance().isEmpty(photoList) || AppHelper.getInstance().isEmpty(skipSource)) {
			return;
		}
		
		setupAdapter();
	}
	
	@OnItemClick(R.id.gridview_film_stills)
	public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The grid position is sent unchanged as the pager's start index into photoLargeList.
		if (AppHelper.getInstance().isEmpty(photoLargeList)) {
			return;
		}
		
		Intent intent = new Intent();
    	Bundle bundle = new Bundle();
    	// The cast needs an ArrayList; this list came from getStringArrayList.
    	bundle.putStringArrayList("photoLargeList", (ArrayList<String>) photoLargeList);
    	bundle.putInt("position", position);
    	intent.setClass(this,PagerImageActivity.class);
    	intent.putExtras(bundle);
    	startActivity(intent);
	}
	
	/**
	 * 剧照gridview 适配
	 */
	private void setupAdapter() {
		// If skipSource matches neither detail class, the format string stays empty and so does
		// the title.
		String filmStillTotalNumString = "";
		if(filmDetailClassName.equals(skipSource)) {
			filmStillTotalNumString = getResources().getString(R.string.film_photo_total_number);
		}else if(cinemaDetailClassName.equals(skipSource)) {
			filmStillTotalNumString = getResources().getString(R.string.cinema_photo_total_number);
		}
		binding.setTitle(String.format(filmStillTotalNumString, photoList.size()));
		// The adapter is created once; later calls only refresh it.
		if (gridAdapter == null) {
			gridAdapter = new FilmStillsGridAdapter(this, photoList);
			binding.gridView.setAdapter(gridAdapter);
		} else {
			gridAdapter.notifyDataSetChanged();
		}
	}
	
}
