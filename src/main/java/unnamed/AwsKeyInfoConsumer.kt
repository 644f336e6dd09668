/*
 * Reactive consumer for an AWS key response: it looks up the chat-server host entry through the
 * parent's account interactor and hands the response, plus that host's id, to the parent's S3
 * service.
 */
package unnamed

import app.config.ServerConfig

import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse

import io.reactivex.functions.Consumer

internal class AwsKeyInfoConsumer(
        internal val parent: TelteVoRepositoryImpl) : Consumer<AwsKeyInfoResponse> {
    override fun accept(awsKeyInfoResponse: AwsKeyInfoResponse) {
        val host = parent.accountInteractor.get(ServerConfig.CHAT_SERVER_HOST)
        var userId = ""
        if (host != null) {
            // A missing host or a null id both leave the user id as an empty string, so create is
            // still called.
            userId = host.id ?: ""
        }

        parent.awsS3Service.create(awsKeyInfoResponse, userId)
    }
}
