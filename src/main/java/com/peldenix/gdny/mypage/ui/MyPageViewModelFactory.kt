/*
 * Creates MyPageViewModel instances for ViewModelProvider from the three injected repositories.
 */
package com.peldenix.gdny.mypage.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.profile.ProfileRepository
import javax.inject.Inject

class MyPageViewModelFactory @Inject constructor(
    val repository: Repository,
    val profileRepository: ProfileRepository,
    val localRepository: LocalRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not checked: every call returns a new MyPageViewModel. The cast to T is
        // unchecked because of type erasure, so a request for another class fails only where the
        // result is used.
        return MyPageViewModel(repository, profileRepository, localRepository) as T
    }
}
