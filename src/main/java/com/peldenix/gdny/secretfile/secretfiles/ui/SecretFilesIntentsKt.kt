/*
 * Builds the intent that opens the secret files activity, passing the optional category id wrapped
 * as a Parcelable extra.
 */
package com.peldenix.gdny.secretfile.secretfiles.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForNewSecretFilesActivity(categoryId: Long?): Intent {
    return Intent(this, NewSecretFilesActivity::class.java).apply {
        putExtra("extra_secret_files_arguments", SecretFilesArguments(categoryId))
    }
}
