/*
 * Passes each emitted ContentPage list to the owner's adapter as a full replacement, and does
 * nothing while that adapter is null.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.Observer
import app.meet.content.ContentPage

class RequestListObserver(private val owner: ProfileLearnFragment) : Observer<List<ContentPage>> {
    override fun onChanged(data: List<ContentPage>) {
        owner.profileLearnAdapter?.setData(data)

    }
}
