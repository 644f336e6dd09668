/*
 * Shared binding helpers that fill quest views from a Channel: visibility by group type, bookmark
 * state, cover image, title, dates, accumulated pay and participant counts. The text and checkbox
 * helpers write the view directly, so rebinding a recycled view replaces the old channel's values.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.toDateFormat
import com.peldenix.gdny.util.extensions.toStringPrice
import com.peldenix.gdny.util.glide.GlideApp

/**
 * Only the "challenge" and "master_challenge" group types show the views. Any other or null type
 * sets them all to GONE.
 */
fun setVisibleLayoutDependsQuestType(channel: Channel, vararg view: View) {
    val visible = when (channel.group_type) {
        "challenge", "master_challenge" -> true
        else -> false
    }
    view.forEach { v ->
        v.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

fun setBookmark(view: CheckBox, channel: Channel, position: Int, listener: ((Channel?, Int?) -> Unit)?) {
    // Requires current_user_actions and its bookmarked flag to be non-null; otherwise !! throws
    // NullPointerException.
    view.isChecked = channel.current_user_actions?.bookmarked!!
    view.setOnClickListener(ChannelLambdaClickListener(listener, channel, position))
}

fun ImageView.setImage(channel: Channel, placeErrorHolder: Int) {
    clipToOutline = true
    // Only the first cover image is loaded, with the same drawable used as placeholder and error
    // image. With no cover image, no load is started.
    channel.cover_images?.firstOrNull()?.let {
        GlideApp.with(context).load(it.url).placeholder(placeErrorHolder).error(placeErrorHolder).into(this)
    }
}
fun TextView.setQuestTitle(channel: Channel) {
    text = channel.name
}
fun TextView.setStartDate(channel: Channel) {
    text = context.getString(R.string.quest_challenge_start_date, channel.started_at?.toDateFormat("MM/dd") ?: "")
}

fun TextView.setQuestStartDate(channel: Channel) {
    text = context.getString(R.string.quest_challenge_start_date, channel.started_at?.toDateFormat("MM/dd") ?: "")
}

fun TextView.setGroupAmtPay(channel: Channel) {
    val pay = channel.group_accumulate_data?.group_pay_amt ?: 0L
    text = context.getString(R.string.quest_accumulate_pay, pay.toStringPrice())
}

fun TextView.setJoinedAndAmtUserCount(channel: Channel) {
    text = when (channel.group_type) {
        "challenge", "master_challenge" -> {
            // Challenge types show two counts, user_count and the accumulated group user count,
            // and a missing count becomes "0".
            val a = channel.user_count?.toStringPrice() ?: "0"
            val b = channel.group_accumulate_data?.group_user_count?.toStringPrice() ?: "0"
            context.getString(R.string.quest_accumulate_joined_people, a, b)
        }
        else -> {
            val a = channel.user_count?.toStringPrice() ?: 0
            context.getString(R.string.study_group_joined_people, a)
        }
    }
}
/**
 * The argument order is group user count first, then user_count, the reverse of the challenge case
 * in setJoinedAndAmtUserCount.
 */
fun TextView.setJoinedAndAmtUserCountForRanking(channel: Channel) {
    val a = channel.group_accumulate_data?.group_user_count?.toStringPrice() ?: "0"
    val b = channel.user_count?.toStringPrice() ?: "0"
    text =  context.getString(R.string.quest_accumulate_joined_people_ranking, a, b)
}
