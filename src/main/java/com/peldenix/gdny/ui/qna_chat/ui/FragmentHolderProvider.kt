/*
 * Wraps an already-created fragment as a no-argument factory; every invoke returns that same
 * instance and never creates a new one.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import androidx.fragment.app.Fragment

class FragmentHolderProvider(private val fragment: Fragment):() -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
