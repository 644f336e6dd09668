/*
 * Serves paged activity log entries from two back ends, picking the service by the type string and
 * turning each service's reply into the shared ActivityLogsResponse of title and timestamp
 * entries. Auth headers come from the stored account and are rebuilt for every request.
 */
package com.peldenix.gdny.repository.activity_log

import com.peldenix.gdny.repository.activity_log.model.ActivityLog
import com.peldenix.gdny.repository.activity_log.model.ActivityLogsResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.Account
import io.reactivex.Observable

class GdnyActivityLogRepository(
    private val c2cActivityLogApiService: C2CActivityLogApiService,
    private val lmsActivityLogApiService: LMSActivityLogApiService,
    private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : ActivityLogRepository {
    override fun getActivityHistories(type: String, page: Long, perPage: Int): Observable<ActivityLogsResponse> {
        return when(type) {
            "Tutoring History", "Class History", "Solutions History" -> {
                // The three history types go to the LMS service, whose entries carry their title
                // in action; a null histories list stays null.
                lmsActivityLogApiService.getActiveHistory(makeHeaders(), type, page, perPage).map { response ->
                    ActivityLogsResponse(
                        response.histories?.map { history -> ActivityLog(
                            title = history.action,
                            created_at = history.created_at)
                        },
                        response.meta
                    )
                }
            }
            else -> {
                // Any other type goes to the C2C service, and has_more is recomputed from paging,
                // e.g. current_page 3 of total_page 3 gives "N", page 2 of 3 gives "Y".
                c2cActivityLogApiService.getGdprs(makeHeaders(), type, page, perPage).map { response ->
                    ActivityLogsResponse(
                        response.list?.map { history -> ActivityLog(
                            title = history.title,
                            created_at = history.created_at)
                        },
                        response.meta.copy(has_more = if(response.meta.current_page == response.meta.total_page) "N" else "Y")
                    )
                }
            }
        }
    }

    fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }
}
