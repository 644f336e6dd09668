/*
 * On click, opens an in-app deep link to the challenge cash list. The localized study cash title
 * is placed as is in the title query parameter.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.content.Intent
import android.net.Uri
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class StudyCashClickConsumer(private val activity: NewSettingsActivity): Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.startActivityWithSlide(activity, Intent(Intent.ACTION_VIEW, Uri.parse("connects://challenge_cash_lists?title=${activity.getString(R.string.setting_my_study_cash_title)}")))
    }
}
