/*
 * Offers a list of filter choices, each labelled with its name and shown as a thumbnail rendered
 * by native code. setNativeFilter fills filteredBitmapList in filterNameList order and must run
 * before rows are bound, because bind reads that list by position. A tap goes through
 * FilterClickListener, which calls listener, moves selectIndex and rebinds all rows so only the
 * selected one shows iv_focus.
 */
package app.calltoaction.enums

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.jni.NativeImage
import org.opencv.android.Utils
import org.opencv.core.Mat

class FilterAdapter(private val context: Context, internal val listener: (Int) -> Unit) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    /**
     * Position whose iv_focus is visible; it starts at 0, the first entry, and is changed by
     * FilterClickListener.
     */
    var selectIndex: Int = 0
    var filteredBitmapList: ArrayList<Bitmap> = arrayListOf()
    /**
     * Each name is also the key passed to NativeImage.filter. The first entry is the localized
     * label for the unfiltered choice, so the string sent for it depends on the device language.
     */
    val filterNameList: List<String> = listOf(
            context.getString(R.string.cta_preview_filter_original),
            "Struck", "Clarendon", "OldMan", "Mars", "Rise", "April", "Amazon", "Startlit", "Whisper",
            "Lime", "Haan", "BlueMess", "Adele", "Cruz", "Metropolis", "Audrey")

    override fun getItemCount(): Int = filterNameList.size

    // Hands the vignette image to the native side, then renders the thumbnail once per filter.
    fun setNativeFilter() {
        ((context.getDrawable(R.drawable.img_filter_vignette)) as? BitmapDrawable)?.bitmap?.let { bitmap ->
            bitmap.copy(Bitmap.Config.ARGB_8888, true)?.let {
                // The drawable is first copied to a mutable ARGB_8888 bitmap, a format
                // Utils.bitmapToMat accepts, and the resulting Mat's native address is what the
                // native side receives.
                val srcMat = Mat()
                Utils.bitmapToMat(it, srcMat)
                NativeImage.setVignetteImage(srcMat.nativeObjAddr)
            }
        }

        ((context.getDrawable(R.drawable.img_filter_thum)) as? BitmapDrawable)?.bitmap?.let { bitmap ->
            filteredBitmapList.clear()
            // Each name gets its own fresh copy of the thumbnail, so filters never stack on each
            // other. A failed copy skips that name and leaves the list shorter than
            // filterNameList.
            filterNameList.forEach { name ->
                bitmap.copy(Bitmap.Config.ARGB_8888, true)?.let {
                    val srcMat = Mat()
                    Utils.bitmapToMat(it, srcMat)
                    // The destination matches the source in size and type, and matToBitmap then
                    // writes the result back into the mutable copy it came from.
                    val dstMat = Mat(srcMat.rows(), srcMat.cols(), srcMat.type())

                    NativeImage.filter(srcMat.nativeObjAddr, dstMat.nativeObjAddr, name)
                    Utils.matToBitmap(dstMat, it)
                    it?.let { fbitmap -> filteredBitmapList.add(fbitmap) }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return LayoutInflater.from(context).inflate(R.layout.g_item_preview_filter, parent, false).let {
            FilterViewHolder(it)
        }
    }

    inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Outer adapter, reached from the click listener.
        val adapter: FilterAdapter
            get() = this@FilterAdapter

        fun bind(position: Int) {
            itemView.findViewById<TextView>(R.id.tv_filter).apply {
                text = filterNameList[position]
            }

            itemView.findViewById<ConstraintLayout>(R.id.item_note_filter_bg).setOnClickListener(FilterClickListener(this, position))

            if (selectIndex == position) {
                itemView.findViewById<ImageView>(R.id.iv_focus).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.iv_focus).visibility = View.GONE
            }

            itemView.findViewById<ImageView>(R.id.iv_filter).apply {
                setImageBitmap(filteredBitmapList[position])
            }
        }
    }
}
