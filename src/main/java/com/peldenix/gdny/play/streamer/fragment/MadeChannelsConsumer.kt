/*
 * Handles each page of the user's channels: the first page replaces the adapter data, later pages
 * are appended, and the reply's page total is stored for LoungeScrollListener.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.widget.Switch
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class MadeChannelsConsumer(private val fragment: MadeLoungesFragment) : Consumer<ChannelsResponse> {
    override fun accept(it: ChannelsResponse) {
        Timber.d("getMadeChannelsByUserId $it")
        // channels holds only this reply's page, not the whole list.
        fragment.channels = it.channels
        // An empty reply turns the publish switch off, on any page.
        if (fragment.channels.isEmpty()) {
            val switch = fragment.requireView().findViewById<Switch>(R.id.switch_publish)
            switch.isChecked = false
        } else {
            if (fragment.page == 1L) {
                fragment.adapter.setData(fragment.channels)
                val switch = fragment.requireView().findViewById<Switch>(R.id.switch_publish)
                switch.isChecked = true
            } else {
                fragment.adapter.appendData(fragment.channels)
            }
        }
        fragment.pageCursor = (it.meta.total_page ?: 1)
    }
}
