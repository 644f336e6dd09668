package com.peldenix.gdny.repository.tutor.model

/**
 * Every field is nullable, so any subset of search options can be sent; lat and lng are Double, so
 * coordinates keep their fractional degrees.
 */
data class SearchOptionJson(
    val concern_id: Long?, //관심사 아이디
    val lat: Double?, //위도
    val lng: Double?, //경도
    val show_yn: String?, //노출여부
    val is_front: Boolean?, //현직 여부
    val memo: String?, //메모
    val recom_yn: String?, //추천 여부
    val include_metas: String?,
    val count_only_yn: String?,
    val required_classe_id: String?,
    val steg: String?, //학력코드
    val subject_code: String?, //과목코드
    val sub_subject_code: String?, //세부과목코드
    val star: String?, //평점
    val curr001: String?, //커리큘럼코드
    val hteg: String?, //상세학력코드
    val addr: String?, //주소
    val sido: String?, //시도
    val gugun: String?, //구군
    val wang_cert: String?, //학습지도능력증명서
    val ctye: String?, //대면
    val cptp: String?, //역량검사
    val dowa: String?, //도움말
    val csst: String?//상담
)
