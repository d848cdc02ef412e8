/*
 * Holds the bindable state of one tab: icon resources for the selected and unselected look, a
 * title, a position, the selected flag, a skin, and optional image paths for each look. Setters
 * that affect the view fire data-binding notifications only when the value actually changes.
 * setSelected fires several ids because both icon getters depend on selection. The icon getters
 * defer to the image paths: once paths are set, they return an empty string or null instead of a
 * resource.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.TabItemContract;
import com.quanonix.ticket.common.util.AppHelper;

public class TabItemViewModel extends BaseObservable implements TabItemContract.View {

    /**
     * Each icon id is used both as a string id in getIconTextRes and as a drawable id in
     * getTabIcon.
     */
    int selectIconTextRes;
    int unselectIconTextRes;
    int titleTextRes;
    int pos;
    boolean selected;

    TabItemContract.Logic logic;

    Skin skin;

    String normalImagePath;

    String selectedImagePath;

    /**
     * Leaves every id at 0, selected false and all references null until the setters run.
     */
    public TabItemViewModel() {
    }

    public TabItemViewModel(int selectIconTextRes, int unselectIconTextRes, int titleTextRes, int pos, boolean selected) {
        this.selectIconTextRes = selectIconTextRes;
        this.unselectIconTextRes = unselectIconTextRes;
        this.titleTextRes = titleTextRes;
        this.pos = pos;
        this.selected = selected;
    }

    /**
     * 设置选中状态时的图标
     */
    @Override
    public void setSelectIconTextRes(int selectIconTextRes) {
        if (this.selectIconTextRes != selectIconTextRes) {
            this.selectIconTextRes = selectIconTextRes;
            // Both icon setters fire id 28, the same id that setSelected fires.
            notifyPropertyChanged(28);
        }
    }

    /**
     * 设置未选中时的图标
     */
    @Override
    public void setUnselectIconTextRes(int unselectIconTextRes) {
        if (this.unselectIconTextRes != unselectIconTextRes) {
            this.unselectIconTextRes = unselectIconTextRes;
            notifyPropertyChanged(28);
        }
    }

    @Override
    public String getIconTextRes() {
        // Icon text appears only when neither image path is set; with either path present the text
        // is empty, so a normal path alone hides the text in both states.
        if (AppHelper.getInstance().isEmpty(normalImagePath) &&
            AppHelper.getInstance().isEmpty(selectedImagePath)) {
            if (isSelected()) {
                return TicketApplication.getStr(selectIconTextRes);
            } else {
                return TicketApplication.getStr(unselectIconTextRes);
            }
        }
        return "";
    }

    /**
     * 设置文字res
     */
    @Override
    public void setTitleTextRes(int titleTextRes) {
        if (this.titleTextRes != titleTextRes) {
            this.titleTextRes = titleTextRes;
            notifyPropertyChanged(41);
        }
    }

    @Override
    public int getTitleTextRes() {
        return titleTextRes;
    }

    @Override
    public void setPos(int pos) {
        // Unlike the other setters, this one fires no change notification.
        this.pos = pos;
    }

    @Override
    public int getPos() {
        return pos;
    }

    /**
     * 设置是否是选中状态
     */
    @Override
    public void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            // Fires three ids, including the icon one, because getIconTextRes and getTabIcon read
            // selected.
            notifyPropertyChanged(260);
            notifyPropertyChanged(28);
            notifyPropertyChanged(146);
        }
    }

    @Override
    public Drawable getTabIcon() {
        if (isSelected()) {
            // A selected path suppresses only the selected drawable; the unselected state still
            // falls back to its resource unless normalImagePath is set.
            if (!AppHelper.getInstance().isEmpty(selectedImagePath)) {
                return null;
            } else {
                return TicketApplication.getDrawableRes(selectIconTextRes);
            }
        } else {
            if (!AppHelper.getInstance().isEmpty(normalImagePath)) {
                return null;
            } else {
                return TicketApplication.getDrawableRes(unselectIconTextRes);
            }
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setLogic(TabItemContract.Logic logic) {
        this.logic = logic;
    }

    @Override
    public TabItemContract.Logic getLogic() {
        return logic;
    }

    /**
     * 设置皮肤切换
     */
    @Override
    public void setSkin(Skin skin) {
        // Compared by reference, so only a different Skin object triggers a notification.
        if (skin != this.skin) {
            this.skin = skin;
            notifyPropertyChanged(210);
        }
    }

    @Override
    public Skin getSkin() {
        return skin;
    }

    /**
     * 设置正常状态下的图片链接
     */
    @Override
    public void setImageNormalPath(String normalImagePath) {
        // Compares references with !=, so a different String object holding the same text still
        // notifies.
        if (normalImagePath != this.normalImagePath) {
            this.normalImagePath = normalImagePath;
            notifyPropertyChanged(301);
        }
    }

    /**
     * 设置选中状态下的图片链接
     */
    @Override
    public void setImageSelectedPath(String selectedImagePath) {
        if (selectedImagePath != this.selectedImagePath) {
            this.selectedImagePath = selectedImagePath;
            notifyPropertyChanged(56);
        }
    }

    @Override
    public String getImageNormalPath() {
        return normalImagePath;
    }

    @Override
    public String getImageSelectedPath() {
        return selectedImagePath;
    }
}
