/*
 * Opens the specialist's profile on click; the specialist is read at click time, and a channel
 * without one makes the click do nothing.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.view.View
import com.peldenix.gdny.quest.detail.function.showProfile
import com.peldenix.gdny.repository.common.model.Channel

internal class SpecialistProfileClickListener(
    private val channel: Channel,
    private val fragment: QuestTabInfoFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        channel.specialist?.let { showProfile(fragment.activity, it.id) }
    }
}
