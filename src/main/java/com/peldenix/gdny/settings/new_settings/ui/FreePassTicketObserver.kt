/*
 * Shows the free pass section of the settings screen when a BillsProduct arrives. It fills in the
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

internal class FreePassTicketObserver(private val binding: SettingsTicketBinding, private val activity: NewSettingsActivity): Observer<BillsProduct> {
    override fun onChanged(t: BillsProduct) {
        // A data_yn of exactly "N" changes nothing. Any other value shows the section.
        if (t.data_yn == "N") return
        // The layout comes from the activity, not the binding. If it is absent, only the title and
        // line below are affected.
        activity.findViewById<ConstraintLayout>(R.id.layout_free_pass)?.run {
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_ticket_free_pass_description)?.text = t.name
            findViewById<TextView>(R.id.text_ticket_free_pass_period)?.text = "${t.started_at} ~ ${t.finished_at}"
        }
        // These views are only ever set visible here. A later "N" product does not hide them.
        binding.textTicketTitle?.let { it.isVisible = true }
        binding.lineBottom?.let { it.isVisible = true }
    }
}
