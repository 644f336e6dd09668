/*
 * Stores a new push token, then, if an account exists for the chat server host, registers the
 * token with Twilio voice and refreshes the chat token.
 */
package com.peldenix.gdny.push

import app.config.ServerConfig

fun FirebaseTokenService.refreshToken(token: String) {
    localRepository.save("KEY_PUSH_TOKEN", token )

    val host = ServerConfig.CHAT_SERVER_HOST
    getGdnyAccountInteractor.get(host)?.also {
        twilioRepository.getAccessToken(it.id, it.api_token).subscribe(AccessTokenConsumer(token, it), AccessTokenErrorLogger)
        chatRepository.getAllAccessToken().subscribe(ChatTokenConsumer(this, it), ErrorLogger)
    }

}
