/*
 * Shows one picture over the whole screen, taken from the activity-scoped ImageViewModel's current
 * image rather than from this fragment's own arguments. The screen that opens it must put the
 * picture in that shared view model first. Each later change to the current image replaces the one
 * shown.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lannoza.finance.R;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentImageFullFragnementBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.ImageViewModel;

import javax.inject.Inject;

/**
 * The picture the screen below last put in the activity's ImageViewModel, over the whole screen.
 */
public class ImageFullFragnement extends BaseFragment implements Injectable {
    private static final String IMAGE_ID = "image_id";

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentImageFullFragnementBinding> binding;

    /**
     * imageID names the picture (NavigationController calls it pathFolder); the callers may pass
     * "" as the picture itself comes from ImageViewModel.
     */
    public static ImageFullFragnement newInstance(String imageID) {
        ImageFullFragnement fragment = new ImageFullFragnement();
        Bundle bundle = new Bundle();
        bundle.putString(IMAGE_ID, imageID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentImageFullFragnementBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_full_fragnement, container, false, dataBindingComponent);
        // Kept so the observer below can reach the binding after onCreateView returns.
        binding = new AutoClearedValue<>(this, dataBinding);
        mNav.managerToolBar(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, not this fragment, so it is the same instance the previous
        // screen wrote to.
        ViewModelProviders.of(getActivity(), viewModelFactory).get(ImageViewModel.class)
                .getCurrentImage().observe(this, image -> binding.get().setImage(image));
    }
}
