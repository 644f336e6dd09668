/*
 * Generic Response whose result is a list of any element type T.
 */
package com.peldenix.gdny.repository.qna.model

import com.peldenix.gdny.repository.common.model.Response

data class QnaListResponse<T> (
    val result: List<T>
):Response()
