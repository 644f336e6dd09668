/*
 * Turns FileDownloader task events into log lines and screen updates on MediaFileUploadActivity.
 * Each callback logs the task id and event name at debug level. The pending, connected, progress
 * and paused callbacks forward the byte counts to activity.updateProgress. The two end states,
 * completed and error, each show a toast and hide the layout_file_download panel. Completed also
 * sets a finished description and sends a media-scanner broadcast for the app's folder under the
 * public Movies directory. warn, blockComplete and retry only log.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.RelativeLayout
import com.peldenix.talvaren.R
import java.io.File

class MediaDownloadListener(val activity: MediaFileUploadActivity): com.liulishuo.filedownloader.FileDownloadListener() {
    override fun warn(task: com.liulishuo.filedownloader.BaseDownloadTask) {
        val msg = String.format("[warn] id[%d]", task.getId())
        timber.log.Timber.d(msg)
    }
    /**
     * Called repeatedly while data arrives; each call forwards the running count to the activity
     * as it stands, for example 1048576 of 4194304.
     */
    override fun progress(task: com.liulishuo.filedownloader.BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        val msg = String.format("[progress] id[%d] %d/%d", task.getId(), soFarBytes, totalBytes)
        timber.log.Timber.d(msg)
        activity.updateProgress(soFarBytes, totalBytes)
    }
    override fun pending(task: com.liulishuo.filedownloader.BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        val msg = String.format("[pending] id[%d] %d/%d", task.getId(), soFarBytes, totalBytes)
        timber.log.Timber.d(msg)
        activity.updateProgress(soFarBytes, totalBytes)
    }
    override fun completed(task: com.liulishuo.filedownloader.BaseDownloadTask) {
        // %B prints isReusedOldFile as TRUE or FALSE, which records whether an existing file was
        // reused instead of downloaded again.
        val msg = String.format("[completed] id[%d] oldFile[%B]", task.getId(), task.isReusedOldFile())
        timber.log.Timber.d(msg)
        // Only the named description argument is passed, so updateProgress must give its
        // byte-count parameters default values for this call to compile.
        activity.updateProgress(description = "다운로드 완료")
        activity.showToast("다운로드가 완료 되었습니다.")

        // The cast throws ClassCastException if layout_file_download is not a RelativeLayout.
        // Hiding it removes the download panel once the task has finished.
        val layoutDownload = activity.findViewById<View>(R.id.layout_file_download) as RelativeLayout
        layoutDownload.setVisibility(View.GONE)

        // Let the media scanner pick up the app's movie directory
        activity.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
            Uri.parse("file://" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                + File.separator + activity.getString(R.string.app_name_directory))))
    }
    override fun blockComplete(task: com.liulishuo.filedownloader.BaseDownloadTask?) {
        // task is declared nullable here, so the !! throws NullPointerException if the library
        // passes null.
        val msg = String.format("[blockComplete] id[%d]", task!!.getId())
        timber.log.Timber.d(msg)
    }
    override fun retry(task: com.liulishuo.filedownloader.BaseDownloadTask?, e: Throwable?, retryCount: Int, soFarBytes: Int) {
        // The base implementation runs first. The log line then records the error, the retry count
        // and the bytes received so far.
        super.retry(task, e, retryCount, soFarBytes)
        val msg = String.format("[retry] id[%d] %s %d %d", task!!.getId(), e, retryCount, soFarBytes)
        timber.log.Timber.d(msg)
    }
    override fun paused(task: com.liulishuo.filedownloader.BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        val msg = String.format("[paused] id[%d] %d/%d", task.getId(), soFarBytes, totalBytes)
        timber.log.Timber.d(msg)
        activity.updateProgress(soFarBytes, totalBytes)
    }
    override fun error(task: com.liulishuo.filedownloader.BaseDownloadTask, e: Throwable) {
        // The log line appends the stack trace text that FileDownloadUtils.getStack builds from
        // the exception.
        val msg = String.format("[error] id[%d] %s %s", task.getId(), e, com.liulishuo.filedownloader.util.FileDownloadUtils.getStack(e.getStackTrace(), false))
        timber.log.Timber.d(msg)
        // The fixed values 50 and 100 are passed in place of the task's real byte counts, together
        // with an error description.
        activity.updateProgress(50, 100, "다운로드 에러")
        activity.showToast("다운로드 에러가 발생 했습니다. 잠시 후 다시 이용해 주세요.")

        // Same lookup and cast as in completed: the download panel is hidden on failure too, so it
        // does not stay on screen.
        val layoutDownload = activity.findViewById<View>(R.id.layout_file_download) as RelativeLayout
        layoutDownload.setVisibility(View.GONE)
    }
    override fun connected(task: com.liulishuo.filedownloader.BaseDownloadTask?, text: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
        super.connected(task, text, isContinue, soFarBytes, totalBytes)
        // The isContinue flag is printed through %B, showing whether the download resumed from
        // earlier progress.
        val msg = String.format("[connected] id[%d] %s %B %d/%d", task!!.getId(), text, isContinue, soFarBytes, totalBytes)
        timber.log.Timber.d(msg)
        activity.updateProgress(soFarBytes, totalBytes)
    }
}
