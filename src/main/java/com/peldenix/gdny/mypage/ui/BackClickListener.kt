/*
 * Routes a click to the edit activity's back handling.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View

class BackClickListener(
    private val activity: ProfileEditActivity
) : View.OnClickListener {
    override fun onClick(v: View?) { activity.onBackPressed() }
}
