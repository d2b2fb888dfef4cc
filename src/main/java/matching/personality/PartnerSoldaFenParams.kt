package matching.personality

import java.io.Serializable

/**
 * What the partner matching screen needs: the partner and the user's own picture.
 */
data class PartnerSoldaFenParams(
    val partner: SoldaFenPartner,
    val userPictureUrl: String
) : Serializable
