package com.peldenix.gdny.ui.qna_chat.ui

import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity

class TimeLayerLaunchAction(private val fragment: QnaAnswerChatFragment2) : () -> Unit {
    override fun invoke() {
        // The request code identifies this result; a null activity passes a null intent.
        fragment.startActivityForResult(fragment.activity?.run { newIntentForTimeLayerSingleActivity(this,fragment.attachmentUri) }, GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING)
    }
}
