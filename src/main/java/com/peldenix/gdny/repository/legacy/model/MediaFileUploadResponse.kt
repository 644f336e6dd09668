/*
 * Response wrapping a required Medium in its medium field.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class MediaFileUploadResponse(
        val medium: Medium
) : Response()
