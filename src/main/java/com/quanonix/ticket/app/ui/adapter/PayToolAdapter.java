/*
 * Lists the payment tools for a checkout as adapter rows, each showing an icon, a name, for member
 * cards the card number and balance, and a selection mark. A row is greyed out with the cannot-use
 * label when MemberCardHelper.shouldSkipRecharge returns false for the tool's own total or for the
 * order total (whichever is set), or when the tool reports it cannot be used; otherwise the row at
 * selectPaymethodPoint gets the filled mark. Colors and mark glyphs are resolved once in the
 * constructor, and the setters only change fields that later getView calls read.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.common.util.AppHelper;
import com.norrerel.watlas.widget.widget.IconFontTextView;

import java.lang.ref.WeakReference;
import java.util.List;

public class PayToolAdapter extends BaseAdapter {
    private final String select;
    private final String unSelect;
    private List<PayToolVo> payToolVoList;
    private LayoutInflater inflater;
    /**
     * Held weakly so the adapter does not keep the activity reachable; once the reference is
     * cleared, getView returns rows without filling them.
     */
    private WeakReference<Activity> wContext;
    /**
     * Position of the chosen tool in payToolVoList; a value matching no row, such as -1, leaves
     * every usable row with the empty mark.
     */
    private int selectPaymethodPoint;
    private String totalPrice;
    private int selectColor;
    private int unSelectColor;
    private int enableColor;

    public PayToolAdapter(Activity context,
                          List<PayToolVo> payToolVoList,
                          String totalPrice,
                          int selectPaymethodPoint) {
        this.payToolVoList = payToolVoList;
        this.inflater = LayoutInflater.from(context);
        wContext = new WeakReference<>(context);
        this.selectPaymethodPoint = selectPaymethodPoint;
        this.totalPrice = totalPrice;
        selectColor = context.getResources().getColor(R.color.auxiliary);
        unSelectColor = context.getResources().getColor(R.color.bt_next_enable);
        enableColor = context.getResources().getColor(R.color.enable_text);
        select = context.getString(R.string.iconf_roundcheckfill);
        unSelect = context.getString(R.string.iconf_round);
    }

    /**
     * The setters only swap fields; the list shows the new values when rows are next bound, for
     * example after notifyDataSetChanged.
     */
    public void setPayToolVoList(List<PayToolVo> payToolVoList) {
        this.payToolVoList = payToolVoList;
    }

    public void setSelectPaymethodPoint(int selectPaymethodPoint) {
        this.selectPaymethodPoint = selectPaymethodPoint;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int getCount() {
        if (!AppHelper.getInstance().isEmpty(payToolVoList))
            return payToolVoList.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns null instead of indexing when AppHelper reports the list empty.
        if (!AppHelper.getInstance().isEmpty(payToolVoList))
            return payToolVoList.get(i);
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        View view = contentView;
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.listitem_paytool, null);
            if (wContext.get() != null) {
                // Inflating with a null parent gives the row no layout params, so they are set
                // here to full width and wrapped height.
                view.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();
        // The last row hides its divider line; the explicit VISIBLE branch is needed because a
        // recycled row may still carry GONE from when it was last.
        if (i == getCount() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        if (wContext.get() != null) {
            PayToolVo vo = payToolVoList.get(i);
            // CARD tools show the card layout with name, card number and balance; every other type
            // shows a single name line. Both branches set all three visibilities because a
            // recycled row may come from the other kind.
            if ("CARD".equals(vo.getPayToolPlatformType())) {
                holder.toolLayout.setVisibility(View.VISIBLE);
                holder.payToolNormalLayout.setVisibility(View.VISIBLE);
                holder.payToolNormalTv.setVisibility(View.GONE);
                holder.payToolTv.setText(vo.getPayToolName());
                holder.memberCardNumTv.setText(vo.getMemberCardVo().getCardNumber());
                holder.balanceTv.setText(vo.balance);
            } else {
                holder.toolLayout.setVisibility(View.GONE);
                holder.payToolNormalLayout.setVisibility(View.GONE);
                holder.payToolNormalTv.setVisibility(View.VISIBLE);
                holder.payToolNormalTv.setText(vo.getPayToolName());
            }
            if (!AppHelper.getInstance().isEmpty(vo.getPayToolPlatformType())) {
                // The icon resource name is built from the platform type, e.g. "CARD" becomes the
                // mipmap "card_icon"; getIdentifier returns 0 when no such resource exists, and
                // then the app icon is used.
                int resID
                        = wContext.get().getResources().getIdentifier(
                        vo.getPayToolPlatformType().toLowerCase() + "_icon"
                        , "mipmap"
                        , wContext.get().getPackageName());
                if (resID != 0) {
                    holder.payIcon.setBackgroundResource(resID);
                } else {
                    holder.payIcon.setBackgroundResource(R.mipmap.app_icon);
                }
            } else {
                holder.payIcon.setBackgroundResource(R.mipmap.app_icon);
            }

            // A row is unusable if any clause holds: the tool has its own total and
            // shouldSkipRecharge is false for it, the order total is set and shouldSkipRecharge is
            // false for it, or the tool is marked unusable. Example: a usable tool with no own
            // total and a null totalPrice is always selectable.
            if ((vo.getTotal() != null && !MemberCardHelper.getInstance().shouldSkipRecharge(vo.getTotal(), vo.getMemberCardVo()))
                    || (totalPrice != null && !MemberCardHelper.getInstance().shouldSkipRecharge(totalPrice, vo.getMemberCardVo()))
                    || !vo.isCanUse()) {
                holder.payToolTv.setEnabled(false);
                holder.memberCardNumTv.setEnabled(false);
                holder.balanceTv.setEnabled(false);
                holder.payToolNormalTv.setEnabled(false);
                holder.balanceLabTv.setEnabled(false);
                holder.payIcon.setEnabled(false);
                holder.btSelectImage.setText(unSelect);
                holder.btSelectImage.setVisibility(View.GONE);
                holder.cantUse.setVisibility(View.VISIBLE);
                holder.btSelectImage.setTextColor(enableColor);
            } else {
                holder.payToolTv.setEnabled(true);
                holder.memberCardNumTv.setEnabled(true);
                holder.balanceTv.setEnabled(true);
                holder.payToolNormalTv.setEnabled(true);
                holder.balanceLabTv.setEnabled(true);
                holder.payIcon.setEnabled(true);
                holder.cantUse.setVisibility(View.GONE);
                // Usable rows always show the mark; only the position equal to
                // selectPaymethodPoint gets the filled glyph and highlight color.
                if (selectPaymethodPoint == i) {
                    holder.btSelectImage.setVisibility(View.VISIBLE);
                    holder.btSelectImage.setText(select);
                    holder.btSelectImage.setTextColor(selectColor);
                } else {
                    holder.btSelectImage.setVisibility(View.VISIBLE);
                    holder.btSelectImage.setText(unSelect);
                    holder.btSelectImage.setTextColor(unSelectColor);
                }
            }
        }


        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.lp_pay_icon)
        public ImageView payIcon;
        @BindView(R.id.lp_pay_tool_name_tv)
        public TextView payToolTv;
        @BindView(R.id.lp_member_card_num)
        public TextView memberCardNumTv;
        @BindView(R.id.lp_balance_tv)
        public TextView balanceTv;
        @BindView(R.id.lp_select_image)
        public IconFontTextView btSelectImage;
        @BindView(R.id.lp_pay_tool_layout)
        public LinearLayout toolLayout;
        @BindView(R.id.lp_pay_tool_name_layout)
        public LinearLayout payToolNormalLayout;
        @BindView(R.id.lp_pay_tool_name_normal_tv)
        public TextView payToolNormalTv;
        @BindView(R.id.lp_balance_lab)
        public TextView balanceLabTv;
        @BindView(R.id.lp_cant_use)
        public TextView cantUse;
        @BindView(R.id.lp_line)
        public View line;

        /**
         * ButterKnife fills the annotated fields from the row view by the ids given in the
         * annotations.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
