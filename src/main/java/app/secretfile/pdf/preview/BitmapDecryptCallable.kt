/*
 * Callable that decrypts one page bitmap's bytes, with the last flag fixed at true, using the
 * adapter's conversion info as read when it runs.
 */
package app.secretfile.pdf.preview

import java.util.concurrent.Callable

internal class BitmapDecryptCallable(private val viewAdapter: PreviewAdapter, private val index: Int) : Callable<ByteArray> {

	override fun call(): ByteArray {
		val info = viewAdapter.convertedBitmapsInfo
		return PdfBitmapCrypto.getDecryptBitmapByteArray(info.fileDir, info.fileName, index, true)
	}
}
