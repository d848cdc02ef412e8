/*
 * Stand-in for the Atlas bundle framework. With a single class loader every class already sees every
 * other, so a runtime dependency between two loaders needs no wiring.
 */
package android.taobao.atlas.framework;

public class Atlas {
    private static final Atlas INSTANCE = new Atlas();

    public static Atlas getInstance() {
        return INSTANCE;
    }

    public void requestRuntimeDependency(ClassLoader source, ClassLoader dependency, boolean resolve) {
    }
}
