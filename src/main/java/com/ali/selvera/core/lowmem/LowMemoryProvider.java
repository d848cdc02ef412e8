/*
 * Chooses one ILowMemoryCalculator on first use, stores its result, and returns that stored value
 * on every later call. A device with an su binary at a known path first tries the kernel minfree
 * file; if that gives -1, or no su binary exists, the SDK level selects the Modern (Lollipop and
 * up), Mid (Jelly Bean MR2 and up) or Legacy (Ice Cream Sandwich and up) calculator. Any lower SDK
 * falls back to the Modern one.
 */
package com.ali.selvera.core.lowmem;

import android.os.Build;

import java.io.File;

public class LowMemoryProvider implements ILowMemoryCalculator {

    private long cachedValue = -1;

    /**
     * The holder class is initialised by the JVM only on first access, so the constructor and its
     * file and display reads run once, lazily.
     */
    public static LowMemoryProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public long getSystemLowMemoryValue() {
        return cachedValue;
    }

    private LowMemoryProvider() {
        ILowMemoryCalculator calculator = null;
        int value = -1;

        if (hasSuBinary()) {
            calculator = new LowMemoryKillerCalculator();
            // Narrowed to int only for the -1 comparison; the stored value is read again as a long
            // on the last line of the constructor.
            value = (int)calculator.getSystemLowMemoryValue();
        }

        if (value == -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                calculator = new ModernLowMemoryCalculator();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                calculator = new MidLowMemoryCalculator();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                calculator = new LegacyLowMemoryCalculator();
            }
        }

        // Reached only when the SDK is below Ice Cream Sandwich and the kernel value was not used.
        if (calculator == null) {
            calculator = new ModernLowMemoryCalculator();
        }
        cachedValue = calculator.getSystemLowMemoryValue();
    }

    private static class SingletonHolder {
        static final LowMemoryProvider INSTANCE = new LowMemoryProvider();
    }

    /**
     * Returns true at the first of the listed paths that exists; an exception while checking
     * leaves whatever was found so far.
     */
    private boolean hasSuBinary() {
        String[] suLocationArray={"/system/bin/su","/system/xbin/su","/system/sbin/su","/sbin/su", "/vendor/bin/su"};
        File file=null;
        String location=null;
        boolean hasSu=false;
        try {
            for(int i=0;i<suLocationArray.length;i++){
                location=suLocationArray[i];
                file=new File(location);
                if(file.exists()){
                    hasSu=true;
                    break;
                }
            }
        }catch (Exception ee){
            // ignore
        }
        return hasSu;
    }

}
