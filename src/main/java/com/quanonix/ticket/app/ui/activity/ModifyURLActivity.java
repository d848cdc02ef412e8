/*
 * Debug settings screen that shows and saves the connection settings kept by DebugHelperBridge:
 * four text fields, an environment choice and three switches. onResume fills the fields from the
 * bridge and builds a pick list from the bridge's preset map. Picking a preset copies its values
 * into the fields. The three switches save their flags as soon as they change. Pressing the right
 * title button writes the fields and environment back through the bridge, records the matching
 * EnvMode name in the "watlas_debug" local storage, clears H5BridgeHelper and restarts the app at
 * WelcomeActivity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.databinding.DataBindingUtil;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.network.EnvMode;
import com.norrerel.watlas.service.biz.storage.ISpStorage;
import com.norrerel.watlas.service.biz.storage.IStorageService;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.DebugHelperBridge;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.watlas.bridge.H5BridgeHelper;
import com.quanonix.ticket.app.presenter.vModel.OptionItem;
import com.quanonix.ticket.binding.ModifyUrlBinding;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModifyURLActivity extends TicketActivity<ModifyUrlBinding> {
    /**
     * Holds one of "TEST", "ONLINE" or "PREPARE" once a radio button or a preset sets it;
     * getEnvMode turns it into an EnvMode when saving.
     */
    private String envName = "TEST"; //连接运行环境

    private ISpStorage spStorage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_url);
        binding.setHint("客户端配置切换");
        binding.setLeftClickListener(closeClickListener);
        binding.setRightClickListener(saveClickListener);
        binding.setInputType(R.layout.listitem_normal);
        // The switch listeners are attached here, before onResume calls setChecked, so restoring a
        // state that differs from the current one fires the listener and writes that same value
        // back to the bridge.
        binding.cbFirst.setOnCheckedChangeListener(cacheSwitchListener);
        binding.cbThird.setOnCheckedChangeListener(mockSwitchListener);
        binding.rgEnvironment.setOnCheckedChangeListener(envRadioListener);
        binding.cbSecond.setOnCheckedChangeListener(httpsSwitchListener);

        // Debug storage the save handler writes the chosen environment to; it is fetched once here
        // and used only in saveClickListener.
        spStorage = ((IStorageService) Watlas.getServiceRegistry().getService("watlas_storage"))
                .getSpStorage("watlas_debug", ISpStorage.SpStorageType.LOCAL);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each field is overwritten only when the stored value is non-empty, so an empty stored
        // value leaves whatever text the field already holds; saveAll later reads the fields back
        // in this same order.
        setTextIfNotEmpty(DebugHelperBridge.getInstance().getCityName((TicketApplication) TicketApplication.getInstance()), binding.etPort);
        setTextIfNotEmpty(DebugHelperBridge.getInstance().getDebugValue((TicketApplication) TicketApplication.getInstance()), binding.etName);
        setTextIfNotEmpty(DebugHelperBridge.getInstance().getHost((TicketApplication) TicketApplication.getInstance()), binding.etPath);
        setTextIfNotEmpty(DebugHelperBridge.getInstance().getBaseUrl((TicketApplication) TicketApplication.getInstance()), binding.etHost);
        // This runs before the switches are restored; checking the radio button fires
        // envRadioListener, which stores the same name again.
        setEnvName(DebugHelperBridge.getInstance().getEnvName((TicketApplication) TicketApplication.getInstance()));
        binding.cbFirst.setChecked(DebugHelperBridge.getInstance().getUseCustom((TicketApplication) TicketApplication.getInstance()));
        binding.cbThird.setChecked(DebugHelperBridge.getInstance().isUseScm((TicketApplication) TicketApplication.getInstance()));
        binding.cbSecond.setChecked(DebugHelperBridge.getInstance().isDebugCheck((TicketApplication) TicketApplication.getInstance()));

        List<OptionItem> datas = new ArrayList<>();
        // The map is rebuilt on every resume, and each key becomes one unselected list entry; a
        // HashMap gives no fixed key order, so the list order can vary.
        envUrls = DebugHelperBridge.getInstance().getMap();
        for (String key : envUrls.keySet()) {
            datas.add(new OptionItem(key, false));
        }

        // 数据绑定变量 id
        adapter = new AdapterData<>(datas, 291, 229);
        SparseArray<OnClickListener> clickListeners = new SparseArray<>();
        // Item clicks are routed to itemClickListener through this SparseArray, keyed by the same
        // kind of binding id as the adapter arguments above.
        clickListeners.append(313, itemClickListener);
        adapter.setClickListeners(clickListeners);
        binding.setAdapterItem(adapter);
    }

    // 非空时才填入输入框
    private void setTextIfNotEmpty(String text, EditText editText) {
        if (!AppHelper.getInstance().isEmpty(text)) {
            editText.setText(text);
        }
    }

    private void setEnvName(String env) {
        // An empty value returns early, so the current envName and radio selection stay as they
        // are; an unknown non-empty value is stored but no radio button is checked.
        if (AppHelper.getInstance().isEmpty(env)) return;
        envName = env;
        // The radio buttons are picked by the same ids that envRadioListener maps; checking one
        // fires envRadioListener, which sets envName to the same value.
        switch (envName) {
            case "TEST":
                binding.rgEnvironment.check(R.id.amu_rb_env_test);
                break;
            case "ONLINE":
                binding.rgEnvironment.check(R.id.amu_rb_env_online);
                break;
            case "PREPARE":
                binding.rgEnvironment.check(R.id.amu_rb_env_prepare);
                break;
            default:
                break;
        }
    }

    /**
     * Maps a preset name to its values: indexes 0 to 3 fill the four text fields and the optional
     * index 4 is an environment name; filled in onResume.
     */
    private HashMap<String, String[]> envUrls;
    public AdapterData<OptionItem> adapter;

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View btnLeft) {
            finish();
        }
    };

    public View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View btnRight) {
            // Everything here runs in order on one click: save settings, save environment, toast,
            // write storage, clear the H5 bridge, then restart, so the new process reads the
            // values just written.
            synchronized (btnRight) {
                DebugHelperBridge.getInstance().saveAll((TicketApplication) TicketApplication.getInstance(),
                        binding.etPort.getText().toString(),
                        binding.etName.getText().toString(),
                        binding.etPath.getText().toString(),
                        binding.etHost.getText().toString());
                DebugHelperBridge.getInstance().saveEnv((TicketApplication) TicketApplication.getInstance(), envName);

                AppHelper.getInstance().showToast(ModifyURLActivity.this, "success");

                //环境信息写入调试存储
                spStorage.set("DEBUG_ENV", getEnvMode().envName);

                H5BridgeHelper.clearAll();

                AppUtils.restartApp(WelcomeActivity.class);
            }
        }
    };

    public OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(int position) {
            String[] array = null;
            if (null != envUrls && envUrls.size() > position) {
                // The preset is looked up by the clicked item's label, not by its position in the
                // map, so key order does not matter; the size check only keeps the position within
                // the number of presets.
                array = envUrls.get(((OptionItem) binding.listHistory.getAdapter().getItem(position)).label);
            }
            // A preset needs at least four values to fill the fields; with only four, the
            // environment is left unchanged.
            if (!AppHelper.getInstance().isEmpty(array) && array.length > 3) {
                binding.etPort.setText(array[0]);
                binding.etName.setText(array[1]);
                binding.etPath.setText(array[2]);
                binding.etHost.setText(array[3]);
            }
            if (!AppHelper.getInstance().isEmpty(array) && array.length > 4) {
                setEnvName(array[4]);
            }
        }
    };

    public CompoundButton.OnCheckedChangeListener cacheSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            DebugHelperBridge.getInstance().saveCheckFlag((TicketApplication) TicketApplication.getInstance(), isChecked);
        }
    };

    public CompoundButton.OnCheckedChangeListener mockSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            DebugHelperBridge.getInstance().setUseScm((TicketApplication) TicketApplication.getInstance(), isChecked);
        }
    };

    public CompoundButton.OnCheckedChangeListener httpsSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            DebugHelperBridge.getInstance().saveFlag((TicketApplication) TicketApplication.getInstance(), isChecked);
        }
    };

    public RadioGroup.OnCheckedChangeListener envRadioListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup rg, @IdRes int rbid) {
            // Only the three known ids change envName; any other id leaves it as it was.
            switch (rbid) {
                case R.id.amu_rb_env_test:
                    envName = "TEST";
                    break;
                case R.id.amu_rb_env_online:
                    envName = "ONLINE";
                    break;
                case R.id.amu_rb_env_prepare:
                    envName = "PREPARE";
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 获取当前环境配置
     */
    private EnvMode getEnvMode() {
        // ONLINE is the fallback, so any value other than the three names maps to EnvMode.ONLINE;
        // for example, "PREPARE" maps to EnvMode.PRE and "TEST" maps to EnvMode.DAILY.
        EnvMode serverConfig = EnvMode.ONLINE;
        switch (envName) {
            case "TEST":
                serverConfig = EnvMode.DAILY;
                break;
            case "PREPARE":
                serverConfig = EnvMode.PRE;
                break;
            case "ONLINE":
                serverConfig = EnvMode.ONLINE;
                break;
        }

        return serverConfig;
    }
}
