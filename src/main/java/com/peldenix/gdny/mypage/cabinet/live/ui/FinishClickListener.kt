/*
 * View click callback that closes the owning activity by calling finish.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.view.View

class FinishClickListener(val activity: MediaFileUploadActivity): (View) -> Unit {
  override fun invoke(view: View) {
    activity.finish()
  }
}
