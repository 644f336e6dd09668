/*
 * Declares one Kotlin interface for the data operations callers use: phone and code checks,
 * interests, study groups and channels, missions, boards and anonymous boards, media and lives,
 * uploads, mates and connections, notifications and settlement accounts. Every member except
 * makeHeaders and getAwsS3Endpoint returns an RxJava Observable of a response model, so callers
 * get results and errors by subscribing, not from a return value. Many list calls share offset and
 * limit parameters, but their defaults and their order differ from method to method. Several names
 * are overloaded with different parameter types or result models. A top-level string constant
 * follows the interface.
 */
package com.peldenix.gdny.repository.legacy

import chat.rocket.common.model.Message
import chat.rocket.common.model.attachment.Attachment

import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.repository.billing.model.BillsSaleInfoResponse
import com.peldenix.gdny.repository.channel.model.ChannelRequest
import com.peldenix.gdny.repository.channel.model.ChannelsChatResponse
import com.peldenix.gdny.repository.channel.model.ChannelsHomeResponse
import com.peldenix.gdny.repository.channel.model.ChannelsIntroResponse
import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.channel.model.ChannelsUsersResponse
import com.peldenix.gdny.repository.channel.model.ConnectionsUserResponse
import com.peldenix.gdny.repository.channel.model.GroupsResponse
import com.peldenix.gdny.repository.channel.model.ReviewsResponse
import com.peldenix.gdny.repository.channel.model.SearchUsersResponse
import com.peldenix.gdny.repository.channel.model.SecretFileRequest
import com.peldenix.gdny.repository.channel.model.StudyGroupCreateResponse
import com.peldenix.gdny.repository.channel.model.StudyMission
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.AccuseMemberInVideoRoomRequest
import com.peldenix.gdny.repository.legacy.model.AddressResponse
import com.peldenix.gdny.repository.legacy.model.AnnouncementsResponse
import com.peldenix.gdny.repository.legacy.model.AnonymousBoardRequest
import com.peldenix.gdny.repository.legacy.model.AnonymousBoardResponse
import com.peldenix.gdny.repository.legacy.model.AnonymousBoardsResponse
import com.peldenix.gdny.repository.legacy.model.AnonymousCommentRequests
import com.peldenix.gdny.repository.legacy.model.AuthenticationResponse
import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import com.peldenix.gdny.repository.legacy.model.BankListResponse
import com.peldenix.gdny.repository.legacy.model.BoardLikeUserResponse
import com.peldenix.gdny.repository.legacy.model.BoardPicksResponse
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.BooksResponse
import com.peldenix.gdny.repository.legacy.model.CategoriesResponse
import com.peldenix.gdny.repository.legacy.model.CategoryCountResponse
import com.peldenix.gdny.repository.legacy.model.ChannelsArchivesResponse
import com.peldenix.gdny.repository.legacy.model.CheckNameRequest
import com.peldenix.gdny.repository.legacy.model.CheckNameResponse
import com.peldenix.gdny.repository.legacy.model.CodesResponse
import com.peldenix.gdny.repository.legacy.model.CommentListResponse
import com.peldenix.gdny.repository.legacy.model.ConnectionsChannelResponse
import com.peldenix.gdny.repository.legacy.model.CourseResponse
import com.peldenix.gdny.repository.legacy.model.FeedAnswerRequest
import com.peldenix.gdny.repository.legacy.model.FeedCommentsRequest
import com.peldenix.gdny.repository.legacy.model.FeedRequest
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import com.peldenix.gdny.repository.legacy.model.FullTitleResponse
import com.peldenix.gdny.repository.legacy.model.HomeBannerListResponse
import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import com.peldenix.gdny.repository.legacy.model.HomeFeedResponse
import com.peldenix.gdny.repository.legacy.model.HomeFeedsResponse
import com.peldenix.gdny.repository.legacy.model.HomeMediaListResponse
import com.peldenix.gdny.repository.legacy.model.HomeNewBadgeResponse
import com.peldenix.gdny.repository.legacy.model.HomePopularUserListResponse
import com.peldenix.gdny.repository.legacy.model.InavateCodeResponse
import com.peldenix.gdny.repository.legacy.model.InterestsGroupResponse
import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import com.peldenix.gdny.repository.legacy.model.LearnHomeChallengesCountResponse
import com.peldenix.gdny.repository.legacy.model.LectureListResponse
import com.peldenix.gdny.repository.legacy.model.LecturePicksResponse
import com.peldenix.gdny.repository.legacy.model.LectureResponse
import com.peldenix.gdny.repository.legacy.model.LecturesResponse
import com.peldenix.gdny.repository.legacy.model.LiveAccusesRequest
import com.peldenix.gdny.repository.legacy.model.LiveChannelsResponse
import com.peldenix.gdny.repository.legacy.model.LiveStatusResponse
import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import com.peldenix.gdny.repository.legacy.model.MarketPlaceHomeContentsCountResponse
import com.peldenix.gdny.repository.legacy.model.MarketPlaceResponse
import com.peldenix.gdny.repository.legacy.model.MasterCategoriesResponse
import com.peldenix.gdny.repository.legacy.model.MasterCategoryResponse
import com.peldenix.gdny.repository.legacy.model.MasterPickResponse
import com.peldenix.gdny.repository.legacy.model.MateRecommandResponse
import com.peldenix.gdny.repository.legacy.model.MateUserProfileResponse
import com.peldenix.gdny.repository.legacy.model.MediaFileUploadRequest
import com.peldenix.gdny.repository.legacy.model.MediaFileUploadResponse
import com.peldenix.gdny.repository.legacy.model.MediaListResponse
import com.peldenix.gdny.repository.legacy.model.MediaLiveStateResponse
import com.peldenix.gdny.repository.legacy.model.MediaRequest
import com.peldenix.gdny.repository.legacy.model.MediaResponse
import com.peldenix.gdny.repository.legacy.model.MembershipResponse
import com.peldenix.gdny.repository.legacy.model.MessagesResponse
import com.peldenix.gdny.repository.legacy.model.MissionResponse
import com.peldenix.gdny.repository.legacy.model.MissionsResponse
import com.peldenix.gdny.repository.legacy.model.MyProfileResponse
import com.peldenix.gdny.repository.legacy.model.NotificationCountResponse
import com.peldenix.gdny.repository.legacy.model.NotificationsResponse
import com.peldenix.gdny.repository.legacy.model.PhoneNumberResponse
import com.peldenix.gdny.repository.legacy.model.PickBoardResponse
import com.peldenix.gdny.repository.legacy.model.PickChannelResponse
import com.peldenix.gdny.repository.legacy.model.PickLearnResponse
import com.peldenix.gdny.repository.legacy.model.PickLectureResponse
import com.peldenix.gdny.repository.legacy.model.PickMediumResponse
import com.peldenix.gdny.repository.legacy.model.PickTypesResponse
import com.peldenix.gdny.repository.legacy.model.PickUserResponse
import com.peldenix.gdny.repository.legacy.model.ProductCoursesResponse
import com.peldenix.gdny.repository.legacy.model.QnAListResponse
import com.peldenix.gdny.repository.legacy.model.RankingsResponse
import com.peldenix.gdny.repository.legacy.model.ResumesResponse
import com.peldenix.gdny.repository.legacy.model.SaveSubjectRequest
import com.peldenix.gdny.repository.legacy.model.SecretJoinResponse
import com.peldenix.gdny.repository.legacy.model.SelectedMasterCategoryResponse
import com.peldenix.gdny.repository.legacy.model.SettlementInfoRequest
import com.peldenix.gdny.repository.legacy.model.SettlementInfoResponse
import com.peldenix.gdny.repository.legacy.model.SettlementsResponse
import com.peldenix.gdny.repository.legacy.model.SmsRequest
import com.peldenix.gdny.repository.legacy.model.SmsResponse
import com.peldenix.gdny.repository.legacy.model.SpecialistsResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardsResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupExistsMineResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupListResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupPicksResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupReCommendHashTagResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupRequest
import com.peldenix.gdny.repository.legacy.model.StudyGroupUsersResponse
import com.peldenix.gdny.repository.legacy.model.StudyTodayPickResponse
import com.peldenix.gdny.repository.legacy.model.TagsResponse
import com.peldenix.gdny.repository.legacy.model.TodayPickNowResponse
import com.peldenix.gdny.repository.legacy.model.TodayPickResponse
import com.peldenix.gdny.repository.legacy.model.TotalContentsCountResponse
import com.peldenix.gdny.repository.legacy.model.TotalCount
import com.peldenix.gdny.repository.legacy.model.TotalSearchResult
import com.peldenix.gdny.repository.legacy.model.UnreadCountsResponse
import com.peldenix.gdny.repository.legacy.model.UserAuthenticationRequest
import com.peldenix.gdny.repository.legacy.model.UserAuthenticationResponse
import com.peldenix.gdny.repository.legacy.model.UserCommentsResponse
import com.peldenix.gdny.repository.legacy.model.UserMissionResponse
import com.peldenix.gdny.repository.legacy.model.UserMissionStateRequest
import com.peldenix.gdny.repository.legacy.model.UserMissionsResponse
import com.peldenix.gdny.repository.legacy.model.UserNickNameResponse
import com.peldenix.gdny.repository.legacy.model.UserProfile
import com.peldenix.gdny.repository.legacy.model.UserProfileMateEditRequest
import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import com.peldenix.gdny.repository.legacy.model.VisitMediaResponse
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import com.peldenix.gdny.repository.profile.model.MyLibraryResponse
import com.peldenix.gdny.repository.profile.model.QnaCountResponse

