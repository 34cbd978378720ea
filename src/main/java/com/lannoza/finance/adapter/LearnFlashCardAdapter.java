/*
 * Shows the learn-screen cards with the same image map and card diff as the deck list, plus the
 * side each card shows. bind works out that side from answerFirst and the set of turned card ids.
 * turnCard flips one id and rebinds one page, and setAnswerFirst empties the set.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemLearnFlashCardBinding;
import com.lannoza.finance.entity.FlashCardQuestion;
import com.lannoza.finance.entity.ImageDB;
import com.lannoza.finance.utils.Objects;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The cards of the learn screen, one page each. A card shows its question side, or its answer
 * side when the deck's "answer first" option is on; a tap turns it over.
 */
public class LearnFlashCardAdapter extends BaseAdapter<FlashCardQuestion, ItemLearnFlashCardBinding> {

    DataBindingComponent dataBindingComponent;
    /**
     * Image bytes by image ID. setImages builds a fresh map on each call and rebinds all pages.
     */
    Map<String, byte[]> images = new HashMap<>();
    /**
     * Ids of the cards turned over from the side they start on.
     */
    Set<Long> turnedCards = new HashSet<>();
    boolean answerFirst;

    public LearnFlashCardAdapter(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    public void setImages(List<ImageDB> imageList) {
        images = new HashMap<>();
        if (imageList != null) {
            for (ImageDB imageDB : imageList) {
                images.put(imageDB.getImageID(), imageDB.getImage());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Also turns every card back to the side it starts on.
     */
    public void setAnswerFirst(boolean answerFirst) {
        this.answerFirst = answerFirst;
        turnedCards.clear();
        notifyDataSetChanged();
    }

    public boolean isTurned(int position) {
        // The card is looked up by id, so its turned state follows it when the list is replaced or
        // pages are recycled.
        return turnedCards.contains(getItem(position).getId());
    }

    public void turnCard(int position) {
        Long id = getItem(position).getId();
        // remove returns false when the id was absent, so the id is added and the card turns; when
        // the id was present, removing it turns the card back.
        if (!turnedCards.remove(id)) {
            turnedCards.add(id);
        }
        notifyItemChanged(position);
    }

    @Override
    protected void bind(ItemLearnFlashCardBinding binding, FlashCardQuestion item) {
        binding.setQuestion(item.getQuestion());
        binding.setAnswer(item.getAnswer());
        binding.setImage(item.getImageID() == null ? null : images.get(item.getImageID()));
        // The question shows when answerFirst equals the turned state. With answerFirst false, an
        // unturned card shows its question and a turned one its answer; with answerFirst true, it
        // is the other way round.
        binding.setShowQuestion(answerFirst == turnedCards.contains(item.getId()));
        binding.getRoot().setOnClickListener(view -> {
            // The position is found in the current list at tap time, since a bound item can move
            // after replace; a card no longer in the list ignores the tap.
            int position = getDataList().indexOf(item);
            if (position >= 0) {
                turnCard(position);
            }
        });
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
    protected ItemLearnFlashCardBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_learn_flash_card,
                parent, false, dataBindingComponent);
    }
}
