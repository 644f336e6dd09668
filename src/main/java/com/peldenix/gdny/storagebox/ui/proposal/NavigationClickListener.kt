/*
 * The toolbar back arrow hands off to the host activity's back handling, and does nothing while
 * detached.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import android.view.View

internal class NavigationClickListener(private val fragment: StorageBoxLearnStudyClassListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
