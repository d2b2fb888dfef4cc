package matching.personality

import de.bravivan.core.models.Gender
import java.io.Serializable

/**
 * The partner a matching analysis is shown for.
 */
data class SoldaFenPartner(
    val chiffre: String,
    val name: String,
    val gender: Gender?,
    val pictureUrl: String,
    val howWeMatch: HowWeMatch
) : Serializable
