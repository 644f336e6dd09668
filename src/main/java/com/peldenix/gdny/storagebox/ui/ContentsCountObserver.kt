/*
 * Passes each emitted Int to host.showContents; a null emission throws.
 */
package com.peldenix.gdny.storagebox.ui

import androidx.lifecycle.Observer

class ContentsCountObserver(private val host: StorageBoxContentsFragment) : Observer<Int> {
    override fun onChanged(pos: Int?) {
        host.showContents(pos!!)
    }
}
