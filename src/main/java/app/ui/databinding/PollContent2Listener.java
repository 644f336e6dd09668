/*
 * Writes the user's edits in the second poll content field back to viewModel.content2. onChange
 * reads edittextPollContent2's text and stores it with setValue. The binding's current view model
 * is fetched on each call, and a null view model or a null content2 LiveData makes the call do
 * nothing.
 */
package app.ui.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.poll.edit.PollImageViewModel;

class PollContent2Listener implements InverseBindingListener {
  final PollFormBindingImpl binding;

  PollContent2Listener(PollFormBindingImpl binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Inverse of viewModel.content2
    String dataContentEdittextPollContent2 = TextViewBindingAdapter.getTextString(binding.edittextPollContent2);
    // viewModel
    PollImageViewModel viewModel = binding.mViewModel;
    // viewModel.content2
    MutableLiveData<String> viewModelContent2 = null;
    // viewModel.content2 != null
    boolean viewModelContent2JavaLangObjectNull = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModelContent2 = viewModel.getContent2();

      viewModelContent2JavaLangObjectNull = (viewModelContent2) != (null);
      if (viewModelContent2JavaLangObjectNull) {




        // setValue must run on the main thread, where text-change callbacks arrive, and it
        // notifies active observers before returning.
        viewModelContent2.setValue(((dataContentEdittextPollContent2)));
      }
    }
  }
}
