/*
 * Decides the splash flow from an announcements response. A forced Android update above code 127
 * sends the user to the store. Null once and always lists, or once alerts that are all already
 * recorded, proceed after one second. Otherwise it resets alertCount and shows the once alerts,
 * the always alerts and any optional update.
 */
package com.peldenix.gdny.welcome.splash.ui

import android.os.Handler
import com.peldenix.gdny.repository.legacy.model.Announcement
import com.peldenix.gdny.repository.legacy.model.AnnouncementsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Announcement 를 받은 뒤 처리해줌.
 */
internal class AnnouncementsHandler(
    val activity: SplashActivity
) : Consumer<AnnouncementsResponse> {

    override fun accept(response: AnnouncementsResponse) {
        Timber.d("checkAnnouncements = $response")

        // Only the first entry with os_type android counts; a null list or no match leaves
        // clientUpdate null, which skips both update branches.
        val clientUpdates = response.data.client_update
        val clientUpdate: Announcement? = clientUpdates?.firstOrNull {
            it.os_type == "android"
        }

        // 127 은 현재 앱의 버전 코드
        if (clientUpdate != null &&
            clientUpdate.show &&
            clientUpdate.force == true &&
            127 < clientUpdate.app_version_code
        ) {
            // 클라이언트 업데이트가 필요하다면 스토어로 이동.
            activity.goToMarket(clientUpdate, false)
        } else
            if (response.data.always == null && response.data.once == null) {
                Handler().postDelayed(NoAnnouncementRetryTask(this), 1_000L)
            } else {
                // once 는 한번만 띄우고, always 는 매번 띄운다.
                val shownAnnouncementIds = activity.localRepository.getList("ONCE_ANNOUNCEMENT_IDS")

                val currentOnceAnnouncementIds = response.data.always
                val shouldCheckOnceAnnouncements = currentOnceAnnouncementIds == null || currentOnceAnnouncementIds.isEmpty()
                val onceAlerts = response.data.once
                // Example: once ids [3, 4], always null and stored ids [3, 4, 7] give true. Any
                // always entry, an empty once list or a missing stored list gives false, and the
                // alerts are shown.
                val areAllOnceAlertsShown = onceAlerts != null &&
                    onceAlerts.isNotEmpty() &&
                    shouldCheckOnceAnnouncements &&
                    shownAnnouncementIds != null &&
                    onceAlerts.all { onceAlert -> shownAnnouncementIds.contains(onceAlert.id) }

                if (areAllOnceAlertsShown) {
                    // 모든 once Announcement 를 이미 확인했으면 1초 뒤에 다음 단계를 진행한다
                    Handler().postDelayed(OnceAnnouncementRetryTask(this), 1_000L)
                } else {

                    // The dialog listeners decrement this shared count and proceed when it reaches
                    // zero, so each new batch of alerts starts counting from zero.
                    activity.alertCount = 0

                    if (response.data.once != null) {
                        activity.showOnceAlerts(response.data.once, shownAnnouncementIds)
                    }

                    if (response.data.always != null) {
                        activity.showAlwaysAlerts(response.data.always)
                    }

                    // A shown update that is not forced is offered with true after the alerts,
                    // while the forced case above passes false.
                    if (clientUpdate != null &&
                        clientUpdate.show &&
                        clientUpdate.force != true
                    ) {
                        activity.goToMarket(clientUpdate, true)
                    }
                }
            }
    }
}
