/*
 * Turns a mixed list of raw repository objects into a uniform list of CurateItemViewModel rows.
 * mapper checks each element's runtime type and hands it to one private builder per source type.
 * Each builder copies only the fields its source offers and turns nulls into "", 0 or false. Board
 * rows also get a UserType, worked out from channel membership and the logged-in user id, plus
 * nested CurateAnswer rows. Banner rows carry a nested list of covers.
 */
package app.curate.model

import app.feed.model.UserType
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.tutor.domain.Banners
import com.peldenix.gdny.repository.legacy.model.Covers
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.extensions.sumTotalPayAmt

/**
 * Flat row model for every curated item kind; the mapper fills only the fields its source type
 * has, so the rest keep these defaults (empty string, 0, false, null). isBookmarkSelected,
 * isLikeSelected and likeCount are var so they can be changed in place after mapping.
 */
data class CurateItemViewModel(override val curateType:String = ""//컬렉션 타입
                               , override val id: Long = 0//공통 id
                               , override val userId: Long = 0//user id
                               , override val itemTitle:String = ""
                               , override val itemBody:String = ""
                               , override val nickName:String = ""
                               , override val itemDescription:String = ""
                               , override val body: String = ""
                               , override val hashTag: List<String>? = null
                               , override val imageUrl: String = ""
                               , override  var isBookmarkSelected: Boolean = false
                               , override val mediaSubject: String = ""
                               , override  var isLikeSelected: Boolean = false
                               , override val hits: Long = 0
                               , override  var likeCount: Long = 0
                               , override val answerCount: Long = 0
                               , override val cumulativePayAmt: Long = 0
                               , override val endDateChannel: Long = 0
                               , override val userCount: Long = 0
                               , override val userType: UserType = UserType.Guest()//Guest, Teacher2, Student, Expert, Admin
                               , override val answerList: List<CurateAnswer>? = null //질문과 연관된 답변
                               , override val mediumId:Long  = 0
                               , override val mediaUrl: String = ""//media url
                               , override val categoryName:String = ""
                               , override val curateBanner: CurateBanner? = null //배널이미지
                               ) :CurateDetail{
    // The companion holds only stateless builders, and mapper is its sole public entry point, so
    // calls need no order and share nothing.
    companion object {

        /**
         * Returns a new list in the same order as rawList, one row per recognized element; a null
         * or empty rawList gives an empty list. userId is used only for Board elements. Example:
         * ["intro", null, 5, someBoard] yields 2 rows, because null and Int match no branch.
         */
        fun mapper(curateType:String, rawList:List<Any?>?,userId:Long?):MutableList<CurateItemViewModel> {

                // A fresh list is built on every call, so the caller may change it freely.
                var curateItems: MutableList<CurateItemViewModel> = mutableListOf<CurateItemViewModel>()

            // The when has no else branch, so null elements and elements of any type not listed
            // are dropped without error.
            rawList?.forEach {
                    ítem ->
                    when(ítem){
                        is String -> curateItems.add(CurateItemViewModel.textItem(curateType,ítem))
                        is User -> curateItems.add(CurateItemViewModel.userItem(curateType,ítem))
                        is Channel -> curateItems.add(CurateItemViewModel.channelItem(curateType,ítem))
                        is Medium -> curateItems.add(CurateItemViewModel.mediumItem(curateType,ítem))
                        is Lecture -> curateItems.add(CurateItemViewModel.lectureItem(curateType,ítem))
                        is Board  -> curateItems.add(CurateItemViewModel.boardItem(curateType,ítem,userId))
                        is Banners  -> curateItems.add(CurateItemViewModel.bannerItem(curateType,ítem))
                    }
                }

            return curateItems
        }

        //배너
        private fun bannerItem(type:String,banner : Banners):CurateItemViewModel{
            // Only curateBanner is set; the type argument is not used, so curateType and every
            // other field keep their constructor defaults.
            return CurateItemViewModel(
                    curateBanner = CurateBanner(bannerId = banner.id,cover = coverList(banner.covers)))
        }
        /**
         * Builds one CurateBannerCover per Covers entry in the same order, copying cover_url and
         * origin_url; an empty input gives an empty list.
         */
        private fun coverList(curates : List<Covers>):List<CurateBannerCover>{
            val list = mutableListOf<CurateBannerCover>()
            curates.forEach {
                cover ->
                val curateCover = CurateBannerCover(coverUrl = cover.cover_url,originUrl = cover.origin_url)
                list.add(curateCover)
            }
            return list
        }
        //인물
        private fun userItem(type:String,user : User):CurateItemViewModel{
            // The introduction goes into itemTitle and the position into itemDescription.
            // nickName, hits and userType keep their defaults, and likeCount falls back to 0 when
            // likes_count is null.
            return CurateItemViewModel(curateType = type,
                                        id = user.id,
                                        itemTitle = user.introduction?:"",
                                        itemDescription = user.position?:"",
                                        imageUrl = user.background_image?.image_url?: "",
                                        isBookmarkSelected = user.current_user_actions?.bookmarked?:false,
                                        likeCount = user.likes_count?:0)
        }
        //모임
        private fun channelItem(type: String, channel : Channel) : CurateItemViewModel{
            // The channel name fills both itemTitle and nickName, and only the first cover image
            // is used. endDateChannel is taken from started_at. cumulativePayAmt comes from
            // sumTotalPayAmt over total_pay_amt and deposit.
            return CurateItemViewModel(
                    curateType = type,
                    id = channel.id,
                    itemTitle = channel.name?:"",
                    nickName = channel.name ?:"",
                    itemDescription = channel.description?:"",
                    imageUrl = channel.cover_images?.firstOrNull()?.url?:"",
                    isBookmarkSelected = (channel.current_user_actions?.bookmarked?:false),
                    hits = (channel.visits_count?:0),
                    cumulativePayAmt = sumTotalPayAmt(channel.total_pay_amt,channel.deposit),
                    userCount = (channel.user_count?:0),
                    endDateChannel = (channel.started_at?:0)
            )
        }
        /**
         * The lecture id may be null and then becomes 0. nickName is the first teacher's nickname
         * or "" when there are no teachers. tag_list is passed through as is, so hashTag can stay
         * null.
         */
        private fun lectureItem(type: String, lecture :Lecture) : CurateItemViewModel{
            return CurateItemViewModel(curateType = type,
                                        id = (lecture.id?:0),
                                        itemTitle = lecture.name?:"",
                                        nickName = lecture.teachers?.firstOrNull()?.nickname?:"",
                                        itemDescription = lecture.description?:"",
                                        hashTag = lecture.tag_list,
                                        imageUrl = lecture.cover_images?.firstOrNull()?.url?:"",
                                        isBookmarkSelected = lecture.current_user_actions?.bookmarked?:false,
                                        hits = lecture.view_count?:0,
                                        likeCount = lecture.likes_count?:0
            )
        }
        /**
         * The medium id is written to both id and mediumId. bookmarked, subject, view_count and
         * likes_count are read without null checks, so Medium must declare them non-null for this
         * to compile.
         */
        private fun mediumItem(type:String,medium: Medium):CurateItemViewModel{
            return CurateItemViewModel(curateType = type,
                    id = medium.id,
                    nickName = medium.owner?.nickname?:"",
                    imageUrl = medium.thumbnail_url?:"",
                    isBookmarkSelected = medium.current_user_actions.bookmarked,
                    mediaSubject = medium.subject,
                    hits = medium.view_count,
                    likeCount = medium.likes_count,
                    mediumId = medium.id,
                    categoryName = medium.category_name?:""
                    )
        }
        /**
         * userId is the logged-in user's id. It may be null, and it feeds only the userType choice
         * here.
         */
        private fun boardItem(type:String,board:Board,userId:Long?):CurateItemViewModel{
            //현재 로그인 되어있는 id와 비교해서 user type을 구분한다.
            val isChannelMember = (board.current_user_actions?.presence)?:false
            // For members, channel_user_type picks the type. "user" gives Guest for the board's
            // own author and Teacher2 for anyone else. "channel_manager" gives Student,
            // "specialist" gives Expert, and any other value, null included, gives Admin. Example:
            // presence true, type "user", user_id 7, userId 7 gives Guest; with userId 8 it gives
            // Teacher2.
            val userType = if(isChannelMember){
                when(board.channel_user_type){
                    "user" -> {
                        // Kotlin == on two nulls is true, so a board with a null user_id also
                        // matches a null userId here and in the non-member branch.
                        if(board.user_id == userId){
                            UserType.Guest()
                        }else{
                            UserType.Teacher2()
                        }
                    }
                    "channel_manager"-> UserType.Student()
                    "specialist" -> UserType.Expert()
                    else-> UserType.Admin()
                }
            }else{
                // Non-members get only two outcomes: Guest when they wrote the board, Admin
                // otherwise.
                if(board.user_id == userId){
                    UserType.Guest()
                }else {
                    UserType.Admin()
                }
            }
            // board.body is copied into both itemBody and body. The null defaults apply to id,
            // userId, counts and flags, while board_tags is passed through and may be null.
            return CurateItemViewModel(curateType = type,
                    id = (board.id?:0),
                    userId = (board.user_id?:0),
                    itemTitle = board.title?:"",
                    itemBody = board.body?:"",
                    nickName = board.nickname?:"",
                    itemDescription = board.description?:"",
                    body = board.body ?:"",
                    hashTag = board.board_tags,
                    imageUrl = board.board_cover?.firstOrNull()?.url?:"",
                    isBookmarkSelected = board.current_user_actions?.bookmarked?:false,
                    isLikeSelected = board.current_user_actions?.liked?:false,
                    hits = (board.view_count?:0),
                    likeCount = (board.likes_count?:0),
                    answerCount = (board.answer_count?:0),
                    userType = userType,
                    answerList = answerItems(board.answers),
                    categoryName = board.category_name?:""
            )
        }

        /**
         * A null answer list gives an empty list, never null. Each answer Board becomes a
         * CurateAnswer: category_name becomes certificatePart, created_at becomes createData (0 if
         * null), position becomes userDescription, and pick becomes isPickAnswer.
         */
        private fun answerItems(list:List<Board>?):MutableList<CurateAnswer>{
            var answers = mutableListOf<CurateAnswer>()
            list?.forEach { board ->
                answers.add(CurateAnswer(answerId = (board.id?:0),userId = (board.user_id?:0),
                        nickName = board.nickname?:"",title = board.title?:"",
                        avatar = board.avatar?:"",isCertificate = board.is_authentication?:false,
                        certificatePart = board.category_name?:"",
                        createData = board.created_at?:0,
                        userDescription = board.position?:"",
                        isPickAnswer = board.pick?:false))
            }
            return answers
        }


        /**
         * Only itemTitle is filled. mapper passes only non-null strings, so the null fallback to
         * "" applies only to other callers inside this companion.
         */
        private fun textItem(type:String, text:String?): CurateItemViewModel{
            return CurateItemViewModel(curateType = type,
                    itemTitle = text?:"")
        }

    }

}
