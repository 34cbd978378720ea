/*
 * Subclasses build their view models with viewModelFactory and pass dataBindingComponent to
 * DataBindingUtil.inflate. createDataBinding inflates the shared list layout, and the keyboard
 * helpers go through the activity's InputMethodManager. All of them need the fragment attached to
 * an activity.
 */
package com.lannoza.finance.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lannoza.finance.R;
import com.lannoza.finance.binding.FragmentDataBindingComponent;
import com.lannoza.finance.databinding.FragmentRecycleBinding;
import com.lannoza.finance.utils.AutoClearedValue;

import javax.inject.Inject;

/**
 * Base of the app's fragments: the view model factory, the binding component handed to
 * DataBindingUtil, the plain list layout (fragment_recycle) and the keyboard helpers.
 */
public class BaseFragment extends Fragment {

    /**
     * Set by field injection; this class never assigns it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Built at construction with the fragment itself, so each fragment gets its own component.
     */
    public DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    /**
     * Subclasses such as AnswerFragment declare their own binding field of another type, which
     * hides this one.
     */
    AutoClearedValue<FragmentRecycleBinding> binding;

    public FragmentRecycleBinding createDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves the view unattached to container, so onCreateView returns its root
        // and the framework adds it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycle, container, false, dataBindingComponent);
    }

    public void showKeyboard(EditText editText) {
        // getActivity() is dereferenced, so this needs an attached fragment.
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hiddenKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            // getCurrentFocus() is null when no view has focus; that exception, like any other
            // here, is swallowed and the call does nothing.
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ex) {
        }
    }

    public void hiddenKeyboard(EditText editText) {
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            // Uses the given field's own window token, so it works even when focus has moved
            // elsewhere.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception ex) {
        }
    }
}
