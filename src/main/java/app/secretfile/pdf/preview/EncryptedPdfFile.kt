/*
 * Wraps a PDF attachment's metadata to decide whether its encrypted copy must be fetched, and to
 * fetch it. Callers can check free space, check whether the encrypted file already exists at the
 * id-based path, and check whether the server's update time is newer than the stored one. They
 * then start the download to that same path.
 */
package app.secretfile.pdf.preview

import android.os.StatFs
import chat.rocket.common.model.attachment.PdfAttachment
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.peldenix.gdny.repository.local.LocalRepository
import java.io.File
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class EncryptedPdfFile(pdfAttachment: PdfAttachment) {

	private val attachmentId: String = pdfAttachment.id.toString()
	/**
	 * For a 5,000,000-byte attachment this asks for 10,000,000 bytes, which isEnoughStorageMemory
	 * compares against free space.
	 */
	private val requiredBytes: Long = pdfAttachment.size * 2 // encrypt 파일 생성시 추가로 파일 생성됨.
	private val updatedAtMillis: Long = parseTimestamp(pdfAttachment.updatedAt)
	private val drmFileUrl: String = pdfAttachment.drmFileUrl

	private fun parseTimestamp(
		pstr: String
	): Long {
		val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
		val parsed = LocalDateTime.parse(pstr, fmt)
		// The parsed wall-clock time is read as UTC to get epoch millis, the unit that
		// isNeedUpdate compares against the stored value.
		val instant = parsed.toInstant(ZoneOffset.UTC)
		return instant.toEpochMilli()
	}

	fun isEnoughStorageMemory(fileDir: File): Boolean {
		val statFs = StatFs(fileDir.toString())
		// Free space is block size times available blocks; the comparison is strict, so having
		// exactly requiredBytes free returns false.
		val availableBytes = (statFs.blockSizeLong * statFs.availableBlocksLong)
		return requiredBytes < availableBytes
	}

	fun isExistPDFFile(fileDir: File): Boolean {
		val file = SecretFileStorage.getEncryptedPdfFileObject(fileDir, attachmentId)
		return file.exists()
	}

	fun isNeedUpdate(localRepository: LocalRepository): Boolean {
		val localUpdateTime = localRepository.getLong(CipherProvider.getKeyForUpdatedAt(attachmentId))
		return localUpdateTime < updatedAtMillis
	}

	fun startDownload(
		fileDir: File,
		fileDownloadListener: FileDownloadListener
	): Int {
		val localFile = SecretFileStorage.getEncryptedPdfFileObject(fileDir, attachmentId)
		// Returns the downloader's task id; progress and completion reach the caller only through
		// the listener.
		return FileDownloader
			.getImpl()
			.create(drmFileUrl)
			.setPath(localFile.toString())
			.setListener(fileDownloadListener)
			.start()
	}
}
