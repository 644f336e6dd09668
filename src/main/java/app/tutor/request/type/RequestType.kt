/*
 * Fixes six request kinds as singleton objects, each pairing a type key, a string resource id, a
 * label and a color resource id.
 */
package app.tutor.request.type

import com.peldenix.talvaren.R

/**
 * type holds a string resource id; three objects share the key qna, so type_eng alone cannot tell
 * them apart.
 */
sealed class RequestType(val type_eng:String, val type:Int, val nick:String, val color:Int) {
    object QnaFirstType: RequestType("qna", R.string.title_qna, "음성통화 하기", R.color.color_1725aa)
    object QnaSecondType: RequestType("qna", R.string.title_qna, "영상통화 하기", R.color.color_0063ea)
    object TextType: RequestType("text", R.string.title_qna, "커피 한 잔 하기", R.color.color_00996d)
    object SurveyType: RequestType("survey", R.string.title_qna, "아침식사 하기", R.color.color_ff4d17)
    object QnaThirdType: RequestType("qna", R.string.title_qna, "점심식사 하기", R.color.color_eb2314)
    object PhotoType: RequestType("photo", R.string.title_qna, "저녁식사 하기", R.color.color_e00d31)

}
