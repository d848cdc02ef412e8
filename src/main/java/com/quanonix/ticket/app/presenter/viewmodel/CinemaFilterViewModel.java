/*
 * Holds the filter tab titles and the list of named counts for the cinema filter panel, with one
 * item binding for the district rows and one for the hall rows.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import androidx.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.NamedCount;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CinemaFilterViewModel {

    public List<String> filterTitles = new ObservableArrayList<>();

    public final ItemBinding districtItemBinding = ItemBinding.of(289,
            R.layout.listitem_screen_cinema1);

    public List<NamedCount> items = new ObservableArrayList<>();
    public final ItemBinding hallItemBinding = ItemBinding.of(310,
            R.layout.listitem_screen_cinema2);

    public CinemaFilterViewModel() {
    }

    /**
     * A null argument falls back to two default titles, district and feature hall; in both cases
     * the field is reassigned rather than the list being filled in place.
     */
    public void setFilterTitles(List<String> titles) {
        if (titles != null) {
            filterTitles = titles;
        } else {
            List<String> list = new ArrayList<>();
            list.add(TicketBaseApplication.getStr(R.string.district));
            list.add(TicketBaseApplication.getStr(R.string.characteristic_movie_hall));
            filterTitles = list;
        }
    }

    /**
     * Refills the same observable list in place so bound views get change events; items must not
     * be null, or addAll throws.
     */
    public void setItems(List<NamedCount> items) {
        this.items.clear();
        this.items.addAll(items);
    }

}
