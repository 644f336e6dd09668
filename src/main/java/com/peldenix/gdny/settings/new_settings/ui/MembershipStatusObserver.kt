/*
 * Toggles the two membership texts so that exactly one is visible: the exists text for true, the
 * no membership text for false. GONE also removes the hidden one from the layout.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.view.View
import androidx.lifecycle.Observer
import app.ui.databinding.SettingsTicketBinding

internal class MembershipStatusObserver(private val binding: SettingsTicketBinding, private val activity: NewSettingsActivity): Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        binding.layoutTalvarenMembership.textExistMembership.visibility = if (t) View.VISIBLE else View.GONE
        binding.layoutTalvarenMembership.textNoMembership.visibility = if (t) View.GONE else View.VISIBLE
    }
}
