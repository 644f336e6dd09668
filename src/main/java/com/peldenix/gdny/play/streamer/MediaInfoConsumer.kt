/*
 * Handles each polled media response. It refreshes the view count and, when likes rose since the
 * last count seen, plays one like animation per new like.
 */
package com.peldenix.gdny.play.streamer

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.MediaResponse
import com.peldenix.gdny.util.extensions.toLikeCount
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class MediaInfoConsumer(val parent: MediaInfoPoller) : Consumer<MediaResponse> {

    override fun accept(response: MediaResponse) {
        Timber.d("refreshLiveMediaInfo $response")
        val medium = response.medium
        val likes = medium.likes_count.toInt()
        val viewCount = parent.activity.findViewById<TextView>(R.id.tv_view_count)

        viewCount.text = medium.view_count.toLikeCount()
        // For example, previousLikes 10 and a new count of 13 give a diff of 3 and three
        // animations. A drop or no change leaves previousLikes untouched.
        val diff = likes - parent.activity.previousLikes
        if (diff > 0) {
            parent.activity.previousLikes = likes
            // One like animation per newly received like
            parent.activity.compositeDisposable += Observable.range(0, diff)
                    .subscribeOn(Schedulers.io())
                    .delay(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LikeAnimationConsumer(likes, this), ErrorLogConsumer)
        }
    }
}
