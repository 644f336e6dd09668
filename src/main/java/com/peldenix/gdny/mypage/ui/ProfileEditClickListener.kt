/*
 * Forwards any click, whatever the view, to openTalvarenAuthGuide on the profile edit activity.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View

internal class ProfileEditClickListener(private val activity: ProfileEditActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.openTalvarenAuthGuide()
    }
}
