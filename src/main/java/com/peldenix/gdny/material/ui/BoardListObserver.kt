/*
 * Pushes each new list of pick items from the view model into the activity's adapter, and does
 * nothing while the adapter is null.
 */
package com.peldenix.gdny.material.ui

import androidx.lifecycle.Observer
import app.material.pick.MaterialPickItemViewModel

internal class BoardListObserver (
    private val activity: SubHomeMaterialActivity
) : Observer<List<MaterialPickItemViewModel>> {
    override fun onChanged(items: List<MaterialPickItemViewModel>) {
        activity.adapter?.setItems(items)
    }
}
