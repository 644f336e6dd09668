/*
 * Returns the same Fragment instance every time it is invoked.
 */
package com.peldenix.gdny.mypage.ui

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
