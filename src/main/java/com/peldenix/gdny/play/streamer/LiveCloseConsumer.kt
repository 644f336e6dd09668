/*
 * Ends a live session once the close request succeeds. It stops the chronometer, shows a closing
 * toast and finishes with RESULT_OK.
 */
package com.peldenix.gdny.play.streamer

import android.app.Activity
import android.widget.Chronometer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class LiveCloseConsumer(private val activity: StreamerActivity) : Consumer<Response> {

    override fun accept(response: Response) {

        activity.findViewById<Chronometer>(R.id.chronometer_elapse).stop()

        activity.showToast(R.string.streamer_live_close)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()

    }
}
