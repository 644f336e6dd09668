/*
 * Creates a new library fragment for userId on each invocation, passing null as the second
 * argument.
 */
package com.peldenix.gdny.mypage.ui

import androidx.fragment.app.Fragment
import app.library.fragment.newLibraryFragment

internal class LibraryFragmentProvider(private val userId: Long) : () -> Fragment {
    override fun invoke(): Fragment = newLibraryFragment(userId, null)
}
