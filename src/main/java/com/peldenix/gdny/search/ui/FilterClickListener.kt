/*
 * Click handler that logs the click, then has the owning Q&A search fragment show its filter
 * dialog.
 */
package com.peldenix.gdny.search.ui

import android.view.View
import timber.log.Timber

internal class FilterClickListener(owner: SearchQnaFragment) : View.OnClickListener {
    private val owner: SearchQnaFragment = owner

    override fun onClick(view: View?) {
        Timber.d("Filter Click")
        owner.showFilterDialog()
    }

}
