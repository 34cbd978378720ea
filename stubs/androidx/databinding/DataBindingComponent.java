// Stand-in for the AndroidX data-binding runtime (not served here): the component interface the
// data-binding compiler would generate for this app. It hands the bindings the instance adapter.
package androidx.databinding;

public interface DataBindingComponent {
    com.lannoza.finance.binding.FragmentBindingAdapter getFragmentBindingAdapter();
}
