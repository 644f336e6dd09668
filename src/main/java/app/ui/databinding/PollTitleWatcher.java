/*
 * Two-way binding callback for the poll title: each text change in edittextPollTitle is written
 * into the view model's title LiveData, which is looked up afresh from the binding on every call.
 */
package app.ui.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.poll.edit.PollCreateViewModel;

class PollTitleWatcher implements InverseBindingListener {
    final PostQnaPollItemBindingImpl binding;

    PollTitleWatcher(PostQnaPollItemBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.title
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.edittextPollTitle);
        // viewModel
        PollCreateViewModel viewModel = binding.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.title
            MutableLiveData<java.lang.String> viewModelTitle = viewModel.getTitle();
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
            if (viewModelTitleJavaLangObjectNull) {


                // setValue is LiveData's main-thread setter, so this relies on onChange being
                // invoked from the UI thread; a null view model or title skips the write.
                viewModelTitle.setValue(callbackArg_0);
            }
        }
    }
}
