/*
 * On each Unit event, builds the bank account register intent from the settings activity and
 * starts it with a slide transition.
 */
package com.peldenix.gdny.settings.new_settings.ui

import com.peldenix.gdny.bankaccount.register.newIntentForBankAccountRegisterActivity
import io.reactivex.functions.Consumer

class BankAccountRegisterConsumer(private val activity: NewSettingsActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val intent = activity.newIntentForBankAccountRegisterActivity()
        activity.startActivityWithSlide(activity, intent)
    }
}
