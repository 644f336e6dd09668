/*
 * On click, opens the support contact through an ACTION_VIEW intent. A global build gets a mail
 * link; otherwise a web page is opened.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.content.Intent
import android.net.Uri
import com.peldenix.gdny.repository.local.isGlobal
import io.reactivex.functions.Consumer

internal class ContactSupportClickConsumer(private val activity: NewSettingsActivity): Consumer<Unit> {
    override fun accept(t: Unit) {
        // The region check runs again on each click, so nothing about it is stored in the
        // consumer.
        if (activity.localRepository.isGlobal()) {
            activity.startActivityWithSlide(activity, Intent(Intent.ACTION_VIEW, Uri.parse("mailto:global-support@company.example")))
        } else {
            activity.startActivityWithSlide(activity, Intent(Intent.ACTION_VIEW, Uri.parse("http://pf.kakao.com/_CHANNEL_ID")))
        }
    }
}
