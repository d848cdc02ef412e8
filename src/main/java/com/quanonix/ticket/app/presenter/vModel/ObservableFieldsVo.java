/*
 * Bundles observable fields for data binding: two flags that start false, and a title and subtitle
 * that stay null until set.
 */
package com.quanonix.ticket.app.presenter.vModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class ObservableFieldsVo {

    public ObservableBoolean loading = new ObservableBoolean(false);

    public ObservableBoolean selected = new ObservableBoolean(false);

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> subtitle = new ObservableField<>();

}
