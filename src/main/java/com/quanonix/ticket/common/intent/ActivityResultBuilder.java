/*
 * Collects a result code, which defaults to RESULT_OK, and optional result data, then returns them
 * to the calling activity and finishes it in a single call.
 */
package com.quanonix.ticket.common.intent;

import android.app.Activity;
import android.content.Intent;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public class ActivityResultBuilder {

    Intent data;
    int resultCode;
    IntentKeyMapper keyMapper;

    public ActivityResultBuilder() {
        resultCode = Activity.RESULT_OK;
    }

    public ActivityResultBuilder(int resultCode) {
        this.resultCode = resultCode;
    }

    public static ActivityResultBuilder create() {
        return new ActivityResultBuilder();
    }

    public static ActivityResultBuilder createWithCode(int resultCode) {
        return new ActivityResultBuilder(resultCode);
    }

    public ActivityResultBuilder setData(Intent data) {
        this.data = data;
        return this;
    }

    public ActivityResultBuilder setResultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public ActivityResultBuilder setKeyMapper(IntentKeyMapper mapper) {
        keyMapper = mapper;
        return this;
    }

    /**
     * With a key mapper and no data, the mapper's intent becomes the result. With both, the
     * mapper's extras are copied into the data intent itself, replacing keys of the same name.
     * With neither, setResult is called without data. The activity is finished in every case.
     */
    public void finishWithResult(Activity activity) {
        Intent content = data;
        if (keyMapper != null) {
            if (content == null) {
                content = keyMapper.buildIntent();
            } else {
                content = content.putExtras(keyMapper.buildIntent());
            }
        }
        if (content != null) {
            activity.setResult(resultCode, content);
        } else {
            activity.setResult(resultCode);
        }
        activity.finish();
    }
}
