/*
 * Adds auth headers to each request from the stored chat-server account and, on a 401, refreshes
 * the access token once, saves it and replays the request. The replayed response is returned as
 * is, so a second 401 does not trigger another refresh.
 */
package app.di.provider

import app.config.LoginConfig
import app.config.ServerConfig
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor
import com.peldenix.gdny.repository.login.LoginApiService
import com.peldenix.gdny.repository.login.model.RefreshAccessTokenRequest

internal class TokenRefreshInterceptor(
    private val client: okhttp3.logging.HttpLoggingInterceptor,
    private val getAccountInteractor: GetGdnyAccountInteractor,
    private val loginService: LoginApiService,
    private val saveAccountInteractor: SaveGdnyAccountInteractor
) : okhttp3.Interceptor {

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        // Read on every request so that a token saved by an earlier refresh is picked up.
        var account = getAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)

        val requestBuilder = AuthHeaderInjector(request.newBuilder(), account)
        val response = chain.proceed(requestBuilder.build())

        return if (response.code() == 401 && account != null && account.refresh_token != null) {
            // blockingFirst waits on the calling network thread and rethrows any refresh error out
            // of intercept.
            val refreshResponse = loginService.refreshAccessToken(LoginConfig.LOGIN_HEADERS,
                    RefreshAccessTokenRequest(account.refresh_token!!)).blockingFirst()
            // Success means no meta at all or a meta whose error code is empty or missing; any error
            // code returns the original 401 response.
            if (refreshResponse.meta == null || refreshResponse.meta?.error_code?.isEmpty() ?: true) {
                account.access_token = refreshResponse.result.accessToken
                saveAccountInteractor.save(account)
                // The first response must be closed before proceeding again so that its connection
                // is released.
                response.close()
                chain.proceed(AuthHeaderInjector(request.newBuilder(), account).build())
            } else {
                response
            }
        } else {
            response
        }
    }
}
