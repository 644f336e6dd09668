/*
 * Called with a PDF page number; when both an attachment and a board are set, sends a billing log
 * of board id, attachment id, user id and page.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import com.peldenix.gdny.repository.contents_access.model.PDFViewLogBody

class PdfPageLogCallback(val fragment: SecretFileDetailIntroFragment): (Int) -> Unit {
    override fun invoke(page: Int) {
        val attachment = fragment.pdfAttachment
        if (attachment != null && fragment.board != null) {
            val boardId = fragment.board!!.id!!
            fragment.viewModel.requestPDFShowingBillingLog(PDFViewLogBody(boardId, attachment.id, fragment.viewModel.userId, page))
        }
    }
}
