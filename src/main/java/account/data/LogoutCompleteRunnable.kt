package account.data

import io.reactivex.functions.Action

/**
 * 로그 아웃 후 발생하는 이벤트.
 */
internal class LogoutCompleteRunnable(private val viewModel : LoungeViewModel) : Action{
    /**
     * Uses postValue so this may run off the main thread.
     */
    override fun run() {
        viewModel.onLogout.postValue(true)
    }
}
