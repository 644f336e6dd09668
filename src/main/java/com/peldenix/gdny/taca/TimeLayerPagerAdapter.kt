/*
 * Keeps one time-layer index and one filter index per photo position in arrays sized to the uri
 * list, plus the page views that are currently attached. setTimeLayer and setFilter always record
 * the index. They redraw only when that position's page is attached. When a page is instantiated
 * again, its remembered time layer is drawn on it. Pages are looked up by position through
 * getPageView.
 */
package com.peldenix.gdny.taca

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.jni.NativeImage
import com.peldenix.gdny.util.extensions.setTextColorShadow
import com.peldenix.gdny.util.glide.GlideApp
import org.opencv.android.Utils
import org.opencv.core.Mat
import java.util.Calendar

/**
 * One page per photo of TimeLayerActivity. Each page remembers its time layer (0 = none, 1-9
 * white, 10-18 the same in black) and its filter (0 = original).
 */
class TimeLayerPagerAdapter(private val context: Context, private val uris: List<String>) : PagerAdapter() {

    /**
     * Indexed by position, so every position passed in must be below uris.size.
     */
    private val timeLayers = IntArray(uris.size)
    private val filters = IntArray(uris.size)
    /**
     * Holds only pages that are in the container: instantiateItem puts them in and destroyItem
     * takes them out.
     */
    private val pages = SparseArray<View>()

    override fun getCount(): Int = uris.size

    /**
     * instantiateItem returns the page view itself as the key, so key and view are compared by
     * identity.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(R.layout.g_item_note_time_layer_page, container, false)
        // disallowHardwareConfig keeps the loaded bitmap in ordinary memory. That lets setFilter
        // copy its pixels and lets a software Canvas draw the page.
        GlideApp.with(context).load(Uri.parse(uris[position])).disallowHardwareConfig().into(page.findViewById<ImageView>(R.id.iv_page))
        pages.put(position, page)
        container.addView(page)
        // The image is loaded asynchronously, so only the time label is restored here, and a
        // filter chosen now may find no bitmap yet.
        bindTimeLayer(page, timeLayers[position])
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        pages.remove(position)
    }

    fun getTimeLayerIndex(position: Int): Int = timeLayers[position]

    fun getFilterIndex(position: Int): Int = filters[position]

    fun getPageView(position: Int): View = pages[position]

    fun setTimeLayer(position: Int, type: Int) {
        timeLayers[position] = type
        // For a detached page only the index is stored. instantiateItem draws it later.
        pages[position]?.let { bindTimeLayer(it, type) }
    }

    /**
     * Filters the page's photo by name through the native filter; 0 or an unloaded photo only
     * hides the overlay.
     */
    fun setFilter(position: Int, filterIndex: Int, filterName: String?) {
        filters[position] = filterIndex
        // A detached page keeps only the index, and no overlay is built.
        val page = pages[position] ?: return
        val overlay = page.findViewById<ImageView>(R.id.iv_filter)
        // The overlay is hidden first, so index 0, a missing name, an unloaded photo or a failure
        // all leave the plain photo showing.
        overlay.visibility = View.GONE
        if (filterIndex == 0 || filterName == null) return

        val bmp = (page.findViewById<ImageView>(R.id.iv_page).drawable as? BitmapDrawable)?.bitmap ?: return
        // A mutable copy is made so matToBitmap can write the result into it, leaving the bitmap
        // Glide loaded unchanged.
        val dstBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true) ?: return
        var src: Mat? = null
        var dst: Mat? = null
        try {
            src = Mat()
            Utils.bitmapToMat(dstBitmap, src)
            // The destination matrix matches the source's size and type, so the result fits back
            // into the same bitmap.
            dst = Mat(src.rows(), src.cols(), src.type())
            NativeImage.filter(src.nativeObjAddr, dst.nativeObjAddr, filterName)
            Utils.matToBitmap(dst, dstBitmap)
            overlay.setImageBitmap(dstBitmap)
            overlay.visibility = View.VISIBLE
        } catch (e: Exception) {
            // on failure the filter overlay simply stays hidden
        } finally {
            // Native matrix memory is released whether the filter succeeded or threw.
            src?.release()
            dst?.release()
        }
    }

    private fun bindTimeLayer(page: View, type: Int) {
        val label = page.findViewById<TextView>(R.id.tv_time)
        // Type 0 hides the label. Any other type shows it, even one outside 1-18, which gets empty
        // text.
        label.visibility = if (type == 0) View.GONE else View.VISIBLE
        label.text = timeText(type)
        // Types 10 and above get black text. The last argument is true only for the white range
        // below 10.
        label.setTextColorShadow(context, if (type >= 10) R.color.black else R.color.white, type < 10)
    }

    /**
     * The text is built from the clock at bind time. For example, at 14:05:09 on Tuesday, March 3,
     * type 1 gives "3.3.TUE\nPM 02:05:09" and type 4 gives "14:05:09".
     */
    private fun timeText(type: Int): String {
        val c = Calendar.getInstance()
        val month = c.get(Calendar.MONTH) + 1
        val day = c.get(Calendar.DAY_OF_MONTH)
        val dayOfWeek = arrayOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")[c.get(Calendar.DAY_OF_WEEK) - 1]
        val hour0 = c.get(Calendar.HOUR_OF_DAY)
        val amPm = if (hour0 > 11) "PM" else "AM"
        // Afternoon hours use the 12-hour field: for 14, Calendar.HOUR gives 2.
        val hour = if (hour0 > 11) c.get(Calendar.HOUR) else hour0
        val minute = c.get(Calendar.MINUTE)
        val second = c.get(Calendar.SECOND)
        return when (type) {
            1, 10 -> String.format("%d.%d.%s\n%s %02d:%02d:%02d", month, day, dayOfWeek, amPm, hour, minute, second)
            2, 11 -> String.format("%s %02d:%02d:%02d\n%d.%d.%s", amPm, hour, minute, second, month, day, dayOfWeek)
            // Types 8 and 17 share the single-line layout of 3 and 12.
            3, 12, 8, 17 -> String.format("%d.%d.%s %s %02d:%02d", month, day, dayOfWeek, amPm, hour, minute)
            4, 13 -> String.format("%02d:%02d:%02d", hour0, minute, second)
            5, 14 -> String.format("%02d:%02d\n%d.%d.%s", hour0, minute, month, day, dayOfWeek)
            6, 15 -> String.format("%d.%d.%d.\n%s %02d:%02d:%02d", c.get(Calendar.YEAR), month, day, amPm, hour, minute, second)
            7, 16 -> String.format("%s %02d:%02d:%02d\n%d.%d.%d.", amPm, hour, minute, second, c.get(Calendar.YEAR), month, day)
            9, 18 -> String.format("%d.%d.%s\n%s %02d:%02d:%02d", month, day, dayOfWeek, amPm, hour, minute, second)
            else -> ""
        }
    }
}
