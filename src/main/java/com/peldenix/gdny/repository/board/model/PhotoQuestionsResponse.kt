/*
 * Wraps a list of photo questions in the shared Response type.
 */
package com.peldenix.gdny.repository.board.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion

/**
 * questions may be null as well as empty, so callers need to check both.
 */
data class PhotoQuestionsResponse(val questions:List<TelteVoQuestion>?) : Response()
