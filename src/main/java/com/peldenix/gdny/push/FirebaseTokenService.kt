package com.peldenix.gdny.push

import app.chat.client.basic.BasicClient
import com.google.firebase.messaging.FirebaseMessagingService
import com.peldenix.gdny.app.GdnyApplication
import com.peldenix.gdny.repository.chat.ChatRepository
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository
import javax.inject.Inject

/**
 * Hears each new push token of the device and hands it to refreshToken, which saves it and
 * registers it with the voice and chat services of the signed-in account, and sends it to the backend.
 */
open class FirebaseTokenService : FirebaseMessagingService() {

    @Inject lateinit var getGdnyAccountInteractor: GetGdnyAccountInteractor
    @Inject lateinit var repository: Repository
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var twilioRepository: TwilioVoiceRepository
    @Inject lateinit var chatRepository: ChatRepository
    @Inject lateinit var basicClient: BasicClient

    override fun onCreate() {
        super.onCreate()
        (application as GdnyApplication).appComponent.inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        refreshToken(token)
        // The backend keeps the device's push token to send the user's pushes to.
        repository.saveDeviceToken(token).subscribe(DeviceTokenSavedLogger, DeviceTokenErrorLogger)
    }
}
