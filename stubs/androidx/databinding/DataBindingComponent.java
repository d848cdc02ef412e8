// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served): the code's
// binding adapters are all static, so no getter is needed.
package androidx.databinding;

public interface DataBindingComponent {
}
