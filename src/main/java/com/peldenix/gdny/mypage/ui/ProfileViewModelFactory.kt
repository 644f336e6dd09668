/*
 * Gives ViewModelProvider a ProfileViewModel built from the injected repositories. modelClass is
 * ignored, so every call builds a new ProfileViewModel whatever class is requested.
 */
package com.peldenix.gdny.mypage.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository

import javax.inject.Inject

class ProfileViewModelFactory @Inject constructor(val repository: Repository,
                                                  val localRepository: LocalRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileViewModel(repository, localRepository) as T
}
