/*
 * Click handler that forwards a back press to the fragment's activity, and is ignored while the
 * fragment is detached.
 */
package com.peldenix.gdny.subhome.live.ui

import android.view.View

internal class NavigateBackListener(
        private val fragment: LiveHomeFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
