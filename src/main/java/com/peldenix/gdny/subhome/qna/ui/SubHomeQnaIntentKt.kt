/*
 * Builds an intent for SubHomeQnaActivity that carries categoryId, which may be null, under
 * EXTRA_CATEGORY_ID.
 */
package com.peldenix.gdny.subhome.qna.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForSubHomeQnaActivity(categoryId:Long?): Intent {
    return Intent(this, SubHomeQnaActivity::class.java).apply {
        putExtra("EXTRA_CATEGORY_ID", categoryId)
    }
}
