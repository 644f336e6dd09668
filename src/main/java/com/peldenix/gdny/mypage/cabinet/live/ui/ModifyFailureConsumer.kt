/*
 * RxJava error consumer for a failed modify request. It ignores the Throwable and shows a long
 * toast on the activity.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.widget.Toast

class ModifyFailureConsumer(val activity: MediaFileUploadActivity): io.reactivex.functions.Consumer<Throwable>  {
  override fun accept(throwable: Throwable?) {
    Toast.makeText(activity, "수정 실패ㅠㅠ", Toast.LENGTH_LONG).show()
  }
}
