/*
 * Finishes a learning request delete once its response arrives: hides the dialog's progress bar,
 * passes the response, possibly null, to callback when one is set, then dismisses.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response

/**
 * 학습요청 삭제 응답 결과를 관찰하는 옵저버
 *
 */
internal class DeleteResponseObserver(private val dialog: LearnDeleteRequestDialog) : Observer<Response> {
    override fun onChanged(t: Response?) {
        dialog.requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE

        dialog.callback?.onSuccess(t)
        dialog.dismiss()
    }
}
