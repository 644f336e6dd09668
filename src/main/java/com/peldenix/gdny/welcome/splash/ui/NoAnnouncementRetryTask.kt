package com.peldenix.gdny.welcome.splash.ui

/**
 * 전달받은 Announcement 가 없으면 1초 뒤에 다음 단계를 진행한다.
 */
internal class NoAnnouncementRetryTask(private val owner: AnnouncementsHandler) : Runnable {

    /**
     * Posted with a one-second delay when the response has neither always nor once announcements.
     */
    override fun run() {
        owner.activity.proceedAfterAnnouncements()
    }
}
