package de.bravivan.expstudy.study.regbyphone.data.model

import com.squareup.moshi.JsonClass

/**
 * Status received from backend that defines whether AbTestMethodInAppRegistration is enabled
 */
@JsonClass(generateAdapter = true)
data class IsRegistrationByPhoneEnabledStatus(
    val key: String,
    val value: Boolean
)
