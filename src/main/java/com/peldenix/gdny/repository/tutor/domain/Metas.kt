/*
 * Holds a flat record of optional values: every property is a nullable String, a nullable
 * List<String> or, for secret_video, a nullable List<SecretVideo>, so callers must handle null for
 * each one. Because it is a data class, it gets value equality, hashCode, toString, copy and
 * component functions from its constructor properties.
 */
package com.peldenix.gdny.repository.tutor.domain

/**
 * The DOWA001 to DOWA007 properties repeat one pattern seven times, each with a code, start and
 * end String, so adding an eighth group means new constructor parameters rather than a list entry.
 * Values such as test_price and test_time are kept as Strings and are not parsed here.
 */
data class Metas (
        val secret_video: List<SecretVideo>?,
        val sample_movie_img: String?,
        val sample_movie_url: String?,
        val DOWA001_code: String?,
        val DOWA001_end: String?,
        val DOWA001_start: String?,
        val DOWA002_code: String?,
        val DOWA002_end: String?,
        val DOWA002_start: String?,
        val DOWA003_code: String?,
        val DOWA003_end: String?,
        val DOWA003_start: String?,
        val DOWA004_code: String?,
        val DOWA004_end: String?,
        val DOWA004_start: String?,
        val DOWA005_code: String?,
        val DOWA005_end: String?,
        val DOWA005_start: String?,
        val DOWA006_code: String?,
        val DOWA006_end: String?,
        val DOWA006_start: String?,
        val DOWA007_code: String?,
        val DOWA007_end: String?,
        val DOWA007_start: String?,
        val add_detail_text: String?,
        val addr: List<String>?,
        val class_book_text: String?,
        val clti: String?,
        val clti_yn: String?,
        val csst: List<String>?,
        val ctye: String?,
        val curr001: List<String>?,
        val curr_img: String?,
        val curr_text: String?,
        val detail_text: String?,
        val detail_img: List<String>?,
        val dowa: List<String>?,
        val dowa_yn: String?,
        val etc_text: String?,
        val gugun: List<String>?,
        val hteg: String?,
        val intro_movie_by_youtube: String?,
        val intro_movie_by_youtube_yn: String?,
        val place_yn: String?,
        val sido: List<String>?,
        val star: List<String>?,
        val sub_subject_code: List<String>?,
        val subject_code: String?,
        val tcyc: String?,
        val test_price: String?,
        val test_time: String?,
        val wgct: String?,
        val summary_text: String?,
        val price_yn: String?,
        val teacher_history: String?
     ) {
}
