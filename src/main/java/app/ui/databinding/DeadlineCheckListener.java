/*
 * Copies the deadline checkbox's checked state back into the view model's hasDeadline LiveData
 * whenever data binding reports that the checkbox changed, which gives the checkbox two-way
 * binding.
 */
package app.ui.databinding;

import app.poll.edit.BaseDeadlineViewModel;

class DeadlineCheckListener implements androidx.databinding.InverseBindingListener{
    final DeadlineSettingBindingImpl binding;
    /**
     * Keeps the binding itself, so each callback reads the current checkbox and the current view
     * model instead of values captured at construction.
     */
    DeadlineCheckListener(DeadlineSettingBindingImpl binding) { this.binding = binding; }
    @Override
    public void onChange() {
            boolean callbackArg_0 = binding.checkboxSetDeadline.isChecked();
            BaseDeadlineViewModel deadlineViewModel = binding.mDeadlineViewModel;

            // deadlineViewModel != null
            boolean deadlineViewModelNotNull = (deadlineViewModel) != (null);
            if (deadlineViewModelNotNull) {


                // deadlineViewModel.getHasDeadline()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> deadlineViewModelGetHasDeadline = deadlineViewModel.getHasDeadline();

                // deadlineViewModel.hasDeadline != null
                boolean deadlineViewModelHasDeadlineNotNull = (deadlineViewModelGetHasDeadline) != (null);
                if (deadlineViewModelHasDeadlineNotNull) {



                    // If the view model or its hasDeadline LiveData is null, the checkbox change
                    // is dropped without error; otherwise observers of hasDeadline receive the new
                    // boolean.
                    deadlineViewModelGetHasDeadline.setValue(((boolean) (callbackArg_0)));
                }
            }
    }
}
