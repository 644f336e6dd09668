/*
 * Resets the invite area to its empty state by setting the empty join-count message, hiding the
 * icons it was given and showing image_join_icon_4.
 */
package com.peldenix.gdny.quest.detail.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.peldenix.talvaren.R

class InviteIconsHider(private val icons: List<AppCompatImageView>, private val fragment: QuestDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.text_invite_message).text =
            fragment.getString(R.string.quest_detail_main_user_join_count_empty)
        // take(3) also works on lists shorter than three; icons past the third keep their
        // visibility.
        icons.take(3).forEach {
            it.visibility = View.GONE
        }
        fragment.requireView().findViewById<AppCompatImageView>(R.id.image_join_icon_4).visibility = View.VISIBLE
    }
}
