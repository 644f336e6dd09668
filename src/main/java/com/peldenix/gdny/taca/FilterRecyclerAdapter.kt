/*
 * Lists one thumbnail per named image filter and tracks which one is selected. setNativeFilter
 * must run before rows are bound. It hands a vignette image to the native layer, then renders the
 * thumbnail drawable once per filter name into filteredBitmapList, in list order. A tap reports
 * the position to the listener, records it as selected and redraws every row so only that row
 * shows the focus mark.
 */
package com.peldenix.gdny.taca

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

class FilterRecyclerAdapter(
        private val context: Context,
        private val listener: (position: Int) -> Unit) : RecyclerView.Adapter<FilterRecyclerAdapter.FilterViewHolder>() {
    /**
     * Order matters: position N is both the Nth rendered thumbnail and the name passed to the
     * native filter. The 17 entries make getItemCount 17.
     */
    val filterNameList = listOf(
            "원본",
            "Struck",
            "Clarendon",
            "OldMan",
            "Mars",
            "Rise",
            "April",
            "Amazon",
            "Startlit",
            "Whisper",
            "Lime",
            "Haan",
            "BlueMess",
            "Adele",
            "Cruz",
            "Metropolis",
            "Audrey")

    /**
     * Must hold one bitmap per name before binding, or filteredBitmapList[position] throws
     * IndexOutOfBoundsException.
     */
    var filteredBitmapList = ArrayList<Bitmap>()
    /**
     * Starts at 0, so the first entry is highlighted until a tap.
     */
    private var selectedIndex = 0 // 필터 적용된 사진 선택
    var mSelectIndex: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }

    override fun getItemCount(): Int = filterNameList.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        var inflater = LayoutInflater.from(context)
        return FilterViewHolder(inflater.inflate(R.layout.g_item_note_filter, parent, false))
    }

    inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            itemView.findViewById<TextView>(R.id.tv_filter).text = filterNameList[position]

            itemView.findViewById<ConstraintLayout>(R.id.item_note_filter_bg).setOnClickListener {
                this@FilterRecyclerAdapter.listener.invoke(position)
                this@FilterRecyclerAdapter.mSelectIndex = position
                // A full redraw is needed because the previously selected row must also hide its
                // focus mark.
                this@FilterRecyclerAdapter.notifyDataSetChanged()
            }

            if (this@FilterRecyclerAdapter.mSelectIndex == position) {
                itemView.findViewById<ImageView>(R.id.iv_focus).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.iv_focus).visibility = View.GONE
            }

            itemView.findViewById<ImageView>(R.id.iv_filter).setImageBitmap(filteredBitmapList[position])
        }
    }

    fun setNativeFilter() {
        // NativeImage에서 필터처리

        context?.let { context ->
            //1. Vignette
            (context.getDrawable(R.drawable.img_filter_vignette) as? BitmapDrawable)?.run {
                bitmap?.run {
                    // A mutable ARGB_8888 copy is converted to a Mat, and only that Mat's native
                    // address is passed to NativeImage.
                    copy(Bitmap.Config.ARGB_8888, true)?.run {
                        val vignetteMat = Mat()
                        Utils.bitmapToMat(this, vignetteMat)

                        NativeImage.setVignetteImage(vignetteMat.nativeObjAddr)
                    }
                }
            }

            //2. 썸네일 이미지 렌더링
            (context.getDrawable(R.drawable.img_filter_thum) as? BitmapDrawable)?.run {
                bitmap?.run {
                    // Cleared first, so a repeat call rebuilds the list instead of appending a
                    // second set.
                    filteredBitmapList.clear()
                    for(filter in filterNameList) {
                        // Each filter starts from a new copy of the unfiltered thumbnail, so
                        // results do not compound across filters.
                        copy(Bitmap.Config.ARGB_8888, true)?.run {
                            val srcMat = Mat()
                            Utils.bitmapToMat(this, srcMat)

                            // The destination gets the source's size and type, which matToBitmap
                            // needs to write the result back into this same-sized copy.
                            val mats = srcMat to Mat(srcMat.rows(), srcMat.cols(), srcMat.type())

                            NativeImage.filter(mats.first.nativeObjAddr, mats.second.nativeObjAddr, filter)

                            Utils.matToBitmap(mats.second, this)
                            if (null != this) {
                                filteredBitmapList.add(this)
                            }
                        }
                    }
                }
            }
        }
    }
}
