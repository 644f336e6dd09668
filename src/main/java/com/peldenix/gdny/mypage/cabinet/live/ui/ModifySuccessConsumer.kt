/*
 * RxJava success consumer for a modify request. It hides the keyboard, finishes the activity, then
 * shows a long toast. The response content is never read.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.widget.Toast
import com.peldenix.gdny.repository.legacy.model.MediaFileUploadResponse

class ModifySuccessConsumer(val activity: MediaFileUploadActivity): io.reactivex.functions.Consumer<MediaFileUploadResponse> {
  override fun accept(response: MediaFileUploadResponse?) {
    activity.hideKeyboard()
    activity.finish()
    Toast.makeText(activity, "수정 완료!", Toast.LENGTH_LONG).show()
  }
}
