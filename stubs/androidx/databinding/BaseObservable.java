// Replacement for androidx.databinding.BaseObservable (data binding runtime, not served): keeps its
// property-change callbacks in the served CallbackRegistry.
package androidx.databinding;

public class BaseObservable implements Observable {
    private transient PropertyChangeRegistry mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /** Tells every callback that all properties changed (property id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }

    /**
     * This registry is a nested, package-private class here, whereas the data binding library
     * ships PropertyChangeRegistry as its own public class in androidx.databinding that apps can
     * use directly; notifying callbacks works the same way.
     */
    static class PropertyChangeRegistry
            extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
        private static final NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER =
                new NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                    @Override
                    public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                            int arg, Void notUsed) {
                        callback.onPropertyChanged(sender, arg);
                    }
                };

        PropertyChangeRegistry() {
            super(NOTIFIER);
        }
    }
}
