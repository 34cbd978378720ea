package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemStepBinding;
import com.lannoza.finance.entity.Step;

/**
 * The step strip above a pager of pages: one mark per page. The screens change the steps in
 * place and hand the same list back, so every mark is bound again on replace.
 */
public class StepAdapter extends BaseAdapter<Step, ItemStepBinding> {

    DataBindingComponent dataBindingComponent;

    public StepAdapter(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    @Override
    protected void bind(ItemStepBinding binding, Step item) {
        binding.setStep(item);
    }

    @Override
    protected boolean areItemsTheSame(Step oldItem, Step newItem) {
        return oldItem == newItem;
    }

    @Override
    protected boolean areContentsTheSame(Step oldItem, Step newItem) {
        return false;
    }

    @Override
    protected ItemStepBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_step,
                parent, false, dataBindingComponent);
    }
}
