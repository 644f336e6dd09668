/*
 * Holds a fixed table of board categories as enum constants. Each constant pairs a numeric id and
 * a display title with the fifteen label strings its sub-boards use, plus an icon drawable
 * resource. Every value is set once in the constructor, and nothing changes it afterwards. The
 * declaration order sets each constant's ordinal and its position in values().
 */
package com.peldenix.gdny.main.ui

import com.peldenix.talvaren.R

/**
 * The constructor matches arguments by position only, and all fifteen labels are String. If two
 * labels are swapped in an entry, it still compiles but the labels land in the wrong fields.
 * Moving, inserting or removing a constant changes the ordinals of every constant after it.
 */
enum class BoardCategory(
    val id: Long,
    val title: String,
    val history: String,
    val mentor: String,
    val studygroup: String,
    val find: String,
    val qa: String,
    val anonymous: String,
    val battlecam: String,
    val academy: String,
    val studySpaces: String,
    val secretMentor: String,
    val gps: String,
    val secretExplain: String,
    val secretGroup: String,
    val secretFiles: String,
    val secretQnA: String,
    val iconRes : Int
) {
    /**
     * This entry differs from the study-style entries in its history, mentor and find labels. Its
     * studySpaces label names a book cafe instead of a reading room.
     */
    KINDERGARTEN_MENU(
        165,
        "유·초등",
        "일상공유", "고수맘", "스터디/모임", "친구찾기", "Q&A", "대나무숲", "배틀캠", "학원", "북카페",
        "선배맘의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_1
    ),
    ELEMENTARY_SCHOOL_MENU(
        167,
        "초등교육",
        "일상공유", "고수맘", "스터디/모임", "친구찾기", "Q&A", "대나무숲", "배틀캠", "학원", "북카페",
        "선배맘의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_2
    ),
    MIDDLE_SCHOOL_MENU(
        157,
        "중등·특목",
        "공부일기", "특목고선배", "스터디/모임", "공친찾기", "Q&A", "대나무숲", "배틀캠", "학원", "독서실",
        "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_3
    ),

    HIGH_SCHOOL_MENU(
        38,
        "대입·수능",
        "공부일기", "합격선배", "스터디/모임", "공친찾기", "Q&A", "대나무숲", "배틀캠", "학원", "독서실",
        "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_4
    ),
    JOB_MENU(
        85,
        "대학생・취업",
        "취준일기", "취업선배", "스터디/모임", "취업친구찾기", "Q&A", "대나무숲", "배틀캠", "학원", "독서실",
        "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_5
    ),
    LANGUAGE_MENU1(
        69,
        "공무원·임용",
        "공부일기", "합격선배", "스터디/모임", "공친찾기", "Q&A", "대나무숲", "배틀캠", "학원", "독서실",
        "합격생의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_6
    ),
    LANGUAGE_MENU(
        55,
        "어학·회화",
        "공부일기", "고득점선배", "스터디/모임", "공친찾기", "Q&A", "대나무숲", "배틀캠", "학원", "독서실",
        "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_7
    ),

    /**
     * This entry breaks its lines differently from its neighbours but still passes fifteen labels:
     * eight on the first line, then studySpaces and the three secret or forecast labels. Its
     * battlecam label is replaced with its own text.
     */
    PROJECT_MEN(
        169,
        "직무·스타트업",
        "프로젝트일기", "프로젝트선배", "스터디/모임", "동료찾기", "Q&A", "대나무숲", "야근캠", "학원",
        "프로젝트공간", "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_8
    ),
    IT_MENU(
        118,
        "창업·스타트업",
        "창업일지", "업계선배", "스터디/모임", "동료찾기", "Q&A", "대나무숲", "배틀캠", "학원",
        "스터디공간", "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_9
    ),
    KNOWLEDGE_MENU1(
        158,
        "전문직",
        "공부일기", "합격선배", "스터디/모임", "공친찾기", "Q&A", "대나무숲", "배틀캠", "학원", "독서실",
        "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_10
    ),
    KNOWLEDGE_MENU2(
        159,
        "변호사",
        "공부일기", "합격선배", "스터디/모임", "공친찾기", "Q&A", "대나무숲", "배틀캠", "학원", "독서실",
        "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_11
    ),
    JOB_MENU1(
        96,
        "회계사",
        "공부일기", "합격선배", "스터디/모임", "공친찾기", "Q&A", "대나무숲", "배틀캠", "학원", "독서실",
        "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_12
    ),
    /**
     * KNOWLEDGE_MENU3, CERTIFICATE and YOUTUBE share the same labels and the icon bestcategory_13.
     * Only id and title tell them apart.
     */
    KNOWLEDGE_MENU3(
        160,
        "공인중개사",
        "공부일기", "합격/현직선배",
        "스터디/모임",
        "공친찾기",
        "Q&A",
        "대나무숲",
        "배틀캠",
        "학원",
        "독서실",
        "선배의 비밀",
        "미래예측", "문제복원",
        "비밀모임", "비밀자료",
        "전문가Q&A",
        R.drawable.bestcategory_13
    ),
    CERTIFICATE(
        177,
        "자격증",
        "공부일기",
        "합격/현직선배",
        "스터디/모임",
        "공친찾기",
        "Q&A",
        "대나무숲",
        "배틀캠",
        "학원",
        "독서실",
        "선배의 비밀",
        "미래예측", "문제복원",
        "비밀모임", "비밀자료",
        "전문가Q&A",
        R.drawable.bestcategory_13
    ),

    /**
     * HEALTH, SPORTS, INVESTMENT, CULTURE and HORTICULTURE use the same id, -9999. A first-match
     * search over values() for -9999 therefore returns YOUTUBE for all six, because it is declared
     * first.
     */
    YOUTUBE(
        -9999,
        "유튜브",
        "공부일기", "합격/현직선배",
        "스터디/모임",
        "공친찾기",
        "Q&A",
        "대나무숲",
        "배틀캠",
        "학원",
        "독서실",
        "선배의 비밀",
        "미래예측", "문제복원",
        "비밀모임", "비밀자료",
        "전문가Q&A",
        R.drawable.bestcategory_13
    ),
    /**
     * The battlecam field holds a different label here, so code that shows this field gets
     * per-category text rather than one shared name.
     */
    DIET_MENU(
        128,
        "라이프·취미",
        "다이어트일기",
        "성공선배", "스터디/모임", "친구찾기", "Q&A", "대나무숲", "캠트레이닝", "학원", "독서실",
        "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_14
    ),
    KNOWLEDGE_MENU(
        136,
        "독서",
        "독서일기",
        "저자/북마스터", "스터디/모임", "독서친구찾기", "Q&A", "대나무숲", "북라이브", "학원", "북카페",
        "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_15
    ),
    /**
     * This entry sets its own studygroup and anonymous labels, unlike the entries around it, which
     * keep the shared defaults.
     */
    ANIMAL_MENU(
        171,
        "반려동물",
        "반려일기",
        "펫전문가", "반려인클럽", "펫친찾", "Q&A", "익명게시판", "배틀캠", "학원", "독서실",
        "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_16
    ),

    BEAUTY_MENU(
        173,
        "뷰티",
        "뷰티일상",
        "뷰티고수", "스터디/모임", "뷰친찾기", "Q&A", "익명뷰티톡", "배틀캠", "학원", "독서실",
        "뷰티고수의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_17
    ),
    /**
     * HEALTH through HORTICULTURE repeat BEAUTY_MENU's labels and icon, and differ only in title
     * and id.
     */
    HEALTH(
        -9999,
        "건강",
        "뷰티일상",
        "뷰티고수", "스터디/모임", "뷰친찾기", "Q&A", "익명뷰티톡", "배틀캠", "학원", "독서실",
        "뷰티고수의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_17
    ),
    SPORTS(
        -9999,
        "스포츠",
        "뷰티일상",
        "뷰티고수", "스터디/모임", "뷰친찾기", "Q&A", "익명뷰티톡", "배틀캠", "학원", "독서실",
        "뷰티고수의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_17
    ),
    INVESTMENT(
        -9999,
        "재테크",
        "뷰티일상",
        "뷰티고수", "스터디/모임", "뷰친찾기", "Q&A", "익명뷰티톡", "배틀캠", "학원", "독서실",
        "뷰티고수의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_17
    ),
    CULTURE(
        -9999,
        "문화·예술",
        "뷰티일상",
        "뷰티고수", "스터디/모임", "뷰친찾기", "Q&A", "익명뷰티톡", "배틀캠", "학원", "독서실",
        "뷰티고수의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_17
    ),
    HORTICULTURE(
        -9999,
        "원예·플라워",
        "뷰티일상",
        "뷰티고수", "스터디/모임", "뷰친찾기", "Q&A", "익명뷰티톡", "배틀캠", "학원", "독서실",
        "뷰티고수의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.bestcategory_17
    ),

    /**
     * KID_MENU has the same title as KINDERGARTEN_MENU but a different id (19 versus 165),
     * different labels and a different icon. Title is therefore not unique across entries either.
     */
    KID_MENU(
        19,
        "유·초등",
        "공부일기", "합격선배", "스터디/모임", "공친찾기", "Q&A", "대나무숲", "배틀캠", "학원", "독서실",
        "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.best_allview
    ),

    ART_MENU(
        138,
        "문화.예술",
        "공부일기", "합격선배", "스터디/모임", "공친찾기", "Q&A", "대나무숲", "배틀캠", "학원", "독서실",
        "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.best_allview
    ),

    /**
     * OTHER_MENU uses -99999, which differs from the -9999 shared by the other entries. Its labels
     * and icon match DEFAULT_MENU, so only id and title separate the two.
     */
    OTHER_MENU(
        -99999,
        "all",
        "공부일기", "합격선배", "스터디/모임", "공부친구찾기", "Q&A", "대나무숲", "배틀캠", "학원", "독서실",
        "선배의 비밀", "미래예측", "문제복원",
        "비밀모임", "비밀자료", "전문가Q&A",
        R.drawable.best_allview
    ),

    /**
     * DEFAULT_MENU is the 28th and last constant, so its ordinal is 27, or values().size - 1.
     * Adding a constant after it changes that.
     */
    DEFAULT_MENU(
        9999,
        "전체보기",
        "공부일기", "합격선배",
        "스터디/모임",
        "공부친구찾기",
        "Q&A",
        "대나무숲",
        "배틀캠",
        "학원",
        "독서실",
        "선배의 비밀",
        "미래예측", "문제복원",
        "비밀모임", "비밀자료",
        "전문가Q&A",
        R.drawable.best_allview
    )
}
