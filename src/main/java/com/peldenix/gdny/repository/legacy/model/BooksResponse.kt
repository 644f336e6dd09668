package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * 책 리스트 응답
 */

data class BooksResponse (
        val books: MutableList<Book>?
): Response()
