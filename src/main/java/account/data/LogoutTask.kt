/*
 * Runs the logout cleanup as a Callable in two separately guarded steps. It first clears the
 * session, then wipes the chat server's local data, removes its account entry and saves the
 * onboarding flag as true.
 */
package account.data

import app.config.ServerConfig
import chat.rocket.common.util.ifNull
import java.util.concurrent.Callable
import timber.log.Timber

/**
 *   세션 종료 후 로컬 서버 데이터를 정리하는 task (오류는 로그만 남김)
 */
internal class LogoutTask(private val viewModel : LoungeViewModel) : Callable<Any?>{
    override fun call() {
        try {
            viewModel.clearSession()
        } catch (err: Exception) {
            Timber.d(err, "Error calling logout")
            err.message?.let { }.ifNull {

            }
        }
        // A separate try lets the local cleanup run even after the session clear has failed; a
        // failure inside this block skips the steps after it.
        try {
            viewModel.localRepository.clearAllFromServer(ServerConfig.CHAT_SERVER_HOST)
            viewModel.removeGdnyAccountInterector.remove(ServerConfig.CHAT_SERVER_HOST)
            viewModel.localRepository.save("home_on_boarding_open", true)
        } catch (err: Exception) {
            Timber.d(err, "Error cleaning up the session...")
        }
    }
}
