/*
 * Shows one reading page: its title, its text with the stored highlights as background colour
 * spans, and its picture. onActivityCreated observes the text size shared with the activity, then
 * the reading. Each reading result is kept in reading, its highlights are drawn, and its image
 * starts being observed. Choosing the added Highlight item after a text selection clamps the
 * selection to the text and saves it through the view model. The highlights are redrawn once the
 * save reports back. A tap on the picture puts its bytes in an activity-scoped ImageViewModel
 * before the full-screen view opens.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lannoza.finance.R;
import com.lannoza.finance.common.AlertUtils;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentQuestionBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Highligh;
import com.lannoza.finance.entity.Reading;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.ImageViewModel;
import com.lannoza.finance.viewmodel.ReadingViewModel;
import com.lannoza.finance.viewmodel.TextSizeManagerViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * A reading page of a section, at the text size the user picked. Its stored highlights are
 * marked in the text; selecting a passage offers "Highlight", which stores it. A tap on the
 * picture shows it over the whole screen.
 */
public class QuestionFragment extends BaseFragment implements Injectable {
    private static final String READING_ID = "reading_id";
    private static final String IS_LAST = "is_last";

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentQuestionBinding> binding;
    ReadingViewModel viewModel;
    ImageViewModel imageViewModel;
    Long readingID;
    boolean isLast;
    Reading reading;
    /**
     * The last bytes delivered for the picture, which the tap handler gives to the shared image
     * view model.
     */
    byte[] image;

    /**
     * isLast marks the last page of the section.
     */
    public static QuestionFragment newInstance(Long readingID, boolean isLast) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(READING_ID, readingID);
        bundle.putBoolean(IS_LAST, isLast);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so that isLast is set before onCreateView binds it.
        readingID = getArguments().getLong(READING_ID);
        isLast = getArguments().getBoolean(IS_LAST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentQuestionBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_question, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        dataBinding.setIsFinish(isLast);
        dataBinding.textContent.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Adds the item to the system's selection menu; returning true lets the action
                // mode start.
                menu.add(Menu.NONE, R.id.menu_highlight, 0, R.string.highlight_action);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false reports that the menu was not changed after it was created.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // Any other item, such as one of the system's own, is reported as not handled
                // here.
                if (item.getItemId() != R.id.menu_highlight) {
                    return false;
                }
                TextView textView = binding.get().textContent;
                // The selection is read from the current binding at click time; highlight accepts
                // the two ends in either order.
                highlight(textView.getSelectionStart(), textView.getSelectionEnd());
                // Closing the mode dismisses the selection menu once the save has been requested.
                mode.finish();
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        dataBinding.imgReading.setOnClickListener(v -> {
            // The bytes go to the view model scoped to the activity, which outlives this fragment,
            // before the navigation call.
            imageViewModel.setCurrentImage(image);
            mNav.clickImageView(reading.getImageID());
        });
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReadingViewModel.class);
        // Scoped to the activity rather than this fragment, so other screens of the same activity
        // get the same instance.
        imageViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ImageViewModel.class);
        ViewModelProviders.of(getActivity(), viewModelFactory).get(TextSizeManagerViewModel.class)
                .getTextNormalLiveData().observe(this, size -> binding.get().setTextSize(size));
        viewModel.getReading(readingID).observe(this, data -> {
            // A null result is skipped, so reading keeps its previous value.
            if (data == null) return;
            reading = data;
            binding.get().setTitle(data.getTitle());
            showHighlights();
            // Each reading result adds another image observer, looked up by that reading's image
            // ID.
            viewModel.getImage(data.getImageID()).observe(this, bytes -> {
                image = bytes;
                binding.get().setImage(bytes);
            });
        });
    }

    /**
     * The reading's text with its highlights marked.
     */
    private void showHighlights() {
        // Every call observes a new LiveData, and each delivery rebuilds the whole text from the
        // content, so spans from earlier deliveries are replaced rather than added to.
        viewModel.getHighlight(reading).observe(this, highlights -> {
            String content = reading.getContent() == null ? "" : reading.getContent();
            binding.get().textContent.setText(markHighlights(content, highlights), TextView.BufferType.SPANNABLE);
        });
    }

    private Spannable markHighlights(String content, List<Highligh> highlights) {
        SpannableString text = new SpannableString(content);
        int color = ContextCompat.getColor(getContext(), R.color.highlight_text);
        for (Highligh highligh : highlights) {
            // Positions are clamped to the text. Example: with content of length 10, a highlight 8
            // to 15 marks 8 to 10 and one from -3 to 2 marks 0 to 2; one whose clamped start is
            // not before its end is skipped.
            int start = Math.max(0, highligh.getStart_position());
            int end = Math.min(content.length(), highligh.getEnd_position());
            if (start < end) {
                text.setSpan(new BackgroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    /**
     * Stores the passage from start to end of the reading's text as a highlight and marks it.
     */
    public void highlight(int start, int end) {
        if (reading == null || reading.getContent() == null) return;
        // Both ends are ordered and clamped. Example: start 12 and end 5 on a text of length 10
        // give from 5 and to 10; a collapsed selection gives from equal to to and stops at the
        // next line.
        int from = Math.max(0, Math.min(start, end));
        int to = Math.min(reading.getContent().length(), Math.max(start, end));
        if (from >= to) return;
        // The toast and the redraw wait until the save reports back through its LiveData.
        viewModel.saveHighlight(reading, from, to).observe(this, saved -> {
            AlertUtils.getInstance().customToast(getContext(), getString(R.string.highlight_saved), Toast.LENGTH_SHORT).show();
            showHighlights();
        });
    }
}
