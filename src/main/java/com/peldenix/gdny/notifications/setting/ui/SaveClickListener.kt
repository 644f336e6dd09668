/*
 * Click listener for a save view: finds the fragment tagged SettingFragment and triggers its save;
 * a missing fragment or one of another type makes the click do nothing.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.view.View

import com.peldenix.gdny.util.extensions.getFragment

internal class SaveClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.getFragment("SettingFragment")?.let {
            if (it is SettingFragment) {
                it.save()
            }
        }
    }
}
