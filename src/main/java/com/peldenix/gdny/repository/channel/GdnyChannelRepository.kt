/*
 * Exposes channel, group, quest, review and bookmark operations by forwarding each call to
 * ChannelApiService, with account headers built fresh on every call. Booleans and fixed options
 * are turned into the literal strings the service takes. Most methods pass the service's
 * Observable back unchanged. Creating or modifying a channel with attachments first uploads them
 * through AwsS3ApiService. The uploaded URLs are then written into the same ChannelRequest the
 * channel call was given, and the channel Observable is emitted after the upload step.
 */
package com.peldenix.gdny.repository.channel

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.ImageAttachment

import com.peldenix.gdny.repository.channel.model.ChannelRequest
import com.peldenix.gdny.repository.channel.model.ChannelsChatResponse
import com.peldenix.gdny.repository.channel.model.ChannelsHomeResponse
import com.peldenix.gdny.repository.channel.model.ChannelsIntroResponse
import com.peldenix.gdny.repository.channel.model.ChannelsKickByChatIdRequest
import com.peldenix.gdny.repository.channel.model.ChannelsKickRequest
import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.channel.model.ChannelsUsersResponse
import com.peldenix.gdny.repository.channel.model.ConnectionsUserResponse
import com.peldenix.gdny.repository.channel.model.GroupsResponse
import com.peldenix.gdny.repository.channel.model.ImageAttributes
import com.peldenix.gdny.repository.channel.model.JoinCodeRequest
import com.peldenix.gdny.repository.channel.model.QuestDetailMissionRankingResponse
import com.peldenix.gdny.repository.channel.model.ReviewRequest
import com.peldenix.gdny.repository.channel.model.ReviewsResponse
import com.peldenix.gdny.repository.channel.model.SearchUsersResponse
import com.peldenix.gdny.repository.channel.model.SecretFileRequest
import com.peldenix.gdny.repository.channel.model.StudyGroupCreateResponse
import com.peldenix.gdny.repository.channel.model.StudyMission
import com.peldenix.gdny.repository.channel.model.StudyMissionRequest
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.MissionsResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.quest.model.ChannelListResponse
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

/**
 * Holds no state beyond its three collaborators; because headers are read from the account
 * interactor on each call, a changed account is picked up by the next request.
 */
