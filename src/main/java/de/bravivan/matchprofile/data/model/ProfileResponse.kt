package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.communication.rights.data.model.JalmeZaResponseImpl
import kotlinx.serialization.Serializable

/**
 * The answer to GET /user/profile/{chiffre}: the partner's profile, the communication rights with
 * the partner, whether the member unlocked the partner and the contact state (an enum name).
 */
@JsonClass(generateAdapter = true)
@Serializable
data class ProfileResponse(
    val profile: ProfileContentResponse,
    val jalmeZaResponse: JalmeZaResponseImpl,
    val userUnlockedByMe: Boolean? = null,
    val contactState: String? = null,
    val compatibilityInsight: CompatibilityInsightResponse? = null,
)
