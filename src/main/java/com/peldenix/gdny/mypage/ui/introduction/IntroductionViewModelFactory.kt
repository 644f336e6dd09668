/*
 * Factory that builds an IntroductionViewModel from the injected legacy and local repositories,
 * whatever class is requested.
 */
package com.peldenix.gdny.mypage.ui.introduction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.peldenix.gdny.repository.local.LocalRepository

import javax.inject.Inject

class IntroductionViewModelFactory @Inject constructor(
    val repository:  com.peldenix.gdny.repository.legacy.Repository,
    localRepository : LocalRepository
) : ViewModelProvider.Factory {
    val localRepository = localRepository
    /**
     * The cast to T is unchecked, so it succeeds here for any requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = IntroductionViewModel(repository,localRepository) as T
}
