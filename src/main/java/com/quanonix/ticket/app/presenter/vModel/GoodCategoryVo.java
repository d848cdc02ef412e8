/*
 * Models one row of a categorized goods list. The two-argument constructor makes a category title
 * row (type 0, no GoodMo) and the three-argument one makes a good row (type 1) under that
 * category. A categoryId of PACKAGE marks package rows, whose counts move in buyCountStep units,
 * while other rows move by one. The overrides write through setSelectCount and setShowCount, so
 * bound views are notified only on a real change. titlePosition, goodPosition and hasSelected are
 * plain state that callers set.
 */
package com.quanonix.ticket.app.presenter.vModel;

import androidx.databinding.ObservableBoolean;

import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

public class GoodCategoryVo extends GoodVo implements Serializable {
    public static final String CATEGORY_TYPE_PACKAGE = "PACKAGE";
    public static final String CATEGORY_TYPE_HOTSALE = "HOTSALE";

    public String categoryId;
    public String categoryName;
    public int titlePosition, goodPosition;
    public ObservableBoolean hasSelected = new ObservableBoolean(false);

    public int type;//1-good;0-category_title

    public GoodCategoryVo(String categoryId, String categoryName) {
        super(null);
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.type = 0;
    }

    public GoodCategoryVo(String categoryId, String categoryName, GoodMo goodMo) {
        super(goodMo);
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.type = 1;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * PACKAGE rows report PACKAGE. Other rows report the category stored on their own GoodMo, so a
     * HOTSALE row returns its good's real category, and a title row with no GoodMo gets an empty
     * string.
     */
    public String getRealCategoryId() {
        if (CATEGORY_TYPE_PACKAGE.equals(categoryId)) {
            return CATEGORY_TYPE_PACKAGE;
        } else if (this.mo!=null) {
            return this.mo.categoryId;
        }
        return "";
    }

    public void setGoodPosition(int goodPosition) {
        this.goodPosition = goodPosition;
    }

    public void setTitlePosition(int position) {
        this.titlePosition = position;
    }

    public int getTitlePosition() {
        return titlePosition;
    }

    public String getCategoryName() {
        return !StringUtils.isNullOrEmpty(categoryName) ? categoryName : "";
    }

    /**
     * Non-package rows step by one here, unlike the base class, which always steps by
     * getBuyCountStep.
     */
    @Override
    public void addSelectCount() {
        int selectCount = getSelectCount();
        if (isPackageType()) {
            selectCount += getBuyCountStep();
        } else {
            selectCount += 1;
        }
        setSelectCount(selectCount);
    }

    @Override
    public void addShowCount() {
        int selectCount = getShowCount();
        if (isPackageType()) {
            selectCount += getBuyCountStep();
        } else {
            selectCount += 1;
        }
        setShowCount(selectCount);
    }

    /**
     * Example: a package row at 8 with step 6 drops to 2, and at 2 with step 6 it drops to 1
     * instead. A count of 0 is left unchanged.
     */
    @Override
    public void minusSelectCount() {
        int selectCount = getSelectCount();
        if (selectCount > 0) {
            if (isPackageType() && selectCount >= getBuyCountStep()) {
                selectCount -= getBuyCountStep();
            } else {
                selectCount -= 1;
            }

            setSelectCount(selectCount);
        }
    }

    @Override
    public void minusShowCount() {
        int selectCount = getShowCount();
        if (selectCount > 0) {
            if (isPackageType() && selectCount >= getBuyCountStep()) {
                selectCount -= getBuyCountStep();
            } else {
                selectCount -= 1;
            }

            setShowCount(selectCount);
        }
    }


    public boolean isPackageType(){
       return CATEGORY_TYPE_PACKAGE.equals(categoryId);
    }
}
