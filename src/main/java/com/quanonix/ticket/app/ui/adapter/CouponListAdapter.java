/*
 * Shows a list of coupons, one row per CouponVo, reusing rows through a MyViewHolder kept in the
 * view tag. getView fills in the name and code, the usage description and the expiry date. It
 * shows spacer views above the first row and below the last. It also disables the text of coupons
 * that are void or redeemed.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.norrerel.watlas.widget.widget.IconFontTextView;

import java.util.List;

public class CouponListAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private List<CouponVo> listCouponVo;
	/**
	 * Localised prefix for the expiry line, read once in the constructor.
	 */
	private String canUse;

	public CouponListAdapter(Activity context,List<CouponVo> listCouponVo){
		inflater = LayoutInflater.from(context);
		this.listCouponVo = listCouponVo;
		canUse = context.getString(R.string.can_use_to);
	}

	/**
	 * Only swaps the list reference; later getCount and getView calls read the new list.
	 */
	public void setListCouponVo(List<CouponVo> couponList){
		listCouponVo = couponList;
	}

	public int getCount() {
		// A null or empty list, as judged by AppHelper.isEmpty, gives zero rows.
		if(AppHelper.getInstance().isEmpty(listCouponVo)){
			return 0;
		}else{
			return listCouponVo.size();
		}
	}

	public Object getItem(int position) {
		if(AppHelper.getInstance().isEmpty(listCouponVo)){
			return null;
		}else{
			return listCouponVo.get(position);
		}
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		MyViewHolder holder = null;

		if(convertView==null){
			convertView = inflater.inflate(R.layout.listitem_coupon, null);
			holder = new MyViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (MyViewHolder) convertView.getTag();
		}
		// Spacers frame the list. With three coupons, row 0 shows the first spacer and row 2 the
		// last, while a single coupon shows both.
		if(position == 0) {
			holder.lcCouponFirstView.setVisibility(View.VISIBLE);
		}else{
			holder.lcCouponFirstView.setVisibility(View.GONE);
		}
		// A coupon that is void, redeemed or both gets its three text views disabled. Otherwise
		// they are enabled again, which a reused row needs.
		boolean isEnabled = true;
		if(position == listCouponVo.size() - 1){
			holder.lcCouponLastView.setVisibility(View.VISIBLE);
		}else{
			holder.lcCouponLastView.setVisibility(View.GONE);
		}
		if(listCouponVo.get(position).isBlankOut()){
			holder.lcCouponExpired.setVisibility(View.VISIBLE);
			isEnabled = false;
		}else{
			holder.lcCouponExpired.setVisibility(View.GONE);
		}
		if(listCouponVo.get(position).isRedeemed()){
			holder.lcCouponHasUse.setVisibility(View.VISIBLE);
			isEnabled = false;
		}else{
			holder.lcCouponHasUse.setVisibility(View.GONE);
		}
		if (!isEnabled) {
			holder.lcCouponNameNum.setEnabled(false);
			holder.lcCouponDescribe.setEnabled(false);
			holder.lcCouponCanUseDate.setEnabled(false);
		}else {
			holder.lcCouponNameNum.setEnabled(true);
			holder.lcCouponDescribe.setEnabled(true);
			holder.lcCouponCanUseDate.setEnabled(true);
		}
		holder.lcCouponNameNum.setText(listCouponVo.get(position).getName()+"  "+listCouponVo.get(position).getCouponCode());
		holder.lcCouponDescribe.setText(listCouponVo.get(position).getUsePolicyDesc());
		// An expire time that is missing or not a number leaves -1, which is passed to
		// DateUtils.formatDate unchanged.
		long date = -1;
		try {
			date = Long.parseLong(listCouponVo.get(position).getExpireTime());
		}catch (Exception e){}
		holder.lcCouponCanUseDate.setText(canUse + DateUtils.formatDate(date));
		return convertView;
	}

	/**
	 * 自定义优惠券布局的viewHolder
	 *
	 */
	static class MyViewHolder extends RecyclerView.ViewHolder{
		/**
		 * These fields are filled by ButterKnife.bind in the constructor, matched by the listed
		 * IDs.
		 */
		@BindView(R.id.lc_coupon_first_view) View lcCouponFirstView;
		@BindView(R.id.lc_coupon_name_num) TextView lcCouponNameNum;
		@BindView(R.id.lc_coupon_expired) TextView lcCouponExpired;
		@BindView(R.id.lc_coupon_has_use) IconFontTextView lcCouponHasUse;
		@BindView(R.id.lc_coupon_last_view) View lcCouponLastView;
		@BindView(R.id.lc_coupon_describe) TextView lcCouponDescribe;
		@BindView(R.id.lc_coupon_canuse_date) TextView lcCouponCanUseDate;

		/**
		 * ButterKnife.bind fills the annotated fields from the row view. The RecyclerView base
		 * serves here only as a holder object stored in the tag.
		 */
		public MyViewHolder(View item) {
			super(item);
			ButterKnife.bind(this, item);
		}
	}

}
