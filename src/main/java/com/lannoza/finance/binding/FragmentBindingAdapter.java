package com.lannoza.finance.binding;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lannoza.finance.common.FirebaseUtils;
import com.lannoza.finance.common.OnFetchImage;

/**
 * Binding adapters that need the fragment the binding belongs to (Glide follows its lifecycle).
 */
public class FragmentBindingAdapter {
    private final Fragment fragment;

    public FragmentBindingAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    public void loadLocalImage(ImageView imageView, byte[] image) {
        if (image == null) {
            // A null picture clears the view, so a recycled view does not keep the previous item's
            // image.
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(fragment).load(image).into(imageView);
    }

    /**
     * A gs:// address is fetched from Storage (Glide cannot read it) and shown as a stored image
     * is, unless the view has been bound to another address meanwhile.
     */
    public void bindImage(ImageView imageView, String url) {
        // The tag records the latest address, so a fetch that finishes after the view was bound to
        // another address is dropped in the callback.
        imageView.setTag(url);
        if (url != null && url.startsWith("gs://")) {
            FirebaseUtils.getImages(url, new OnFetchImage() {
                @Override
                public void onSuccess(byte[] bytes) {
                    // The activity check skips the load once the fragment is no longer attached,
                    // since Glide.with(fragment) needs an attached fragment.
                    if (url.equals(imageView.getTag()) && fragment.getActivity() != null) {
                        loadLocalImage(imageView, bytes);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                }
            });
            return;
        }
        Glide.with(fragment).load(url).into(imageView);
    }

    public void setTextSize(TextView textView, Integer size) {
        // A null or non-positive size leaves the view's size unchanged; the value is in sp.
        if (size != null && size > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setTextbookColor(TextView textView, String color) {
        if (color != null) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for text it cannot read.
            textView.setTextColor(Color.parseColor(color));
        }
    }

    public void setWeight(LinearLayout layout, float weight) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Only a layout whose parent is a LinearLayout has these params; otherwise the weight is
        // ignored. setLayoutParams applies the change and requests a new layout.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = weight;
            layout.setLayoutParams(params);
        }
    }

    public void setSeekingBarMax(SeekBar seekBar, Long max) {
        if (max != null) {
            // intValue keeps the low 32 bits, so values within int range pass unchanged.
            seekBar.setMax(max.intValue());
        }
    }
}
