/*
 * Builds the intent that opens the study-class list activity. A null id becomes -1L and a null
 * reason becomes an empty string, so both extras are always present.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import android.content.Context
import android.content.Intent

fun Context.newIntentForStorageBoxLearnStudyClassListActivity(id: Long? = null, reason: String? = null): Intent {
    return Intent(this, StorageBoxLearnStudyClassListActivity::class.java).apply {
        putExtra("INTENT_ID", id ?: -1L)
        putExtra("INTENT_REASON", reason ?: "")
    }
}
