/*
 * Validates the profile edit form and starts a save. It reads four text fields from included
 * layouts and checks the nickname. It then builds a UserProfile and hands it, with the cropped
 * image path and the adapter's data, to ProfileEditActivity.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import com.google.android.material.textfield.TextInputEditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.UserProfile
import com.peldenix.gdny.util.extensions.showToast

internal class ProfileSaveAction(private val activity: ProfileEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val nickname = activity.findViewById<View>(R.id.view_nick).findViewById<EditText>(R.id.edit_text_msg).text.toString()
        val location = activity.findViewById<View>(R.id.view_intro).findViewById<EditText>(R.id.edit_text_msg).text.toString()
        val education = activity.findViewById<View>(R.id.view_introduction).findViewById<TextInputEditText>(R.id.et_msg).text.toString()
        val career = activity.findViewById<View>(R.id.view_history).findViewById<TextInputEditText>(R.id.et_msg).text.toString()

        // The checks run in order, so an empty name is reported first and an unchecked name before
        // its length. A checked nine-character name such as abcdefghi gets the length toast.
        when {
            nickname.isEmpty() -> activity.showToast(activity.getString(R.string.dialog_nickname))
            !activity.isNicknameChecked -> activity.showToast(activity.getString(R.string.dialog_duplicate_check))
            nickname.length > 8 -> activity.showToast(activity.getString(R.string.dialog_nickname_length))
            else -> {

                // avatar is null when no image has been cropped, because cropUri is then null.
                val userProfile = UserProfile(nickname = nickname, avatar = activity.cropUri?.path, position = location, introduction = education, history = career)
                // Skip saving while a previous save is still in progress
                if (activity.findViewById<ProgressBar>(R.id.view_loading).visibility != View.VISIBLE)
                    activity.saveUserProfile(activity.cropUri?.path, userProfile, activity.mProfileAdapter.datas)
            }
        }
    }
}
