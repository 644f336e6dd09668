/*
 * Contract for fetching one page of activity log entries of a given type as an Rx stream.
 */
package com.peldenix.gdny.repository.activity_log

import com.peldenix.gdny.repository.activity_log.model.ActivityLogsResponse
import io.reactivex.Observable

interface ActivityLogRepository {
    fun getActivityHistories(type: String, page: Long, perPage: Int): Observable<ActivityLogsResponse>
}
