package app.ui.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.poll.edit.PollCreateViewModel;

/**
 * Two-way binding for the first poll content field. It copies the edited text back into
 * viewModel.content1.
 */
class PollContent1Watcher implements InverseBindingListener {
    final PostQnaPollItemBindingImpl binding;

    PollContent1Watcher(PostQnaPollItemBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.content1
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.edittextPollContent1);
        // viewModel
        PollCreateViewModel viewModel = binding.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.content1
            MutableLiveData<java.lang.String> viewModelContent1 = viewModel.getContent1();
            // viewModel.content1 != null
            boolean viewModelContent1JavaLangObjectNull = (viewModelContent1) != (null);
            if (viewModelContent1JavaLangObjectNull) {


                // setValue must run on the main thread. Text-change callbacks arrive there.
                viewModelContent1.setValue(callbackArg_0);
            }
        }
    }
}
