/*
 * Builds an Intent for TimeLayerActivity carrying the given URI strings under the "uri" extra.
 */
package com.peldenix.gdny.taca

import android.content.Intent
import androidx.fragment.app.FragmentActivity

inline fun newIntentForTimeLayerActivity(activity: FragmentActivity, uris:ArrayList<String>): Intent {
    return Intent(activity,TimeLayerActivity::class.java).apply {
        putExtra("uri", uris)
    }
}
