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

import f.a.C

import i.W

import java.io.File

import retrofit2.http.Body

/**
 * Each method returns the value wrapped in C (or a plain value for makeHeaders and
 * getAwsS3Endpoint). Paging is not uniform: some defaults start offset at 0 and others at 1, so
 * callers must keep each method's own base and not reuse one paging helper for all.
 */
interface Repository {

    /**
     * Gives a header map keyed by name. Callers should not assume a fixed set of keys.
     */
    fun makeHeaders(): Map<String, String>

    /*
    * Auth
    * */
    fun requestSms(): C<SmsResponse>
    fun requestSmsPost(request: SmsRequest): C<SmsResponse>
    fun checkSmsCode(code: String): C<SmsResponse>
    fun requestPhoneNumber(): C<PhoneNumberResponse>
    fun requestInvateCode(): C<InavateCodeResponse>
    fun checkRecommenderCode(code: String): C<SmsResponse>
    fun postTalvarenAuth(request: UserAuthenticationRequest): C<UserAuthenticationResponse>
    fun getAuthentications(userId: Long?): C<AuthenticationResponse>

    /*
    * Intro
    * */
    fun getInterests(): C<InterestsResponse>
    /**
     * Uses the fully qualified Response, which is the same type as the imported Response used by
     * saveGoalInterest below.
     */
    fun saveInterests(interests: List<Long>): C<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Unlike saveGoalsInterest, this takes an explicit non-null userId. The two overloads differ
     * only in that argument.
     */
    fun saveGoalInterest(userId: Long, interests: List<Long>): C<Response>
    fun saveGoalsInterest(interests: List<Long>): C<Response>

    /*
    * Home
    * */
    fun getCategories(): C<CategoriesResponse>
    fun getSpecialistsByInterest(interestId: Long): C<SpecialistsResponse>
    fun getHomePickTypes(userId: Long?): C<PickTypesResponse>
    fun getTodayPicks(userId: Long?, kind: String, order: String): C<StudyTodayPickResponse>
    fun getTodayPicksNowDetail(id: Long): C<TodayPickNowResponse>
    /**
     * status defaults to null, so callers that leave it out send no status. offset and limit are
     * nullable here and carry no defaults.
     */
    fun getStudyGroupList(userId: Long?, keyword: String, order: String, offset: Long?, limit: Long?, status: String? = null): C<StudyGroupListResponse>

    fun setGroupNotice(groupId: Long?): C<com.peldenix.gdny.repository.common.model.Response>
    fun cancelGroupNotice(groupId: Long?): C<com.peldenix.gdny.repository.common.model.Response>

    fun getStudyGroupPicks(userId: Long?, pickTypes: String): C<StudyGroupPicksResponse>
    fun getStudyRecommendHashTag(userId: Long?): C<StudyGroupReCommendHashTagResponse>

    fun getInterestCodes(): C<InterestsResponse>
    fun getInterestGroups(): C<InterestsGroupResponse>
    fun getInterestCodesCategory(): C<CodesResponse>

    fun getMadeGroupsByTalvarenId(talvarenId: String): C<ChannelsResponse>
    fun getRecommendedTags(userId: Long?, categoryId: Long?): C<TagsResponse>
    /**
     * categoryId is a String here, while most other category ids in this interface are Long.
     */
    fun getSearchStudyGroups(userId: Long?, categoryId: String, keyword: String, order: String, kind: String, status: String, tag: String, offset: Long?, limit: Long?): C<StudyGroupListResponse>

    fun getMembershipInfo(userId: Long): C<MembershipResponse>

    fun getMembershipForUser(): C<MembershipResponse>
    fun getMembershipForCourse(courseId: Long): C<MembershipResponse>
    fun getProductCourse(courseMembershipId: Long): C<ProductCoursesResponse>
    fun getCourse(courseId: Long): C<CourseResponse>

    fun getStudyRecommendedTags(userId: Long?,categoryId: Long?): C<TagsResponse>
    fun getTogetherCamStudyRooms(studyId: Long, userId: Long): C<MediaListResponse>

    fun getLearnHomeChallengesCount(): C<LearnHomeChallengesCountResponse>
    fun getMarketPlaceContentsCount(categoryId: Long?): C<MarketPlaceHomeContentsCountResponse>
    /**
     * keyword defaults to an empty string, and offset and limit both default to 1. A call with
     * only the first two arguments therefore asks for a single item starting at 1.
     */
    fun getMasters(categoryId: Long, kind: String, keyword: String = "", offset: Long = 1, limit: Long = 1): C<MasterPickResponse>

    /*
    * Codes
    * */
    fun getFullTitle(): C<FullTitleResponse>

