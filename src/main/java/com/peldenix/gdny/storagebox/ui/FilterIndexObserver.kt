/*
 * Passes each emitted filter index unchanged to the fragment's selectFilterTab.
 */
package com.peldenix.gdny.storagebox.ui

import androidx.lifecycle.Observer

class FilterIndexObserver(private val fragment: StorageBoxFragment) : Observer<Int> {
    override fun onChanged(integer: Int) = fragment.selectFilterTab(integer)
}
