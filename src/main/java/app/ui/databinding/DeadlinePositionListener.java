/*
 * Copies the deadline spinner's selected position into the view model's deadlinePosition LiveData
 * each time data binding reports a selection change, the spinner counterpart of the checkbox
 * listener.
 */
package app.ui.databinding;

import app.poll.edit.BaseDeadlineViewModel;

class DeadlinePositionListener implements androidx.databinding.InverseBindingListener{
    final DeadlineSettingBindingImpl binding;
    DeadlinePositionListener(DeadlineSettingBindingImpl binding) { this.binding = binding; }
    @Override
    public void onChange() {
            // getSelectedItemPosition returns AdapterView.INVALID_POSITION (-1) when nothing is
            // selected, and that -1 is stored without any check.
            int callbackArg_0 = binding.spinnerDeadline.getSelectedItemPosition();
            BaseDeadlineViewModel deadlineViewModel = binding.mDeadlineViewModel;

            // deadlineViewModel != null
            boolean deadlineViewModelNotNull = (deadlineViewModel) != (null);
            if (deadlineViewModelNotNull) {


                // deadlineViewModel.getDeadlinePosition()
                androidx.lifecycle.MutableLiveData<java.lang.Integer> deadlineViewModelGetDeadlinePosition = deadlineViewModel.getDeadlinePosition();

                // deadlineViewModel.deadlinePosition != null
                boolean deadlineViewModelDeadlinePositionNotNull = (deadlineViewModelGetDeadlinePosition) != (null);
                // A null view model or a null deadlinePosition LiveData drops the selection
                // without error, so observers see no update.
                if (deadlineViewModelDeadlinePositionNotNull) {



                    deadlineViewModelGetDeadlinePosition.setValue(((int) (callbackArg_0)));
                }
            }
    }
}
