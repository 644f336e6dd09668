/*
 * Submit click callback: when activity.modifyData is null it calls uploadMedia, otherwise it calls
 * updateMedia.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.view.View

class SubmitClickListener(val activity: MediaFileUploadActivity): (View) -> Unit {
  override fun invoke(view: View) {
    when(activity.modifyData) {
      null -> activity.uploadMedia()
      else -> activity.updateMedia()
    }
  }
}
