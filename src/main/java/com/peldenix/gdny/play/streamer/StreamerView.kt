/*
 * Callbacks that update the streamer screen: recording and streaming state, toasts, disposable
 * tracking, and live-status success or failure with a mux code.
 */
package com.peldenix.gdny.play.streamer

import io.reactivex.disposables.Disposable

interface StreamerView {
    fun changeRecordingStart()
    fun changeRecordingStop()
    fun changeStreamingStart()
    fun changeStreamingStop()
    fun showToast(messageId: Int)
    fun showToast(message: String?)
    fun addDisposable(disposable: Disposable?)
    fun liveStatusSuccess()
    fun liveStatusFail(muxStatusCode: Int)
}
