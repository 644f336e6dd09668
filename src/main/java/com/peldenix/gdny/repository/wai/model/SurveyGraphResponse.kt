/*
 * Response with graph data: nested untyped background points, max, min and own point as double
 * lists, plus a user id.
 */
package com.peldenix.gdny.repository.wai.model

import com.peldenix.gdny.repository.common.model.Response

data class SurveyGraphResponse(val background_points: List<List<List<Any>>>,
                               val max_point: List<Double>,
                               val min_point: List<Double>,
                               val my_point: List<Double>,
                               val user_id: String) : Response()
