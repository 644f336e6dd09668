/*
 * Declares the channel and study-group operations: listing, searching, joining, moderating,
 * settings toggles, reviews, missions and member lists. Each returns an RxJava Observable of a
 * response model. Actions with no payload return the shared Response type. Paging uses
 * offset/limit in most methods, but page/size in getUsersByChannelId, where the defaults are 1 and
 * 5. Default argument values declared here carry over to implementations, because Kotlin does not
 * let an override restate them. Two methods, getQuestInfoList and getChannelsTotalSearch, are
 * overloaded and are told apart only by their parameter lists.
 */
package com.peldenix.gdny.repository.channel

import chat.rocket.common.model.attachment.Attachment

import com.peldenix.gdny.repository.channel.model.ChannelRequest
import com.peldenix.gdny.repository.channel.model.ChannelsChatResponse
import com.peldenix.gdny.repository.channel.model.ChannelsHomeResponse
import com.peldenix.gdny.repository.channel.model.ChannelsIntroResponse
import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.channel.model.ChannelsUsersResponse
import com.peldenix.gdny.repository.channel.model.ConnectionsUserResponse
import com.peldenix.gdny.repository.channel.model.GroupsResponse
import com.peldenix.gdny.repository.channel.model.QuestDetailMissionRankingResponse
import com.peldenix.gdny.repository.channel.model.ReviewsResponse
import com.peldenix.gdny.repository.channel.model.SearchUsersResponse
import com.peldenix.gdny.repository.channel.model.SecretFileRequest
import com.peldenix.gdny.repository.channel.model.StudyGroupCreateResponse
import com.peldenix.gdny.repository.channel.model.StudyMission
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.MissionsResponse
import com.peldenix.gdny.repository.quest.model.ChannelListResponse

import io.reactivex.Observable

interface ChannelRepository {
    /**
     * Part of the public contract, so any holder of the interface can get the header map.
     */
    fun makeHeaders(): Map<String, String>
    /**
     * Takes no offset, only a limit, so callers get one fixed-size slice.
     */
    fun getGroups(userId: Long, sort: Long, limit: Long): Observable<GroupsResponse>

    /**
     * Creation sends the ChannelRequest fields together with a list of chat Attachment objects. It
     * returns the same model as modifyChannel and getChannel.
     */
    fun createChannel(data: ChannelRequest, attachment: List<Attachment>): Observable<StudyGroupCreateResponse>
    /**
     * Takes the same request shape as createChannel, plus the target channelId.
     */
    fun modifyChannel(channelId: Long, data: ChannelRequest, attachment: List<Attachment>): Observable<StudyGroupCreateResponse>

    /**
     * Returns the intro model, which is also what resetJoinCode returns.
     */
    fun getChannelIntroById(channelId: Long): Observable<ChannelsIntroResponse>

    //Combo 채널 최신순 쿼리
    fun getChannelsHome(): Observable<ChannelsHomeResponse>

    //Combo 관심사별 채널 최신순 쿼리
    fun getChannelsHomeByInterest(interest: Long?, offset: Long = 0, limit: Long = 5): Observable<ChannelsHomeResponse>

    //Combo 전체 리스트 관심사별 쿼리
    fun getChannelsByInterest(interest: Long, offset: Long = 0, limit: Long = 5): Observable<ChannelsResponse>

    //Combo 전체 리스트 카테고리 쿼리
    fun getChannelsSearch(category: Int?, sub_category: Int?, type: Int?, sort: String, offset: Long = 0, limit: Long = 5): Observable<ChannelsResponse>

    //Combo 키워드 검색
    fun getChannelsKeywordSearch(keyword: String, category: Int?, sub_category: Int?, status: String, offset: Long = 0, limit: Long = 5): Observable<ChannelsResponse>

    //추천 스터디 그룹 쿼리
    fun getRecommadChannels(userId: Long?): Observable<ChannelsResponse>

    //채널 비밀글 목록
    fun getSecretFileListForChannel(channel_id: Long?, offset: Long, limit: Long): Observable<BoardsResponse>

    //비밀글 쿼리
    fun getBestSecretGroup(category: Long?, offset: Long, limit: Long): Observable<ChannelsResponse>

    //퀘스트 쿼리
    fun getQuestInfoList(questId: Long?, offset: Long, limit: Long, filter: String, sort: String): Observable<ChannelListResponse>

