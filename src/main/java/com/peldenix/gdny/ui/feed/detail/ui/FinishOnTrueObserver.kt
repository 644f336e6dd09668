/*
 * Finishes the host activity only when the flag is true. False, null, or a detached fragment do
 * nothing.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.lifecycle.Observer

internal class FinishOnTrueObserver(val feedFragment: QnaModuleDetailFragment) : Observer<Boolean?> {
    override fun onChanged(b: Boolean?) {
        if (b == true) {
            feedFragment.activity?.finish()
        }
    }
}
