/*
 * Receives FileDownloader events for one download started by PlayerActivity and mirrors them on
 * that screen. Connection, pending, progress and pause events push current/total counts into
 * updateProgress. Completion shows a finished label and then switches the screen to its completed
 * state, and errors show an error label. Warn, block-complete and retry events are only logged.
 */
package com.peldenix.gdny.group.ui

import timber.log.Timber

class PlayerDownloadCallback internal constructor(private val activity: PlayerActivity) : com.liulishuo.filedownloader.FileDownloadListener() {
    override fun connected(task: com.liulishuo.filedownloader.BaseDownloadTask?, etag: String?, isContinue: Boolean, current: Int, total: Int) {
        super.connected(task, etag, isContinue, current, total)
        val msg = String.format("[connected] id[%d] %s %B %d/%d", task!!.id, etag, isContinue, current, total)
        Timber.d(msg)
        // current and total come straight from the library; updateProgress uses total as the bar
        // maximum.
        activity.updateProgress(current, total)
    }

    override fun pending(task: com.liulishuo.filedownloader.BaseDownloadTask, current: Int, total: Int) {
        val msg = String.format("[pending] id[%d] %d/%d", task.id, current, total)
        Timber.d(msg)
        activity.updateProgress(current, total)
    }

    override fun progress(task: com.liulishuo.filedownloader.BaseDownloadTask, current: Int, total: Int) {
        val msg = String.format("[progress] id[%d] %d/%d", task.id, current, total)
        Timber.d(msg)
        activity.updateProgress(current, total)
    }

    override fun warn(task: com.liulishuo.filedownloader.BaseDownloadTask) {
        val msg = String.format("[warn] id[%d]", task.id)
        Timber.d(msg)
    }

    override fun completed(task: com.liulishuo.filedownloader.BaseDownloadTask) {
        val msg = String.format("[completed] id[%d] oldFile[%B]", task.id, task.isReusedOldFile)
        Timber.d(msg)
        // The order matters here: the description is set first, then showDownloadComplete hides
        // the bar and text and rebinds the button.
        activity.updateProgress(description = "다운로드 완료")
        activity.showDownloadComplete()
    }

    override fun blockComplete(task: com.liulishuo.filedownloader.BaseDownloadTask?) {
        val msg = String.format("[blockComplete] id[%d]", task!!.id)
        Timber.d(msg)
    }

    override fun retry(task: com.liulishuo.filedownloader.BaseDownloadTask?, throwable: Throwable?, current: Int, total: Int) {
        super.retry(task, throwable, current, total)
        val msg = String.format("[retry] id[%d] %s %d %d", task!!.id, throwable, current, total)
        Timber.d(msg)
    }

    override fun paused(task: com.liulishuo.filedownloader.BaseDownloadTask, current: Int, total: Int) {
        val msg = String.format("[paused] id[%d] %d/%d", task.id, current, total)
        Timber.d(msg)
        activity.updateProgress(current, total)
    }

    override fun error(task: com.liulishuo.filedownloader.BaseDownloadTask, e: Throwable) {
        // Logs the exception together with its stack trace text built by the library helper.
        val msg = String.format("[error] id[%d] %s %s", task.id, e, com.liulishuo.filedownloader.util.FileDownloadUtils.getStack(e.stackTrace, false))
        Timber.d(msg)
        // Uses a fixed 50 of 100 bar with the error text, because this callback receives no byte
        // counts.
        activity.updateProgress(50, 100, "다운로드 에러")
    }
}
