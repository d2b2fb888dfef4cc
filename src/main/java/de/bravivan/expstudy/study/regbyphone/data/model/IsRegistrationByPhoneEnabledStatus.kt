package de.bravivan.expstudy.study.regbyphone.data.model

import com.squareup.moshi.i_2

/**
 * Status received from backend that defines whether AbTestMethodInAppRegistration is enabled
 */
@i_2(generateAdapter = true)
data class IsRegistrationByPhoneEnabledStatus(
    val key: String,
    val value: Boolean
)
