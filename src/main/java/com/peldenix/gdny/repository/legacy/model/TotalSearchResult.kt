/*
 * Plain Response subclass holding a nullable TotalSearchModel, with no data-class copy or
 * generated equality.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

class TotalSearchResult(val results: TotalSearchModel?) : Response()
