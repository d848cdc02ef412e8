/*
 * Observable model for the common header, implementing CommonHeaderContract.View for data binding.
 * Each visibility, label and title setter assigns the value and calls notifyPropertyChanged only
 * when the value actually changes, so setting the same value again causes no rebind. The
 * background is loaded lazily from a default color resource the first time it is read while none
 * is set.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtils;

public class HeaderVo extends BaseObservable implements CommonHeaderContract.View {

    /**
     * These fields hold View visibility constants such as VISIBLE or GONE, and the divider
     * defaults to VISIBLE.
     */
    int leftVisibility;
    int rightVisibility;
    int bottomDividerVisibility = View.VISIBLE;

    String leftLabel;
    String rightLabel;
    /**
     * Defaults to the theme color resource, which is read when the object is created.
     */
    int rightLabelColor = TicketApplication.getRes().getColor(R.color.skinThemeColor);
    String title;
    Drawable background;

    /**
     * The no-argument form leaves both side visibilities at 0, which equals View.VISIBLE, and
     * leaves the labels and the title null.
     */
    public HeaderVo() {
    }

    public HeaderVo(int leftVisibility, String leftLabel, int rightVisibility, String rightLabel, String title) {
        this.leftVisibility = leftVisibility;
        this.leftLabel = leftLabel;
        this.rightVisibility = rightVisibility;
        this.rightLabel = rightLabel;
        this.title = title;
    }

    @Override
    public int getLeftVisibility() {
        return leftVisibility;
    }

    @Override
    public void setLeftVisibility(int visibility) {
        if (leftVisibility != visibility) {
            leftVisibility = visibility;
            notifyPropertyChanged(45);
        }
    }

    @Override
    public int getRightVisibility() {
        return rightVisibility;
    }

    @Override
    public void setRightVisibility(int visibility) {
        if (rightVisibility != visibility) {
            rightVisibility = visibility;
            notifyPropertyChanged(164);
        }
    }

    @Override
    public int getBottomDividerVisibility() {
        return bottomDividerVisibility;
    }

    @Override
    public void setBottomDividerVisibility(int visibility) {
        if (visibility != bottomDividerVisibility) {
            bottomDividerVisibility = visibility;
            notifyPropertyChanged(75);
        }
    }

    @Override
    public String getLeftLabel() {
        return leftLabel;
    }

    @Override
    public void setLeftLabel(String label) {
        // Labels and the title are compared by value through ObjectUtils.isEqual, so an equal but
        // distinct string raises no notification.
        if (!ObjectUtils.isEqual(label, leftLabel)) {
            this.leftLabel = label;
            notifyPropertyChanged(253);
        }
    }

    @Override
    public String getRightLabel() {
        return rightLabel;
    }

    @Override
    public void setRightLabel(String label) {
        if (!ObjectUtils.isEqual(label, rightLabel)) {
            this.rightLabel = label;
            notifyPropertyChanged(7);
        }
    }

    @Override
    public int getRightLabelColor() {
        return rightLabelColor;
    }

    /**
     * Unlike the other setters, this one raises no change notification.
     */
    @Override
    public void setRightLabelColor(int color) {
        rightLabelColor = color;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        if (!ObjectUtils.isEqual(title, this.title)) {
            this.title = title;
            notifyPropertyChanged(141);
        }
    }

    @Override
    public Drawable getBackground() {
        // Fills in the default background on the first read while none is set, and later reads
        // return the cached drawable.
        if (background == null) {
            background = TicketBaseApplication.getDrawableRes(R.color.global_bg);
        }
        return background;
    }

    @Override
    public void setBackground(Drawable background) {
        // Compared by reference, so passing the same Drawable instance again raises no
        // notification.
        if (background != this.background) {
            this.background = background;
            notifyPropertyChanged(284);
        }
    }
}
