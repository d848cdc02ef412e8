/*
 * Full-screen pager over a list of large images, opened at a given position. Its title, such as
 * 3/10, is kept current by onStillPageChange. The binding class calls that method on each page
 * selection, and setupAdapter calls it once for the starting page.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.ImagePagerAdapter;
import com.quanonix.ticket.binding.PagerImageBinding;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.List;

public class PagerImageActivity extends TicketActivity<PagerImageBinding>{
	
	/**
	 * viewpager数据
	 */
	private List<String> photoList;
	
	private int position;
	
	private ImagePagerAdapter photoAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pager_image);
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
			position = extras.getInt("position");
			photoList = extras.getStringArrayList("photoLargeList");
		}
		setupAdapter();
	}
	
	@OnPageChange(R.id.viewpager_film_still_list)
	public void onStillPageChange(int position) {
		// Position is zero-based, so with 10 photos, index 2 shows "3/10".
		binding.setTitle((position + 1) + "/" + photoList.size());
	}
	
	/**
	 * 图片viewpager适配
	 */
	private void setupAdapter() {
		// An empty list or an adapter already set stops here, so the pager is set up at most once.
		if (AppHelper.getInstance().isEmpty(photoList) || photoAdapter != null) {
			return;
		}
		photoAdapter = new ImagePagerAdapter(this, photoList);
		binding.viewPager.setAdapter(photoAdapter);
		// Without a position extra, getInt returns 0 and the first image is shown.
		binding.viewPager.setCurrentItem(position);
		onStillPageChange(position);
	}
	
}
