package com.peldenix.gdny.secretfile.secretfile_detail.ui

import c.e.a.a_2
import c.e.a.h.g_2
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import m.a.b_2

/**
 * Routes each download callback to the fragment's progress display and logs it with the task id;
 * every log line starts with a bracketed event tag.
 */
class SecretFileDownloadListener(val fragment: SecretFileDetailIntroFragment) : c.e.a.s() {
    override fun a(task: a_2?, etag: String?, isContinue: Boolean, soFar: Int, total: Int) {
        super.a(task, etag, isContinue, soFar, total)
        // task is force-unwrapped, so a null task here throws after the base call has already run.
        b_2.d(String.format("[connected] id[%d] %s %B %d/%d", task!!.id, etag, isContinue, soFar, total))
        fragment.updateDownloadProgress(soFar, total)
    }

    override fun a(task: a_2, soFar: Int, total: Int) {
        b_2.d(String.format("[paused] id[%d] %d/%d", task.id, soFar, total))
        fragment.updateDownloadProgress(soFar, total)
    }

    override fun a(task: a_2, e: Throwable) {
        b_2.d(String.format("[error] id[%d] %s %s", task.id, e, g_2.getStack(e.stackTrace, false)))
        fragment.apply{
            // On error the bar is parked at 50 of 100 with an error label instead of the real byte
            // counts.
            updateDownloadProgress(50,100, fragment.getString(R.string.download_error))
            fragment.showToast(R.string.download_error_can_not_download)
        }
    }

    override fun b(task: a_2, soFar: Int, total: Int) {
        b_2.d(String.format("[pending] id[%d] %d/%d", task.id, soFar, total))
        fragment.updateDownloadProgress(soFar, total)
    }

    /**
     * Retries only log; the progress display keeps whatever the last progress event set.
     */
    override fun a(task: a_2?, e: Throwable?, soFar: Int, total: Int) {
        super.a(task, e, soFar, total)
        b_2.d(String.format("[retry] id[%d] %s %d %d", task!!.id, e, soFar, total))
    }

    override fun b(task: a_2) {
        b_2.d(String.format("[completed] id[%d] oldFile[%B]", task.id, task.isReusedOldFile))
        fragment.apply {
            // Zero of zero with the completion label marks the finished state before the fragment
            // is handed the task id.
            updateDownloadProgress(0,0,fragment.getString(R.string.download_complete))
            pdfDownloadFinish(task.id)
        }
    }

    override fun a(task: a_2?) {
        b_2.d(String.format("[blockComplete] id[%d]", task!!.id))
    }

    override fun c(task: a_2, soFar: Int, total: Int) {
        b_2.d(String.format("[progress] id[%d] %d/%d", task.id, soFar, total))
        fragment.updateDownloadProgress(soFar,total)
    }

    override fun d(task: a_2) {
        b_2.d(String.format("[warn] id[%d]", task.id))
    }
}
