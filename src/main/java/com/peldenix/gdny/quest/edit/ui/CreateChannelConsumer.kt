/*
 * On channel creation, closes the screen with RESULT_OK and an intent that carries the new
 * channel's rocket_chat_room_id extra.
 */
package com.peldenix.gdny.quest.edit.ui

import android.app.Activity
import android.content.Intent
import com.peldenix.gdny.repository.channel.model.StudyGroupCreateResponse
import io.reactivex.functions.Consumer

internal class CreateChannelConsumer(private val activity: QuestEditActivity) :
    Consumer<StudyGroupCreateResponse> {
    @Throws(Exception::class)
    override fun accept(rsp: StudyGroupCreateResponse?) {
        val intent = Intent()
        // A null response or a null channel still closes the screen, with a null room id.
        val roomId = rsp?.channel?.rocket_chat_room_id
        intent.putExtra("rocket_chat_room_id", roomId)
        activity.closeView(Activity.RESULT_OK, intent)
    }
}
