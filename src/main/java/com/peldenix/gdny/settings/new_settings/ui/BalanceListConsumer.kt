/*
 * Reacts to each Unit event by opening the balance list screen through a deep-link intent, started
 * with the activity's slide transition.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.content.Intent
import android.net.Uri
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

class BalanceListConsumer(private val activity: NewSettingsActivity) : Consumer<Unit> {

    override fun accept(t: Unit) {
        // The title query value comes from the drawer_balance_account string resource and is
        // inserted into the URI as is.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("connects://challenge_balance_lists?title=${activity.getString(R.string.drawer_balance_account)}"))
        activity.startActivityWithSlide(activity, intent)
    }
}
