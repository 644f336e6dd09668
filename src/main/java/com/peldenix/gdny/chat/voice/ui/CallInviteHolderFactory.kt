/*
 * Factory object that builds a new TwilioVoiceHelper on each invocation.
 */
package com.peldenix.gdny.chat.voice.ui

import app.voice.TwilioVoiceHelper

internal object CallInviteHolderFactory : () -> TwilioVoiceHelper {
    override fun invoke(): TwilioVoiceHelper {
        return TwilioVoiceHelper()
    }
}
