/*
 * Turns the edit form into a channel request. After validation it copies each field into the
 * fragment's channel, filling defaults for blank ones, then hands the request and attachments to
 * QuestEditActivity.
 */
package com.peldenix.gdny.quest.edit.ui

import android.view.View
import app.config.ServerConfig
import com.peldenix.gdny.repository.channel.model.ChannelRequest
import kotlinx.android.synthetic.main.fragment_quest_edit.*

/**
 * Copies the form fields into the fragment's channel and asks the activity to create it.
 */
class CreateChannelClickListener(private val fragment: QuestEditFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // An invalid form changes nothing and sends nothing.
        if (!fragment.isFormValid()) return

        // If channel is null no fields are copied, yet createChannel below still runs.
        fragment.channel?.let {
            it.channel_type = fragment.channelType
            it.group_type = fragment.groupType
            it.study_group_type = fragment.groupType
            it.name = fragment.et_name.text.toString()

            it.category_id = fragment.getCategoryCodeId()

            it.introduction = fragment.et_introduction.text.toString()
            it.description = fragment.et_description.text.toString()
            it.my_tags = if (fragment.et_tags.text.isNotEmpty()) fragment.getTagList() else null
            // A blank field falls back to ServerConfig.MAX_CHANNEL_USER, and toLong throws on
            // non-numeric text.
            it.max_user = if (fragment.et_user.text.isNotEmpty()) {
                fragment.et_user.text.toString().toLong()
            } else {
                ServerConfig.MAX_CHANNEL_USER
            }

            // With questions present, resume info is built and permission is true; with none, they
            // are null and false.
            it.resume_info = if (fragment.getQuestionAttributes().isNotEmpty()) fragment.buildResumeInfo() else null
            it.permission = fragment.getQuestionAttributes().isNotEmpty()
            it.publish = fragment.switch_publish.isChecked
            // A blank start sends "0" and a blank end sends getMaxDateString().
            it.started_at = if (fragment.tv_start_date.text.isNotEmpty()) fragment.tv_start_date.text.toString() else "0"
            it.finished_at = if (fragment.tv_end_date.text.isNotEmpty()) fragment.tv_end_date.text.toString() else fragment.getMaxDateString()
        }
        (fragment.activity as QuestEditActivity).createChannel(ChannelRequest(fragment.channel), fragment.getAttachmentList())
    }
}
