/*
 * Holds the lecture list decoded from the made_lectures response, on top of the shared Response
 * base type.
 */
package com.peldenix.gdny.repository.library.model

import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.Response

data class LecturesResponse(val lectures :List<Lecture>) : Response()
