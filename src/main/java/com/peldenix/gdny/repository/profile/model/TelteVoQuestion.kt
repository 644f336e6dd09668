/*
 * Holds one question record as an immutable value: contents, image path, answer, category codes
 * and names, author details and counters. Every property is nullable and defaults to null, so any
 * subset may be given.
 */
package com.peldenix.gdny.repository.profile.model

/**
 * Only is_bookmarked is Boolean; the counters and saving_amount are Strings, so arithmetic needs
 * parsing and must handle null or non-numeric values.
 */
data class TelteVoQuestion(val id :String? = null
                            ,val user_id:String? = null
                            ,val question_image_path: String? = null
                            ,val contents:String? =null
                            ,val answer : String? =null
                            ,val interest_category : String?  =null
                            ,val subject_category : String? = null
                            ,val course_category : String? = null
                            ,val interest_name : String? = null
                            ,val subject_name : String? =null
                            ,val course_name : String? = null
                            ,val user_grade : String? = null
                            ,val user_level : String? = null
                            ,val view_cnt : String? = null
                            ,val like_cnt : String? = null
                            ,val hate_cnt : String? = null
                            ,val bookmark_cnt : String? = null
                            ,val saving_amount : String? = null
                            ,val point_payment_yn:String? = null
                            ,val auto_choosed:String? = null
                            ,val created_at : String? = null
                            ,val user_nickname: String? = null
                            ,val is_bookmarked: Boolean? = null)
