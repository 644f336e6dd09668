package com.peldenix.gdny.material.ui

import androidx.lifecycle.Observer
import app.material.pick.MaterialPickItemViewModel as MaterialPickItem

internal class BoardListObserver (
    private val activity: SubHomeMaterialActivity
) : Observer<List<MaterialPickItem>> {
    override fun onChanged(items: List<MaterialPickItem>) {
        // With no adapter yet, the delivered list is dropped.
        activity.adapter?.setItems(items)
    }
}
