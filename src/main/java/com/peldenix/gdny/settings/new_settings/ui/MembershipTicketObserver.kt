/*
 * Shows the membership section of the settings screen when a BillsProduct arrives. It fills in the
 * product name and the "start ~ end" period, then reveals the shared ticket title and bottom line.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.ui.databinding.SettingsTicketBinding
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.billing.model.BillsProduct

internal class MembershipTicketObserver(private val binding: SettingsTicketBinding, private val activity: NewSettingsActivity): Observer<BillsProduct> {
    override fun onChanged(t: BillsProduct) {
        // A data_yn of exactly "N" returns before any view is touched.
        if (t.data_yn == "N") return
        // The layout is found through the activity. If it is missing, the title and line are still
        // made visible.
        activity.findViewById<ConstraintLayout>(R.id.layout_membership)?.run {
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_ticket_membership_description)?.text = t.name
            findViewById<TextView>(R.id.text_ticket_membership_period)?.text = "${t.started_at} ~ ${t.finished_at}"
        }
        // This observer never hides these views.
        binding.textTicketTitle?.let { it.isVisible = true }
        binding.lineBottom?.let { it.isVisible = true }
    }
}
