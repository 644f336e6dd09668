/*
 * Activity helpers that read the default display's metrics into a Size via px, and build explicit
 * intents for a reified activity type with optional extras and flags before launching.
 */
package com.peldenix.gdny.util.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import com.peldenix.gdny.util.px

/**
 * Null whenever the display metrics are unavailable; width and height each go through px.
 */
val Activity.windowSizeForDp: Size?
    get() = windowSize?.let {
            Size(
            it.widthPixels.px,
            it.heightPixels.px
        )
    }

// Null when the window manager or its default display is unavailable.
private val Activity.windowSize: DisplayMetrics?
    get() = (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.let { display ->
        DisplayMetrics().also { display.getMetrics(it) }
    }

/**
 * A non-null flags value replaces the intent's flags rather than adding to them; null bundle or
 * flags leaves the intent as built.
 */
inline fun <reified T : Activity> Activity.startActivity(bundle: Bundle? = null, flags: Int? = null) {
    startActivity(Intent(this, T::class.java).run {
        bundle?.let { putExtras(it) }
        flags?.let { this.flags = it }

        this
    })
}



/**
 * requestCode defaults to 0, so callers omitting it share that code in onActivityResult.
 */
inline fun <reified T : Activity> Activity.startActivityForResult(bundle: Bundle? = null, flags: Int? = null, requestCode: Int = 0) {
    startActivityForResult(Intent(this, T::class.java).run {
        bundle?.let { putExtras(it) }
        flags?.let { this.flags = it }
        this
    }, requestCode)
}
