/*
 * Closes the settings screen by finishing the activity on any click.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.view.View

internal class CloseClickListener(private val activity: NewSettingsActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
