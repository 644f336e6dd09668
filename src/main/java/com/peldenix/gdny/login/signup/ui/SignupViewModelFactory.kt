/*
 * Lets the dependency injector supply two repositories and two account interactors, and builds a
 * SignupViewModel from them whenever a ViewModelProvider asks for a view model.
 */
package com.peldenix.gdny.login.signup.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor
import com.peldenix.gdny.repository.login.LoginRepository
import javax.inject.Inject

class SignupViewModelFactory @Inject constructor(
        val localRepository: LocalRepository,
        val loginRepository: LoginRepository,
        val getGdnyAccountsInteractor: GetGdnyAccountInteractor,
        val saveGdnyAccountInteractor: SaveGdnyAccountInteractor
) : ViewModelProvider.Factory{
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not consulted: every request returns a SignupViewModel cast to T without a
        // check, so this factory fits only requests for SignupViewModel.
        return SignupViewModel(localRepository, loginRepository, getGdnyAccountsInteractor, saveGdnyAccountInteractor) as T
    }
}
