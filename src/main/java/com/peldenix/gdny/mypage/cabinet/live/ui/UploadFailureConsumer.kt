/*
 * RxJava error consumer for a failed upload. It ignores the Throwable and shows a long toast on
 * the activity.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.widget.Toast

class UploadFailureConsumer(val activity: MediaFileUploadActivity): io.reactivex.functions.Consumer<Throwable>  {
  override fun accept(throwable: Throwable?) {
    Toast.makeText(activity, "업로드 실패", Toast.LENGTH_LONG).show()
  }
}
