/*
 * Turns an encrypted PDF attachment into encrypted page bitmap files for a viewer.
 * readyForSecretFileViewer decrypts the PDF to a temporary file on the IO scheduler.
 * createPageBitmaps then counts the pages and renders every page twice, a small preview pass first
 * and then a full-size pass. It encrypts each bitmap to disk and emits one ConvertedBitmapsInfo
 * per pass. The decrypted file is deleted once the stream ends or fails.
 */
package app.secretfile.pdf.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.ParcelFileDescriptor
import chat.rocket.common.model.attachment.PdfAttachment
import com.shockwave.pdfium.PdfiumCore
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File

class SecretPdfRenderer private constructor(attachmentId: Long, private val encInitVector: String, private val encKey: String) {

	private val id: String = attachmentId.toString()

	companion object {
		fun readyForSecretFileViewer(
			context: Context,
			fileDir: File,
			displayPoint: Point,
			pdfAttachment: PdfAttachment,
			onPDFCreated: ((numPages: Int) -> Unit)? = null
		): Observable<ConvertedBitmapsInfo> {
			// The constructor is private, so this factory is the way to build a renderer; the
			// renderer carries the attachment's id and key material.
			val renderer = SecretPdfRenderer(pdfAttachment.id, pdfAttachment.encInitVector, pdfAttachment.encKey)
			return Observable.just(fileDir)
				.subscribeOn(Schedulers.io())
				.map {
					PdfBitmapCrypto.createDecryptedPDFFile(fileDir = it,
					                                       fileName = renderer.id,
					                                       iv = renderer.encInitVector,
					                                       key = renderer.encKey)
				}
				.concatMap {
					// concatMap runs page rendering strictly after decryption and passes its two
					// emissions straight through.
					renderer.createPageBitmaps(decryptedPdfFile = it,
					                           context = context,
					                           fileDir = fileDir,
					                           fileName = renderer.id,
					                           displayPoint = displayPoint,
					                           onPDFCreated = onPDFCreated)
				}
		}
	}

	/**
	 * 암호화 pdf 비트맵 변환.
	 *
	 * 페이지마다 2개의 암호화 비트맵이 생성되며(이미지 저장만 함), isPreview로 구분(true=preview, false=origin)
	 *
	 * @param decryptedPdfFile  : 복호화된 pdf 파일, 변환이 끝나면 삭제됨
	 * @return      : rendering/encrypt 완료시 파일명 등 변환 정보 도출
	 */
	private fun createPageBitmaps(
		decryptedPdfFile: File,
		context: Context,
		fileDir: File,
		fileName: String,
		displayPoint: Point,
		onPDFCreated: ((numPages: Int) -> Unit)?
	): Observable<ConvertedBitmapsInfo> {
		val pdfiumCore = PdfiumCore(context)
		// Only the page count is read here; renderPage closes and reopens the document for each
		// page.
		val numPages = try {
			val pdfDocument = pdfiumCore.newDocument(ParcelFileDescriptor.open(decryptedPdfFile, ParcelFileDescriptor.MODE_READ_ONLY))
			val count = pdfiumCore.getPageCount(pdfDocument)
			pdfiumCore.closeDocument(pdfDocument)
			count
		} catch (e: Throwable) {
			// doFinally is not attached yet at this point, so a failure here deletes the decrypted
			// file itself before rethrowing.
			decryptedPdfFile.delete()
			throw e
		}
		// The callback runs on the IO thread, before any page is rendered.
		onPDFCreated?.invoke(numPages)
		// concatMap finishes every preview page before the origin pass starts, so subscribers
		// receive the preview info first.
		return Observable.just(true, false)
			.concatMap { isForPreview ->
				Observable.fromIterable(0 until numPages)
					.doOnNext { pageNumber ->
						val b = renderPage(pdfiumCore, decryptedPdfFile, pageNumber, isForPreview, displayPoint)
						PdfBitmapCrypto.saveEncryptBitmap(fileDir, CipherProvider.getBitmapName(fileName, pageNumber), b, isForPreview)
						// Recycling once the encrypted copy is saved frees the pixel memory before
						// the next page's bitmap is made.
						if (!b.isRecycled) {
							b.recycle()
						}
					}
					.buffer(numPages)
					.map {
						// This is reached only after buffer(numPages) has collected every page of
						// the pass, so the info means all of that pass's files are saved.
						ConvertedBitmapsInfo(fileName, fileDir, numPages, isForPreview)
					}
			}
			.doFinally {
				// Runs on completion, error or disposal, removing the plaintext PDF in each case.
				decryptedPdfFile.delete()
			}
	}

	/**
	 * @param index 렌더링할 PDF의 페이지 번호(0부터 시작)
	 * @param isFPreview true면 preview(화면의 1/8 크기), false면 origin bitmap 생성
	 */
	private fun renderPage(
		pdfiumCore: PdfiumCore,
		decryptedPdfFile: File,
		index: Int,
		isFPreview: Boolean,
		displayPoint: Point
	): Bitmap {
		val pdfDocument = pdfiumCore.newDocument(ParcelFileDescriptor.open(decryptedPdfFile, ParcelFileDescriptor.MODE_READ_ONLY))
		pdfiumCore.openPage(pdfDocument, index)
		val width = pdfiumCore.getPageWidthPoint(pdfDocument, index) //pdf의 item 가로 길이
		val height = pdfiumCore.getPageHeightPoint(pdfDocument, index) //pdf의 item 세로 길이
		//pdf 길이에 따른 스케일
		val scale: Float = if (isFPreview) {
			// Preview targets one eighth of each display dimension; for example, 1080x1920 becomes
			// 135x240.
			calculateScale(displayPoint.x / 8, displayPoint.y / 8, width, height)
		} else {
			calculateScale(displayPoint.x, displayPoint.y, width, height)
		}

		val renderWidth: Int = (width * scale).toInt()
		val renderHeight: Int = (height * scale).toInt()
		// RGB_565 uses two bytes per pixel and has no alpha channel.
		val b = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.RGB_565)
		//1. 지정된 페이지를 bitmap에 scale 맞춰 그림
		pdfiumCore.renderPageBitmap(pdfDocument, b, index, 0, 0, renderWidth, renderHeight)
		pdfiumCore.closeDocument(pdfDocument)
		return b
	}

	// 가로 기준 스케일, 세로가 화면을 넘으면 세로 기준 스케일
	private fun calculateScale(displayWidth: Int, displayHeight: Int, bitmapWidth: Int, bitmapHeight: Int): Float {
		// Fits to width unless the scaled height would exceed the display. A 612x792-point page on
		// 1080x1920 gives 1080/612 ≈ 1.765 and a height of about 1398 ≤ 1920, so the width scale
		// is used; a 1080x1200 display would instead give 1200/792 ≈ 1.515.
		return if (displayWidth.toFloat() / bitmapWidth.toFloat() * bitmapHeight <= displayHeight) {
			displayWidth.toFloat() / bitmapWidth.toFloat()
		} else {
			displayHeight.toFloat() / bitmapHeight.toFloat()
		}
	}

	/**
	 * One result per rendering pass; fileName is the attachment id that serves as the base for the
	 * page bitmap names.
	 */
	data class ConvertedBitmapsInfo(val fileName: String, val fileDir: File, val totalPage: Int, val isPreview: Boolean)
}
