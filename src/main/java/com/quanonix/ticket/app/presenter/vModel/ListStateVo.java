/*
 * Holds the state for one list of PriceValidityViewModel items: observable loading and visible
 * flags for binding, plus a code, title, position and count.
 */
package com.quanonix.ticket.app.presenter.vModel;

import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

public class ListStateVo {
    public List<PriceValidityViewModel> items = new ArrayList<>();
    /**
     * Both flags start as not loading and visible; calling set() on them updates bound views.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean visible = new ObservableBoolean(true);

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String code;

    public List<PriceValidityViewModel> getItems() {
        return items;
    }

    /**
     * Replaces the list reference; items is a plain list, so this sends no binding notification.
     */
    public void setItems(List<PriceValidityViewModel> items) {
        this.items = items;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int position;
    public String title;
    public int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
