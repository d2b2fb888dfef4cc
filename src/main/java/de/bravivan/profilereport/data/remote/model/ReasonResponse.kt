package de.bravivan.profilereport.data.remote.model

import kotlinx.serialization.Serializable

/**
 * A reason within a violation category; anonymous reasons need no reporter name or e-mail.
 */
@Serializable
data class ReasonResponse(
    val defaultEvidence: String,
    val name: String,
    val translation: String,
    val anonymous: Boolean,
)
