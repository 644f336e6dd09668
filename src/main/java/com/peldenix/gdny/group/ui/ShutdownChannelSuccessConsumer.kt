/*
 * On a successful shutdown, logs the response and closes the settings screen with RESULT_OK and a
 * result_shutdown_lounge extra set to true. It reaches the activity through the dialog listener
 * that started the request.
 */
package com.peldenix.gdny.group.ui

import android.app.Activity
import android.content.Intent
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ShutdownChannelSuccessConsumer(private val confirmListener: ShutdownChannelDialogListener) : Consumer<Response> {
    override fun accept(response: Response?) {
        Timber.d("shutdownChannel " + response)
        val activity = confirmListener.activity
        val data = Intent()
        data.putExtra("result_shutdown_lounge", true)
        activity.closeView(Activity.RESULT_OK, data)
    }
}
