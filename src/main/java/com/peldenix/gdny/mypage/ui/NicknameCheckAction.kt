/*
 * Handles the nickname check action by reading the nickname field and asking the view model to
 * check it. It skips the check when the name is blank or equals currentNickName.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View
import android.widget.EditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

internal class NicknameCheckAction(private val activity: ProfileEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val nickName = activity.findViewById<View>(R.id.view_nick).findViewById<EditText>(R.id.edit_text_msg).text.toString()
        val isCurrentNickName = activity.currentNickName == nickName

        // An unchanged nickname sends no request and shows no toast, and isNicknameChecked is left
        // as it was.
        if (!isCurrentNickName) {
            if (nickName.isNotEmpty()) {
                activity.viewModel.checkNickName(nickName)
            } else {
                activity.showToast(activity.getString(R.string.dialog_nickname))
            }
        }
    }
}
