/*
 * Returns the same fragment instance on every call.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
