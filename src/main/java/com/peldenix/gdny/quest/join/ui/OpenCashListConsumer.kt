package com.peldenix.gdny.quest.join.ui

import android.content.Intent
import android.net.Uri
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

/**
 * Opens the cash list screen via a deep link, expecting a result under request code 7002.
 */
internal class OpenCashListConsumer(private val fragment: QuestJoinFragment) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("connects://challenge_cash_lists?title=${fragment.getString(R.string.setting_my_study_cash_title)}"))
        fragment.startActivityForResult(intent, 7002)
        // Slide-in animation must follow the start call to apply to this transition.
        fragment.activity?.apply {
            overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