import io.reactivex.Observable

import okhttp3.ResponseBody

import java.io.File

import retrofit2.http.Body

/**
 * The block comments group the members only loosely: channel, board, media and profile calls
 * appear in several blocks, so find an existing member by its name or return type. Adding an
 * abstract member here forces every implementing class to add it as well.
 */
interface Repository {

    /**
     * One of the two members that answer directly instead of through an Observable. The Kotlin
     * read-only Map type gives callers no way to change the returned headers through this
     * reference.
     */
    fun makeHeaders(): Map<String, String>

    /*
    * Auth
    * */
    fun requestSms(): Observable<SmsResponse>
    /**
     * Emits the same SmsResponse model as requestSms, but takes an SmsRequest body where
     * requestSms takes nothing, so any input the request needs must be carried in SmsRequest.
     */
    fun requestSmsPost(request: SmsRequest): Observable<SmsResponse>
    /**
     * The code is passed as a String, so leading zeros in a numeric code are kept.
     * checkRecommenderCode below emits the same SmsResponse model, so one handler can read both
     * results.
     */
    fun checkSmsCode(code: String): Observable<SmsResponse>
    /**
     * Takes no argument and emits PhoneNumberResponse, which no other member here returns.
     */
    fun requestPhoneNumber(): Observable<PhoneNumberResponse>
    /**
     * Takes no argument. Its result model, InavateCodeResponse, is separate from the SmsResponse
     * used by the code checks around it.
     */
    fun requestInvateCode(): Observable<InavateCodeResponse>
    fun checkRecommenderCode(code: String): Observable<SmsResponse>
    /**
     * Sends a UserAuthenticationRequest and emits UserAuthenticationResponse. getAuthentications
     * below emits a different model, AuthenticationResponse, so the two results are not
     * interchangeable.
     */
    fun postTalvarenAuth(request: UserAuthenticationRequest): Observable<UserAuthenticationResponse>
    /**
     * userId is a nullable Long with no default, so callers must pass an argument even when it is
     * null. The interface leaves what null means to the implementation.
     */
    fun getAuthentications(userId: Long?): Observable<AuthenticationResponse>

    /*
    * Intro
    * */
    fun getInterests(): Observable<InterestsResponse>
    /**
     * The fully qualified common.model.Response here names the same class as the imported Response
     * used on the next line, so the two spellings give identical signatures throughout this
     * interface.
     */
    fun saveInterests(interests: List<Long>): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Differs from saveGoalsInterest only by the explicit non-null userId. saveGoalsInterest sends
     * just the list of interest ids.
     */
    fun saveGoalInterest(userId: Long, interests: List<Long>): Observable<Response>
    fun saveGoalsInterest(interests: List<Long>): Observable<Response>

    /*
    * Home
    * */
    fun getCategories(): Observable<CategoriesResponse>
    /**
     * interestId is a non-null Long here, while getChannelsHomeByInterest accepts a nullable
     * interest id.
     */
    fun getSpecialistsByInterest(interestId: Long): Observable<SpecialistsResponse>
    /**
     * Emits the same PickTypesResponse model as getPickTypes near the end of the interface. That
     * method also takes a type String.
     */
    fun getHomePickTypes(userId: Long?): Observable<PickTypesResponse>
    /**
     * kind and order are free-form non-null Strings. getTodayClasssMan has the same parameter list
     * and emits the same StudyTodayPickResponse.
     */
    fun getTodayPicks(userId: Long?, kind: String, order: String): Observable<StudyTodayPickResponse>
    /**
     * Emits TodayPickNowResponse, while getTodayPicksDetail emits the separate TodayPickResponse
     * model, so the two detail calls cannot share a parser.
     */
    fun getTodayPicksNowDetail(id: Long): Observable<TodayPickNowResponse>
    /**
     * offset and limit are nullable but have no default, so they must always be supplied, even as
     * null. status is the only defaulted parameter (null), so it is the one that can be omitted.
     */
    fun getStudyGroupList(userId: Long?, keyword: String, order: String, offset: Long?, limit: Long?, status: String? = null): Observable<StudyGroupListResponse>

    /**
     * The groupId is nullable. cancelGroupNotice on the next line takes the same argument and also
     * emits the common Response model.
     */
    fun setGroupNotice(groupId: Long?): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun cancelGroupNotice(groupId: Long?): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * pickTypes is a single String. getQuests emits the same StudyGroupPicksResponse model from a
     * userId and a type.
     */
    fun getStudyGroupPicks(userId: Long?, pickTypes: String): Observable<StudyGroupPicksResponse>
    fun getStudyRecommendHashTag(userId: Long?): Observable<StudyGroupReCommendHashTagResponse>

    /**
     * Emits InterestsResponse, the same model as getInterests, so both results can be handled
     * alike. getInterestGroups emits a grouped model instead.
     */
    fun getInterestCodes(): Observable<InterestsResponse>
    fun getInterestGroups(): Observable<InterestsGroupResponse>
    /**
     * Emits CodesResponse, which getPromotionContents also returns.
     */
    fun getInterestCodesCategory(): Observable<CodesResponse>

    /**
     * Identifies the user by a String id, unlike most lookups here, which take a Long userId.
     * getProfileByTalvarenId takes the same kind of String id.
     */
    fun getMadeGroupsByTalvarenId(talvarenId: String): Observable<ChannelsResponse>
    /**
     * Same parameter list and result as getStudyRecommendedTags below. Both ids are nullable with
     * no defaults.
     */
    fun getRecommendedTags(userId: Long?, categoryId: Long?): Observable<TagsResponse>
    /**
     * categoryId is a String here, while the tag calls above take it as a nullable Long. For
     * example, a category 12 must be passed as "12". All other filters are non-null Strings.
     */
    fun getSearchStudyGroups(userId: Long?, categoryId: String, keyword: String, order: String, kind: String, status: String, tag: String, offset: Long?, limit: Long?): Observable<StudyGroupListResponse>

    /**
     * The three membership calls emit one model, MembershipResponse: by user id, for the current
     * user with no argument, and by course id.
     */
    fun getMembershipInfo(userId: Long): Observable<MembershipResponse>

    fun getMembershipForUser(): Observable<MembershipResponse>
    fun getMembershipForCourse(courseId: Long): Observable<MembershipResponse>
    /**
     * Takes a courseMembershipId rather than a course id. getCourse on the next line takes the
     * course id itself.
     */
    fun getProductCourse(courseMembershipId: Long): Observable<ProductCoursesResponse>
    fun getCourse(courseId: Long): Observable<CourseResponse>

