/*
 * Ends profile editing once any Response arrives, whatever its content. It returns RESULT_OK with
 * a "result" extra of "OK" and finishes the activity.
 */
package com.peldenix.gdny.mypage.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Response

internal class ProfileEditResultObserver(private val activity: ProfileEditActivity) : Observer<Response> {
    override fun onChanged(response: Response) {
        val intent = Intent()
        intent.putExtra("result", "OK")
        activity.setResult(RESULT_OK, intent)
        activity.finish()
    }
}
