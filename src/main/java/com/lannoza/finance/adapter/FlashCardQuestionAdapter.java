/*
 * Shows a deck's cards, with the images kept apart from the cards. replace diffs the cards, and
 * setImages swaps in a map from image ID to bytes and rebinds every row. bind looks up each card's
 * image in that map.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemFlashCardQuestionBinding;
import com.lannoza.finance.entity.FlashCardQuestion;
import com.lannoza.finance.entity.ImageDB;
import com.lannoza.finance.utils.Objects;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cards of a deck, each with its question, its image when stored, and its answer.
 */
public class FlashCardQuestionAdapter extends BaseAdapter<FlashCardQuestion, ItemFlashCardQuestionBinding> {

    DataBindingComponent dataBindingComponent;
    /**
     * Image bytes by image ID; the map is empty until setImages is called.
     */
    Map<String, byte[]> images = new HashMap<>();

    public FlashCardQuestionAdapter(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    /**
     * Images arrive after the cards, so the rows are bound again.
     */
    public void setImages(List<ImageDB> imageList) {
        // A fresh map each time means images left out of the new list are dropped. A null list
        // clears them all, and for a repeated ID the last entry wins.
        images = new HashMap<>();
        if (imageList != null) {
            for (ImageDB imageDB : imageList) {
                images.put(imageDB.getImageID(), imageDB.getImage());
            }
        }
        // Any row may use a new image, and areContentsTheSame compares only image IDs, so a diff
        // would skip these rows.
        notifyDataSetChanged();
    }

    @Override
    protected void bind(ItemFlashCardQuestionBinding binding, FlashCardQuestion item) {
        // A card with no image ID, or whose image is not in the map yet, gets null.
        byte[] image = item.getImageID() == null ? null : images.get(item.getImageID());
        binding.setQuestion(item.getQuestion());
        binding.setAnswer(item.getAnswer());
        binding.setImage(image);
        // The binding only shows or hides imgView, so the bytes are drawn here.
        dataBindingComponent.getFragmentBindingAdapter().loadLocalImage(binding.imgView, image);
    }

    @Override
    protected boolean areItemsTheSame(FlashCardQuestion oldItem, FlashCardQuestion newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(FlashCardQuestion oldItem, FlashCardQuestion newItem) {
        return Objects.equals(oldItem.getQuestion(), newItem.getQuestion())
                && Objects.equals(oldItem.getAnswer(), newItem.getAnswer())
                && Objects.equals(oldItem.getImageID(), newItem.getImageID());
    }

    @Override
    protected ItemFlashCardQuestionBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_flash_card_question,
                parent, false, dataBindingComponent);
    }
}
