/*
 * Treats any click as the activity's back press, with no added transition.
 */
package com.peldenix.gdny.settings.ui

import android.view.View

class InputPhoneNumberBackListener(private val activity: InputPhoneNumberActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }

}
