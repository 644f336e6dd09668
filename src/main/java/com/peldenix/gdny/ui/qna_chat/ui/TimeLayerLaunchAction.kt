package com.peldenix.gdny.ui.qna_chat.ui

import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity

class TimeLayerLaunchAction(private val fragment: QnaAnswerChatFragment2) : () -> Unit {
    override fun invoke() {
        // Request code 100 identifies this result; a null activity passes a null intent.
        fragment.startActivityForResult(fragment.activity?.run { newIntentForTimeLayerSingleActivity(this,fragment.attachmentUri) }, 100)
    }
}
