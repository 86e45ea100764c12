// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served): the component
// handed to bindings; the app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
