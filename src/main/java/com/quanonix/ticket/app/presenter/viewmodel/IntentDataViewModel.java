/*
 * Reads the launching intent's page parameters and exposes them as observable fields for data
 * binding, while inheriting Weex rendering from WeexViewModel.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.quanonix.ticket.app.presenter.intent.AssetPageIntentMapper;
import com.quanonix.ticket.app.presenter.intent.AssetPageParams;

import java.io.Serializable;

public class IntentDataViewModel extends WeexViewModel {

    public ObservableField<String> titleText = new ObservableField<>();

    public ObservableField<String> subtitleText = new ObservableField<>();

    public ObservableField<String> hintText = new ObservableField<>();

    public ObservableField<Serializable> extraData = new ObservableField<>();


    public IntentDataViewModel(Activity activity) {
        super();
        // The activity is stored before anything else so that the inherited Weex methods can use
        // it later.
        setActivity(activity);
        AssetPageParams pageParamm = AssetPageIntentMapper.paramsFromIntent(activity.getIntent());
        titleText.set(pageParamm.title);
        // The fields do not match the parameter names: subtitleText receives the asset value and
        // hintText receives the url value.
        subtitleText.set(pageParamm.asset);
        hintText.set(pageParamm.url);
        extraData.set(pageParamm.extraSerializable);
    }
}
