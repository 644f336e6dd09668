/*
 * Returns the fragment's view model factory, read anew each time it is invoked.
 */
package com.peldenix.gdny.mypage.ui

internal class ViewModelFactoryProvider(private val fragment: MyPageFragment) : () -> MyPageViewModelFactory {
    override fun invoke(): MyPageViewModelFactory = fragment.viewModelFactory
}
