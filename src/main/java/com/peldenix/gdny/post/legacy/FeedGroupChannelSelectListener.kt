/*
 * Handles a channel pick on the group screen. It finds the channel by its room id and returns that
 * channel's category and group details as the activity's result, then closes the activity.
 */
package com.peldenix.gdny.post.legacy

import android.app.Activity
import android.content.Intent
import timber.log.Timber

internal class FeedGroupChannelSelectListener(private val activity: FeedGroupActivity) : Function1<String?, Unit> {
    override fun invoke(roomId: String?) {
        Timber.d("mChannelsAdapter roomId=$roomId")
        // A null room id, or one the adapter does not know, does nothing and leaves the screen
        // open.
        if(roomId!=null){
            val channel = activity.mChannelsAdapter.getDataByRocketChatRoomId(roomId)
            if (channel != null) {
                Timber.d("mChannelsAdapter channel=${channel}")

                // These keys match the ones FeedAddIntentInitializer reads for group and category.
                val data = Intent()
                data.putExtra("category_id", channel.category_id)
                data.putExtra("category_name", channel.category_name)
                data.putExtra("group_id", channel.id)
                data.putExtra("group_name", channel.name)

                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
        }
    }
}