    //퀘스트 쿼리
    fun getQuestInfoList(quest_id: Long, category_id: String, offset: Long, limit: Long): Observable<ChannelsResponse>

    //퀘스트 미션 쿼리
    fun getQuestMissions(quest_id: Long): Observable<MissionsResponse>

    //Combo채널 리뷰가져오기
    fun getReviews(channelId: Long, offset: Long = 0, limit: Long = 5): Observable<ReviewsResponse>

    //스터디그룹 멤버.
    fun getUsersByChannelId(channelId: Long, page: Long? = 1, size: Long? = 5): Observable<ChannelsUsersResponse>

    // 특정 그룹내에서 멤버 찾기
    fun searchGroupMembersInChannel(channelId: Long?, keyword: String, role: Long?, status: Long?): Observable<SearchUsersResponse>

    //스터디그룹 채널채팅 가져오기.
    fun getChannelChatByRoomId(roomId: String): Observable<ChannelsChatResponse>

    //스터디그룹 참여하기.
    fun channelJoinById(channelId: Long, password: String?): Observable<Response>

    //스터디그룹 나가기.
    fun leaveChannel(channelId: Long): Observable<Response>

    //Combo 채널 강퇴
    fun kickFromChannel(channelId: Long, userId: Long): Observable<Response>

    //Combo 채널 채팅 ID로 강퇴
    fun kickFromChannelByChatId(channelId: Long, chatId: String): Observable<Response>

    /**
     * Separate from deleteChannel. Both take only the channel id and return a bare Response.
     */
    fun shutdownChannel(channelId: Long): Observable<Response>

    //Combo스터디 그룹 개설자가 상태를 삭제
    fun deleteChannel(channelId: Long): Observable<Response>

    //Combo 비밀글 보기 허용
    fun allowToEnterChannel(id: Long, open: Boolean = true): Observable<Response>

    //Combo 새글, 과제글 알람 허용
    fun allowToSendNotification(id: Long, notification: Boolean = true): Observable<Response>

    //Combo 채널 게시글
    fun openClosePost(id: Long, open: Boolean): Observable<Response>

    //Combo 미션수행 알람 토글
    fun allowToSendmissionNotification(id: Long, open: Boolean = true): Observable<Response>

    //Combo채널 비밀글 남기기
    fun postSecretFileToGroup(channelId: Long, secretFileRequest: SecretFileRequest): Observable<Response>

    /**
     * The grade is a Long, and its range is not limited here.
     */
    fun addReview(channelId: Long, grade: Long, content: String): Observable<Response>

    /**
     * A message is identified by its String chat id together with the Long channel id, the same
     * pairing kickFromChannelByChatId uses.
     */
    fun deleteChatMessage(channelId: Long, chatId: String): Observable<Response>

    /**
     * Returns ChannelsIntroResponse rather than a bare Response, so the caller receives the intro
     * model straight from this call.
     */
    fun resetJoinCode(channelId: Long): Observable<ChannelsIntroResponse>

    //스터디 그룹 저장
    fun saveChannel(channelId: Long): Observable<Response>
    /**
     * The mission is keyed by studyId and sent as a StudyMission object.
     */
    fun addStudyMission(studyId: Long, data: StudyMission): Observable<Response>
    fun getQuestDetailMissionRankingInfo(questId: Long): Observable<QuestDetailMissionRankingResponse>
    /**
     * The current user list and the waiting list (next method) share ConnectionsUserResponse, so
     * one parser serves both.
     */
    fun getConnectionsChannelUserList(channelId: Long): Observable<ConnectionsUserResponse>

    fun getConnectionsChannelUserWaitingList(channelId: Long): Observable<ConnectionsUserResponse>

    /**
     * This overload has no default values, so every paging argument must be passed.
     */
    fun getChannelsTotalSearch(keyword: String, category: Int?, sub_category: Int?, type: Int?, sort: String, offset: Long, limit: Long): Observable<ChannelsResponse>
    /**
     * Adds status and region to the other overload's arguments. Overload resolution depends on
     * passing both of them.
     */
    fun getChannelsTotalSearch(keyword: String, category: Int?, sub_category: Int?, status: String, type: Int?, region: String, offset: Long, limit: Long): Observable<ChannelsResponse>
    /**
     * Returns StudyGroupCreateResponse, the same model as createChannel and modifyChannel.
     */
    fun getChannel(channelid:Long):Observable<StudyGroupCreateResponse>
}
