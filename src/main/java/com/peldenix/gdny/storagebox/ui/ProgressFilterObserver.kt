/*
 * Passes each emitted Int to fragment.selectFilterTab; a null emission throws.
 */
package com.peldenix.gdny.storagebox.ui

import androidx.lifecycle.Observer

class ProgressFilterObserver(private val fragment: StorageBoxFragment) : Observer<Int> {
    override fun onChanged(t: Int?) {
        fragment.selectFilterTab(t!!)
    }
}
