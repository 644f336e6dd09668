/*
 * Subscribe hook that shows the loading spinner, if present, when a request starts;
 * ChronometerStartRunnable is one place that hides it.
 */
package com.peldenix.gdny.play.streamer

import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class ShowLoadingConsumer(private val activity: StreamerActivity) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        activity.findViewById<ProgressBar>(R.id.view_loading)?.let {
            it.isVisible = true
        }
    }
}
