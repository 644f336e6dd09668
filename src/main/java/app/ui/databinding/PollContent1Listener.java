/*
 * Writes the user's edits in the first poll content field back to the form's view model. On each
 * change, onChange reads edittextPollContent1's text as a String and sets it on
 * viewModel.content1. The view model is read from the binding at call time, so one set later is
 * picked up. If the view model or its content1 LiveData is null, the text is dropped without
 * error.
 */
package app.ui.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.poll.edit.PollImageViewModel;

class PollContent1Listener implements InverseBindingListener {
  final PollFormBindingImpl binding;

  PollContent1Listener(PollFormBindingImpl binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Inverse of viewModel.content1
    String dataContentEdittextPollContent1 = TextViewBindingAdapter.getTextString(binding.edittextPollContent1);
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.content1
    MutableLiveData<String> viewModelContent1 = null;
    // viewModel
    PollImageViewModel viewModel = binding.mViewModel;
    // viewModel.content1 != null
    boolean viewModelContent1JavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModelContent1 = viewModel.getContent1();

      viewModelContent1JavaLangObjectNull = (viewModelContent1) != (null);
      if (viewModelContent1JavaLangObjectNull) {




        // setValue must run on the main thread, where text-change callbacks arrive, and it
        // notifies active observers before returning.
        viewModelContent1.setValue(((dataContentEdittextPollContent1)));
      }
    }
  }
}
