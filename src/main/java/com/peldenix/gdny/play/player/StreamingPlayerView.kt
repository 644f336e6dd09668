/*
 * Extends the player view with callbacks for streaming lists, subscription status, bookmarking and
 * deletion, where onDelete receives the dialog.
 */
package com.peldenix.gdny.play.player

import android.content.DialogInterface
import com.peldenix.gdny.repository.legacy.model.MediaListResponse

interface StreamingPlayerView : PlayerView {

    fun onStreamingLists(size:Long?, response: MediaListResponse)
    fun onSubscriptionStatus(subscribed:Boolean)
    fun onBookMarkMedia(favorite:Boolean)
    fun onDelete(dialog: DialogInterface)
}
