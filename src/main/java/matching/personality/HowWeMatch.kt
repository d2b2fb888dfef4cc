package matching.personality

import java.io.Serializable

/**
 * The matching points with a partner and their parts; approximated marks an estimated result.
 */
data class HowWeMatch(
    val matchingPoints: Int,
    val habits: Int,
    val interests: Int,
    val personality: Int,
    val approximated: Boolean
) : Serializable
