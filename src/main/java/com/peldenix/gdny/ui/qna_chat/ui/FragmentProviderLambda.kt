/*
 * Returns the same fragment captured at construction on every call.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import androidx.fragment.app.Fragment

class FragmentProviderLambda(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
