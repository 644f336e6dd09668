/*
 * Click handler that logs the tap and asks the SearchQuestFragment to show its filter dialog.
 */
package com.peldenix.gdny.search.ui

import android.view.View
import timber.log.Timber

internal class FilterClickListener2(private val owner: SearchQuestFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        Timber.d("Filter Click")
        owner.showFilterDialog()
    }
}
