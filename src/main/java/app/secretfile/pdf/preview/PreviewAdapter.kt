/*
 * Binds PDF page thumbnails to a RecyclerView. Each bind decrypts that page's bytes off the main
 * thread, and Glide loads the result. The adapter tracks one selected position, which is
 * highlighted in its row. It collects each bind's subscription in a CompositeDisposable, which
 * destroy() clears when the overlay is removed.
 */
package app.secretfile.pdf.preview

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * 기본적인 어댑터 표시
 */
class PreviewAdapter(
    internal val convertedBitmapsInfo: SecretPdfRenderer.ConvertedBitmapsInfo,
    internal val onItemClickListener: (Int) -> Unit
) : RecyclerView.Adapter<PreviewAdapter.PreviewViewHolder>() {
    /**
     * Starts at 0 to match the overlay's initial "1 / n" label.
     */
    private var selectedPosition = 0
    private val disposables = CompositeDisposable()

    fun destroy() {
        // clear() disposes every pending subscription, stopping decrypts still running, and leaves
        // the composite usable for later binds.
        disposables.clear()
    }

    class PreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(selected: Boolean, byteArray: ByteArray, index: Int, onItemClickListener: (Int) -> Unit) {
            itemView.findViewById<ImageView>(R.id.image_preview).apply {
                // Set on every bind because recycled holders move between positions.
                setOnClickListener(IndexClickListener(onItemClickListener, index))
                // Memory and disk caches are skipped so that Glide keeps no copy of the decrypted
                // image. The 40 x 67 dp override sets the decode size.
                GlideApp
                    .with(itemView.context)
                    .load(byteArray)
                    .override(getDp(40), getDp(67))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(this)
            }
            itemView.findViewById<View>(R.id.view_selected).visibility = if (selected) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int = convertedBitmapsInfo.totalPage

    fun setSelectedPosition(position: Int) {
        // Both the old and the new row are refreshed so the highlight moves. Going from 2 to 5
        // rebinds rows 2 and 5, and each rebind starts a new decrypt.
        val tempSelectedPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(tempSelectedPosition)
        notifyItemChanged(selectedPosition)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        val selected = selectedPosition == position
        // Decryption runs on the io scheduler. The result is delivered on the main thread to
        // BitmapBindConsumer, together with this holder, the selection flag and the position.
        // Failures go to ErrorLogConsumer.
        val disposable = Single.fromCallable(BitmapDecryptCallable(this, position))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BitmapBindConsumer(this, holder, selected, position), ErrorLogConsumer)
        // Subscriptions pile up across binds until destroy() clears them.
        disposables += disposable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder =
        PreviewViewHolder(parent.inflate(R.layout.item_pdf_preview))
}
