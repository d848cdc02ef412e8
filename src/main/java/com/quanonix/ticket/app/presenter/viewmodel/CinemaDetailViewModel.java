/*
 * Builds the model for a shop detail screen from the launching activity's intent. The constructor
 * extracts the shop arguments once and derives the address and title bar from them, and the other
 * methods read those arguments. In showCopyDialog, the right button leads through copyAddress to
 * copyToClipboard, which puts the footer on the clipboard and confirms with a toast. dialPhone
 * hands subtext to the system dialer.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.NearbyStarsArgs;
import com.quanonix.ticket.app.presenter.intent.PoiDetailIntentMapper;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallback3;

public class CinemaDetailViewModel extends ActivityViewModel{
    public NearbyStarsArgs shopInfo;
    public String address;

    public CommonHeaderViewModel titleBar;

    public CinemaDetailViewModel(Activity activity){
        super(activity);
        // Every method below reads shopInfo, so the fields extracted here decide what the dialog,
        // clipboard and dialer use.
        shopInfo = PoiDetailIntentMapper.extractParamsFromIntent(activity.getIntent());
        // When tags is null or empty, address stays null; otherwise only the first tag is used.
        if (shopInfo.tags != null && shopInfo.tags.length > 0){
            address = shopInfo.tags[0];
        }

        titleBar = new CommonHeaderViewModel(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8, null,
                shopInfo.stars);
    }

    public void showCopyDialog(){
        // The message puts caption and footer on two lines. The left button is cancel with no
        // action, the middle label is null, and only the right button does any work.
        DialogManager.getInstance().showDialogWithCallback3(activity, shopInfo.caption + "\n" + shopInfo.footer, TicketApplication.getStr(R.string.cancel), null,
                TicketApplication.getStr(R.string.nearby_copy_addr), new SwitchLayoutCallback3() {
                    @Override
                    public void onClickRight() {
                        copyAddress();
                    }

                    @Override
                    public void onClickLeft() {

                    }

                    @Override
                    public void onClickMiddle() {

                    }
                }, true).show();

    }

    public void dialPhone(){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer prefilled, so no call is placed without the user; a
        // subtext of 12345 becomes tel:12345.
        intent.setData(Uri.parse("tel:" + shopInfo.subtext));
        activity.startActivity(intent);
    }

    void copyAddress() {
        copyToClipboard(TicketApplication.getStr(R.string.nearby_copy_addr_label), shopInfo.footer);
    }

    /**
     * Replaces the current primary clip, then confirms with a toast.
     */
    void copyToClipboard(String label, String text) {
        ClipData clip = ClipData.newPlainText(label, text);
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(clip);
        AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.nearby_copied));
    }
}
