/*
 * Requests a partial rebind of the row at each observed position, tagged with the content payload.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import androidx.lifecycle.Observer

class ContentObserver(private val fragment: LandeMexFragment): Observer<Int> {

    override fun onChanged(value: Int) {
        fragment.listAdapter?.notifyItemChanged(value, "payload_content")
    }
}