    fun getStudyRecommendedTags(userId: Long?,categoryId: Long?): Observable<TagsResponse>
    /**
     * Both ids are required. The result is MediaListResponse, the same model that getLives emits.
     */
    fun getTogetherCamStudyRooms(studyId: Long, userId: Long): Observable<MediaListResponse>

    fun getLearnHomeChallengesCount(): Observable<LearnHomeChallengesCountResponse>
    /**
     * categoryId is nullable and has no default, so it must be passed explicitly.
     */
    fun getMarketPlaceContentsCount(categoryId: Long?): Observable<MarketPlaceHomeContentsCountResponse>
    /**
     * With the defaults, getMasters(3L, kind) sends keyword "", offset 1 and limit 1, which is a
     * page of a single item, unlike the limit of 5 that most list calls here default to.
     */
    fun getMasters(categoryId: Long, kind: String, keyword: String = "", offset: Long = 1, limit: Long = 1): Observable<MasterPickResponse>

    /*
    * Codes
    * */
    fun getFullTitle(): Observable<FullTitleResponse>

    /*
    * Channel
    * */
    fun getRecommadChannels(userId: Long?): Observable<ChannelsResponse>
    /**
     * offset defaults to 0 here, but to 1 in getMyChannel and getMyChannels. Nothing in the
     * interface fixes one base, so follow the default of the method you are calling when you page.
     */
    fun getChannelsByInterest(interestId: Long, offset: Long = 0, limit: Long = 5): Observable<ChannelsResponse>
    fun getChannelIntroById(channelId: Long): Observable<ChannelsIntroResponse>
    /**
     * Takes a userId but emits ChannelsIntroResponse, the same model as getChannelIntroById and
     * resetJoinCode.
     */
    fun getDirectChat(userId: Long): Observable<ChannelsIntroResponse>
    fun getChannelsHome(): Observable<ChannelsHomeResponse>
    /**
     * Like getChannelsByInterest but with a nullable interestId. It emits ChannelsHomeResponse
     * instead of ChannelsResponse.
     */
    fun getChannelsHomeByInterest(interestId: Long?, offset: Long = 0, limit: Long = 5): Observable<ChannelsHomeResponse>
    /**
     * The channel is addressed by a String room id here, not by the Long channel id used by most
     * channel calls.
     */
    fun getChannelChatByRoomId(channelId: String): Observable<ChannelsChatResponse>
    /**
     * No defaults: userId, offset and limit must all be given. The result is GroupsResponse, which
     * no other member returns.
     */
    fun getGroups(userId: Long, offset: Long, limit: Long): Observable<GroupsResponse>
    /**
     * Same signature as getMadeChannels on the next line. Only the method name tells joined
     * channels from made channels, so the two are easy to swap by mistake.
     */
    fun getJoinedChannels(userId: Long, kind: String, offset: Long, limit: Long): Observable<ChannelsResponse>
    fun getMadeChannels(userId: Long, kind: String, offset: Long, limit: Long): Observable<ChannelsResponse>
    /**
     * Defaults to offset 1 and limit 5. getMyChannels defaults to limit 10, and
     * getMyChannelsOrderedByCreatedTime to limit 2.
     */
    fun getMyChannel(kind: String, offset: Long = 1, limit: Long = 5): Observable<ChannelsResponse>
    fun getMyChannels(offset: Long = 1, limit: Long = 10): Observable<ChannelsResponse>
    /**
     * With only a userId this sends offset 1 and limit 2.
     */
    fun getMyChannelsOrderedByCreatedTime(userId: Long, offset: Long = 1, limit: Long = 2): Observable<ChannelsResponse>
    fun getMyChannelsWithDirectChat(offset: Long = 1, limit: Long = 10): Observable<ChannelsResponse>
    /**
     * Defaults to offset 0 and limit 5, while getRankingsInMission below starts at offset 1.
     */
    fun getReviews(channelId: Long, offset: Long = 0, limit: Long = 5): Observable<ReviewsResponse>
    /**
     * Same signature as updateReview. deleteReview takes only the channelId, so a review is
     * removed by channel rather than by review id.
     */
    fun addReview(channelId: Long, reviewId: Long, content: String): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun deleteReview(channelId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * The review pin is set and removed by channelId alone; deleteReviewPin is the reverse call.
     */
    fun setReviewPin(channelId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun deleteReviewPin(channelId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>

    fun updateReview(channelId: Long, reviewId: Long, content: String): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Emits ChannelsIntroResponse rather than the common Response, so the updated join code can be
     * read from the result.
     */
    fun resetJoinCode(channelId: Long): Observable<ChannelsIntroResponse>
    /**
     * Keyed by channelId. getStudyMissionsDateDetail emits the same MissionsResponse but takes no
     * argument.
     */
    fun getStudyMissions(channelId: Long): Observable<MissionsResponse>

    /**
     * The ids here are nullable Ints, not the Longs used elsewhere. Values above Int.MAX_VALUE
     * cannot be passed.
     */
    fun getChannelsSearch(interestId: Int?, categoryId: Int?, kind: Int?, order: String?, offset: Long = 0, limit: Long = 5): Observable<ChannelsResponse>
    /**
     * Like getChannelsSearch, but with a required keyword in place of interestId.
     */
    fun getChannelsKeywordSearch(keyword: String, categoryId: Int?, kind: Int?, order: String?, offset: Long = 0, limit: Long = 5): Observable<ChannelsResponse>
    /**
     * Seven-parameter overload. The eight-parameter getChannelsTotalSearch further down inserts a
     * non-null order String after kind, so positional calls choose the overload by argument count.
     */
    fun getChannelsTotalSearch(keyword: String, sort: Int?, kind: Int?, categoryId: Int?, type: String, offset: Long, limit: Long): Observable<ChannelsResponse>
    /**
     * sort is a non-null String here, while getChannelsTotalSearch takes sort as a nullable Int.
     */
    fun getChannelsArchivesTotalSearch(userId: Long?, keyword: String, sort: String, kind: Int?, type: String, offset: Long = 0, limit: Long = 5): Observable<ChannelsArchivesResponse>

    /**
     * attachments is nullable, so a channel can be created with null. modifyChannel on the next
     * line takes the same pair plus the channelId first and emits the same model.
     */
    fun createChannel(channelRequest: ChannelRequest, attachments: List<Attachment>?): Observable<StudyGroupCreateResponse>
    fun modifyChannel(channelId: Long, channelRequest: ChannelRequest, attachments: List<Attachment>?): Observable<StudyGroupCreateResponse>

    /**
     * Takes a StudyGroupRequest instead of a ChannelRequest and has no attachments, yet emits the
     * same StudyGroupCreateResponse as createChannel.
     */
    fun createStudyGroupQuick(channelRequest: StudyGroupRequest): Observable<StudyGroupCreateResponse>

    /**
     * Emits the attachments as a whole List<Attachment> in one item, not one item per attachment.
     */
    fun saveAttachments(attachments: List<Attachment>):Observable<List<Attachment>>

    /**
     * Emits TotalCount directly, not a model named Response.
     */
    fun getCabinetTotalCount(userId: Long): Observable<TotalCount>
    fun saveChannel(channelId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun deleteChannel(channelId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Calling with only channelId sends allow = true. Turning notifications off requires passing
     * false explicitly. allowToEnterChannel and allowToSendmissionNotification follow the same
     * pattern.
     */
    fun allowToSendNotification(channelId: Long, allow: Boolean = true): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun allowToEnterChannel(channelId: Long, join: Boolean = true): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Adds a mission under a channel. Reading, deleting and modifying one are keyed by missionId
     * instead.
     */
    fun addStudyMission(channelId: Long, studyMission: StudyMission): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Takes the same FeedRequest model as uploadFeed but emits UserMissionResponse.
     */
    fun addStudyMissionPost(missionId: Long, request: FeedRequest): Observable<UserMissionResponse>
    fun getStudyMission(missionId: Long): Observable<MissionResponse>
    fun deleteStudyMission(missionId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun modifyStudyMission(missionId: Long, missionRequest: StudyMission): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * joinCode is required and is a String, so codes with leading zeros or letters pass through
     * unchanged.
     */
    fun channelJoinById(channelId: Long, joinCode: String): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun registerInviteCode(channelId: Long, inviteCode: String): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Managers can be added or removed by chat id (String) or by user id (Long). Pick the pair
     * that matches the id you hold.
     */
    fun addManagerByChatId(channelId: Long, chatId: String): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun addManager(channelId: Long, userId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun removeManagerByChatId(channelId: Long, chatId: String): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun removeManager(channelId: Long, userId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun allowToSendmissionNotification(channelId: Long, allow: Boolean = true): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun getStudyMissionsDateDetail(): Observable<MissionsResponse>
    /**
     * With no arguments this sends type "call_to_action" and type1 "all".
     */
    fun getProgressingUserMission(type: String = "call_to_action", type1: String = "all"): Observable<UserMissionsResponse>
    /**
     * status is a Long and kind an Int, and neither has a default.
     */
    fun getUserMissionsOfKindByMissionTime(status: Long, kind: Int, offset: Long, limit: Long): Observable<UserMissionsResponse>
    fun getUserMission(userMissionId: Long): Observable<UserMissionResponse>
    /**
     * Unlike every other member here, this one emits common.model.Meta rather than a response
     * wrapper. The parameter name user_mission_id is snake case as it stands.
     */
    fun updateUserMissionState(user_mission_id: Long, state: UserMissionStateRequest): Observable<com.peldenix.gdny.repository.common.model.Meta>
    fun getStudyMissionWithMissionDateAndUserMissions(missionId: Long): Observable<MissionResponse>
    /**
     * Defaults to offset 1 and limit 5. getStudyMissionWithMissionDateAndUserMissions above
     * returns a single MissionResponse for the same missionId.
     */
    fun getStudyMissionListWithMissionDateAndUserMissionList(missionId: Long, offset: Long = 1, limit: Long = 5): Observable<MissionsResponse>

    fun getSelectedMasterCategory(masterUserId: Long, channelId: Long): Observable<SelectedMasterCategoryResponse>

    /**
     * Defaults to offset 1 and limit 5 for the ranking page.
     */
    fun getRankingsInMission(missionId: Long, offset: Long = 1, limit: Long = 5): Observable<RankingsResponse>

    /**
     * callback is optional and nullable. When given, it takes a nullable String. The Observable
     * result is emitted separately from it.
     */
    fun saveUserProfile(userProfile: UserProfile, callback:((response:String?)-> Unit)? = null): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * path and attachments are both nullable, and callback defaults to null, so a profile save can
     * proceed without media.
     */
    fun saveProfileMedia(path: String?, userProfile: UserProfile, attachments: List<Attachment>?, callback:((response:String?)-> Unit)? = null): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Both attachment lists are non-null and required. Pass an empty list rather than null when
     * there are no certificate files.
     */
    fun saveTeacherProfileMedia(userProfile: UserProfile, attachments: List<Attachment>, cerAttachments: List<Attachment>): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * The parameter named kind holds a whole SaveSubjectRequest. The result is the same
     * MasterCategoryResponse that getMasterCategory emits.
     */
    fun saveMasterCategory(kind: SaveSubjectRequest): Observable<MasterCategoryResponse>
    /**
     * The two secret join counts emit SecretJoinResponse, one keyed by a nullable study group id
     * and the other by a nullable video id.
     */
    fun getJoinCountForSecretGroup(studyGroupId: Long?): Observable<SecretJoinResponse>
    fun getJoinCountForSecretFile(videoId: Long?): Observable<SecretJoinResponse>
    /**
     * order is optional and comes after the required offset and limit, so it can be left off
     * without named arguments.
     */
    fun getSecretFileListForCategory(selectedRecommendHashTagId: Long?, offset: Long, limit: Long, order: String? = null): Observable<BoardsResponse>
    fun getSecretPostsForCategory(selectedRecommendHashTagId: Long?, offset: Long, limit: Long, order: String? = null): Observable<BoardsResponse>
    /**
     * The parameter is named courseId even though the method name mentions a channel.
     */
    fun getSecretFileListForChannel(courseId: Long?, offset: Long, limit: Long): Observable<BoardsResponse>
    fun getSecretPostsForUser(userId: Long?, offset: Long, limit: Long): Observable<BoardsResponse>
    /**
     * Takes a secret file's videoId and emits channel data (ChannelsResponse), not boards.
     */
    fun getStudyListForSecretFile(videoId: Long?, offset: Long, limit: Long): Observable<ChannelsResponse>
    fun postJoinSecretFile(videoId: Long?): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun postSecretFileToGroup(channelId: Long, request: SecretFileRequest): Observable<Response>
    fun getSecretFileListForUser(userId: Long?, offset: Long, limit: Long): Observable<BoardsResponse>
    fun getMyCopyrightSecretFileList(userId: Long?, offset: Long, limit: Long): Observable<BoardsResponse>
    /**
     * Takes no paging parameters, unlike getBoughtSecretFiles on the next line.
     */
    fun bookmarkedSecretBoards(userId: Long): Observable<BoardsResponse>
    fun getBoughtSecretFiles(userId: Long, offset: Long, limit: Long): Observable<BoardsResponse>
    /**
     * Takes a userId and emits a BoardsResponse rather than the common Response.
     */
    fun removeSecretBoards(userId: Long): Observable<BoardsResponse>
    fun getJoinedSecretFileList(userId: Long?, offset: Long, limit: Long): Observable<BoardsResponse>

    fun getStudyGroupExistsMine(): Observable<StudyGroupExistsMineResponse>

    /**
     * Overloaded by id type: a String messageId selects this member, and a Long boardId selects
     * the next one. Both emit the same Response class.
     */
    fun deleteBoardMessage(messageId: String): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun deleteBoardMessage(boardId: Long): Observable<Response>
    /**
     * Emits BoardLikeUserResponse, a model used only by this member.
     */
    fun getFeedLikeUsers(boardId: Long, offset: Long, limit: Long): Observable<BoardLikeUserResponse>
    /**
     * Emits CheckNameResponse. CHECK_NAME_SUCCESS_CODE, at the end of this file, is a String
     * constant.
     */
    fun checkName(request: CheckNameRequest): Observable<CheckNameResponse>
    /**
     * Overloaded with the next member: a String content selects this one, and a Long boardId
     * selects saveBoardMessage(boardId).
     */
    fun saveBoardMessage(content: String): Observable<com.peldenix.gdny.repository.common.model.Response>

    fun saveBoardMessage(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Like and dislike each have a delete partner: deleteBoardLike and deleteBoardDisLike.
     */
    fun saveBoardLike(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun saveBoardDisLike(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * The two like calls here, saveBoardCommentsLike and saveBoardsLikes, have the same signature,
     * so only the name chooses between them.
     */
    fun saveBoardCommentsLike(boardId: Long): Observable<Response>
    fun saveBoardsLikes(boardId: Long): Observable<Response>
    fun saveArchivesLikes(archiveId: Long): Observable<Response>

    /**
     * Takes a media id and emits the common Response.
     */
    fun likeMedia(mediaId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun deleteBoardLike(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun deleteBoardDisLike(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Unlike saveBoardLike, this member has no delete partner in this interface.
     */
    fun saveBoardInfiniteLike(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * deleteBoardSelectVote on the next line reverses this vote by the same boardId.
     */
    fun saveBoardSelectVote(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun deleteBoardSelectVote(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun deleteBoard(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * kind is a required String and userId is nullable.
     */
    fun getBoardPicks(userId: Long?, kind: String): Observable<BoardPicksResponse>
    fun getHomeNewBadge(userId: Long?): Observable<HomeNewBadgeResponse>
    fun getMasterCategories(): Observable<MasterCategoriesResponse>
    /**
     * categoryId is nullable. getMasterCategories on the previous line takes no argument.
     */
    fun getMasterCategory(categoryId: Long?): Observable<MasterCategoryResponse>

    /*
    * Archive
    * */
    fun getMyNote(offset: Long, limit:Long = 5): Observable<BoardsResponse>
    /**
     * The channelId is nullable. The result is StudyGroupUsersResponse, which differs from the
     * ChannelsUsersResponse that getUsersByChannelId emits.
     */
    fun getStudyGroupUsers(channelId: Long?): Observable<StudyGroupUsersResponse>
    /**
     * Only the userId is required. Paging defaults to offset 0 and limit 5.
     */
    fun getChannelsByUserId(userId: Long?, offset: Long = 0, limit: Long = 5): Observable<ChannelsResponse>
    /**
     * limit is a nullable Long with default 5, so it can be passed as null.
     * getMadeChannelsByUserId has the same shape.
     */
    fun getJoinedChannelsByUserId(userId: Long, offset: Long = 0, limit: Long? = 5): Observable<ChannelsResponse>
    fun getMadeChannelsByUserId(userId: Long, offset: Long = 0, limit: Long? = 5): Observable<ChannelsResponse>
    /**
     * Defaults to offset 0 and limit 5 for the user's comments.
     */
    fun getComments(userId: Long, offset: Long = 0, limit: Long = 5): Observable<UserCommentsResponse>
    /**
     * This overload has a nullable limit with default 5. The one on the next line requires a kind
     * String and non-null paging, which separates the two calls.
     */
    fun getBookmarkedChannels(userId: Long, offset: Long = 0, limit: Long? = 5): Observable<ChannelsResponse>
    fun getBookmarkedChannels(userId: Long, kind: String, offset: Long, limit: Long): Observable<ChannelsResponse>
    /**
     * All three parameters are nullable and none has a default, so each must be written out.
     */
    fun getBookMarkAnonymousBoards(userId: Long?, offset: Long?, limit: Long?): Observable<AnonymousBoardsResponse>
    /**
     * likeUser and cancelLikeUser both take a followingId.
     */
    fun cancelLikeUser(followingId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun likeUser(followingId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun getMyChannelsUnreadCounts(): Observable<UnreadCountsResponse>

    fun leaveChannel(channelId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * follow takes a userId while unfollow takes a followingId. Pass the id each parameter names.
     */
    fun follow(userId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun unfollow(followingId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Kicking takes either a Long userId or a String userChatId. kickFromChannelByChatId is the
     * chat id variant.
     */
    fun kickFromChannel(channelId: Long, userId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun shutdownChannel(channelId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun kickFromChannelByChatId(channelId: Long, userChatId: String): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * The channel id is a String here.
     */
    fun updateNotifcationsByChannel(channelId: String): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * Emits StudyGroupCreateResponse, the model that createChannel and modifyChannel also emit.
     */
    fun getChannel(channelId: Long): Observable<StudyGroupCreateResponse>
    fun getUserInfo(userId: Long?): Observable<UserProfileResponse>
    fun getProfileByTalvarenId(talvarenId: String): Observable<UserProfileResponse>
    /**
     * fields defaults to the comma-separated "comments,made_channels". The ByChatId variant uses
     * the same default.
     */
    fun getProfileForSpecialist(userId: Long, fields: String = "comments,made_channels"): Observable<UserProfileResponse>
    fun getProfileForSpecialistByChatId(userChatId: String, fields: String = "comments,made_channels"): Observable<UserProfileResponse>
    /**
     * The user profile defaults fields to "comments,joined_channels,specialists", which differs
     * from the specialist default above.
     */
    fun getProfileForUser(userId: Long, fields: String = "comments,joined_channels,specialists"): Observable<UserProfileResponse>
    fun getProfileForUserByChatId(userChatId: String, fields: String = "comments,joined_channels,specialists"): Observable<UserProfileResponse>

    /**
     * Takes only a nullable userId and carries no profile data.
     */
    fun updateUserInfo(userId: Long?): Observable<Response>
    /**
     * fields defaults to four comma-separated names, so an empty argument list beyond userId still
     * requests all four.
     */
    fun getArchive(userId: Long, fields: String = "bookmarked_business_cards,bookmarked_channels,bookmarked_messages,specialists"): Observable<UserProfileResponse>
    /**
     * Pages with page and size (both nullable, default 1 and 5) instead of offset and limit. name
     * defaults to "bookmarked_business_cards".
     */
    fun getArchiveMoreBookmarkedNamecards(userId: Long, page: Long? = 1, size: Long? = 5, name: String = "bookmarked_business_cards"): Observable<UserProfileResponse>
    fun getArchiveMoreBookmarkedMessages(page: Long? = 1, size: Long? = 5): Observable<MessagesResponse>

    /**
     * Returns a nullable String directly, not through an Observable, so callers must handle null.
     */
    fun getAwsS3Endpoint(): String?
    fun deleteChatMessage(channelId: Long, messageId: String): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * refreshLiveMedia and playMedia both emit MediaResponse. stopLive emits only the common
     * Response.
     */
    fun refreshLiveMedia(mediaId: Long): Observable<MediaResponse>
    fun playMedia(mediaId: Long): Observable<MediaResponse>
    fun stopLive(mediaId: Long): Observable<Response>

    /**
     * content defaults to null, so saveStory() can be called with no arguments.
     */
    fun saveStory(content: String? = null): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * kind comes first with default "new", followed by required parameters. Keeping that default
     * therefore needs named arguments for the rest. limit comes before offset here.
     */
    fun getHomeFeeds(kind: String = "new", studyGroupId: Long?, limit: Long, offset: Long): Observable<HomeFeedsResponse>
    fun getHomeFeedByInterestId(interestId: Long, userId: Long?): Observable<HomeFeedResponse>
    /**
     * limit comes before offset. Swapping two Long arguments compiles without error.
     */
    fun getMyHomeFeeds(myUserId: Long?, type: String, limit: Long, offset: Long): Observable<HomeFeedsResponse>

    fun saveUser(userId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * modifyMedia takes the same request and attachments plus a trailing mediaId.
     */
    fun saveMedia(request: MediaFileUploadRequest, attachments: List<Attachment>): Observable<MediaFileUploadResponse>

    /**
     * Takes the id as mId. deleteStudyClass takes it as studyId.
     */
    fun saveStudyClass(mId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>

    fun searchAllData(keyword: String, type: String): Observable<TotalSearchResult>
    /**
     * limit precedes offset in getMyTimeLine, getDataInfo, getQnaInfo and getOtherTimeLine.
     * Passing them in the offset-then-limit order used elsewhere compiles and silently swaps them.
     */
    fun getMyTimeLine(filter: String, type: String, limit: Long, offset: Long): Observable<BoardsResponse>
    fun getDataInfo(localStudyGroupId: Long?, limit: Long, offset: Long): Observable<BoardsResponse>
    fun getQnaInfo(localStudyGroupId: Long?, limit: Long, offset: Long): Observable<BoardsResponse>
    /**
     * Emits QnaCountResponse from the profile model package.
     */
    fun getQnaCount(userId: Long?): Observable<QnaCountResponse>

    fun getOtherTimeLine(userId: Long?, type: String, limit: Long, offset: Long): Observable<BoardsResponse>
    /**
     * Overloaded with getBookmarkedBoards(categoryId, kind, offset, limit). A call with a String
     * second argument selects that one, and a call with only a Long id selects this one with
     * filter "qna".
     */
    fun getBookmarkedBoards(userId: Long, offset: Long = 0, limit: Long = 5, filter: String = "qna"): Observable<BoardsResponse>


    fun deleteBubbleMessage(messageId: String): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Defaults to offset 0 and limit 5.
     */
    fun getBubbleMessages(roomId: String, offset: Long = 0, limit: Long = 5): Observable<MessagesResponse>
    /**
     * With defaults this sends count 120, range 1000 and a null messageId. Pass messageId to set
     * the message the call is centered on.
     */
    fun getAroundMessages(roomId: String, count: Long = 120, range: Long = 1000, messageId: String? = null): Observable<MessagesResponse>
    /**
     * Takes a Rocket.Chat SDK Message together with separate roomId and messageId Strings.
     */
    fun saveBubbleMessage(roomId: String, messageId: String, message: Message): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * fetchBankAccount emits one SettlementInfoResponse, while fetchBankAccounts on the next line
     * emits the plural SettlementsResponse.
     */
    fun fetchBankAccount(): Observable<SettlementInfoResponse>
    fun fetchBankAccounts(): Observable<SettlementsResponse>
    /**
     * page is a String, not a number.
     */
    fun getAddress(keyword: String, page: String): Observable<AddressResponse>
    fun getAnnouncements(subroom: String, duration: String): Observable<AnnouncementsResponse>
    /**
     * Same request type as addBankAccount. Only the method name tells an update from an add.
     */
    fun updateBankAccount(request: SettlementInfoRequest): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun fetchBanks(): Observable<BankListResponse>
    fun addBankAccount(request: SettlementInfoRequest): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * The two counts are nullable Strings, not numbers.
     */
    fun getMarketPlaceList(categoryId: Long?, allCount: String?, usedCount: String?): Observable<MarketPlaceResponse>

    // cams
    fun broadcastLive(request: MediaRequest): Observable<MediaResponse>

    /**
     * Same signature and result as broadcastLive. Only the name separates the two.
     */
    fun createCamStudyLive(request: MediaRequest): Observable<MediaResponse>
    fun liveStatus(mediaId: Long): Observable<LiveStatusResponse>
    fun fetchLiveChannelState(channelId: Long): Observable<MediaLiveStateResponse>
    /**
     * Every parameter is nullable and none has a default, so all six must be supplied.
     */
    fun getLives(userId: Long?, keyword: String?, kind: String?, order: String?, offset: Long?, limit: Long?): Observable<MediaListResponse>
    /**
     * The accuse calls share LiveAccusesRequest: accuseLive is keyed by a media id, accusesArchive
     * by a user id, and accusesBoard by a board id.
     */
    fun accuseLive(mediaId: Long, request: LiveAccusesRequest): Observable<Response>
    fun accusesArchive(userId: Long, request: LiveAccusesRequest): Observable<Response>

    /**
     * fields defaults to null, so getBoard(id) omits it.
     */
    fun getBoard(boardId: Long, fields: String? = null): Observable<BoardResponse>

    fun accusesBoard(boardId: Long, request: LiveAccusesRequest): Observable<Response>

    /**
     * Takes the id as videoId and emits MediaResponse.
     */
    fun publishLive(videoId: Long): Observable<MediaResponse>
    /**
     * Emits UserNickNameResponse. checkName above takes a request object and emits a different
     * model.
     */
    fun checkNickName(nick: String): Observable<UserNickNameResponse>
    fun addAsk(studyGroupId: Long, content: String): Observable<Response>
    /**
     * Needs both the qnaId and the boardId, plus the content.
     */
    fun addAnswerAsk(qnaId: Long, boardId: Long, content: String): Observable<Response>
    /**
     * pickAnswer and deleteAnswer emit BoardResponse rather than the common Response.
     */
    fun pickAnswer(boardId: Long): Observable<BoardResponse>
    fun deleteAnswer(boardId: Long): Observable<BoardResponse>
    /**
     * offset is required and limit defaults to 5.
     */
    fun getAsks(studyGroupId: Long, offset: Long, limit: Long = 5): Observable<StudyGroupBoardsResponse>
    /**
     * Every parameter except offset and limit is nullable, and none has a default.
     */
    fun getLectures(userId: Long?, kind: String?, order: String?, offset: Long, limit: Long): Observable<LecturesResponse>
    fun getLecturePicks(userId: Long?, kind: String): Observable<LecturePicksResponse>
    fun getLecture(lectureId: Long, userId: Long?): Observable<LectureResponse>
    /**
     * Bookmarking and unbookmarking a lecture are separate calls keyed by lectureId.
     */
    fun lectureBookmarks(lectureId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun deleteLectureBookmarks(lectureId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * keyword is required and comes last, after the paging values.
     */
    fun searchLectureList(userId: Long?, offset: Long, limit: Long, keyword: String): Observable<LectureListResponse>

    fun getCategoryCount(categoryId: Long?): Observable<CategoryCountResponse>

    /**
     * Sends a whole list of specialist ids in one call.
     */
    fun sendMentionToSpecialist(studyGroupId: Long, specialistIds: List<Long>): Observable<com.peldenix.gdny.repository.common.model.Response>

    fun getRecommendedBookMessages(roomId: String, offset: Long = 0, limit: Long = 5): Observable<MessagesResponse>

    /**
     * Despite the name, this emits AwsKeyInfoResponse rather than building a service.
     */
    fun makeAwsS3ApiService(): Observable<AwsKeyInfoResponse>
    fun uploadFile(file: File): Observable<FileUploadResponse>
    fun uploadFileForMedia(file: File): Observable<FileUploadResponse>
    /**
     * Overloaded: this variant takes a GdnyRepository.ProgressListener, and the variant without
     * one has the same result type.
     */
    fun uploadFileForMedia(file: File, listener: GdnyRepository.ProgressListener): Observable<FileUploadResponse>
    /**
     * Requires a roomId and a listener, and emits MessageMedias rather than FileUploadResponse.
     */
    fun uploadsForVideo(file: File, roomId: String, listener: GdnyRepository.ProgressListener): Observable<MessageMedias>
    fun getTotalContentsCount(): Observable<TotalContentsCountResponse>

    /**
     * offset and limit are nullable with defaults 1 and 5.
     */
    fun searchBookFromLibro(keyword: String, offset: Long? = 1, limit: Long? = 5): Observable<BooksResponse>

    fun modifyMedia(request: MediaFileUploadRequest, attachments: List<Attachment>, mediaId: Long): Observable<MediaFileUploadResponse>
    /**
     * The overload on the next line drops type. Both emit HomeBannerListResponse.
     */
    fun requestGetBannerList(offset: Long?, type: String): Observable<HomeBannerListResponse>

    fun requestGetBannerList(offset: Long?): Observable<HomeBannerListResponse>
    /*  get media list */
    fun requestGetMediaList(offset: Long, limit: Long):Observable<HomeMediaListResponse>
    /**
     * kind is a nullable Long here, unlike the String or Int kinds used elsewhere.
     */
    fun requestGetTotalSearchMediaList(userId: Long?, keyword: String, type: String, kind: Long?, order: String, offset: Long, limit: Long):Observable<HomeMediaListResponse>
    /**
     * Same signature and result as requestGetMadeVodMedia on the next line. Only the name chooses
     * between them.
     */
    fun requestGetMadeLiveMedia(userId: Long, offset: Long, limit: Long, type: String):Observable<MadeLiveListResponse>
    fun requestGetMadeVodMedia(userId: Long, offset: Long, limit: Long, type: String):Observable<MadeLiveListResponse>
    fun requestGetVisitMedia(userId: Long, offset: Long, limit: Long):Observable<VisitMediaResponse>
    /**
     * Emits MadeLiveListResponse, the same model as the made-media calls.
     */
    fun requestGetPlayListCabinet(userId: Long, offset: Long, limit: Long):Observable<MadeLiveListResponse>
    /**
     * requestDeleteMedia and requestDeleteVisitMedia share one signature. Only the name chooses
     * between them.
     */
    fun requestDeleteMedia(mediaId: Long):Observable<com.peldenix.gdny.repository.common.model.Response>
    fun requestDeleteVisitMedia(mediaId: Long):Observable<com.peldenix.gdny.repository.common.model.Response>
    fun requestGetSearchUserIdProfileData(userId: Long):Observable<MyProfileResponse>
    /**
     * The ChatId variant still takes a Long named userId, the same as
     * requestGetSearchUserIdProfileData.
     */
    fun requestGetSearchChatIdProfileData(userId: Long):Observable<MyProfileResponse>
    fun requestPostFileUpload(request: MediaFileUploadRequest):Observable<MediaFileUploadResponse>
    /**
     * requestPutFileUpload adds a trailing id to the requestPostFileUpload request.
     */
    fun requestPutFileUpload(request: MediaFileUploadRequest, id: Long):Observable<MediaFileUploadResponse>
    fun requestGetPopularUserList(userId: Long, offset: Long, limit: Long):Observable<HomePopularUserListResponse>
    /**
     * Same signature and result model as requestGetPopularUserList.
     */
    fun getSpeciallistUser(userId: Long, offset: Long, limit: Long): Observable<HomePopularUserListResponse>
    /**
     * limit defaults to 5. requestGetAnswerList follows the same pattern, keyed by qnaId.
     */
    fun requestGetQuestionList(mediaId: Long, offset: Long, limit: Long = 5):Observable<QnAListResponse>
    /**
     * Takes no paging parameters.
     */
    fun requestGetCommentList(mediaId: Long):Observable<CommentListResponse>
    fun requestGetAnswerList(qnaId: Long, offset: Long, limit: Long = 5):Observable<QnAListResponse>

    /**
     * The device token is a single String.
     */
    fun saveDeviceToken(deviceToken: String): Observable<com.peldenix.gdny.repository.common.model.Response>

    fun getTodayClasssMan(myUserId: Long?, kind: String, order: String): Observable<StudyTodayPickResponse>

    /**
     * Takes a lectureId and emits TodayPickResponse.
     */
    fun getTodayPicksDetail(lectureId: Long): Observable<TodayPickResponse>

    /**
     * getFeedPopularUser and getFeedRecentAnswerUser share one signature and result model.
     */
    fun getFeedPopularUser(userId: Long): Observable<HomePopularUserListResponse>
    fun getFeedRecentAnswerUser(userId: Long): Observable<HomePopularUserListResponse>

    fun getQuests(userId: Long?, type: String): Observable<StudyGroupPicksResponse>

    /**
     * All three parameters are required, non-null Longs.
     */
    fun getFeedByHome(userId: Long, offset: Long, limit: Long): Observable<HomeFeedNewResponse>
    fun uploadFeed(request: FeedRequest): Observable<BoardResponse>
    /**
     * updateFeed takes the boardId first and then the same FeedRequest as uploadFeed.
     */
    fun updateFeed(boardId: Long, request: FeedRequest): Observable<BoardResponse>
    fun uploadFeedQuestion(request: QnaPostRequest): Observable<BoardResponse>
    /**
     * The question variants use QnaPostRequest rather than FeedRequest.
     */
    fun updateFeedQuestion(boardId: Long, request: QnaPostRequest): Observable<BoardResponse>
    /**
     * The listener is nullable, so uploads can run without progress reporting.
     */
    fun uploadFeedAnswer(request: FeedAnswerRequest, listener: GdnyRepository.ProgressListener?): Observable<BoardResponse>
    /**
     * content defaults to null but sits before the required attachments. Leaving it out therefore
     * needs a named attachments argument.
     */
    fun saveAnswer(boardId: Long, content: String? = null, attachments: List<Attachment>): Observable<BoardResponse>
    /**
     * answerVideo is typed as a gradient.color.BackgroundGradientColor, referenced by its full
     * package name.
     */
    fun writeTextAnswerVideo(boardId: Long, content: String, answerVideo: gradient.color.BackgroundGradientColor): Observable<BoardResponse>
    fun searchSimilarQuestions(categoryId: Long, keyword: String): Observable<BoardsResponse>
    /**
     * The id parameter is named commentId, and the method emits BoardResponse.
     */
    fun uploadFeedComment(commentId: Long, request: FeedCommentsRequest): Observable<BoardResponse>
    fun getFeedMyChannels(myUserId: Long, limit: Long): Observable<ChannelsResponse>
    /**
     * roomId is a nullable Long here, while the message calls use String room ids.
     */
    fun accuseMemberInVideoRoom(roomId: Long?, request: AccuseMemberInVideoRoomRequest): Observable<com.peldenix.gdny.repository.common.model.Response>

    fun getPromotionContents(): Observable<CodesResponse>
    fun getFeedPickClassMan(userId: Long, offset: Long?, limit: Long?, sort: String, type: String): Observable<HomeFeedNewResponse>
    /**
     * categoryId is nullable, while offset and limit are required.
     */
    fun getBestSecretGroup(categoryId: Long?, offset: Long, limit: Long): Observable<ChannelsResponse>
    fun getBestSecretPost(categoryId: Long?, order: String, offset: Long, limit:Long): Observable<BoardsResponse>
    /**
     * Defaults to offset 1 and limit 5.
     */
    fun getQnaBoards(userId:Long, kind: String, offset: Long = 1, limit: Long = 5): Observable<BoardsResponse>

    /**
     * Takes limit before offset, while both getFeedByHomeQna overloads take offset before limit.
     */
    fun getFeedByHomeNow(categoryId: Long, kind: String, order: String, limit: Long, offset: Long): Observable<HomeFeedNewResponse>
    fun getFeedByHomeQna(categoryId: Long?, offset: Long, limit: Long, kind: String, order: String, tag: String): Observable<HomeFeedNewResponse>
    /**
     * Adds a nullable section to the overload above. Positional calls choose between the two by
     * argument count.
     */
    fun getFeedByHomeQna(categoryId: Long?, offset: Long, limit: Long, kind: String, order: String, tag: String, section: String?): Observable<HomeFeedNewResponse>
    /**
     * offset, limit and tag are nullable here, and none has a default.
     */
    fun getFeedByHomeCommunity(categoryId: Long, offset: Long?, limit: Long?, kind: String, order: String, tag: String?): Observable<HomeFeedNewResponse>

    /**
     * groupId is nullable, while mateId is required.
     */
    fun acceptMate(mateId: Long, groupId: Long?): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun acceptConnection(connectionId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>

    fun deleteBoardCommentsLike(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Emits the common Response class through its imported name.
     */
    fun deleteComment(boardId: Long): Observable<Response>

    /**
     * The user is identified by a followId.
     */
    fun deleteUser(followId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun getFeedPopular(categoryId: Long, offset: Long, limit: Long): Observable<HomeFeedNewResponse>
    fun getFeedSearch(keyword: String, categoryId: Long?, kind: String, order: String, type: Int?, tag: String?, offset: Long, limit: Long): Observable<HomeFeedNewResponse>
    fun getFeedForUser(categoryId: Long, offset: Long, limit: Long): Observable<HomeFeedNewResponse>
    fun getFeedForUserPost(userId: Long, offset: Long, limit: Long): Observable<HomeFeedNewResponse>
    /**
     * limit defaults to 5 but comes before the required type, so keeping the default needs a named
     * type argument.
     */
    fun getFeedForMe(categoryId: Long, limit: Long = 5, type: String): Observable<HomeFeedNewResponse>

    /**
     * Three overloads: three positional Longs select this one and emit HomeFeedNewResponse. A
     * String first argument selects the next one, and a categoryId alone selects the last, which
     * fills keyword "", offset 1 and limit 5.
     */
    fun getBoards(categoryId: Long, offset: Long, limit: Long): Observable<HomeFeedNewResponse>
    fun getBoards(keyword: String, offset: Long, limit: Long): Observable<BoardsResponse>
    fun getBoards(categoryId: Long, keyword: String = "", offset: Long = 1, limit: Long = 5): Observable<BoardsResponse>

    /**
     * bookmarkMedia and deleteBookmarkMedia form a pair keyed by the media id.
     */
    fun bookmarkMedia(mediaId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun getBookmarkedBoards(categoryId: Long, kind: String, offset: Long, limit: Long): Observable<BoardsResponse>
    fun deleteBookmarkMedia(mediaId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * bookmarkedUsers and bookmarksUsers share a signature. Only their names differ.
     */
    fun bookmarkedUsers(categoryId: Long, offset: Long?, limit: Long?): Observable<SearchUsersResponse>
    fun bookmarksUsers(categoryId: Long, offset: Long?, limit: Long?): Observable<SearchUsersResponse>

    fun addComment(boardId: Long, content: String): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * deleteAskOrAnswer and modifyAskOrAnswer take the boardId of either a question or an answer.
     */
    fun deleteAskOrAnswer(boardId: Long):Observable<Response>
    fun modifyAskOrAnswer(boardId: Long, content: String):Observable<Response>
    /**
     * Eight-parameter overload with a required order after kind. It is separate from the
     * seven-parameter version above.
     */
    fun getChannelsTotalSearch(keyword: String, sort: Int?, kind: Int?, order: String, categoryId: Int?, type: String, offset: Long, limit: Long): Observable<ChannelsResponse>

    fun deleteStudyClass(studyId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Defaulted and required parameters are interleaved, so skipping keyword, sort or order needs
     * named arguments for offset and limit.
     */
    fun getAnonymousBoards(categoryId: Long?, keyword: String? = null, sort: String? = null, order: String? = null, offset: Long?, limit: Long?, filter: String? = null): Observable<AnonymousBoardsResponse>
    fun getAnonymousBoard(boardId: Long): Observable<AnonymousBoardResponse>
    fun uploadAnonymousBoard(request: AnonymousBoardRequest): Observable<AnonymousBoardResponse>
    /**
     * Deleting an anonymous board returns only the common Response, while upload and update return
     * AnonymousBoardResponse.
     */
    fun deleteAnonymousBoard(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun updateAnonymousBoard(boardId: Long, request: AnonymousBoardRequest): Observable<AnonymousBoardResponse>
    /**
     * boardId is nullable, and the request type is AnonymousCommentRequests.
     */
    fun saveAnonymousComment(boardId: Long?, request: AnonymousCommentRequests): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun deleteAnonymousComment(boardId: Long?): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * The anonymous board and comment likes each have a delete partner keyed by the same boardId.
     */
    fun saveAnonymousBoardLike(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun deleteAnonymousBoardLike(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun saveAnonymousBoardCommentLike(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun deleteAnonymousBoardCommentLike(boardId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * open is required, so one method handles both opening and closing.
     */
    fun openClosePost(boardId: Long, open: Boolean): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun saveAnonymousLikes(boardId: Long?): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun saveAnonymousBookMark(boardId: Long?): Observable<com.peldenix.gdny.repository.common.model.Response>
    /**
     * The parameter is named boardsId, while saveAnonymousBookMark uses boardId.
     */
    fun deleteAnonymousBookMark(boardsId: Long?): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * Takes no argument and emits BillsSaleInfoResponse from the billing package.
     */
    fun getSubscriptionStatus(): Observable<BillsSaleInfoResponse>

    // StudyGroup
    fun getStudyGroupBoard(boardId: Long): Observable<StudyGroupBoardResponse>
    /**
     * userId is nullable. Paging defaults to offset 0 and limit 5, the same as
     * getMadeManagedChannelsByUserId.
     */
    fun getJoinedManagedChannelsByUserId(userId: Long?, offset: Long = 0, limit: Long = 5): Observable<ChannelsResponse>
    fun getMadeManagedChannelsByUserId(userId: Long?, offset: Long = 0, limit: Long = 5): Observable<ChannelsResponse>

    // Gdny False case 발견 신고
    fun reportAbuse(reason: String, target: String? = null): Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * Emits a raw OkHttp ResponseBody. The caller must read and close it, or its connection
     * resources stay held.
     */
    fun downloadFile(fileUrl: String): Observable<ResponseBody>
    /**
     * The home pick calls all take a nullable userId and a type, and each emits its own Pick
     * model.
     */
    fun getHomePickLearn(userId: Long?, type: String): Observable<PickLearnResponse>
    fun getHomePickChannel(userId: Long?, type: String): Observable<PickChannelResponse>
    fun getHomePickLecture(userId: Long?, type: String): Observable<PickLectureResponse>
    fun getHomePickMedium(userId: Long?, type: String): Observable<PickMediumResponse>
    fun getPickTypes(userId: Long?, type: String): Observable<PickTypesResponse>
    fun getHomePickBoard(userId: Long?, type: String): Observable<PickBoardResponse>
    fun getHomePickUser(userId: Long?, type: String): Observable<PickUserResponse>
    /*
    * CHANNEL
    * */
    fun getUsersByChannelId(channelId: Long, offset: Long? = 1, limit: Long? = 5): Observable<ChannelsUsersResponse>
    /**
     * Defaults to offset 0 and limit 5.
     */
    fun getUsersKeywordSearch(keyword: String, offset: Long = 0, limit: Long = 5): Observable<SearchUsersResponse>
    /**
     * keyword is nullable but type is required.
     */
    fun getUsersTotalSearch(userId: Long?, keyword: String?, type: String, offset: Long = 0, limit: Long = 5): Observable<SearchUsersResponse>
    fun getLiveChannelsCount(): Observable<LiveChannelsResponse>

    /**
     * interestId is a nullable Int here, not a Long.
     */
    fun getUsersSearch(interestId: Int?, offset: Long = 0, limit: Long = 5): Observable<SearchUsersResponse>
    /**
     * With no arguments this sends order "nickname", page 1 and size 5, and nulls for categoryId
     * and keyword.
     */
    fun searchSpecialistsByInterestAndOrder(categoryId: Long? = null, keyword: String? = null, order: String = "nickname", page: Long? = 1, size: Long? = 5): Observable<SpecialistsResponse>

    /**
     * Uses pages and size, both nullable and without defaults.
     */
    fun searchGroupMembersInChannel(channelId: Long?, keyword: String?, pages: Long?, size: Long?): Observable<SearchUsersResponse>
    /**
     * The connection lists come in pairs, current and waiting, keyed by channel or user id.
     */
    fun getConnectionsChannelUserList(channelId: Long): Observable<ConnectionsUserResponse>
    fun getConnectionsChannelUserWaitingList(channelId: Long): Observable<ConnectionsUserResponse>
    fun getConnectionsUserUserList(userId: Long): Observable<ConnectionsUserResponse>
    fun getConnectionsUserUserWaitingList(userId: Long): Observable<ConnectionsUserResponse>
    /**
     * requestMate and rejectMate both take a mateId. acceptMate above also needs a groupId.
     */
    fun requestMate(mateId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun rejectMate(mateId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun deleteConnection(connectionId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun getConnectionsUserChannelList(userId: Long): Observable<ConnectionsChannelResponse>
    fun getConnectionsUserChannelWaitingList(userId: Long): Observable<ConnectionsChannelResponse>

    fun getMateRecommand(userId: Long?): Observable<MateRecommandResponse>
    fun getMateProfile(mateId: Long): Observable<MateUserProfileResponse>

    /**
     * All four parameters are required, including a target String and a channelId.
     */
    fun requestConnection(message: String, mateId: Long, target: String, channelId: Long): Observable<com.peldenix.gdny.repository.common.model.Response>

    fun setMateUsersProfile(@Body request: UserProfileMateEditRequest): Observable<UserProfileResponse>

    fun getMyLibraryCount(): Observable<MyLibraryResponse>
    fun getNotificationCount(): Observable<NotificationCountResponse>
    /**
     * Emits a bare Long rather than a response model.
     */
    fun getNotificationCountAndUnreadCount(): Observable<Long>
    /**
     * Pages with page and size, defaults 1 and 5.
     */
    fun getNotifications(page: Long? = 1, size: Long? = 5): Observable<NotificationsResponse>
    fun getResumes(userId: Long): Observable<ResumesResponse>
    /**
     * Takes only an id and emits the common Response.
     */
    fun putRestRequest(id: Long): Observable<Response>

}

/**
 * A top-level compile-time String constant, reachable from Java through the RepositoryKt class. It
 * is a String, so comparing it with the Int 1 is always false.
 */
const val CHECK_NAME_SUCCESS_CODE = "1"
