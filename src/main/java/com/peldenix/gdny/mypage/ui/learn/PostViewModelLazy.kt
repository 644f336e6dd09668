/*
 * Returns the fragment-scoped LearnBoardViewModel built by the fragment's viewModelFactory, so
 * repeated calls get the same instance while the fragment lives.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.ViewModelProviders

class PostViewModelLazy(private val fragment: ProfileLearnFragment) : () -> LearnBoardViewModel {
  override fun invoke(): LearnBoardViewModel {
      return ViewModelProviders.of(fragment, fragment.viewModelFactory).get(LearnBoardViewModel::class.java)
  }
}