class GdnyChannelRepository(private val apiService: ChannelApiService,
                            private val awsS3ApiService: AwsS3ApiService,
                            private val getGdnyAccountInteractor: GetGdnyAccountInteractor
): ChannelRepository {
    //region Values
    override fun makeHeaders(): Map<String, String> = Account.getHeader(getGdnyAccountInteractor)
    //endregion

    //region ChannelRepository implements
    override fun getChannelChatByRoomId(roomId: String): Observable<ChannelsChatResponse> = apiService.channelsChatByRoomId(makeHeaders(), roomId)

    /**
     * Removes the channel through channelDelete; deleteChannel further down only removes a
     * bookmark.
     */
    override fun shutdownChannel(channelId: Long): Observable<Response> = apiService.channelDelete(makeHeaders(), channelId)

    /**
     * Reads the channel intro, the same response type that resetJoinCode returns after the code is
     * regenerated.
     */
    override fun getChannelIntroById(channelId: Long): Observable<ChannelsIntroResponse> = apiService.channelsIntroById(makeHeaders(), channelId)

    override fun resetJoinCode(channelId: Long): Observable<ChannelsIntroResponse> = apiService.channelsJoinCode(makeHeaders(), channelId)

    override fun leaveChannel(channelId: Long): Observable<Response> = apiService.channelsLeave(makeHeaders(), channelId)

    /**
     * True is sent as "on" and false as "off"; the three setters below use the same mapping.
     */
    override fun allowToEnterChannel(channelId: Long, allow: Boolean): Observable<Response> = apiService.channelEntrance(makeHeaders(), channelId, if (allow) "on" else "off")

    override fun allowToSendNotification(channelId: Long, allow: Boolean): Observable<Response> = apiService.channelNotification(makeHeaders(), channelId, if (allow) "on" else "off")

    override fun allowToSendmissionNotification(channelId: Long, allow: Boolean): Observable<Response> = apiService.channelMissionNotification(makeHeaders(), channelId, if (allow) "on" else "off")

    override fun openClosePost(channelId: Long, open: Boolean): Observable<Response> = apiService.channelsPostOpen(makeHeaders(), channelId, if (open) "on" else "off")

    /**
     * Kicks by numeric user id wrapped in ChannelsKickRequest; the next method kicks by the
     * chat-side string id instead.
     */
    override fun kickFromChannel(channelId: Long, userId: Long): Observable<Response> = apiService.channelsKick(makeHeaders(), channelId, ChannelsKickRequest(userId))

    override fun kickFromChannelByChatId(channelId: Long, chatUserId: String): Observable<Response> = apiService.channelsKickByChatId(makeHeaders(), channelId, ChannelsKickByChatIdRequest(chatUserId))

    override fun postSecretFileToGroup(channelId: Long, request: SecretFileRequest): Observable<Response> = apiService.postSecretFileToGroup(makeHeaders(), channelId, request)

    /**
     * Offset and limit are nullable and forwarded as given, with no default applied here.
     */
    override fun getUsersByChannelId(channelId: Long, offset: Long?, limit: Long?): Observable<ChannelsUsersResponse> = apiService.channelsUsers(makeHeaders(), channelId, offset, limit)

    /**
     * Saving bookmarks the channel; deleteChannel undoes it through deleteBookmarkedChannels.
     */
    override fun saveChannel(channelId: Long): Observable<Response> = apiService.bookmarksChannels(makeHeaders(), channelId)

    override fun deleteChannel(channelId: Long): Observable<Response>  = apiService.deleteBookmarkedChannels(makeHeaders(), channelId)

    override fun deleteChatMessage(channelId: Long, messageId: String): Observable<Response> = apiService.deleteChannelsMsg(makeHeaders(), channelId, messageId)

    override fun addStudyMission(channelId: Long, mission: StudyMission): Observable<Response> = apiService.studyMissions(makeHeaders(), channelId, StudyMissionRequest(mission))

    override fun getQuestMissions(questId: Long): Observable<MissionsResponse> = apiService.getstudyMissions(makeHeaders(), questId)

    override fun getQuestDetailMissionRankingInfo(questId: Long) : Observable<QuestDetailMissionRankingResponse> = apiService.getQuestDetailMissionRankingInfo(makeHeaders(), questId)

    /**
     * Sends the fixed value "recommend" along with a userId that may be null.
     */
    override fun getRecommadChannels(userId: Long?): Observable<ChannelsResponse> = apiService.channelsRecommand(makeHeaders(), "recommend", userId)

    override fun getChannel(channelId: Long): Observable<StudyGroupCreateResponse> = apiService.getChannel(makeHeaders(), channelId)

    /**
     * Category search: null goes in the namespace slot and the include list is fixed to
     * "specialists,comments".
     */
    override fun getChannelsTotalSearch(keyword: String, page: Int?, per: Int?, category: Int?, sort: String, offset: Long, limit: Long): Observable<ChannelsResponse> = apiService.channelsTotalSearch(makeHeaders(), keyword, page, per, null, category, sort, "specialists,comments", offset, limit)
    /**
     * This overload sends namespace and puts null in the category slot, so its category argument
     * is not forwarded.
     */
    override fun getChannelsTotalSearch(keyword: String, page: Int?, per: Int?, namespace: String, category: Int?, sort: String, offset: Long, limit: Long): Observable<ChannelsResponse> = apiService.channelsTotalSearch(makeHeaders(), keyword, page, per, namespace, null, sort, "specialists,comments", offset, limit)

    /**
     * Requests the home feed with offset and limit both fixed at 0L.
     */
    override fun getChannelsHome(): Observable<ChannelsHomeResponse> = apiService.channelsHome(makeHeaders(), 0L, 0L)

    override fun getChannelsHomeByInterest(interestId: Long?, offset: Long, limit: Long): Observable<ChannelsHomeResponse> = apiService.channelsHomeByInterest(makeHeaders(), interestId, offset, limit)

    /**
     * Unlike the total search, the include list here is just "specialists".
     */
    override fun getChannelsSearch(page: Int?, per: Int?, category: Int?, sort: String, offset: Long, limit: Long): Observable<ChannelsResponse> = apiService.channelsSearch(makeHeaders(), page, per, category, sort, "specialists", offset, limit)

    override fun getChannelsKeywordSearch(keyword: String, page: Int?, per: Int?, sort: String, offset: Long, limit: Long): Observable<ChannelsResponse> = apiService.channelsKeywordSearch(makeHeaders(), keyword, page, per, sort, "specialists", offset, limit)

    override fun getChannelsByInterest(interestId: Long, offset: Long, limit: Long): Observable<ChannelsResponse> = apiService.channelsByInterest(makeHeaders(), interestId, offset, limit)

    override fun getBestSecretGroup(interestId: Long?, offset: Long, limit: Long): Observable<ChannelsResponse> = apiService.getBestSecretGroup(makeHeaders(), interestId, offset, limit)

    override fun getGroups(interestId: Long, offset: Long, limit: Long): Observable<GroupsResponse> = apiService.getGroups(makeHeaders(), interestId, offset, limit)

    /**
     * Same endpoint as the waiting list below, told apart only by the status string "connected"
     * versus "waiting".
     */
    override fun getConnectionsChannelUserList(channelId: Long): Observable<ConnectionsUserResponse> = apiService.connectionsChannel(makeHeaders(), channelId, "connected")

    override fun getConnectionsChannelUserWaitingList(channelId: Long): Observable<ConnectionsUserResponse> = apiService.connectionsChannel(makeHeaders(), channelId, "waiting")

    override fun createChannel(channelRequest: ChannelRequest, attachments: List<Attachment>): Observable<StudyGroupCreateResponse> {
        // With attachments, they are uploaded first and their URLs are written into channelRequest
        // before the create response is emitted.
        return if (attachments == null) {
            apiService.channelsStudy(makeHeaders(), channelRequest)
        } else {
            // The create Observable is built here from channelRequest before any upload; the
            // helper later sets that same object's avatar and cover fields.
            uploadChannelWithAttachments(channelRequest, attachments, apiService.channelsStudy(makeHeaders(), channelRequest))
        }
    }

    override fun modifyChannel(channelId: Long, channelRequest: ChannelRequest, attachments: List<Attachment>): Observable<StudyGroupCreateResponse> {
        return if (attachments == null) {
            apiService.modifyStudy(makeHeaders(), channelId, channelRequest)
        } else {
            // Same order as in createChannel, with channelId passed through to modifyStudy.
            uploadChannelWithAttachments(channelRequest, attachments, apiService.modifyStudy(makeHeaders(), channelId, channelRequest))
        }
    }

    override fun getReviews(channelId: Long, offset: Long, limit: Long): Observable<ReviewsResponse> {
        return apiService.reviews(makeHeaders(), channelId, offset, limit)
    }

    override fun addReview(channelId: Long, userId: Long, body: String): Observable<Response> {
        return apiService.review(makeHeaders(), channelId, ReviewRequest(userId, body))
    }

    override fun channelJoinById(channelId: Long, joinCode: String?): Observable<Response> {
        // A non-null join code selects the join-code endpoint and sends the code in a
        // JoinCodeRequest body; null selects the plain join endpoint.
        return joinCode?.let {
            apiService.channelsJoinByIdJoinCode(makeHeaders(), channelId, JoinCodeRequest(joinCode))
        } ?: run {
            apiService.channelsJoinById(makeHeaders(), channelId)
        }
    }

    override fun getQuestInfoList(questId: Long, sort: String, offset: Long, limit: Long): Observable<ChannelsResponse> {
        return apiService.getQuestInfoList(makeHeaders(), questId, sort, offset, limit)
    }

    /**
     * Overload with a nullable questId and a filter string, returning ChannelListResponse instead
     * of ChannelsResponse.
     */
    override fun getQuestInfoList(questId: Long?, offset: Long, limit: Long, filter: String, sort: String): Observable<ChannelListResponse> {
        return apiService.getQuestInfoList(makeHeaders(), questId, offset, limit, filter, sort)
    }

    override fun searchGroupMembersInChannel(channelId: Long?, keyword: String, offset: Long?, limit: Long?): Observable<SearchUsersResponse> {
        return apiService.searchGroupMembersInChannel(makeHeaders(), channelId, keyword, offset, limit)
    }

    override fun getSecretFileListForChannel(channelId: Long?, offset: Long, limit: Long): Observable<BoardsResponse> {
        return apiService.getSecretFileListForChannel(makeHeaders(), channelId, offset, limit)
    }

    //endregion

    //region Helper
    // The first uploaded image becomes the channel avatar, the rest become cover images.
    private fun uploadChannelWithAttachments(channelRequest: ChannelRequest, attachments: List<Attachment>, c: Observable<StudyGroupCreateResponse>) = run {
        // concatMap runs once for each list the upload emits and then switches to c, so
        // subscribers receive the channel response, not the upload result.
        awsS3ApiService.uploadAttachments(attachments).concatMap {
            val imageAttrs = arrayListOf<ImageAttributes>()
            it.forEachIndexed { index, attachment ->
                (attachment as ImageAttachment).let {
                    when (index) {
                        0 -> {
                            // If channel is null, the safe call skips the assignment and the
                            // avatar URL is lost.
                            channelRequest.channel?.avatar = it.url
                        }
                        else -> {
                            // For example, uploads a, b and c give avatar a and two
                            // ImageAttributes for b and c, each copying url, size and type.
                            ImageAttributes().apply {
                                image_url = it.url
                                size = it.size
                                content_type = it.type
                            }.let {
                                imageAttrs.add(it)
                            }
                        }
                    }
                }
            }

            // Replaces cover_image_attributes with the new list, so a single-image upload leaves
            // it empty and overwrites any covers set earlier.
            channelRequest.channel?.let {
                it.cover_image_attributes = imageAttrs
            }
            // Returning c only after the loop places the channel call behind the field updates in
            // the stream.
            c
        }
    }
    //endregion
}
