/*
 * Fills the call screen header from a loaded profile: avatar, nickname, authentication badge and
 * position. Each view is looked up on the controller and skipped when it is absent. The nickname
 * is also stored as the controller's meeting title.
 */
package com.peldenix.gdny.chat.voice.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import com.peldenix.gdny.util.extensions.setAvatarImage
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UserInfoSuccessConsumer(private val loader:UserInfoLoadAction)  : Consumer<UserProfileResponse> {
    override fun accept(result: UserProfileResponse) {
        Timber.d("getUserInfo $result")
        loader.controller.findViewById<ImageView?>(R.id.image_avatar)?.let {
            it.setAvatarImage(result.user.avatar)
        }

        // A null nickname becomes an empty title. The title is stored before the text view reads
        // it back, so the field and the label always match.
        loader.controller.meetingTitle = result.user.nickname?:""
        loader.controller.findViewById<TextView?>(R.id.text_users_nickname)?.let {
            it.text = loader.controller.meetingTitle
        }

        loader.controller.findViewById<ImageView?>(R.id.image_auth_icon)?.let {
            // The badge shows only for a non-empty authentication value, so both null and "" hide
            // it.
            it.isVisible = !result.user.authentication.isNullOrEmpty()
        }

        loader.controller.findViewById<TextView?>(R.id.text_position)?.let {
            // A null position shows as blank text rather than the string "null".
            it.text = result.user.position?:""
        }
    }
}
