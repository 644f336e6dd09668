/*
 * Shrinks an image to half size, lays a translucent white tint over it and blurs it in place with
 * RenderScript, as a Glide bitmap transformation. transform takes a half-size ARGB_8888 bitmap
 * from the pool, and blurBitmap scales, draws and tints into it. blur then runs the intrinsic
 * script and copies the result back into that same bitmap. If RenderScript throws
 * RSRuntimeException, the tinted but unblurred bitmap is returned.
 */
package com.peldenix.gdny.util.glide.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Used for both the target size and the canvas scale, so the drawn source exactly fills the
 * target; an 800x600 source gives a 400x300 bitmap.
 */
private const val DEFAULT_DOWN_SAMPLING = 0.5f

class BlurTransformation(private val context: Context, private val blurValue: Float = 25f): BitmapTransformation() {
    private fun blur(context: Context, bitmap: Bitmap): Bitmap {
        var rs: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var blurScript: ScriptIntrinsicBlur? = null
        try {
            rs = RenderScript.create(context)
            rs?.messageHandler = RenderScript.RSMessageHandler()
            // Input and output are both built from the same bitmap's type, so copyTo at the end
            // fits the pixels back into it.
            input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            output = Allocation.createTyped(rs, input!!.type)
            // U8_4 matches the four 8-bit channels of the ARGB_8888 bitmap that transform
            // requests.
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blurScript?.setInput(input)
            // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25.
            blurScript?.setRadius(blurValue)
            blurScript?.forEach(output)
            output.copyTo(bitmap)
        } finally {
            // Runs even when a step throws, so every RenderScript object created so far is
            // released.
            rs?.destroy()
            input?.destroy()
            output?.destroy()
            blurScript?.destroy()
        }

        return bitmap
    }

    /**
     * Calls on one instance run one at a time.
     */
    @Synchronized
    fun blurBitmap(context: Context, source: Bitmap?, bitmap: Bitmap, colorOverlay: Int): Bitmap {
        // source bitmap 이 null 일때
        if(source == null) return bitmap

        // bitmap 을 그릴 canvas 생성 및 sampling
        val canvas = Canvas(bitmap)
        canvas.scale(DEFAULT_DOWN_SAMPLING, DEFAULT_DOWN_SAMPLING)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        // 생성한 canvas 에 bitmap 을 그림
        canvas.drawBitmap(source, 0f, 0f, paint)
        // 색상 효과 지정
        canvas.drawColor(colorOverlay)
        try {
            blur(context, bitmap)
        }
        catch (e: RSRuntimeException) {
            e.printStackTrace()
        }
        return bitmap
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        val width = (toTransform.width * DEFAULT_DOWN_SAMPLING).toInt()
        val height = (toTransform.height * DEFAULT_DOWN_SAMPLING).toInt()
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // An alpha of 90 out of 255 gives a white tint of about 35%.
        val d = BitmapResource.obtain(blurBitmap(context, toTransform, bitmap, Color.argb(90, 255, 255, 255)), pool)
        return d?.get()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur transformation".toByteArray())
    }
}
