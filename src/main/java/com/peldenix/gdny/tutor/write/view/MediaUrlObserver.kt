/*
 * Posts each uploaded video to the view model's live data; postValue lets this run on a background
 * thread.
 */
package com.peldenix.gdny.tutor.write.view

import io.reactivex.functions.Consumer

class MediaUrlObserver(private val viewModel: TutorWriteViewModel) : Consumer<RemoteVideo> {
    override fun accept(t: RemoteVideo) {
        viewModel.videoUploadLiveData.postValue(t)
    }
}
