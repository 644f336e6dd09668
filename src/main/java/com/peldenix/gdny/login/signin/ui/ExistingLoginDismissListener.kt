/*
 * Click listener that asks the host activity to request Kakao token info.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

class ExistingLoginDismissListener(private val host: ExistingLoginActivity) : android.view.View.OnClickListener{
    override fun onClick(v: View?) {
        host.requestKakaoTokenInfo()
    }
}