    /*
    * Channel
    * */
    fun getRecommadChannels(userId: Long?): C<ChannelsResponse>
    /**
     * Defaults are offset 0 and limit 5, which is a 0-based start. Compare getMyChannel, which
     * defaults to offset 1.
     */
    fun getChannelsByInterest(interestId: Long, offset: Long = 0, limit: Long = 5): C<ChannelsResponse>
    fun getChannelIntroById(channelId: Long): C<ChannelsIntroResponse>
    fun getDirectChat(userId: Long): C<ChannelsIntroResponse>
    fun getChannelsHome(): C<ChannelsHomeResponse>
    /**
     * interestId is nullable here, unlike getChannelsByInterest, which requires one.
     */
    fun getChannelsHomeByInterest(interestId: Long?, offset: Long = 0, limit: Long = 5): C<ChannelsHomeResponse>
    fun getChannelChatByRoomId(channelId: String): C<ChannelsChatResponse>
    fun getGroups(userId: Long, offset: Long, limit: Long): C<GroupsResponse>
    fun getJoinedChannels(userId: Long, kind: String, offset: Long, limit: Long): C<ChannelsResponse>
    fun getMadeChannels(userId: Long, kind: String, offset: Long, limit: Long): C<ChannelsResponse>
    /**
     * This is a 1-based default offset, unlike the 0-based channel searches. Mixing the two bases
     * skips or repeats the first page.
     */
    fun getMyChannel(kind: String, offset: Long = 1, limit: Long = 5): C<ChannelsResponse>
    fun getMyChannels(offset: Long = 1, limit: Long = 10): C<ChannelsResponse>
    /**
     * limit defaults to 2, not the 5 or 10 used by sibling methods.
     */
    fun getMyChannelsOrderedByCreatedTime(userId: Long, offset: Long = 1, limit: Long = 2): C<ChannelsResponse>
    fun getMyChannelsWithDirectChat(offset: Long = 1, limit: Long = 10): C<ChannelsResponse>
    fun getReviews(channelId: Long, offset: Long = 0, limit: Long = 5): C<ReviewsResponse>
    fun addReview(channelId: Long, reviewId: Long, content: String): C<com.peldenix.gdny.repository.common.model.Response>
    fun deleteReview(channelId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun setReviewPin(channelId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun deleteReviewPin(channelId: Long): C<com.peldenix.gdny.repository.common.model.Response>

    fun updateReview(channelId: Long, reviewId: Long, content: String): C<com.peldenix.gdny.repository.common.model.Response>
    fun resetJoinCode(channelId: Long): C<ChannelsIntroResponse>
    fun getStudyMissions(channelId: Long): C<MissionsResponse>

    /**
     * The filter ids are Int? here but Long elsewhere. A value above Int.MAX_VALUE cannot be
     * passed.
     */
    fun getChannelsSearch(interestId: Int?, categoryId: Int?, kind: Int?, order: String?, offset: Long = 0, limit: Long = 5): C<ChannelsResponse>
    fun getChannelsKeywordSearch(keyword: String, categoryId: Int?, kind: Int?, order: String?, offset: Long = 0, limit: Long = 5): C<ChannelsResponse>
    /**
     * This overload has no order argument. The overload further down adds order: String between
     * kind and categoryId, so positional calls must match the intended arity.
     */
    fun getChannelsTotalSearch(keyword: String, sort: Int?, kind: Int?, categoryId: Int?, type: String, offset: Long, limit: Long): C<ChannelsResponse>
    /**
     * sort is a String here, while getChannelsTotalSearch takes sort as Int?.
     */
    fun getChannelsArchivesTotalSearch(userId: Long?, keyword: String, sort: String, kind: Int?, type: String, offset: Long = 0, limit: Long = 5): C<ChannelsArchivesResponse>

    fun createChannel(channelRequest: ChannelRequest, attachments: List<Attachment>): C<StudyGroupCreateResponse>
    fun modifyChannel(channelId: Long, channelRequest: ChannelRequest, attachments: List<Attachment>): C<StudyGroupCreateResponse>

    fun createStudyGroupQuick(channelRequest: StudyGroupRequest): C<StudyGroupCreateResponse>

    fun saveAttachments(attachments: List<Attachment>):C<List<Attachment>>

    fun getCabinetTotalCount(userId: Long): C<TotalCount>
    fun saveChannel(channelId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun deleteChannel(channelId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    /**
     * allow defaults to true, so omitting it turns the setting on. Pass false explicitly to turn
     * it off.
     */
    fun allowToSendNotification(channelId: Long, allow: Boolean = true): C<com.peldenix.gdny.repository.common.model.Response>
    /**
     * join defaults to true. A call without the flag means enter, never leave.
     */
    fun allowToEnterChannel(channelId: Long, join: Boolean = true): C<com.peldenix.gdny.repository.common.model.Response>
    fun addStudyMission(channelId: Long, studyMission: StudyMission): C<com.peldenix.gdny.repository.common.model.Response>
    fun addStudyMissionPost(missionId: Long, request: FeedRequest): C<UserMissionResponse>
    fun getStudyMission(missionId: Long): C<MissionResponse>
    fun deleteStudyMission(missionId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun modifyStudyMission(missionId: Long, missionRequest: StudyMission): C<com.peldenix.gdny.repository.common.model.Response>
    fun channelJoinById(channelId: Long, joinCode: String): C<com.peldenix.gdny.repository.common.model.Response>
    fun registerInviteCode(channelId: Long, inviteCode: String): C<com.peldenix.gdny.repository.common.model.Response>
    fun addManagerByChatId(channelId: Long, chatId: String): C<com.peldenix.gdny.repository.common.model.Response>
    fun addManager(channelId: Long, userId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun removeManagerByChatId(channelId: Long, chatId: String): C<com.peldenix.gdny.repository.common.model.Response>
    fun removeManager(channelId: Long, userId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun allowToSendmissionNotification(channelId: Long, allow: Boolean = true): C<com.peldenix.gdny.repository.common.model.Response>
    fun getStudyMissionsDateDetail(): C<MissionsResponse>
    /**
     * Both type arguments have string defaults, so a bare call is the same as passing
     * "call_to_action" and "all".
     */
    fun getProgressingUserMission(type: String = "call_to_action", type1: String = "all"): C<UserMissionsResponse>
    fun getUserMissionsOfKindByMissionTime(status: Long, kind: Int, offset: Long, limit: Long): C<UserMissionsResponse>
    fun getUserMission(userMissionId: Long): C<UserMissionResponse>
    /**
     * This returns Meta rather than Response, unlike the other mission mutations.
     */
    fun updateUserMissionState(user_mission_id: Long, state: UserMissionStateRequest): C<com.peldenix.gdny.repository.common.model.Meta>
    fun getStudyMissionWithMissionDateAndUserMissions(missionId: Long): C<MissionResponse>
    /**
     * This is 1-based with offset 1 and limit 5 by default.
     */
    fun getStudyMissionListWithMissionDateAndUserMissionList(missionId: Long, offset: Long = 1, limit: Long = 5): C<MissionsResponse>

    fun getSelectedMasterCategory(masterUserId: Long, channelId: Long): C<SelectedMasterCategoryResponse>

    fun getRankingsInMission(missionId: Long, offset: Long = 1, limit: Long = 5): C<RankingsResponse>

    /**
     * callback is optional and defaults to null. It receives a nullable String.
     */
    fun saveUserProfile(userProfile: UserProfile?, callback:((response:String?)-> Unit)? = null): C<com.peldenix.gdny.repository.common.model.Response>

    fun saveProfileMedia(path: String, userProfile: UserProfile?, attachments: List<Attachment>, callback:((response:String?)-> Unit)? = null): C<com.peldenix.gdny.repository.common.model.Response>
    /**
     * This is the only profile save whose result type is Response?. Callers must handle a null
     * body.
     */
    fun saveTeacherProfileMedia(userProfile: UserProfile?, attachments: List<Attachment>, cerAttachments: List<Attachment>): C<com.peldenix.gdny.repository.common.model.Response?>
    fun saveMasterCategory(kind: SaveSubjectRequest): C<MasterCategoryResponse>
    fun getJoinCountForSecretGroup(studyGroupId: Long?): C<SecretJoinResponse>
    fun getJoinCountForSecretFile(videoId: Long?): C<SecretJoinResponse>
    /**
     * order defaults to null. selectedRecommendHashTagId may also be null.
     */
    fun getSecretFileListForCategory(selectedRecommendHashTagId: Long?, offset: Long, limit: Long, order: String? = null): C<BoardsResponse>
    fun getSecretPostsForCategory(selectedRecommendHashTagId: Long?, offset: Long, limit: Long, order: String? = null): C<BoardsResponse>
    fun getSecretFileListForChannel(courseId: Long?, offset: Long, limit: Long): C<BoardsResponse>
    fun getSecretPostsForUser(userId: Long?, offset: Long, limit: Long): C<BoardsResponse>
    fun getStudyListForSecretFile(videoId: Long?, offset: Long, limit: Long): C<ChannelsResponse>
    fun postJoinSecretFile(videoId: Long?): C<com.peldenix.gdny.repository.common.model.Response>
    fun postSecretFileToGroup(channelId: Long, request: SecretFileRequest): C<Response>
    fun getSecretFileListForUser(userId: Long?, offset: Long, limit: Long): C<BoardsResponse>
    fun getMyCopyrightSecretFileList(userId: Long?, offset: Long, limit: Long): C<BoardsResponse>
    fun bookmarkedSecretBoards(userId: Long): C<BoardsResponse>
    fun getBoughtSecretFiles(userId: Long, offset: Long, limit: Long): C<BoardsResponse>
    fun removeSecretBoards(userId: Long): C<BoardsResponse>
    fun getJoinedSecretFileList(userId: Long?, offset: Long, limit: Long): C<BoardsResponse>

    fun getStudyGroupExistsMine(): C<StudyGroupExistsMineResponse>

    /**
     * This is overloaded on the argument type. A String messageId and a Long boardId select
     * different methods with the same name.
     */
    fun deleteBoardMessage(messageId: String): C<com.peldenix.gdny.repository.common.model.Response>
    fun deleteBoardMessage(boardId: Long): C<Response>
    fun getFeedLikeUsers(boardId: Long, offset: Long, limit: Long): C<BoardLikeUserResponse>
    fun checkName(request: CheckNameRequest): C<CheckNameResponse>
    /**
     * This is overloaded on the argument type. The content String and the boardId Long select
     * different methods.
     */
    fun saveBoardMessage(content: String): C<com.peldenix.gdny.repository.common.model.Response>

    fun saveBoardMessage(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun saveBoardLike(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun saveBoardDisLike(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun saveBoardCommentsLike(boardId: Long): C<Response>
    fun saveBoardsLikes(boardId: Long): C<Response>
    fun saveArchivesLikes(archiveId: Long): C<Response>

    fun likeMedia(mediaId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun deleteBoardLike(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun deleteBoardDisLike(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun saveBoardInfiniteLike(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun saveBoardSelectVote(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun deleteBoardSelectVote(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun deleteBoard(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun getBoardPicks(userId: Long?, kind: String): C<BoardPicksResponse>
    fun getHomeNewBadge(userId: Long?): C<HomeNewBadgeResponse>
    fun getMasterCategories(): C<MasterCategoriesResponse>
    fun getMasterCategory(categoryId: Long?): C<MasterCategoryResponse>

    /*
    * Archive
    * */
    fun getMyNote(offset: Long, limit:Long = 5): C<BoardsResponse>
    fun getStudyGroupUsers(channelId: Long?): C<StudyGroupUsersResponse>
    fun getChannelsByUserId(userId: Long?, offset: Long = 0, limit: Long = 5): C<ChannelsResponse>
    /**
     * limit is Long? with a default of 5, so an explicit null is allowed here, unlike
     * getChannelsByUserId.
     */
    fun getJoinedChannelsByUserId(userId: Long, offset: Long = 0, limit: Long? = 5): C<ChannelsResponse>
    fun getMadeChannelsByUserId(userId: Long, offset: Long = 0, limit: Long? = 5): C<ChannelsResponse>
    fun getComments(userId: Long, offset: Long = 0, limit: Long = 5): C<UserCommentsResponse>
    /**
     * There are two getBookmarkedChannels overloads. This one has defaults (offset 0, limit 5).
     * The other requires kind and has no defaults.
     */
    fun getBookmarkedChannels(userId: Long, offset: Long = 0, limit: Long? = 5): C<ChannelsResponse>
    fun getBookmarkedChannels(userId: Long, kind: String, offset: Long, limit: Long): C<ChannelsResponse>
    fun getBookMarkAnonymousBoards(userId: Long?, offset: Long?, limit: Long?): C<AnonymousBoardsResponse>
    fun cancelLikeUser(followingId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun likeUser(followingId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun getMyChannelsUnreadCounts(): C<UnreadCountsResponse>

    fun leaveChannel(channelId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun follow(userId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun unfollow(followingId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun kickFromChannel(channelId: Long, userId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun shutdownChannel(channelId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun kickFromChannelByChatId(channelId: Long, userChatId: String): C<com.peldenix.gdny.repository.common.model.Response>

    fun updateNotifcationsByChannel(channelId: String): C<com.peldenix.gdny.repository.common.model.Response>

    fun getChannel(channelId: Long): C<StudyGroupCreateResponse>
    fun getUserInfo(userId: Long?): C<UserProfileResponse>
    fun getProfileByTalvarenId(talvarenId: String): C<UserProfileResponse>
    /**
     * fields defaults to "comments,made_channels". The specialist variants default to made
     * channels and the user variants to joined channels plus specialists.
     */
    fun getProfileForSpecialist(userId: Long, fields: String = "comments,made_channels"): C<UserProfileResponse>
    fun getProfileForSpecialistByChatId(userChatId: String, fields: String = "comments,made_channels"): C<UserProfileResponse>
    fun getProfileForUser(userId: Long, fields: String = "comments,joined_channels,specialists"): C<UserProfileResponse>
    fun getProfileForUserByChatId(userChatId: String, fields: String = "comments,joined_channels,specialists"): C<UserProfileResponse>

    fun updateUserInfo(userId: Long?): C<Response>
    /**
     * fields defaults to a comma-separated list of four names. Pass a shorter list to ask for
     * less.
     */
    fun getArchive(userId: Long, fields: String = "bookmarked_business_cards,bookmarked_channels,bookmarked_messages,specialists"): C<UserProfileResponse>
    /**
     * Paging here uses page and size, both defaulting to 1 and 5, plus a name defaulting to
     * "bookmarked_business_cards".
     */
    fun getArchiveMoreBookmarkedNamecards(userId: Long, page: Long? = 1, size: Long? = 5, name: String = "bookmarked_business_cards"): C<UserProfileResponse>
    fun getArchiveMoreBookmarkedMessages(page: Long? = 1, size: Long? = 5): C<MessagesResponse>

    /**
     * This returns a plain String, not a wrapped value, so it can be read without subscribing.
     */
    fun getAwsS3Endpoint(): String
    fun deleteChatMessage(channelId: Long, messageId: String): C<com.peldenix.gdny.repository.common.model.Response>
    fun refreshLiveMedia(mediaId: Long): C<MediaResponse>
    fun playMedia(mediaId: Long): C<MediaResponse>
    fun stopLive(mediaId: Long): C<Response>

    /**
     * content defaults to null, so a call with no argument sends no content.
     */
    fun saveStory(content: String? = null): C<com.peldenix.gdny.repository.common.model.Response>

    /**
     * kind has a default of "new" but comes before the required studyGroupId. Callers must use
     * named arguments to skip it.
     */
    fun getHomeFeeds(kind: String = "new", studyGroupId: Long?, limit: Long, offset: Long): C<HomeFeedsResponse>
    fun getHomeFeedByInterestId(interestId: Long, userId: Long?): C<HomeFeedResponse>
    fun getMyHomeFeeds(myUserId: Long?, type: String, limit: Long, offset: Long): C<HomeFeedsResponse>

    fun saveUser(userId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun saveMedia(request: MediaFileUploadRequest, attachments: List<Attachment>): C<MediaFileUploadResponse>

    fun saveStudyClass(mId: Long): C<com.peldenix.gdny.repository.common.model.Response>

    fun searchAllData(keyword: String, type: String): C<TotalSearchResult>
    fun getMyTimeLine(filter: String, type: String, limit: Long, offset: Long): C<BoardsResponse>
    fun getDataInfo(localStudyGroupId: Long?, limit: Long, offset: Long): C<BoardsResponse>
    fun getQnaInfo(localStudyGroupId: Long?, limit: Long, offset: Long): C<BoardsResponse>
    fun getQnaCount(userId: Long?): C<QnaCountResponse>

    fun getOtherTimeLine(userId: Long?, type: String, limit: Long, offset: Long): C<BoardsResponse>
    /**
     * This overload defaults filter to "qna". The later overload takes categoryId and kind with no
     * defaults.
     */
    fun getBookmarkedBoards(userId: Long, offset: Long = 0, limit: Long = 5, filter: String = "qna"): C<BoardsResponse>


    fun deleteBubbleMessage(messageId: String): C<com.peldenix.gdny.repository.common.model.Response>
    fun getBubbleMessages(roomId: String, offset: Long = 0, limit: Long = 5): C<MessagesResponse>
    /**
     * count defaults to 120 and range to 1000. messageId defaults to null when no anchor message
     * is given.
     */
    fun getAroundMessages(roomId: String, count: Long = 120, range: Long = 1000, messageId: String? = null): C<MessagesResponse>
    fun saveBubbleMessage(roomId: String, messageId: String, message: Message): C<com.peldenix.gdny.repository.common.model.Response>
    fun fetchBankAccount(): C<SettlementInfoResponse>
    fun fetchBankAccounts(): C<SettlementsResponse>
    fun getAddress(keyword: String, page: String): C<AddressResponse>
    fun getAnnouncements(subroom: String, duration: String): C<AnnouncementsResponse>
    fun updateBankAccount(request: SettlementInfoRequest): C<com.peldenix.gdny.repository.common.model.Response>
    fun fetchBanks(): C<BankListResponse>
    fun addBankAccount(request: SettlementInfoRequest): C<com.peldenix.gdny.repository.common.model.Response>
    fun getMarketPlaceList(categoryId: Long?, type: String?, order: String): C<MarketPlaceResponse>

    // cams
    fun broadcastLive(request: MediaRequest): C<MediaResponse?>

    fun createCamStudyLive(request: MediaRequest): C<MediaResponse>
    fun liveStatus(mediaId: Long): C<LiveStatusResponse>
    fun fetchLiveChannelState(channelId: Long): C<MediaLiveStateResponse>
    fun getLives(userId: Long?, keyword: String?, kind: String?, order: String?, offset: Long?, limit: Long?): C<MediaListResponse>
    fun accuseLive(mediaId: Long, request: LiveAccusesRequest): C<Response>
    fun accusesArchive(userId: Long, request: LiveAccusesRequest): C<Response>

    /**
     * fields defaults to null, so a plain call sends no field selection.
     */
    fun getBoard(boardId: Long, fields: String? = null): C<BoardResponse>

    fun accusesBoard(boardId: Long, request: LiveAccusesRequest): C<Response>

    fun publishLive(videoId: Long): C<MediaResponse>
    fun checkNickName(nick: String): C<UserNickNameResponse>
    fun addAsk(studyGroupId: Long, content: String): C<Response>
    fun addAnswerAsk(qnaId: Long, boardId: Long, content: String): C<Response>
    fun pickAnswer(boardId: Long): C<BoardResponse>
    fun deleteAnswer(boardId: Long): C<BoardResponse>
    /**
     * Only limit has a default (5). offset must always be given.
     */
    fun getAsks(studyGroupId: Long, offset: Long, limit: Long = 5): C<StudyGroupBoardsResponse>
    fun getLectures(userId: Long?, kind: String?, order: String?, offset: Long, limit: Long): C<LecturesResponse>
    fun getLecturePicks(userId: Long?, kind: String): C<LecturePicksResponse>
    fun getLecture(lectureId: Long, userId: Long?): C<LectureResponse>
    fun lectureBookmarks(lectureId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun deleteLectureBookmarks(lectureId: Long): C<com.peldenix.gdny.repository.common.model.Response>

    fun searchLectureList(userId: Long?, offset: Long, limit: Long, keyword: String): C<LectureListResponse>

    fun getCategoryCount(categoryId: Long?): C<CategoryCountResponse>

    fun sendMentionToSpecialist(studyGroupId: Long, specialistIds: List<Long>): C<com.peldenix.gdny.repository.common.model.Response>

    fun getRecommendedBookMessages(roomId: String, offset: Long = 0, limit: Long = 5): C<MessagesResponse>

    fun makeAwsS3ApiService(): C<AwsKeyInfoResponse>
    fun uploadFile(file: File): C<FileUploadResponse>
    fun uploadFileForMedia(file: File): C<FileUploadResponse>
    /**
     * This overload takes a ProgressListener. The one-argument overload above has none.
     */
    fun uploadFileForMedia(file: File, listener: GdnyRepository.ProgressListener): C<FileUploadResponse>
    fun uploadsForVideo(file: File, roomId: String, listener: GdnyRepository.ProgressListener): C<MessageMedias>
    fun getTotalContentsCount(): C<TotalContentsCountResponse>

    /**
     * offset and limit are nullable and default to 1 and 5.
     */
    fun searchBookFromLibro(keyword: String, offset: Long? = 1, limit: Long? = 5): C<BooksResponse>

    fun modifyMedia(request: MediaFileUploadRequest, attachments: List<Attachment>, mediaId: Long): C<MediaFileUploadResponse>
    fun requestGetBannerList(offset: Long?, type: String): C<HomeBannerListResponse>

    /**
     * This overload omits type. The two-argument version above adds it.
     */
    fun requestGetBannerList(offset: Long?): C<HomeBannerListResponse>
    /*  get media list */
    fun requestGetMediaList(offset: Long, limit: Long):C<HomeMediaListResponse>
    fun requestGetTotalSearchMediaList(userId: Long?, keyword: String, type: String, kind: Long?, order: String, offset: Long, limit: Long):C<HomeMediaListResponse>
    fun requestGetMadeLiveMedia(userId: Long, offset: Long, limit: Long, type: String):C<MadeLiveListResponse>
    fun requestGetMadeVodMedia(userId: Long, offset: Long, limit: Long, type: String):C<MadeLiveListResponse>
    fun requestGetVisitMedia(userId: Long, offset: Long, limit: Long):C<VisitMediaResponse>
    fun requestGetPlayListCabinet(userId: Long, offset: Long, limit: Long):C<MadeLiveListResponse>
    fun requestDeleteMedia(mediaId: Long):C<com.peldenix.gdny.repository.common.model.Response>
    fun requestDeleteVisitMedia(mediaId: Long):C<com.peldenix.gdny.repository.common.model.Response>
    fun requestGetSearchUserIdProfileData(userId: Long):C<MyProfileResponse>
    /**
     * The parameter is named userId even though the method name refers to a chat id. Callers
     * should check which id they pass.
     */
    fun requestGetSearchChatIdProfileData(userId: Long):C<MyProfileResponse>
    fun requestPostFileUpload(request: MediaFileUploadRequest):C<MediaFileUploadResponse>
    fun requestPutFileUpload(request: MediaFileUploadRequest, id: Long):C<MediaFileUploadResponse>
    fun requestGetPopularUserList(userId: Long, offset: Long, limit: Long):C<HomePopularUserListResponse>
    fun getSpeciallistUser(userId: Long, offset: Long, limit: Long): C<HomePopularUserListResponse>
    fun requestGetQuestionList(mediaId: Long, offset: Long, limit: Long = 5):C<QnAListResponse>
    fun requestGetCommentList(mediaId: Long):C<CommentListResponse>
    fun requestGetAnswerList(qnaId: Long, offset: Long, limit: Long = 5):C<QnAListResponse>

    fun saveDeviceToken(deviceToken: String): C<com.peldenix.gdny.repository.common.model.Response>

    fun getTodayClasssMan(myUserId: Long?, kind: String, order: String): C<StudyTodayPickResponse>

    fun getTodayPicksDetail(lectureId: Long): C<TodayPickResponse>

    fun getFeedPopularUser(userId: Long): C<HomePopularUserListResponse>
    fun getFeedRecentAnswerUser(userId: Long): C<HomePopularUserListResponse>

    fun getQuests(userId: Long?, type: String): C<StudyGroupPicksResponse>

    fun getFeedByHome(userId: Long, offset: Long, limit: Long): C<HomeFeedNewResponse>
    fun uploadFeed(request: FeedRequest): C<BoardResponse>
    fun updateFeed(boardId: Long, request: FeedRequest): C<BoardResponse>
    fun uploadFeedQuestion(request: QnaPostRequest): C<BoardResponse>
    fun updateFeedQuestion(boardId: Long, request: QnaPostRequest): C<BoardResponse>
    /**
     * listener is nullable here, unlike uploadFileForMedia and uploadsForVideo, which require one.
     */
    fun uploadFeedAnswer(request: FeedAnswerRequest, listener: GdnyRepository.ProgressListener?): C<BoardResponse>
    /**
     * content defaults to null but comes before the required attachments. Use a named argument for
     * attachments when omitting content.
     */
    fun saveAnswer(boardId: Long, content: String? = null, attachments: List<Attachment>): C<BoardResponse>
    fun writeTextAnswerVideo(boardId: Long, content: String, answerVideo: c.h.a.a.d.a_2): C<BoardResponse>
    fun searchSimilarQuestions(categoryId: Long, keyword: String): C<BoardsResponse>
    fun uploadFeedComment(commentId: Long, request: FeedCommentsRequest): C<BoardResponse>
    fun getFeedMyChannels(myUserId: Long, limit: Long): C<ChannelsResponse>
    fun accuseMemberInVideoRoom(roomId: Long?, request: AccuseMemberInVideoRoomRequest): C<com.peldenix.gdny.repository.common.model.Response>

    fun getPromotionContents(): C<CodesResponse>
    fun getFeedPickClassMan(userId: Long, offset: Long?, limit: Long?, sort: String, type: String): C<HomeFeedNewResponse>
    fun getBestSecretGroup(categoryId: Long?, offset: Long, limit: Long): C<ChannelsResponse>
    fun getBestSecretPost(categoryId: Long?, order: String, offset: Long, limit:Long): C<BoardsResponse>
    fun getQnaBoards(userId:Long, kind: String, offset: Long = 1, limit: Long = 5): C<BoardsResponse>

    fun getFeedByHomeNow(categoryId: Long, kind: String, order: String, limit: Long, offset: Long): C<HomeFeedNewResponse>
    fun getFeedByHomeQna(categoryId: Long?, offset: Long, limit: Long, kind: String, order: String, tag: String): C<HomeFeedNewResponse>
    /**
     * This is the same as the overload above plus a nullable section. Positional calls with seven
     * arguments select this one.
     */
    fun getFeedByHomeQna(categoryId: Long?, offset: Long, limit: Long, kind: String, order: String, tag: String, section: String?): C<HomeFeedNewResponse>
    /**
     * categoryId is non-null here, unlike the Qna variants, which accept null.
     */
    fun getFeedByHomeCommunity(categoryId: Long, offset: Long?, limit: Long?, kind: String, order: String, tag: String?): C<HomeFeedNewResponse>

    fun acceptMate(mateId: Long, groupId: Long?): C<com.peldenix.gdny.repository.common.model.Response>
    fun acceptConnection(connectionId: Long): C<com.peldenix.gdny.repository.common.model.Response>

    fun deleteBoardCommentsLike(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun deleteComment(boardId: Long): C<Response>

    fun deleteUser(followId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun getFeedPopular(categoryId: Long, offset: Long, limit: Long): C<HomeFeedNewResponse>
    fun getFeedSearch(keyword: String, categoryId: Long?, kind: String, order: String, type: Int?, tag: String?, offset: Long, limit: Long): C<HomeFeedNewResponse>
    fun getFeedForUser(categoryId: Long, offset: Long, limit: Long): C<HomeFeedNewResponse>
    fun getFeedForUserPost(userId: Long, offset: Long, limit: Long): C<HomeFeedNewResponse>
    /**
     * limit defaults to 5 but precedes the required type, so named arguments are needed to skip
     * it.
     */
    fun getFeedForMe(categoryId: Long, limit: Long = 5, type: String): C<HomeFeedNewResponse>

    /**
     * There are three getBoards overloads. This one returns HomeFeedNewResponse. The
     * String-keyword overload and the defaulted one return BoardsResponse.
     */
    fun getBoards(categoryId: Long, offset: Long, limit: Long): C<HomeFeedNewResponse>
    fun getBoards(keyword: String, offset: Long, limit: Long): C<BoardsResponse>
    /**
     * A call like getBoards(id) resolves here, using keyword "" with offset 1 and limit 5.
     */
    fun getBoards(categoryId: Long, keyword: String = "", offset: Long = 1, limit: Long = 5): C<BoardsResponse>

    fun bookmarkMedia(mediaId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun getBookmarkedBoards(categoryId: Long, kind: String, offset: Long, limit: Long): C<BoardsResponse>
    fun deleteBookmarkMedia(mediaId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun bookmarkedUsers(categoryId: Long, offset: Long?, limit: Long?): C<SearchUsersResponse>
    fun bookmarksUsers(categoryId: Long, offset: Long?, limit: Long?): C<SearchUsersResponse>

    fun addComment(boardId: Long, content: String): C<com.peldenix.gdny.repository.common.model.Response>
    fun deleteAskOrAnswer(boardId: Long):C<Response>
    fun modifyAskOrAnswer(boardId: Long, content: String):C<Response>
    /**
     * This is the eight-argument overload with order. Keep argument order in sync with the
     * seven-argument version above.
     */
    fun getChannelsTotalSearch(keyword: String, sort: Int?, kind: Int?, order: String, categoryId: Int?, type: String, offset: Long, limit: Long): C<ChannelsResponse>

    fun deleteStudyClass(studyId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    /**
     * Every filter defaults to null, but offset and limit are nullable without defaults and must
     * be passed, even if only as null.
     */
    fun getAnonymousBoards(categoryId: Long?, keyword: String? = null, sort: String? = null, order: String? = null, offset: Long?, limit: Long?, filter: String? = null): C<AnonymousBoardsResponse>
    fun getAnonymousBoard(boardId: Long): C<AnonymousBoardResponse>
    fun uploadAnonymousBoard(request: AnonymousBoardRequest): C<AnonymousBoardResponse>
    /**
     * The anonymous-board mutations return Response?, so callers must handle a null body.
     */
    fun deleteAnonymousBoard(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response?>
    fun updateAnonymousBoard(boardId: Long, request: AnonymousBoardRequest): C<AnonymousBoardResponse>
    fun saveAnonymousComment(boardId: Long?, request: AnonymousCommentRequests): C<com.peldenix.gdny.repository.common.model.Response?>
    fun deleteAnonymousComment(boardId: Long?): C<com.peldenix.gdny.repository.common.model.Response?>
    fun saveAnonymousBoardLike(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response?>
    fun deleteAnonymousBoardLike(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response?>
    fun saveAnonymousBoardCommentLike(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response?>
    fun deleteAnonymousBoardCommentLike(boardId: Long): C<com.peldenix.gdny.repository.common.model.Response?>
    /**
     * open selects the state to set. There is no default, so the caller always states it.
     */
    fun openClosePost(boardId: Long, open: Boolean): C<com.peldenix.gdny.repository.common.model.Response?>
    fun saveAnonymousLikes(boardId: Long?): C<com.peldenix.gdny.repository.common.model.Response?>
    fun saveAnonymousBookMark(boardId: Long?): C<com.peldenix.gdny.repository.common.model.Response?>
    fun deleteAnonymousBookMark(boardsId: Long?): C<com.peldenix.gdny.repository.common.model.Response?>

    fun getSubscriptionStatus(): C<BillsSaleInfoResponse?>

    // StudyGroup
    fun getStudyGroupBoard(boardId: Long): C<StudyGroupBoardResponse>
    fun getJoinedManagedChannelsByUserId(userId: Long?, offset: Long = 0, limit: Long = 5): C<ChannelsResponse>
    fun getMadeManagedChannelsByUserId(userId: Long?, offset: Long = 0, limit: Long = 5): C<ChannelsResponse>

    // Gdny False case 발견 신고
    fun reportAbuse(reason: String, target: String? = null): C<com.peldenix.gdny.repository.common.model.Response?>

    fun downloadFile(fileUrl: String): C<W>
    fun getHomePickLearn(userId: Long?, type: String): C<PickLearnResponse>
    fun getHomePickChannel(userId: Long?, type: String): C<PickChannelResponse>
    fun getHomePickLecture(userId: Long?, type: String): C<PickLectureResponse>
    fun getHomePickMedium(userId: Long?, type: String): C<PickMediumResponse>
    fun getPickTypes(userId: Long?, type: String): C<PickTypesResponse>
    fun getHomePickBoard(userId: Long?, type: String): C<PickBoardResponse>
    fun getHomePickUser(userId: Long?, type: String): C<PickUserResponse>
    /*
    * CHANNEL
    * */
    fun getUsersByChannelId(channelId: Long, offset: Long? = 1, limit: Long? = 5): C<ChannelsUsersResponse>
    fun getUsersKeywordSearch(keyword: String, offset: Long = 0, limit: Long = 5): C<SearchUsersResponse>
    fun getUsersTotalSearch(userId: Long?, keyword: String, type: String, offset: Long = 0, limit: Long = 5): C<SearchUsersResponse>
    fun getLiveChannelsCount(): C<LiveChannelsResponse>

    fun getUsersSearch(interestId: Int?, offset: Long = 0, limit: Long = 5): C<SearchUsersResponse>
    /**
     * order defaults to "nickname". Paging uses page and size, defaulting to 1 and 5.
     */
    fun searchSpecialistsByInterestAndOrder(categoryId: Long? = null, keyword: String? = null, order: String = "nickname", page: Long? = 1, size: Long? = 5): C<SpecialistsResponse>

    fun searchGroupMembersInChannel(channelId: Long?, keyword: String?, pages: Long?, size: Long?): C<SearchUsersResponse>
    fun getConnectionsChannelUserList(channelId: Long): C<ConnectionsUserResponse>
    fun getConnectionsChannelUserWaitingList(channelId: Long): C<ConnectionsUserResponse>
    fun getConnectionsUserUserList(userId: Long): C<ConnectionsUserResponse>
    fun getConnectionsUserUserWaitingList(userId: Long): C<ConnectionsUserResponse>
    fun requestMate(mateId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun rejectMate(mateId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun deleteConnection(connectionId: Long): C<com.peldenix.gdny.repository.common.model.Response>
    fun getConnectionsUserChannelList(userId: Long): C<ConnectionsChannelResponse>
    fun getConnectionsUserChannelWaitingList(userId: Long): C<ConnectionsChannelResponse>

    fun getMateRecommand(userId: Long?): C<MateRecommandResponse>
    fun getMateProfile(mateId: Long): C<MateUserProfileResponse>

    fun requestConnection(message: String, mateId: Long, target: String, channelId: Long): C<com.peldenix.gdny.repository.common.model.Response>

    fun setMateUsersProfile(@Body request: UserProfileMateEditRequest): C<UserProfileResponse?>

    fun getMyLibraryCount(): C<MyLibraryResponse>
    fun getNotificationCount(): C<NotificationCountResponse>
    /**
     * This returns a bare Long count instead of a response model.
     */
    fun getNotificationCountAndUnreadCount(): C<Long>
    /**
     * page and size default to 1 and 5.
     */
    fun getNotifications(page: Long? = 1, size: Long? = 5): C<NotificationsResponse>
    fun getResumes(userId: Long): C<ResumesResponse>
    fun putRestRequest(id: Long): C<Response>

}
