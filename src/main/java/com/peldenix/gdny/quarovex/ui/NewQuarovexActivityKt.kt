package com.peldenix.gdny.quarovex.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForNewQuarovexActivity(categoryId: Long?): Intent {
    var intent: Intent?
    intent = Intent(this, NewQuarovexActivity::class.java)
    // Must use the same extra key that the activity reads its QuarovexArguments from.
    intent.putExtra("extra_secret_files_arguments",
            QuarovexArguments(categoryId = categoryId))
    return intent
}
