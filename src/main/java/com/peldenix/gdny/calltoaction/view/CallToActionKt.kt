/*
 * Builds the Intent that opens CallToActionActivity, putting the preview types as a Serializable
 * array under "cta_view_type" and the JSON data as a string under "cta_extra_data".
 */
package com.peldenix.gdny.calltoaction.view

import android.content.Context
import android.content.Intent
import cta.preview.PreviewType
import java.io.Serializable
import org.json.JSONObject

fun Context.newIntentForCallToActionActivity(
    types: List<PreviewType>?,
    jsonData: JSONObject = JSONObject()
) : Intent {
    return Intent(this, CallToActionActivity::class.java).apply {
        // With null types the type extra is left out; the JSON extra is always set, and it is "{}"
        // for the default empty object.
        types?.let {
            putExtra(
                "cta_view_type",
                it.toTypedArray() as Serializable
            )
        }
        putExtra("cta_extra_data", jsonData.toString())
    }
}
