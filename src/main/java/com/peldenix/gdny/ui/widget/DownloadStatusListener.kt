/*
 * Relays FileDownloader callbacks for one overlay's download into that overlay and the Timber log.
 * Every callback passes a formatted status to setDescription and to Timber. The callbacks that
 * carry byte counts (pending, connected, progress, paused) also call setProgress with them. error
 * parks the bar at half with a fixed label, and completed fills the bar and calls showFinished.
 * Since setDescription leaves the view untouched, what the user sees comes only from setProgress
 * and showFinished.
 */
package com.peldenix.gdny.ui.widget

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.util.FileDownloadUtils
import timber.log.Timber

class DownloadStatusListener( val overlay: DownloadOverlayView): FileDownloadListener() {
    override fun warn(task: BaseDownloadTask) {
        overlay.setDescription(String.format("[warn] id[%d]", task.id))
        Timber.d(String.format("[warn] id[%d]", task.id))

    }

    /**
     * Byte counts go straight to setProgress as current and max, so 0 of 2048 leaves the bar empty
     * and reads 0 / 2048.
     */
    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        overlay.setDescription(String.format("[pending] id[%d] %d/%d", task.id, soFarBytes, totalBytes))
        Timber.d(String.format("[pending] id[%d] %d/%d", task.id, soFarBytes, totalBytes))
        overlay.setProgress(soFarBytes, totalBytes)
    }

    /**
     * A pause, such as one from stopDownloading, keeps the bar at the bytes received so far.
     */
    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        overlay.setDescription(String.format("[paused] id[%d] %d/%d", task.id, soFarBytes, totalBytes))
        Timber.d(String.format("[paused] id[%d] %d/%d", task.id, soFarBytes, totalBytes))
        overlay.setProgress(soFarBytes, totalBytes)
    }

    /**
     * Only logged; the bar is not moved here.
     */
    override fun blockComplete(task: BaseDownloadTask?) {
        overlay.setDescription(String.format("[blockComplete] id[%d]", task!!.id))
        Timber.d(String.format("[blockComplete] id[%d]", task.id))
    }

    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        overlay.setDescription(String.format("[progress] id[%d] %d/%d", task.id, soFarBytes, totalBytes))
        Timber.d(String.format("[progress] id[%d] %d/%d", task.id, soFarBytes, totalBytes))
        overlay.setProgress(soFarBytes, totalBytes)
    }

    override fun error(task: BaseDownloadTask, e: Throwable) {
        overlay.setDescription(String.format("[error] id[%d] %s %s", task.id, e, FileDownloadUtils.getStack(e.stackTrace, false)))
        Timber.d(String.format("[error] id[%d] %s %s", task.id, e, FileDownloadUtils.getStack(e.stackTrace, false)))
        // Fixed at 50 of 100 with a label, however many bytes had arrived.
        overlay.setProgress(50, 100, "다운로드 에러")
    }

    override fun completed(task: BaseDownloadTask) {
        overlay.setDescription(String.format("[completed] id[%d] oldFile[%B]", task.id, task.isReusedOldFile))
        Timber.d(String.format("[completed] id[%d] oldFile[%B]", task.id, task.isReusedOldFile))
        // Default arguments give 100 of 100, so the bar ends full before showFinished hides it.
        overlay.setProgress(label = "다운로드 완료")
        overlay.showFinished()
    }

    override fun connected(task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes)
        overlay.setDescription(String.format("[connected] id[%d] %s %B %d/%d",
                task!!.id, etag, isContinue, soFarBytes, totalBytes))
        Timber.d(String.format("[connected] id[%d] %s %B %d/%d",
                task.id, etag, isContinue, soFarBytes, totalBytes))
        overlay.setProgress(soFarBytes, totalBytes)
    }

    override fun retry(task: BaseDownloadTask?, ex: Throwable?, retryingTimes: Int, soFarBytes: Int) {
        // Retries are only logged; the bar waits for the next progress callback.
        super.retry(task, ex, retryingTimes, soFarBytes)
        overlay.setDescription(String.format("[retry] id[%d] %s %d %d", task!!.id, ex, retryingTimes, soFarBytes))
        Timber.d(String.format("[retry] id[%d] %s %d %d", task.id, ex, retryingTimes, soFarBytes))
    }
}
