/*
 * Generates a random eight-character anonymous nickname from a UUID prefix, saves it under
 * anonymous_nick_name, and shows it in the comment nickname field.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.widget.EditText
import com.peldenix.talvaren.R
import java.util.UUID

internal class NickNameGenerator(
    private val activity: HomeFeedShowAllActivity
) : Function0<Unit> {
    override fun invoke() {
        val now = UUID.randomUUID().toString().subSequence(0, 8)
        activity.localRepository.save("anonymous_nick_name", now.toString())
        activity.findViewById<EditText>(R.id.edit_nick_name_comment).setText(now)
    }
}
