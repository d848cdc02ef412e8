/*
 * Reaches a debug helper class by reflection, loading it by name, so this code compiles and runs
 * whether or not that class exists at runtime. Every method first creates the helper lazily and
 * caches it in one shared field. Then it calls a named method on the helper through ReflectHelper.
 * Getters pass the application as the single Application argument and cast the result. When the
 * result is null, String getters return null and Boolean getters return false. Setters forward
 * their values to the helper's save methods. A single instance is exposed through a holder class.
 */
package com.quanonix.ticket.app.base;

import android.app.Application;

import com.quanonix.ticket.common.util.ReflectHelper;

import java.util.HashMap;

public class DebugHelperBridge {
    /**
     * bridge 对象
     */
    private Object helper;

    /**
     * init
     */
    public void init(TicketApplication application) {

    }

    /**
     * 获得用户名
     */
    public String getUserName(TicketApplication application) {
        // This delegates to the helper's getu method. If invokeHelper returns null, the method
        // returns null rather than casting.
        Object result = invokeHelper("getu", application);
        if (result != null) {
            return (String)result;
        }
        return null;
    }

    /**
     * 获得城市
     */
    public String getCityName(TicketApplication application) {
        Object result = invokeHelper("getc", application);
        if (result != null) {
            return (String)result;
        }
        return null;
    }

    /**
     * 获得session Id
     */
    public String getSessionId(TicketApplication application) {
        Object result = invokeHelper("gets", application);
        if (result != null) {
            return (String)result;
        }
        return null;
    }

    /**
     * 获得主机
     */
    public String getHost(TicketApplication application) {
        Object result = invokeHelper("geth", application);
        if (result != null) {
            return (String)result;
        }
        return null;
    }

    /**
     * 获得根地址
     */
    public String getBaseUrl(TicketApplication application) {
        Object result = invokeHelper("getb", application);
        if (result != null) {
            return (String)result;
        }
        return null;
    }

    /**
     * 获得调试状态
     */
    public Boolean getUseCustom(TicketApplication application) {
        // A null result becomes false, so callers can unbox it without a NullPointerException. A
        // non-Boolean result would make the cast throw ClassCastException.
        Object result = invokeHelper("getcu", application);
        if (result != null) {
            return (Boolean)result;
        }
        return false;
    }

    /**
     * 获得调试字符串
     */
    public String getDebugValue(TicketApplication application) {
        Object result = invokeHelper("", application);
        if (result != null) {
            return (String)result;
        }
        return null;
    }

    /**
     * 是否使用Scm
     */
    public Boolean isUseScm(TicketApplication application) {
        // This works like getUseCustom but calls getUseScm. It yields false when the helper is
        // absent or returns null.
        Object result = invokeHelper("getUseScm", application);
        if (result != null) {
            return (Boolean)result;
        }
        return false;
    }

    /**
     * 是否进行调试
     */
    public Boolean isDebugCheck(TicketApplication application) {
        Object result = invokeHelper("", application);
        if (result != null) {
            return (Boolean)result;
        }
        return false;
    }

    /**
     * 获得环境名字
     */
    public String getEnvName(TicketApplication application) {
        // This reads the environment name through the helper's getMtopEnv method. It is the
        // counterpart of saveEnv, which writes through saveMtopEnv.
        Object result = invokeHelper("getMtopEnv", application);
        if (result != null) {
            return (String)result;
        }
        return null;
    }

    /**
     * 反射invoke内层
     */
    private Object invokeHelper(String mt, TicketApplication application) {
        // The helper is created on first use and kept in the field. If creation yields null, the
        // field stays null, so the next call tries again.
        if (helper == null) {
            helper = ReflectHelper.getInstance().createInstanceByName(
                "com.quanonix.ticket.app.base.TicketDebugHelper");
        }
        if (helper != null) {
            // The method is looked up with the single parameter type Application, so the helper
            // method named mt must take exactly that one argument.
            Class[] paramsType = new Class[] {Application.class};
            return ReflectHelper.getInstance().invokeMethodWithTypes(helper, mt, paramsType,
                application);
        }
        // This is reached only when the helper could not be created. Each public getter turns it
        // into null or false.
        return null;
    }

