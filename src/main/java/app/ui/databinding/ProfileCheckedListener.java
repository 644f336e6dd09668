/*
 * Inverse binding for the real-name checkbox: when it changes, its checked state is written back
 * to the profile view model's isVisibleAnonymousNickname LiveData.
 */
package app.ui.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.poll.edit.BoardAuthorViewModel;

class ProfileCheckedListener implements InverseBindingListener {
    final TutorProfileBinding binding;

    ProfileCheckedListener(TutorProfileBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checkboxRealnameChecked = binding.checkboxRealName.isChecked();
        BoardAuthorViewModel viewModel = binding.mProfileViewModel;
        // Does nothing if no view model is bound or it returns no LiveData; setValue needs the
        // main thread.
        if (viewModel != null) {
            MutableLiveData<Boolean> visibleAnonymousNickname = viewModel.isVisibleAnonymousNickname();

            if (visibleAnonymousNickname != null) {
                visibleAnonymousNickname.setValue(checkboxRealnameChecked);
            }
        }
    }
}
