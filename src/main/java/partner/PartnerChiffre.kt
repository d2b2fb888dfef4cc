package partner

import java.io.Serializable

/** A partner as a preview of the profile design shows it: chiffre, name and the design's ids. */
data class PartnerChiffre(val chiffre: String, val displayName: String, val designId: String, val trackingName: String) : Serializable
