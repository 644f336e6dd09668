/*
 * Toolbar navigation handler that closes the settings screen via closeView with its default
 * result.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.view.View

internal class SettingBackClickListener(private val activity: TutorSettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.closeView()
    }
}
