/*
 * Passes each loading-state value to the fragment's toolbar menu setup; a null value throws.
 */
package com.peldenix.gdny.chat.message.ui

import androidx.lifecycle.Observer

class LoadingStateObserver<T>(val dialog: ChatMeetMessagesFragment) : Observer<Int> {
    override fun onChanged(value: Int?) {
        dialog.setupToolbarMenu(value!!)
    }
}
