package com.peldenix.gdny.taca

import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

// Saves the bitmaps of the layers 0..count and collects the saved file paths
internal fun saveBitmapCoroutine(activity: TimeLayerActivity,
                                 count: Int,
                                 uris: ArrayList<String>): suspend CoroutineScope.() -> Unit = {
    val from = 0
    val to = count
    var n = from

    if (to >= 0) {
        // Runs count + 1 times. For example, count = 2 saves layers 0, 1 and 2; a negative count
        // saves nothing.
        do {
            val path = activity.saveBitmapFile(n)
            // Paths are appended in layer order after any entries already in the list.
            uris.add(path)
        } while (n++ != to)
    }
}
