/*
 * Posts each uploaded photo to the view model's file-upload live data; postValue lets this run on
 * a background thread.
 */
package com.peldenix.gdny.tutor.write.view

import io.reactivex.functions.Consumer

class UploadUrlObserver(private val viewModel: TutorWriteViewModel) : Consumer<RemotePhoto> {
    override fun accept(t: RemotePhoto) {
        viewModel.fileUploadLiveData.postValue(t)
    }
}
