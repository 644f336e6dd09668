/*
 * Holds request-code constants and the extra key for editing media. The extension builds an intent
 * to `MediaFileUploadActivity` that carries the given medium, which may be null, under
 * `INTENT_MODIFY_MEDIA`.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.peldenix.gdny.repository.legacy.model.Medium

const val PERMISSION_DOWNLOAD: Int = 0
const val PERMISSION_UPLOAD: Int = 1
const val PERMISSION_MODIFY_UPLOAD: Int = 2

const val INTENT_MODIFY_MEDIA = "INTENT_MODIFY_MEDIA"

fun FragmentActivity.newIntentForFileUploadActivity(medium: Medium?): Intent {
    val intent = Intent(this, MediaFileUploadActivity::class.java)
    intent.putExtra(INTENT_MODIFY_MEDIA, medium)
    return intent
}
