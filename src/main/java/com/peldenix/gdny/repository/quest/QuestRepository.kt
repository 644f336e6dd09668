/*
 * Declares the quest, channel, ranking and challenge queries, each returning an RxJava Observable
 * of a typed response. Implementations such as GdnyQuestRepository attach request headers built by
 * makeHeaders, which is also exposed so callers can obtain the same header map. The defaults
 * declared here for count, sort, filter and keyword apply to every implementation, because Kotlin
 * overrides inherit default argument values and cannot redeclare them.
 */
package com.peldenix.gdny.repository.quest

import com.peldenix.gdny.repository.channel.model.ChannelsChatResponse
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

import io.reactivex.Observable

interface QuestRepository {
    fun getAllChannels(groupType: String, status: String, id: Long?, page : Long, size : Long): Observable<ChannelListResponse>
    fun getChannelOfChatInfo(channelId : Long):Observable<ChannelsChatResponse>
    fun getQuestDetailInfo(questId: Long): Observable<ChannelDetailResponse>
    fun getQuestDetailSubInfo(questId: Long):Observable<QuestDetailSubResponse>
    fun getQuestDetailTotalInfo(questId: Long):Observable<QuestDetailTotalInfoResponse>
    /**
     * From here to getQuestMyCashAndRanking each feed method takes a nullable schoolId, and four
     * of them also take a feedType string that has no default.
     */
    fun getQuestHomeTypes(schoolId: Long?):Observable<QuestHomeTypesResponse>
    fun getQuestAccumulateData(schoolId: Long?): Observable<QuestAccumulateDataFeedResponse>
    fun getQuestPick(schoolId: Long?, feedType: String): Observable<QuestPicksFeedResponse>
    fun getQuestRanking(schoolId: Long?, feedType: String): Observable<QuestRankingFeedResponse>
    fun getQuestBanners(schoolId: Long?): Observable<QuestBannersFeedResponse>
    fun getQuestChannel(schoolId: Long?, feedType: String): Observable<QuestChannelsFeedResponse>
    fun getQuestMyCashAndRanking(schoolId: Long?, feedType: String): Observable<QuestMyCashAndRankingFeedResponse>
    /**
     * The parameter order is perPage then page, the reverse of the page then size order used by
     * getSchoolRankings and getUserRanking, so positional arguments must not be copied between
     * them.
     */
    fun getQuestGenerationsRankings(perPage: Long, page: Long): Observable<QuestRankingsResponse>
    /**
     * count defaults to 0 but sits before the required page and size, so omitting it needs named
     * arguments: getSchoolRankings(rankingType, schoolType, page = 1, size = 20) sends count 0.
     */
    fun getSchoolRankings(rankingType: String, schoolType: String, count: Int? = 0, page: Long, size: Long): Observable<QuestSchoolRankingsResponse>

    /**
     * Same layout as getSchoolRankings without schoolType: count can only be skipped by naming
     * page and size.
     */
    fun getUserRanking(rankingType: String, count: Int? = 0, page: Long, size: Long ): Observable<QuestUserRankingsResponse>

    /**
     * Here count is last, so getMySchoolRanking(rankingType, schoolType) alone yields count 0,
     * while passing null explicitly sends null instead of the default.
     */
    fun getMySchoolRanking(rankingType: String, schoolType: String, count: Int? = 0): Observable<QuestMySchoolRankingResponse>

    /**
     * Like getMySchoolRanking, omitting the trailing count gives 0 and an explicit null is passed
     * through as null.
     */
    fun getMyRanking(rankingType: String, count: Int? = 0): Observable<QuestMyRankingResponse>
    fun getChallengeNoticeManage(quest_Type: String, id: Long): Observable<ChallengeNoticeManageResponse>
    fun getQuestInfo(questId: Long): Observable<ChallengeResponse>
    fun getUserQuestResultInfo(questId: Long): Observable<ChallengeUserResultResponse>
    fun setUserQuestResultAcceptInfo(questId: Long): Observable<ChallengeUserResultResponse>
    fun getQuestResultInfo(questId: Long): Observable<ChallengeResultResponse>

    /**
     * sort defaults to an empty string while filter and keyword default to null, so a call
     * omitting all three still sends a non-null sort value but null filter and keyword.
     */
    fun getQuestInfoList(questId: Long, groupType: String?, page: Long, size: Long, sort: String? = "", filter: String? = null, keyword: String? = null): Observable<ChannelListResponse>

    /**
     * Part of the public contract, so every implementation must hand back a map that callers are
     * allowed to modify.
     */
    fun makeHeaders(): MutableMap<String,String>
}
