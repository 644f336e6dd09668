/*
 * Reacts to the nickname duplication result. True shows the duplicate toast, while false shows the
 * usable toast and sets isNicknameChecked, which ProfileSaveAction requires before saving.
 */
package com.peldenix.gdny.mypage.ui

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

internal class NicknameExistsObserver(private val activity: ProfileEditActivity) : Observer<Boolean> {
    override fun onChanged(b: Boolean) {
        if (b) {
            activity.showToast(activity.getString(R.string.dialog_duplicate_nickname))

        } else {
            activity.showToast(activity.getString(R.string.dialog_use_nickname))
            activity.isNicknameChecked = true
        }
    }
}
