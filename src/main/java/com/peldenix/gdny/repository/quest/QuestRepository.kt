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

import f.a.C

/**
 * Quest, ranking and challenge data source; each call returns a C wrapping the typed response and
 * does no work of its own beyond what the implementation forwards.
 */
interface QuestRepository {
    fun getAllChannels(groupType: String, status: String, id: Long?, page : Long, size : Long): C<ChannelListResponse>
    fun getChannelOfChatInfo(channelId : Long):C<ChannelsChatResponse>
    fun getQuestDetailInfo(questId: Long): C<ChannelDetailResponse>
    fun getQuestDetailSubInfo(questId: Long):C<QuestDetailSubResponse>
    fun getQuestDetailTotalInfo(questId: Long):C<QuestDetailTotalInfoResponse>
    fun getQuestHomeTypes(schoolId: Long?):C<QuestHomeTypesResponse>
    fun getQuestAccumulateData(schoolId: Long?): C<QuestAccumulateDataFeedResponse>
    fun getQuestPick(schoolId: Long?, feedType: String): C<QuestPicksFeedResponse>
    fun getQuestRanking(schoolId: Long?, feedType: String): C<QuestRankingFeedResponse>
    fun getQuestBanners(schoolId: Long?): C<QuestBannersFeedResponse>
    fun getQuestChannel(schoolId: Long?, feedType: String): C<QuestChannelsFeedResponse>
    fun getQuestMyCashAndRanking(schoolId: Long?, feedType: String): C<QuestMyCashAndRankingFeedResponse>
    fun getQuestGenerationsRankings(questId: Long, roomId: Long): C<QuestRankingsResponse>
    /**
     * count defaults to 0, yet because page and size follow without defaults, callers must name
     * them when leaving count out.
     */
    fun getSchoolRankings(rankingType: String, schoolType: String, count: Int? = 0, page: Long, size: Long): C<QuestSchoolRankingsResponse>

    /**
     * Same rule as getSchoolRankings: count defaults to 0, and page and size must be passed by
     * name to skip it.
     */
    fun getUserRanking(rankingType: String, count: Int? = 0, page: Long, size: Long ): C<QuestUserRankingsResponse>

    /**
     * With no trailing parameters, count can simply be omitted, giving 0.
     */
    fun getMySchoolRanking(rankingType: String, schoolType: String, count: Int? = 0): C<QuestMySchoolRankingResponse>

    fun getMyRanking(rankingType: String, count: Int? = 0): C<QuestMyRankingResponse>
    fun getChallengeNoticeManage(quest_Type: String, id: Long): C<ChallengeNoticeManageResponse>
    fun getQuestInfo(questId: Long): C<ChallengeResponse>
    fun getUserQuestResultInfo(questId: Long): C<ChallengeUserResultResponse>
    fun setUserQuestResultAcceptInfo(questId: Long): C<ChallengeUserResultResponse>
    fun getQuestResultInfo(questId: Long): C<ChallengeResultResponse>

    /**
     * sort defaults to an empty string while filter and keyword default to null, so a call that
     * omits all three sends different values for sort than for the other two.
     */
    fun getQuestInfoList(questId: Long, groupType: String?, page: Long, size: Long, sort: String? = "", filter: String? = null, keyword: String? = null): C<ChannelListResponse>

    /**
     * Exposed on the interface, so callers can build the same headers the repository attaches to
     * its own requests.
     */
    fun makeHeaders(): MutableMap<String,String>
}
