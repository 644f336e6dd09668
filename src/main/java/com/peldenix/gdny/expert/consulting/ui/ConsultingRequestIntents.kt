/*
 * Builds an explicit intent that starts ConsultingRequestActivity from the given context.
 */
package com.peldenix.gdny.expert.consulting.ui

import android.content.Context
import android.content.Intent

fun newIntentConsultingRequestActivity(context: Context?): Intent {
    return Intent(context, ConsultingRequestActivity::class.java)
}
