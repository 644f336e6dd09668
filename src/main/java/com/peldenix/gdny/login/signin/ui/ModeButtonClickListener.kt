/*
 * Dispatches the mode button on the fragment's authType: 0 picks the age popup when
 * SystemStatus.isKorean() or the locale check otherwise, 1, 3 and 4 run their own flows, other
 * values do nothing.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View
import com.peldenix.gdny.util.SystemStatus

class ModeButtonClickListener(private val fragment: LoginIdFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (fragment.authType) {
            0 -> {
                if (SystemStatus.isKorean()){
                    fragment.checkAgePopup()
                } else{
                    fragment.checkLocaleStandard()
                }
            }
            1 -> fragment.signInGlobal()
            3 -> fragment.updateEmail()
            4 -> fragment.migrateKakaoAccount()
        }
    }
}
