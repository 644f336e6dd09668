/*
 * Keeps viewModel.title in step with the poll title field. On each text change, onChange reads
 * edittextPollTitle's text and sets it on the title LiveData. The view model is taken from the
 * binding at call time; if it or its title LiveData is null, the edit is not stored.
 */
package app.ui.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.poll.edit.PollImageViewModel;

class PollTitleListener implements InverseBindingListener {
  final PollFormBindingImpl binding;

  PollTitleListener(PollFormBindingImpl binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Inverse of viewModel.title
    String dataContentEdittextPollTitle = TextViewBindingAdapter.getTextString(binding.edittextPollTitle);
    // viewModel.title != null
    boolean viewModelTitleJavaLangObjectNull = false;
    // viewModel
    PollImageViewModel viewModel = binding.mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.title
    MutableLiveData<String> viewModelTitle = null;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModelTitle = viewModel.getTitle();

      viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
      if (viewModelTitleJavaLangObjectNull) {




        // setValue must run on the main thread, where text-change callbacks arrive, and it
        // notifies active observers before returning.
        viewModelTitle.setValue(((dataContentEdittextPollTitle)));
      }
    }
  }
}
