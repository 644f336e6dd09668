/*
 * Response carrying resumes; unlike the other list fields, this list is declared non-null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class ResumesResponse (val resumes: List<Resume>) : Response()
