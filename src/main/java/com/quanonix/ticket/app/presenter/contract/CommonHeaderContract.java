/*
 * A data-binding view model for a shared screen header. It covers left and right labels with their
 * visibility, a title, a background drawable, the right label color and bottom divider visibility.
 * Each value pairs a @Bindable getter with a setter, so an implementation must notify the matching
 * property in each setter or bound headers will not update.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import com.quanonix.mvvm.ViewModel;

public interface CommonHeaderContract {
    interface View extends Observable, ViewModel {
        @Bindable
        String getLeftLabel();

        void setLeftLabel(String leftLabel);

        /**
         * Visibility values are ints, the form View visibility uses, so layouts can bind them
         * directly.
         */
        @Bindable
        int getLeftVisibility();

        void setLeftVisibility(int leftVisibility);

        @Bindable
        String getRightLabel();

        void setRightLabel(String rightLabel);

        @Bindable
        int getRightVisibility();

        void setRightVisibility(int rightVisibility);

        @Bindable
        String getTitle();

        void setTitle(String title);

        @Bindable
        Drawable getBackground();

        void setBackground(Drawable background);

        @Bindable
        int getRightLabelColor();

        void setRightLabelColor(int color);

        @Bindable
        int getBottomDividerVisibility();

        void setBottomDividerVisibility(int visible);
    }
}
