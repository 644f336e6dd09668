/*
 * Implements QuestRepository by forwarding each query to the QuestApiService method of the same
 * name, prefixed by a header map from makeHeaders. makeHeaders asks Account.getHeader for headers
 * based on GetGdnyAccountInteractor and copies them into a new mutable map. The caller's other
 * arguments are passed through unchanged, and the service's Observable is returned without added
 * operators. Results, errors and threading therefore all come from the service. No state is kept
 * between calls beyond the two injected collaborators.
 */
package com.peldenix.gdny.repository.quest

import com.peldenix.gdny.repository.channel.model.ChannelsChatResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.quest.model.ChallengeNoticeManageResponse
import com.peldenix.gdny.repository.quest.model.ChallengeResponse
import com.peldenix.gdny.repository.quest.model.ChallengeResultResponse
import com.peldenix.gdny.repository.quest.model.ChallengeUserResultResponse
import com.peldenix.gdny.repository.quest.model.ChannelDetailResponse
import com.peldenix.gdny.repository.quest.model.ChannelListResponse
import com.peldenix.gdny.repository.quest.model.QuestAccumulateDataFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestBannersFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestChannelsFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestDetailSubResponse
import com.peldenix.gdny.repository.quest.model.QuestDetailTotalInfoResponse
import com.peldenix.gdny.repository.quest.model.QuestHomeTypesResponse
import com.peldenix.gdny.repository.quest.model.QuestMyCashAndRankingFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestMyRankingResponse
import com.peldenix.gdny.repository.quest.model.QuestMySchoolRankingResponse
import com.peldenix.gdny.repository.quest.model.QuestPicksFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestRankingFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestRankingsResponse
import com.peldenix.gdny.repository.quest.model.QuestSchoolRankingsResponse
import com.peldenix.gdny.repository.quest.model.QuestUserRankingsResponse
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

/**
 * Both collaborators are held for the repository's lifetime, and the interactor is read only
 * inside makeHeaders, so a change to how headers are built touches one method.
 */
