/*
 * View click callback that calls the activity's checkPermission with argument 0.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.view.View

class DefaultPermissionClickListener(val activity: MediaFileUploadActivity): (View) -> Unit {
  override fun invoke(view: View) {
    activity.checkPermission(0)
  }
}
