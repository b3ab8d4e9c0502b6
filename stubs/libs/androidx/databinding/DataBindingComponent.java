// Stands in for androidx.databinding.DataBindingComponent (databinding-runtime, not served on Maven
// Central): the marker interface handed to every binding; this app declares no adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
