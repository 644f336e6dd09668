/*
 * Click handler that delegates to the host activity's back handling, and does nothing when the
 * fragment is detached.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View

internal class BackClickListener(val feedFragment: QnaModuleDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        feedFragment.activity?.onBackPressed()
    }
}
