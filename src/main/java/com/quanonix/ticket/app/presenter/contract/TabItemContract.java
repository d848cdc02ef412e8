/*
 * A data-binding view model for one tab in a tab bar, with a Logic that receives selection by
 * position. The View holds the selected state, icon drawable, skin, normal and selected image
 * paths, icon text, title resource and the tab's position. Implementations must notify each
 * @Bindable property when its setter changes it.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import com.quanonix.mvvm.ViewLogic;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.base.Skin;

public interface TabItemContract {
    interface View extends Observable, ViewModel {
        @Bindable
        boolean isSelected();

        void setSelected(boolean isSelected);

        @Bindable
        Drawable getTabIcon();

        void setSkin(Skin skin);

        @Bindable
        Skin getSkin();

        @Bindable
        String getImageNormalPath();

        void setImageNormalPath(String imageNormalPath);

        @Bindable
        String getImageSelectedPath();

        void setImageSelectedPath(String imageSelectedPath);

        /**
         * Returns a String while the two setters take int resources, so the implementation turns
         * the stored ids into text.
         */
        @Bindable
        String getIconTextRes();

        void setUnselectIconTextRes(int iconTextRes);

        void setSelectIconTextRes(int iconTextRes);

        @Bindable
        int getTitleTextRes();

        void setTitleTextRes(int titleTextRes);

        /**
         * The position is not a bound property; it identifies the tab, and Logic.onSelect takes a
         * position.
         */
        int getPos();

        void setPos(int pos);

        Logic getLogic();

        void setLogic(Logic logic);
    }

    interface Logic extends ViewLogic {
        void onSelect(int pos);
    }

}
