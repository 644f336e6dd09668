package com.peldenix.gdny.tutor.write.view

import f.a.d.g_2

class MediaUrlObserver(private val viewModel: TutorWriteViewModel) : g_2<RemoteVideo> {
    override fun accept(t: RemoteVideo) {
        // postValue allows delivery from a background thread.
        viewModel.videoUploadResponse.postValue(t)
    }
}
