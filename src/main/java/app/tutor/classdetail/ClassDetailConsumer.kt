/*
 * Spreads one fetched class detail across the view model's observable fields, one post per screen
 * element. With a null detail, fields posted without a let guard receive null or a default, while
 * fields behind a let keep their previous value. Ownership comes from comparing the stored user
 * index with the class owner's id, and that result drives both the button visibility and whether
 * host media counts as approved. It also starts the host info request and the sample video card on
 * the view model, and builds the hashtag line from subject and interest field.
 */
package app.tutor.classdetail

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.ClassDetail
import com.peldenix.gdny.util.extensions.toStringPrice
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ClassDetailConsumer(private val viewModel: ClassDetailViewModel) : Consumer<ClassDetail?> {

    override fun accept(classDetail: ClassDetail?) {
        Timber.d("getClassDetail: $classDetail")

        // Set before any post, even to null, so a null detail clears the stored owner id.
        viewModel._userId = classDetail?.user_id

        classDetail?.user_id?.let { uid ->
            viewModel._myClasse.postValue(viewModel.localRepository.getLong("lounge_user_idx_") == uid)
            // The button shows only for someone else's class that is not approved; an is_approved
            // of 1 hides it, as does being the owner.
            viewModel._visibleButton.postValue(viewModel.localRepository.getLong("lounge_user_idx_") != uid && classDetail.is_approved != 1L)
        }

        //-------------------------------------------------
        classDetail?.is_bookmarked?.let { viewModel._bookmarked.postValue(it == 1L) } // 북마크
        classDetail?.thumbnail?.let { viewModel._thumbnailUrl.postValue(it) }
        viewModel._classType.postValue(classDetail?.metas?.ctye?.takeIf { it.isNotEmpty() }) // 클래스 타입

        classDetail?.class_name?.let { viewModel._classTitle.postValue(it) } // 클래스 이름
        //-------------------------------------------------

        viewModel._hostDesc.postValue(classDetail?.metas?.summary_text?.takeIf { it.isNotEmpty() }) // 강사 한줄소개
        viewModel._hostHistory.postValue(classDetail?.metas?.teacher_history?.takeIf { it.isNotEmpty() }) // 강사 약력

        // host info, video cards
        classDetail?.user_id?.let { uid ->
            val myClasse = viewModel.localRepository.getLong("lounge_user_idx_") == uid
            // Owners always see their own host media as approved; for others it depends on
            // is_approved being exactly 1.
            val hostApproved = if (myClasse) true else classDetail.is_approved == 1L
            // Passes the first hteg element as a string, or null when hteg is missing or empty.
            viewModel.getHostInfo(uid, classDetail.metas?.hteg?.takeIf { it.isNotEmpty() }?.get(0)?.toString(), hostApproved, classDetail.metas?.secret_video)
            viewModel.setSampleVideoCard(classDetail.metas?.sample_movie_img, classDetail.metas?.sample_movie_url, hostApproved)
        }

        viewModel._helpForWhom.postValue(classDetail?.metas?.add_detail_text?.takeIf { it.isNotEmpty() })


        //tag ----------------------------------------------
        val tags = ArrayList<String>()
        // Subject is added before concern name, so the tag line reads subject first; either one is
        // skipped when null.
        classDetail?.metas?.subject_code?.let { viewModel._subject.postValue(it); tags.add(it) }  //과목
        viewModel._subjectDetail.postValue(viewModel.joinWithSpace(classDetail?.metas?.sub_subject_code)) // 과목 세부사항
        classDetail?.concern_name?.let { viewModel._concernName = it; viewModel._classField.postValue(it); tags.add(it) } // 관심분야
        // Example: subject "math" and concern "exam" give "#math #exam"; with neither, an empty
        // string is posted.
        viewModel._classTag.postValue(tags.joinToString(" ", transform = HashtagFormatter))
        //--------------------------------------------------

        classDetail?.metas?.star?.let { viewModel._classTarget.postValue(viewModel.joinWithSpace(it)) } // 수강대상
        classDetail?.metas?.curr001?.let { viewModel._classTargetLevel.postValue(viewModel.joinWithSpace(it)) } // 수강대상 레벨

        // location info
        classDetail?.metas?.addr?.let { addr -> viewModel._classLocationModel.postValue(ClassLocationModel(classDetail.metas?.place_yn == "Y", addr.filterNotNull())) } // 수강가능지역


        viewModel._classTextBook.postValue(classDetail?.metas?.class_book_text?.takeIf { it.isNotEmpty() }) // 교재정보
        viewModel._classDemoAvailability.postValue(classDetail?.metas?.tcyc?.takeIf { it.isNotEmpty() }) // 데모수업 가능여부

        // 수강료 ----------------------------------------------
        when {
            // Unapproved classes, and classes with no price, show the generic cost description
            // resource instead of an amount.
            classDetail?.is_approved == null || classDetail.is_approved != 1L || classDetail.price == null -> viewModel._classPrice.postValue(R.string.tutor_detail_info_cost_desc)
            else -> {
                classDetail.price?.toLongOrNull().let { price ->
                    when {
                        // A price string that does not parse as a Long, such as "10,000", also
                        // falls back to the description.
                        price == null -> viewModel._classPrice.postValue(R.string.tutor_detail_info_cost_desc)
                        // A zero price shows the zero-cost resource only when price_yn is "Y";
                        // otherwise zero is formatted as an amount.
                        price == 0L && classDetail.metas?.price_yn == "Y" -> viewModel._classPrice.postValue(R.string.tutor_detail_info_cost_zero)
                        else -> {
                            // The amount is formatted according to getIsGlobal; a price_yn of "Y"
                            // also posts the zero-cost resource to the separate price flag field.
                            viewModel._classPrice.postValue(price.toStringPrice(viewModel.getIsGlobal()).toString())
                            if (classDetail.metas?.price_yn == "Y") viewModel._classPriceYn.postValue(R.string.tutor_detail_info_cost_zero)
                        }
                    }
                }
            }
        }
        //--------------------------------------------------

        viewModel._classStyle.postValue(viewModel.joinWithSeparator(classDetail?.metas?.csst)) // 수강형태
        viewModel._classIntroduction.postValue(classDetail?.metas?.detail_text?.takeIf { it.isNotEmpty() }) // 강의 소개
        viewModel._classIntroductionImages.postValue(classDetail?.metas?.detail_img?.takeIf { it.isNotEmpty() }?.filterNotNull()) // 강의 소개 이미지

        viewModel._classCurriculum.postValue(classDetail?.metas?.curr_text?.takeIf { it.isNotEmpty() }) // 강의 진행방식
        viewModel._classCurriculumImageUrl.postValue(classDetail?.metas?.curr_img?.takeIf { it.isNotEmpty() }) // 강의 진행방식 사례
    }
}