class GdnyQuestRepository(
    private val apiService: QuestApiService,
    private val getGdnyAccountInteractor: GetGdnyAccountInteractor
) : QuestRepository {


    /**
     * makeHeaders() is evaluated as an argument when this method is called, not when the returned
     * Observable is subscribed. An Observable held and subscribed later still carries the headers
     * of the account state at call time, and the same holds for every method below.
     */
    override fun getAllChannels(groupType: String, status: String, id: Long?, page : Long, size : Long): Observable<ChannelListResponse> {
        return apiService.getAllChannels(makeHeaders(),groupType, status, id,page, size)
    }

    override fun getChannelOfChatInfo(channelId: Long): Observable<ChannelsChatResponse> {
        return apiService.getChannelOfChatInfo(makeHeaders(),channelId)
    }

    override fun getQuestDetailInfo(questId: Long): Observable<ChannelDetailResponse> {
        return apiService.getQuestDetailInfo(makeHeaders(),questId)
    }

    override fun getQuestDetailSubInfo(questId: Long): Observable<QuestDetailSubResponse> {
        return apiService.getQuestDetailSubInfo(makeHeaders(),questId)
    }

    override fun getQuestDetailTotalInfo(questId: Long): Observable<QuestDetailTotalInfoResponse> {
        return apiService.getQuestDetailTotalInfo(makeHeaders(),questId)
    }

    /**
     * schoolId is nullable and forwarded as is; no default value is substituted for null here.
     */
    override fun getQuestHomeTypes(schoolId: Long?): Observable<QuestHomeTypesResponse> {
        return apiService.getQuestHomeTypes(makeHeaders(),schoolId)
    }

    override fun getQuestAccumulateData(schoolId: Long?): Observable<QuestAccumulateDataFeedResponse> {
        return apiService.getQuestAccumulateData(makeHeaders(),schoolId)
    }

    override fun getQuestPick(schoolId: Long?, feedType: String): Observable<QuestPicksFeedResponse> {
        return apiService.getQuestPick(makeHeaders(),schoolId, feedType)
    }

    override fun getQuestRanking(schoolId: Long?, feedType: String): Observable<QuestRankingFeedResponse> {
        return apiService.getQuestRanking(makeHeaders(),schoolId, feedType)
    }

    override fun getQuestBanners(schoolId: Long?): Observable<QuestBannersFeedResponse> {
        return apiService.getQuestBanners(makeHeaders(),schoolId)
    }

    override fun getQuestChannel(schoolId: Long?, feedType: String): Observable<QuestChannelsFeedResponse> {
        return apiService.getQuestChannel(makeHeaders(),schoolId, feedType)
    }

    override fun getQuestMyCashAndRanking(schoolId: Long?, feedType: String): Observable<QuestMyCashAndRankingFeedResponse> {
        return apiService.getQuestMyCashAndRanking(makeHeaders(),schoolId, feedType)
    }

    override fun getQuestGenerationsRankings(perPage: Long, page: Long): Observable<QuestRankingsResponse> {
        return apiService.getQuestGenerationsRankings(makeHeaders(),perPage, page)
    }

    /**
     * An omitted count arrives here already set to 0, because an override inherits the interface's
     * default values; an explicit null count is still forwarded as null.
     */
    override fun getSchoolRankings(rankingType: String, schoolType: String, count: Int?, page: Long, size: Long): Observable<QuestSchoolRankingsResponse> {
        return apiService.getSchoolRankings(makeHeaders(),rankingType, schoolType, count, page, size)
    }

    override fun getUserRanking(rankingType: String, count: Int?, page: Long, size: Long): Observable<QuestUserRankingsResponse> {
        return apiService.getUserRanking(makeHeaders(),rankingType, count, page, size)
    }

    override fun getMySchoolRanking(rankingType: String, schoolType: String, count: Int?): Observable<QuestMySchoolRankingResponse> {
        return apiService.getMySchoolRanking(makeHeaders(),rankingType, schoolType, count)
    }

    override fun getMyRanking(rankingType: String, count: Int?): Observable<QuestMyRankingResponse> {
        return apiService.getMyRanking(makeHeaders(),rankingType, count)
    }

    /**
     * quest_Type and id are passed positionally in the same order the service call lists them, so
     * swapping them here would send each value in the other's slot.
     */
    override fun getChallengeNoticeManage(quest_Type: String, id: Long): Observable<ChallengeNoticeManageResponse> {
        return apiService.getChallengeNoticeManage(makeHeaders(),quest_Type, id)
    }

    override fun getQuestInfo(questId: Long): Observable<ChallengeResponse> {
        return apiService.getQuestInfo(makeHeaders(),questId)
    }

    override fun getUserQuestResultInfo(questId: Long): Observable<ChallengeUserResultResponse> {
        return apiService.getUserQuestResultInfo(makeHeaders(),questId)
    }

    /**
     * Shares the ChallengeUserResultResponse type with getUserQuestResultInfo, so one result
     * handler can serve both, and it is sent with the same freshly built headers.
     */
    override fun setUserQuestResultAcceptInfo(questId: Long): Observable<ChallengeUserResultResponse> {
        return apiService.setUserQuestResultAcceptInfo(makeHeaders(),questId)
    }

    override fun getQuestResultInfo(questId: Long): Observable<ChallengeResultResponse> {
        return apiService.getQuestResultInfo(makeHeaders(),questId)
    }

    /**
     * Argument order matters: the service takes keyword, joinable and order after the page size,
     * so keyword, filter and sort go in that order.
     */
    override fun getQuestInfoList(questId: Long, groupType: String?, page: Long, size: Long, sort: String?, filter: String?, keyword: String?): Observable<ChannelListResponse> {
        // Example: getQuestInfoList(7, null, 0, 20, sort = s, filter = f, keyword = k) reaches the
        // service as (headers, 7, null, 0, 20, k, f, s).
        return apiService.getQuestInfoList(makeHeaders(),questId, groupType, page, size, keyword, filter, sort)

    }

    /**
     * toMutableMap returns a new map on every call, so a caller may add or remove entries for one
     * request without changing the map Account.getHeader produced or the headers used by other
     * calls.
     */
    override fun makeHeaders(): MutableMap<String, String> {
        return Account.getHeader(getGdnyAccountInteractor).toMutableMap()
    }
}
