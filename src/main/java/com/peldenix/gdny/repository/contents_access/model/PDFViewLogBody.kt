/*
 * Request body naming a board, attachment and user, plus an Int pdf_length.
 */
package com.peldenix.gdny.repository.contents_access.model

data class PDFViewLogBody(
        val board_id: Long,
        val attachment_id: Long,
        val user_id: Long,
        val pdf_length: Int)
