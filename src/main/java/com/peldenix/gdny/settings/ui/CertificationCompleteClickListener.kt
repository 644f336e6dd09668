/*
 * Closes the certification-complete screen on click and returns RESULT_OK, with a "result" extra
 * of "OK", to the activity that started it for a result.
 */
package com.peldenix.gdny.settings.ui

import android.app.Activity
import android.content.Intent
import android.view.View

class CertificationCompleteClickListener(private val activity: CertificationCompleteActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        val returnIntent = Intent()
        returnIntent.putExtra("result","OK")
        activity.setResult(Activity.RESULT_OK,returnIntent)
        activity.finish()
    }
}
