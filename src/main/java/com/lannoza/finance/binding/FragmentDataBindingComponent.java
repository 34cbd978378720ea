/*
 * Gives data binding the FragmentBindingAdapter of one fragment, so the generated bindings call
 * its instance adapters with that fragment's Glide lifecycle.
 */
package com.lannoza.finance.binding;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

/**
 * The DataBindingComponent each fragment hands to DataBindingUtil.
 */
public class FragmentDataBindingComponent implements DataBindingComponent {
    private final FragmentBindingAdapter adapter;

    public FragmentDataBindingComponent(Fragment fragment) {
        this.adapter = new FragmentBindingAdapter(fragment);
    }

    @Override
    public FragmentBindingAdapter getFragmentBindingAdapter() {
        return adapter;
    }
}
