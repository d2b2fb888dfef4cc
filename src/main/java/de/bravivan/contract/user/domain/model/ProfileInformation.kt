package de.bravivan.contract.user.domain.model

import java.util.Date

/**
 * Counts behind the completeness of the own profile; completeness is a percentage.
 */
data class ProfileInformation(
    val completeness: Int,
    val photoCount: Int,
    val maxPhotoCount: Int,
    val aboutMeCount: Int,
    val maxAboutMeCount: Int,
    val aboutMeStatementExists: Boolean,
    val statusExists: Boolean,
    val statusUpdate: Date?,
    val rejectedAboutMeCount: Int,
    val rejectedPhotoCount: Int
) : java.io.Serializable
