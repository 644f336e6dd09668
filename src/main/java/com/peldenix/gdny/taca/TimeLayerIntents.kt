package com.peldenix.gdny.taca

import android.content.Intent
import androidx.fragment.app.FragmentActivity

inline fun FragmentActivity.newIntentForTimeLayerActivity(uris:ArrayList<String>): Intent {
    return Intent(this,TimeLayerActivity::class.java).apply {
        // The whole list is sent under the key "uri", and the receiver must read that same key.
        putExtra("uri", uris)
    }
}
