/*
 * View callback that asks ProfileEditActivity to pick an image; the clicked view is ignored.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View

internal class ProfileEditClickAction(private val activity: ProfileEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.pickImage()
    }
}
