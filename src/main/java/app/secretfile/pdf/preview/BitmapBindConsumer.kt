/*
 * Rx consumer that binds decrypted page bitmap bytes to its view holder, along with the stored
 * preview flag, page index and the adapter's click listener.
 */
package app.secretfile.pdf.preview

import io.reactivex.functions.Consumer

internal class BitmapBindConsumer(private val viewAdapter: PreviewAdapter, private val viewHolder: PreviewAdapter.PreviewViewHolder, private
val isPreview: Boolean, private val index: Int) : Consumer<ByteArray> {

	override fun accept(bitmapByteArray: ByteArray) {
		viewHolder.bind(isPreview, bitmapByteArray, index, viewAdapter.onItemClickListener)
	}
}
