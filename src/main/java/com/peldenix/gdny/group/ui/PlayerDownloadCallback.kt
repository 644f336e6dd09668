package com.peldenix.gdny.group.ui

import util.log.AppLog

/**
 * Forwards download events to PlayerActivity as log lines and progress updates. All events are
 * logged; only connected, pending, progress and paused update the bar.
 */
class PlayerDownloadCallback internal constructor(private val activity: PlayerActivity) : c.e.a.s() {
    override fun a(task: c.e.a.a?, etag: String?, isContinue: Boolean, current: Int, total: Int) {
        super.a(task, etag, isContinue, current, total)
        // Nullable parameters are dereferenced with !!, so a null task throws here.
        val msg = String.format("[connected] id[%d] %s %B %d/%d", task!!.id, etag, isContinue, current, total)
        AppLog.d(msg)
        activity.updateProgress(current, total)
    }

    override fun b(task: c.e.a.a, current: Int, total: Int) {
        val msg = String.format("[pending] id[%d] %d/%d", task.id, current, total)
        AppLog.d(msg)
        activity.updateProgress(current, total)
    }

    override fun c(task: c.e.a.a, current: Int, total: Int) {
        val msg = String.format("[progress] id[%d] %d/%d", task.id, current, total)
        AppLog.d(msg)
        activity.updateProgress(current, total)
    }

    override fun d(task: c.e.a.a) {
        val msg = String.format("[warn] id[%d]", task.id)
        AppLog.d(msg)
    }

    /**
     * On completion the bar is filled and labeled "다운로드 완료", and the button then switches to
     * closing the player.
     */
    override fun b(task: c.e.a.a) {
        val msg = String.format("[completed] id[%d] oldFile[%B]", task.id, task.isReusedOldFile)
        AppLog.d(msg)
        activity.updateProgress(description = "다운로드 완료")
        activity.showDownloadComplete()
    }

    override fun a(task: c.e.a.a?) {
        val msg = String.format("[blockComplete] id[%d]", task!!.id)
        AppLog.d(msg)
    }

    override fun a(task: c.e.a.a?, throwable: Throwable?, current: Int, total: Int) {
        super.a(task, throwable, current, total)
        val msg = String.format("[retry] id[%d] %s %d %d", task!!.id, throwable, current, total)
        AppLog.d(msg)
    }

    override fun a(task: c.e.a.a, current: Int, total: Int) {
        val msg = String.format("[paused] id[%d] %d/%d", task.id, current, total)
        AppLog.d(msg)
        activity.updateProgress(current, total)
    }

    /**
     * An error leaves the bar at a fixed 50/100 labeled "다운로드 에러"; the real progress values are
     * not shown.
     */
    override fun a(task: c.e.a.a, e: Throwable) {
        val msg = String.format("[error] id[%d] %s %s", task.id, e, c.e.a.h.g.getStack(e.stackTrace, false))
        AppLog.d(msg)
        activity.updateProgress(50, 100, "다운로드 에러")
    }
}
