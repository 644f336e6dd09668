/*
 * Extends Response with a nullable Boolean, so present can be true, false or null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class StudyGroupExistsMineResponse(
        val present:Boolean?
): Response()
