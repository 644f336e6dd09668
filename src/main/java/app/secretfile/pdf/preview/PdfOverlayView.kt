/*
 * Overlay on top of the PDF preview, holding a close button, a "current / total" page label and a
 * RecyclerView of page thumbnails. Clicks on the close button and on thumbnails reach the
 * PdfOverlayListener. setPreviewData must run before setIndex has a page count and an adapter to
 * update. remove() cancels the adapter's pending decrypt work.
 */
package app.secretfile.pdf.preview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.Removable

/**
 * 프리뷰에 대한 UI 변경을 여기서 처리한다.
 */
class PdfOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Removable {

    interface PdfOverlayListener {
        fun onCloseClick()
        fun onPreviewItemClick(itemIndex: Int)
    }

    /**
     * Inflating with this as root attaches the layout to the overlay and returns the overlay
     * itself, so every lookup below searches it.
     */
    private val view = View.inflate(context, R.layout.view_pdf_overlay, this)
    private var previewAdapter: PreviewAdapter? = null
    /**
     * Internal so that CloseClickListener can read it at click time.
     */
    internal var listener: PdfOverlayListener? = null
    private var pageCount = 0

    init {
        view.findViewById<ImageView>(R.id.button_close).setOnClickListener(CloseClickListener(this))
    }

    override fun remove() {
        //어댑터의 disposable 정리
        previewAdapter?.destroy()
    }

    @SuppressLint("SetTextI18n")
    fun setIndex(index: Int) {
        // index is zero-based: index 2 with pageCount 10 shows "3 / 10". Before setPreviewData,
        // pageCount is 0 and there is no adapter to update.
        this.view.findViewById<TextView>(R.id.text_index).text = "${index + 1} / $pageCount"
        previewAdapter?.setSelectedPosition(index)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_preview)
        recyclerView.layoutManager?.smoothScrollToPosition(recyclerView, null, index)
    }

    fun setListener(listener: PdfOverlayListener) {
        this.listener = listener
    }

    fun setPreviewData(convertedBitmapsInfo: SecretPdfRenderer.ConvertedBitmapsInfo) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_preview)

        // The lambda reads listener only when a thumbnail is clicked, so setListener may be called
        // before or after this.
        previewAdapter = PreviewAdapter(convertedBitmapsInfo) {
            listener?.onPreviewItemClick(it)
        }

        recyclerView.adapter = previewAdapter

        previewAdapter?.notifyDataSetChanged()

        pageCount = convertedBitmapsInfo.totalPage
        view.findViewById<TextView>(R.id.text_index).text = "1 / $pageCount"
    }
}
