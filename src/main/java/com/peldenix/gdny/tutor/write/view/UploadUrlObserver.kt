package com.peldenix.gdny.tutor.write.view

import f.a.d.g_2

class UploadUrlObserver(private val viewModel: TutorWriteViewModel) : g_2<RemotePhoto> {
    override fun accept(t: RemotePhoto) {
        // postValue allows delivery from a background thread.
        viewModel.fileUploadResponse.postValue(t)
    }
}
