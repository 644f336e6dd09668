/*
 * Relays FileDownloader task events to the fragment: pending, connected, progress and paused
 * forward the byte counts to updateDownloadProgress; completed resets progress with a completion
 * label and hands the task id to pdfDownloadFinish; error shows an error label and a toast. Every
 * callback logs through Timber, and blockComplete and warn do nothing else.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import timber.log.Timber

class SecretFileDownloadListener(val fragment: SecretFileDetailIntroFragment) : com.liulishuo.filedownloader.FileDownloadListener() {
    override fun connected(task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFar: Int, total: Int) {
        super.connected(task, etag, isContinue, soFar, total)
        // %B prints the boolean in upper case; task is asserted non-null to read its id.
        Timber.d(String.format("[connected] id[%d] %s %B %d/%d", task!!.id, etag, isContinue, soFar, total))
        fragment.updateDownloadProgress(soFar, total)
    }

    override fun paused(task: BaseDownloadTask, soFar: Int, total: Int) {
        Timber.d(String.format("[paused] id[%d] %d/%d", task.id, soFar, total))
        fragment.updateDownloadProgress(soFar, total)
    }

    override fun error(task: BaseDownloadTask, e: Throwable) {
        Timber.d(String.format("[error] id[%d] %s %s", task.id, e, FileDownloadUtils.getStack(e.stackTrace, false)))
        fragment.apply{
            // The progress values here are fixed numbers, not taken from the task.
            updateDownloadProgress(50,100, fragment.getString(R.string.download_error))
            fragment.showToast(R.string.download_error_can_not_download)
        }
    }

    override fun pending(task: BaseDownloadTask, soFar: Int, total: Int) {
        Timber.d(String.format("[pending] id[%d] %d/%d", task.id, soFar, total))
        fragment.updateDownloadProgress(soFar, total)
    }

    override fun retry(task: BaseDownloadTask?, e: Throwable?, soFar: Int, total: Int) {
        // Only retry and connected call the base implementation.
        super.retry(task, e, soFar, total)
        Timber.d(String.format("[retry] id[%d] %s %d %d", task!!.id, e, soFar, total))
    }

    override fun completed(task: BaseDownloadTask) {
        Timber.d(String.format("[completed] id[%d] oldFile[%B]", task.id, task.isReusedOldFile))
        fragment.apply {
            // Zero for both counts comes before pdfDownloadFinish, which receives the id of the
            // task that finished.
            updateDownloadProgress(0,0,fragment.getString(R.string.download_complete))
            pdfDownloadFinish(task.id)
        }
    }

    override fun blockComplete(task: BaseDownloadTask?) {
        // The task is asserted non-null only to log its id.
        Timber.d(String.format("[blockComplete] id[%d]", task!!.id))
    }

    override fun progress(task: BaseDownloadTask, soFar: Int, total: Int) {
        Timber.d(String.format("[progress] id[%d] %d/%d", task.id, soFar, total))
        fragment.updateDownloadProgress(soFar,total)
    }

    override fun warn(task: BaseDownloadTask) {
        Timber.d(String.format("[warn] id[%d]", task.id))
    }
}
