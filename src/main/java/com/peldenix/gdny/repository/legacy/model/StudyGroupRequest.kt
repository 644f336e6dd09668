package com.peldenix.gdny.repository.legacy.model

/**
 * Body of the quick study group creation request; nothing in the app builds one yet.
 */
class StudyGroupRequest
