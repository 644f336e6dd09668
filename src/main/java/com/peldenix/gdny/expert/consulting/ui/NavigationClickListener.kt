/*
 * Handles a toolbar navigation click by passing it to the host activity's back handling, if
 * attached.
 */
package com.peldenix.gdny.expert.consulting.ui

import android.view.View

internal class NavigationClickListener(private val fragment: ConsultingRequestFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
