/*
 * Two-way binding callback for the second poll content field: when edittextPollContent2 changes,
 * its current text is copied into the view model's content2 LiveData. The view model is read from
 * the binding on each call, so a replaced view model receives later edits.
 */
package app.ui.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.poll.edit.PollCreateViewModel;

class PollContentWatcher implements InverseBindingListener {
    final PostQnaPollItemBindingImpl binding;

    PollContentWatcher(PostQnaPollItemBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.content2
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.edittextPollContent2);
        // viewModel
        PollCreateViewModel viewModel = binding.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Edits made before a view model or its content2 LiveData exists are dropped, not queued
        // for later delivery.
        if (viewModelJavaLangObjectNull) {
            // viewModel.content2
            MutableLiveData<java.lang.String> viewModelContent2 = viewModel.getContent2();
            // viewModel.content2 != null
            boolean viewModelContent2JavaLangObjectNull = (viewModelContent2) != (null);
            if (viewModelContent2JavaLangObjectNull) {


                viewModelContent2.setValue(callbackArg_0);
            }
        }
    }
}