    /**
     * 获取调试地址
     */
    public HashMap<String, String[]> getMap() {
        if (helper == null) {
            helper = ReflectHelper.getInstance().createInstanceByName(
                "com.quanonix.ticket.app.base.TicketDebugHelper");
        }
        if (helper != null) {
            Class[] paramsType = new Class[1];
            paramsType[0] = Application.class;
            // getMap is invoked with no arguments. Its result is cast to a map from String to
            // String arrays without a type check.
            return (HashMap<String, String[]>)ReflectHelper.getInstance().invokeMethod(helper,
                "getMap");
        }
        return null;
    }

    /**
     * 进行保存
     */
    public void saveAll(TicketApplication application, String ui, String uc, String ue,
                        String uh) {
        if (helper == null) {
            helper = ReflectHelper.getInstance().createInstanceByName(
                "com.quanonix.ticket.app.base.TicketDebugHelper");
        }
        if (helper != null) {
            // The types are listed in the same order as the arguments that follow: application,
            // then ui, uc, ue and uh. The target therefore has the signature save(Application,
            // String, String, String, String).
            Class[] paramsType = new Class[5];
            paramsType[0] = Application.class;
            paramsType[1] = String.class;
            paramsType[2] = String.class;
            paramsType[3] = String.class;
            paramsType[4] = String.class;
            ReflectHelper.getInstance().invokeMethodWithTypes(helper, "save", paramsType,
                application, ui, uc, ue, uh);
        }
    }

    /**
     * 进行保存MtopEnv
     */
    public void saveEnv(TicketApplication application, String ui) {
        if (helper == null) {
            helper = ReflectHelper.getInstance().createInstanceByName(
                "com.quanonix.ticket.app.base.TicketDebugHelper");
        }
        if (helper != null) {
            Class[] paramsType = new Class[2];
            paramsType[0] = Application.class;
            paramsType[1] = String.class;
            // saveMtopEnv takes the application and one String. This pairs with getEnvName, which
            // reads through getMtopEnv.
            ReflectHelper.getInstance().invokeMethodWithTypes(helper, "saveMtopEnv", paramsType,
                application, ui);
        }
    }

    /**
     * saveCheck
     */
    public void saveCheckFlag(TicketApplication application, Boolean checkFlag) {
        if (helper == null) {
            helper = ReflectHelper.getInstance().createInstanceByName(
                "com.quanonix.ticket.app.base.TicketDebugHelper");
        }
        if (helper != null) {
            Class[] paramsType = new Class[2];
            paramsType[0] = Application.class;
            // The second parameter is declared as the boxed Boolean type, matching the Boolean
            // argument passed in.
            paramsType[1] = Boolean.class;
            ReflectHelper.getInstance().invokeMethodWithTypes(helper, "saveCheck", paramsType,
                application, checkFlag);
        }
    }

    /**
     * is use scm
     */
    public void setUseScm(TicketApplication application, Boolean useEnv) {
        if (helper == null) {
            helper = ReflectHelper.getInstance().createInstanceByName(
                "com.quanonix.ticket.app.base.TicketDebugHelper");
        }
        if (helper != null) {
            Class[] paramsType = new Class[2];
            paramsType[0] = Application.class;
            paramsType[1] = Boolean.class;
            // The useEnv value is saved through the helper's saveUseScm method, which isUseScm
            // reads back through getUseScm.
            ReflectHelper.getInstance().invokeMethodWithTypes(helper, "saveUseScm", paramsType,
                application, useEnv);
        }
    }

    /**
     * 保存调试地址
     */
    public void saveFlag(TicketApplication application, Boolean useCustom) {
        if (helper == null) {
            helper = ReflectHelper.getInstance().createInstanceByName(
                "com.quanonix.ticket.app.base.TicketDebugHelper");
        }
        if (helper != null) {
            Class[] paramsType = new Class[2];
            paramsType[0] = Application.class;
            paramsType[1] = Boolean.class;
            ReflectHelper.getInstance().invokeMethodWithTypes(helper, "", paramsType, application,
                useCustom);
        }
    }

    /**
     * 设计为单例模式
     */
    public static class InstanceHolder {
        /**
         * INSTANCE is created when InstanceHolder is first initialised, which getInstance
         * triggers. JVM class initialisation runs it once, so creation is lazy and happens only
         * once.
         */
        private static DebugHelperBridge INSTANCE = new DebugHelperBridge();
    }

    /**
     * 获得实例对象
     */
    public static DebugHelperBridge getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 私有化构造函数
     */
    private DebugHelperBridge() {

    }
}
