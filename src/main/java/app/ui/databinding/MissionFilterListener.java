/*
 * Reads the spinner selection on each inverse-binding change and stores it only when the binding's
 * view model and its filter LiveData are both non-null; otherwise the selection is dropped.
 */
package app.ui.databinding;

import com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel;

// Writes the spinner's selected position back into the view model's filter position.
class MissionFilterListener implements androidx.databinding.InverseBindingListener {
    final FragmentMissionsBinding binding;
    MissionFilterListener(FragmentMissionsBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {             int monitorSelect = binding.spinnerMissionFilter.getSelectedItemPosition();
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFilterPosition = null;
        boolean androidxLifecycleMutableLiveDataJavaLangIntegerNull = false;
        MissionsViewModel viewModel = binding.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelFilterPosition = viewModel.getFilterPosition();

            androidxLifecycleMutableLiveDataJavaLangIntegerNull = (viewModelFilterPosition) != (null);
            if (androidxLifecycleMutableLiveDataJavaLangIntegerNull) {




                // This uses setValue, not postValue, so onChange must run on the main thread.
                viewModelFilterPosition.setValue(((int) (monitorSelect)));
            }
        }
    }
}
