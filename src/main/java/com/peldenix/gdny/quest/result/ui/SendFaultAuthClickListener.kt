/*
 * Opens a mail app addressed to support through ACTION_SENDTO. Any exception, such as no app
 * handling the intent, is caught and ignored.
 */
package com.peldenix.gdny.quest.result.ui

import android.content.Intent
import android.net.Uri
import android.view.View

internal class SendFaultAuthClickListener(private val fragment: QuestResultFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        // 이의 제기 메일 보내기
        val uri = Uri.parse("mailto:support@company.example")

        try {
            fragment.startActivity(Intent(Intent.ACTION_SENDTO, uri))
        } catch (e: Exception) {
        }

    }
}
