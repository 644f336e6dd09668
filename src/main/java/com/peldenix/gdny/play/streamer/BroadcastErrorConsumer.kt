/*
 * Handles a failed broadcast call by reading the throwable's message as Response JSON and showing
 * its alert_message in an error dialog. The dialog cannot be cancelled, so OK is the only way out,
 * and OK finishes the activity.
 */
package com.peldenix.gdny.play.streamer

import androidx.appcompat.app.AlertDialog
import com.squareup.moshi.Moshi
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class BroadcastErrorConsumer(internal val activity: StreamerActivity) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        var response: Response? = null
        val responseJsonAdapter = Moshi.Builder().build().adapter(Response::class.java)
        // A null, empty or unparseable message leaves response null, and the dialog then shows
        // only its title.
        try {
            t.message?.let {
                if (it.isNotEmpty()) {
                    response = responseJsonAdapter.fromJson(it)
                }

            }
        } catch (e: Exception) {

        }
        AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.dialog_title_error))
                .setMessage(response?.meta?.alert_message)
                .setPositiveButton("OK", FinishOnClickListener(this))
                .setCancelable(false)
                .create()
                .show()
    }
}
