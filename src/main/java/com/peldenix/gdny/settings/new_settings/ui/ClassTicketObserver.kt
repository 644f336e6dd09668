/*
 * Shows the class ticket section of the settings screen when a BillsProduct arrives. It fills in
 * the product name and its period, then reveals the shared ticket title and bottom line.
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
import account.data.LoungeViewModel
import timber.log.Timber

internal class ClassTicketObserver(private val viewModel: LoungeViewModel, private val binding: SettingsTicketBinding, private val activity: NewSettingsActivity): Observer<BillsProduct> {
    override fun onChanged(t: BillsProduct) {
        Timber.d("!!!!! ${viewModel}")
        // A data_yn of exactly "N" leaves the section, title and line as they are. Any other value
        // shows them.
        if (t.data_yn == "N") return
        // The layout is looked up on the activity, not on the binding. If it is missing, the title
        // and line below are still shown.
        activity.findViewById<ConstraintLayout>(R.id.layout_class)?.run {
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_ticket_class_description)?.text = t.name
            // A started_at of A and a finished_at of B give "A ~ B".
            findViewById<TextView>(R.id.text_ticket_class_period)?.text = "${t.started_at} ~ ${t.finished_at}"
        }
        // This observer only ever makes the title and line visible. It never hides them again.
        binding.textTicketTitle?.let { it.isVisible = true }
        binding.lineBottom?.let { it.isVisible = true }
    }
}
