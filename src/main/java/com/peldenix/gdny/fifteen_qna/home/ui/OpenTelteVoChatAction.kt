/*
 * Wraps one photo Q&A question as a no-argument callback that opens its chat through the holder's
 * fragment.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion

internal class OpenTelteVoChatAction(
        private val holder: HomeClickAdapter,
        private val question: TelteVoQuestion
) : Function0<Unit> {

    override fun invoke() {
        holder.fragment.openTelteVoChat(question)
    }

}
