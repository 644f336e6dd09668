/*
 * Observes a string and writes it into the ticket title, formatted through the
 * settings_user_active_product string resource.
 */
package com.peldenix.gdny.settings.new_settings.ui

import androidx.lifecycle.Observer
import app.ui.databinding.SettingsTicketBinding
import com.peldenix.talvaren.R

internal class ActiveProductTitleObserver(private val binding: SettingsTicketBinding, private val activity: NewSettingsActivity): Observer<String> {
    override fun onChanged(t: String?) {
        // The safe call skips the update when the binding has no title view. A null value is
        // passed straight into the format arguments.
        binding.textTicketTitle?.text = activity.getString(R.string.settings_user_active_product, t)
    }
}
