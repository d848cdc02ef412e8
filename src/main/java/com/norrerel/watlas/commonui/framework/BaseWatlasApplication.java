package com.norrerel.watlas.commonui.framework;

import android.app.Application;

/**
 * Base Application of apps built on Watlas. The framework itself is started by the builder
 * {@link WatlasInitializer} from the subclass's onCreate.
 */
public abstract class BaseWatlasApplication extends Application {
}
