/*
 * Policy names as string constants, plus a list of all of them.
 */
package de.bravivan.payment.productoffer.data.model.inapp

/**
 * The policy names the app knows.
 */
object PolicyName {
    const val MATCH_UNLOCK = "MATCH_UNLOCK"
    const val PREMIUM_WITHOUT_MESSAGING = "PREMIUM_WITHOUT_MESSAGING"
    const val EXPERTISE = "EXPERTISE"
    const val UNLIMITED_COMMUNICATION = "UNLIMITED_COMMUNICATION"
    const val PREMIUM = "PREMIUM"

    /**
     * Holds the five constants in declaration order; a new constant must be added here as well to
     * appear in the list.
     */
    val policyNameList: List<String> =
        listOf(MATCH_UNLOCK, PREMIUM_WITHOUT_MESSAGING, EXPERTISE, UNLIMITED_COMMUNICATION, PREMIUM)
}
