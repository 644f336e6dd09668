/*
 * Generic Response carrying a single result of type T, not a list.
 */
package com.peldenix.gdny.repository.qna.model

import com.peldenix.gdny.repository.common.model.Response

data class QnaResponse<T> (
    val result: T
):Response()
