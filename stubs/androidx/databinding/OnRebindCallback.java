// Replacement for androidx.databinding.OnRebindCallback (data binding runtime, not served): told before
// and after a binding pass; returning false from onPreBind cancels the pass.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
