/*
 * Handles a loaded channel by copying its fields into the activity's working channel, then loading
 * the resumes for that channel's id.
 */
package com.peldenix.gdny.quest.edit.ui

import com.peldenix.gdny.repository.channel.model.StudyGroupCreateResponse
import io.reactivex.functions.Consumer

internal class ChannelInfoConsumer(private val activity: QuestEditActivity) : Consumer<StudyGroupCreateResponse> {
    @Throws(Exception::class)
    override fun accept(result: StudyGroupCreateResponse) {
        activity.setChannelInfo(result.channel)
        activity.loadResumes(result.channel.id)
    }
}
