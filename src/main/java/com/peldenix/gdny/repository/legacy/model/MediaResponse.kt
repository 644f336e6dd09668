/*
 * Carries a single Medium inside a Response subclass, with data-class equality.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class MediaResponse(val medium: Medium) : Response()
