package com.peldenix.gdny.calltoaction.view

import android.os.Build
import io.reactivex.functions.Function
import java.util.Base64

/**
 * Encode a byte array to base64 string
 */
object Base64Encoder : Function<ByteArray, String> {

    /**
     * Encode a byte array to base64 string
     */
    override fun apply(bytes: ByteArray) =

        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            // java.util.Base64 exists only from API 26 (O).
            Base64.getEncoder().encodeToString(bytes)
        } else {
            // DEFAULT inserts line breaks, unlike the java.util encoder, so the output differs by
            // API level.
            android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT)
        }
}
