/*
 * Binds each syllabus row from a SectionGroup: up to three section cards with their shortcut
 * buttons, the quiz card, and the certificate and premium cards, with the premium flag handed to
 * the layout at bind time. bind sets the row's data and routes each tap to the OnSectionClick
 * listener, while bindSection wires one section slot. Rows are matched by their quiz's id and,
 * once matched, are always bound again.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemSectionGroup3Binding;
import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.entity.Section;
import com.lannoza.finance.entity.SectionGroup;
import com.lannoza.finance.entity.SectionImage;
import com.lannoza.finance.utils.InAppPurchaseManager;

/**
 * The syllabus: rows of three sections and the quiz after them, then the row of the final test
 * with the certificate and the premium offer. A tap on a section, its shortcut, the quiz, the
 * certificate or the offer goes to the listener.
 */
public class SectionAdapter extends BaseAdapter<SectionGroup, ItemSectionGroup3Binding> {

    DataBindingComponent dataBindingComponent;
    OnSectionClick listener;

    public SectionAdapter(DataBindingComponent dataBindingComponent, OnSectionClick listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected void bind(ItemSectionGroup3Binding binding, SectionGroup item) {
        binding.setSection1(item.sectionImage1);
        binding.setSection2(item.sectionImage2);
        binding.setSection3(item.sectionImage3);
        binding.setQuiz(item.quiz);
        // Read from InAppPurchaseManager on every bind, so a row shows the premium state from the
        // moment it was last bound, until it is bound again.
        binding.setIsPremium(InAppPurchaseManager.getInstance().getIsPremiumUser());
        bindSection(binding.cardSection1, binding.btnShortcut1, item.sectionImage1);
        bindSection(binding.cardSection2, binding.btnShortcut2, item.sectionImage2);
        bindSection(binding.cardSection3, binding.btnShortcut3, item.sectionImage3);
        binding.cardQuiz.setOnClickListener(view -> listener.onQuizClick(item.quiz));
        binding.cardCertificate.setOnClickListener(view -> listener.onCertificateClick(item.quiz));
        binding.cardPremium.setOnClickListener(view -> listener.onPremiumClick());
    }

    /**
     * Wires one slot's card and shortcut. An empty slot clears both listeners, because the view
     * may be reused from a row where that slot held a section and would otherwise still report it.
     */
    private void bindSection(View card, View shortcut, SectionImage sectionImage) {
        if (sectionImage == null) {
            card.setOnClickListener(null);
            shortcut.setOnClickListener(null);
            return;
        }
        // The section is taken once here, so the card and the shortcut report the section of this
        // binding; the shortcut passes only its id.
        Section section = sectionImage.getSection();
        card.setOnClickListener(view -> listener.onSectionClick(section));
        shortcut.setOnClickListener(view -> listener.onShortcutClick(section.getId()));
    }

    @Override
    protected boolean areItemsTheSame(SectionGroup oldItem, SectionGroup newItem) {
        Quiz oldQuiz = oldItem.quiz;
        Quiz newQuiz = newItem.quiz;
        // A row without a quiz never matches, so the diff treats it as removed and added again
        // rather than updating it in place.
        return oldQuiz != null && newQuiz != null && oldQuiz.getId().equals(newQuiz.getId());
    }

    /**
     * Every emission brings new rows built from fresh sections and quizzes, so each row is bound
     * again.
     */
    @Override
    protected boolean areContentsTheSame(SectionGroup oldItem, SectionGroup newItem) {
        return false;
    }

    @Override
    protected ItemSectionGroup3Binding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_section_group_3,
                parent, false, dataBindingComponent);
    }

    public interface OnSectionClick {
        void onSectionClick(Section section);

        void onShortcutClick(Long sectionID);

        void onQuizClick(Quiz quiz);

        void onCertificateClick(Quiz quiz);

        void onPremiumClick();
    }
}
