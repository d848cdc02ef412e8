/*
 * Lists member card records, one row each, showing the record's creation time, its consumed
 * balance and its tag. The record list is kept by reference and can be swapped through
 * setListMemberCardRecord. Rows are recycled: a ViewHolder is created with each newly inflated
 * row, kept in its tag, and reused whenever the list view offers a convertView.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.List;

public class MemberCardRecordAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<MemberCardRecordVo> listMemberCardRecord;
    public MemberCardRecordAdapter(Context context,List<MemberCardRecordVo> list){
        listMemberCardRecord=list;
        this.context=context;
        inflater= LayoutInflater.from(context);
    }

    /**
     * Replaces the backing list by reference only; this setter does not notify the adapter, so the
     * list view redraws only after a separate notification.
     */
    public void setListMemberCardRecord(List<MemberCardRecordVo> listMemberCardRecord) {
        this.listMemberCardRecord = listMemberCardRecord;
    }

    @Override
    public int getCount() {
        // A list that AppHelper judges empty reports zero rows, which keeps getView from indexing
        // into it.
        if (!AppHelper.getInstance().isEmpty(listMemberCardRecord)){
            return listMemberCardRecord.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (!AppHelper.getInstance().isEmpty(listMemberCardRecord)){
            return listMemberCardRecord.get(position);
        }else{
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            // The row is inflated without a parent, so the root's own layout size attributes from
            // the layout file are not applied.
            convertView=inflater.inflate(R.layout.listitem_member_card_record,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // All three texts are set on every call, so a recycled row never shows values left from
        // the record it held before.
        viewHolder.recordTimeTv.setText(listMemberCardRecord.get(position).getCreateTime());
        viewHolder.cinemaBalanceTv.setText(listMemberCardRecord.get(position).getConsumeBalance());
        viewHolder.typeTv.setText(listMemberCardRecord.get(position).getRecordTag());
        return convertView;
    }

    public static class ViewHolder{
        @BindView(R.id.lmcr_record_time)
        public TextView recordTimeTv;

        @BindView(R.id.lmcr_member_card_balance_type)
        public TextView cinemaBalanceTv;

        @BindView(R.id.lmcr_type_text)
        public TextView typeTv;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
