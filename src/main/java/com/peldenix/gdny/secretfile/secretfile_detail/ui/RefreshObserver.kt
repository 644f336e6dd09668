/*
 * Any emission, whatever its value, reloads both the secret file and its study list.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import androidx.lifecycle.Observer

class RefreshObserver(val fragment: SecretFileDetailIntroFragment) : Observer<Boolean>{
    override fun onChanged(v: Boolean?) {
        fragment.viewModel.updateSecretFile()
        fragment.viewModel.updateStudyListForSecretFile()
    }
}
