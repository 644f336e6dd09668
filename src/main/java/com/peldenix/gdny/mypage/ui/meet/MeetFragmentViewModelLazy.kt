/*
 * Gets the apply fragment's view model through the fragment's own factory and scopes it to that
 * fragment, for use as a lazy initializer.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.ViewModelProviders

internal class MeetFragmentViewModelLazy(private val fragment: MeetApplyFragment) : Function0<MeetApplyViewModel2> {

    override fun invoke(): MeetApplyViewModel2 = ViewModelProviders.of(fragment, fragment.viewModelFactory).get(MeetApplyViewModel2::class.java)
}
