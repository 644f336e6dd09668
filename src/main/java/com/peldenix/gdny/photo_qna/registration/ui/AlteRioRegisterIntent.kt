/*
 * Builds Intents that start AlteRioRegisterActivity with the photo Uri and the category and
 * subject ids under fixed extra keys. Whatever reads them must use exactly the same strings. The
 * FragmentActivity overload repeats the Context one, and Kotlin picks it for FragmentActivity
 * receivers.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

fun Context.newIntentForAlteRioRegisterActivity(
    photoUri: Uri,
    categoryId: Long,
    subjectId: Long
): Intent {
    return Intent(this, AlteRioRegisterActivity::class.java).apply {
        putExtra("EXTRA_URI", photoUri)
        putExtra("EXTRA_CATEGORY_ID", categoryId)
        putExtra("EXTRA_SUBJECT_ID", subjectId)
    }
}

fun FragmentActivity.newIntentForAlteRioRegisterActivity(
    photoUri: Uri,
    categoryId: Long,
    subjectId: Long
): Intent {
    return Intent(this, AlteRioRegisterActivity::class.java).apply {
        putExtra("EXTRA_URI", photoUri)
        putExtra("EXTRA_CATEGORY_ID", categoryId)
        putExtra("EXTRA_SUBJECT_ID", subjectId)
    }
}
