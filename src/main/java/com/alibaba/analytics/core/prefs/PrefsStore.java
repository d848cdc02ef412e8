/*
 * Wraps one private SharedPreferences file named by the constructor's strKey. Writes go through a
 * single editor that is created on the first put, remove or clear, and they only reach storage
 * when commit is called. commit also reopens the preferences handle. Reads go straight to the
 * preferences object and fall back to 0, false or an empty string. With a null context nothing is
 * opened, so every write is dropped, every read returns its default, and getAll returns null.
 */
package com.alibaba.analytics.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.alibaba.analytics.utils.PrefsCommitter;
import com.alibaba.analytics.utils.StringUtils;

import java.util.Map;

/**
 * Wrapper around a named SharedPreferences file with a lazily created editor.
 */
public class PrefsStore {

    /**
     * Name of the preferences file, kept so that commit and reloadPreferences can reopen it.
     */
    private String namespace = "";
    private SharedPreferences preferences = null;
    /**
     * One editor is reused for the object's whole lifetime. commit does not reset it, so later
     * puts keep accumulating on the same editor.
     */
    private SharedPreferences.Editor editor = null;

    private Context context = null;

    public PrefsStore(Context context,String strTag, String strKey, boolean bUseEncrypt, boolean bCrossProcess) {
        namespace = strKey;
        this.context = context;
        if (context != null) {

            preferences = context.getSharedPreferences(strKey, Context.MODE_PRIVATE);
        }
    }

    /**
     * Stays a no-op while preferences is null, and callers then skip their edit because editor is
     * still null.
     */
    private void ensureEditor() {
        // create the editor on first use
        if (editor == null && preferences != null) {
            editor = preferences.edit();
        }
    }

    public void putInt(String strKey, int nVal) {
        ensureEditor();
        if (editor != null) {
            editor.putInt(strKey, nVal);
        }
    }

    public void putLong(String strKey, long val) {
        ensureEditor();
        if (editor != null) {
            editor.putLong(strKey, val);
        }
    }

    public void putBoolean(String strKey, boolean val) {
        ensureEditor();
        if (editor != null) {
            editor.putBoolean(strKey, val);
        }
    }

    public void putFloat(String strKey, float val) {
        ensureEditor();
        if (editor != null) {
            editor.putFloat(strKey, val);
        }
    }

    public void putString(String strKey, String strVal) {
        ensureEditor();

        if (editor != null) {
            editor.putString(strKey, strVal);
        }
    }

    public void remove(String strKey) {
        ensureEditor();
        if (editor != null) {
            editor.remove(strKey);
        }
    }

    public void reloadPreferences() {
        if (preferences != null && context != null) {
            // Only reopens the file if the first open succeeded; with a null context, preferences
            // stays null.
            preferences = context.getSharedPreferences(namespace, Context.MODE_PRIVATE);
        }
    }

    public void clear() {
        ensureEditor();
        final long beginTime = System.currentTimeMillis();

        if (editor != null) {
            editor.clear();
        }
    }

    /**
     * Writes pending edits and reloads the preferences.
     *
     * @return always true.
     */
    public boolean commit() {
        if (editor != null) {
            // From API level 9 up, the editor is handed to PrefsCommitter.applyEditor; older
            // levels write synchronously with editor.commit.
            if (Build.VERSION.SDK_INT >= 9) {
                PrefsCommitter.applyEditor(editor);
            }else{
                editor.commit();
            }
        }
        // Reopening after the write keeps later reads on a handle fetched after the edits.
        if (preferences != null && context != null) {
            // reload to memory
            preferences = context.getSharedPreferences(namespace, Context.MODE_PRIVATE);
        }

        return true;
    }

    public String getString(String strKey) {
        String strRet = "";
        if (preferences != null) {
            strRet = preferences.getString(strKey, "");
            // Anything StringUtils.isEmpty reports as empty becomes "", so a missing key and an
            // empty stored value look the same to callers.
            if (StringUtils.isEmpty(strRet)) {
                strRet = "";
            }
        }
        return strRet;
    }

    public int getInt(String strKey) {
        int ret = 0;
        if (preferences != null) {
            // A missing key returns 0, which cannot be told apart from a stored 0; the same holds
            // for the other typed getters.
            ret = preferences.getInt(strKey, 0);
        }
        return ret;
    }

    public long getLong(String strKey) {
        long ret = 0L;
        if (preferences != null) {
            ret = preferences.getLong(strKey, 0L);
        }
        return ret;
    }

    public float getFloat(String strKey) {
        float ret = 0.0F;
        if (preferences != null) {
            ret = preferences.getFloat(strKey, 0.0F);
        }
        return ret;
    }

    public boolean getBoolean(String strKey) {
        boolean ret = false;
        if (preferences != null) {
            ret = preferences.getBoolean(strKey, false);
        }
        return ret;
    }

    public Map<String, ?> getAll() {
        Map<String, ?> ret = null;
        if (preferences != null) {
            // Returns the map from getAll as given; the result is null only when no file was
            // opened.
            ret = preferences.getAll();
        }
        return ret;
    }
}
