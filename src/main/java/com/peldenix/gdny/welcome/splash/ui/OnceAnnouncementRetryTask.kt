package com.peldenix.gdny.welcome.splash.ui

/**
 * once Announcement 를 모두 이미 확인했으면 1초 뒤에 다음 단계를 진행한다.
 */
internal class OnceAnnouncementRetryTask(private val owner: AnnouncementsHandler) : Runnable {

    /**
     * Runs on the main looper after the one-second delay, so the next step waits even when every
     * once announcement was already seen.
     */
    override fun run() {
        owner.activity.proceedAfterAnnouncements()
    }
}
