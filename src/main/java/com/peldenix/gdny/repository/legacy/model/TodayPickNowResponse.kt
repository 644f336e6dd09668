package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * No caller reads a field of this reply beyond the meta of Response.
 */
class TodayPickNowResponse : Response()
