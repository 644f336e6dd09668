/*
 * Loads native-image-lib when the companion is first used, so it is present before any native
 * call. Every method is external and exposed as static via @JvmStatic; filter and setVignetteImage
 * take Long values where display takes a ByteBuffer.
 */
package com.peldenix.gdny.jni

import android.view.Surface
import java.nio.ByteBuffer

class NativeImage {

    companion object {
        init {
            System.loadLibrary("native-image-lib")
        }

        @JvmStatic
        external fun display(
                mode:Int,
                path:String,
                width: Int,
                height: Int,
                byteBuffer: ByteBuffer,
                surface: Surface,
                withSurface: Boolean
        )
        @JvmStatic
        external fun filter(mode:Long, byteBuffer:Long, filterName:String)
        @JvmStatic
        external fun release()
        @JvmStatic
        external fun setFilterCurve(name:String, value:ByteArray)
        @JvmStatic
        external fun setVignetteImage(value:Long)

    }
}
