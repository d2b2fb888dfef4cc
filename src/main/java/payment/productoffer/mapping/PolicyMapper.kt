/*
 * Turns a list of policy responses into domain Policy objects by matching each response's name
 * against fixed strings. The whole result is all-or-nothing: if any entry has an unrecognised
 * name, that name is logged and the mapper returns null instead of a partial list.
 */
package payment.productoffer.mapping

import app.data.CrashLogger
import mapper.Mapper
import raltetra.logErrorMessage
import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.payment.productoffer.data.model.inapp.PolicyName
import de.bravivan.payment.productoffer.data.model.inapp.PolicyResponse

class PolicyMapper(
    private val crashManager: CrashLogger
) : Mapper<List<PolicyResponse>, List<Policy>?> {

    /**
     * fold is inline, so the return null inside the lambda exits map itself, not just the current
     * step. An empty input list yields an empty list, not null.
     */
    override fun map(from: List<PolicyResponse>): List<Policy>? =
        from.fold(mutableListOf<Policy>()) { acc, policyResponse ->
            val policy =
                when (policyResponse.name) {
                    "MATCH_UNLOCK" -> Policy.MatchUnlock(policyResponse.amount ?: 0)
                    "PREMIUM_WITHOUT_MESSAGING" -> Policy.PremiumWithoutMessaging
                    "EXPERTISE" -> Policy.Expertise
                    "UNLIMITED_COMMUNICATION" -> Policy.UnlimitedCommunication
                    "PREMIUM" -> Policy.Premium
                    else -> {
                        // The logged message includes every name from PolicyName.policyNameList,
                        // joined with ", ", next to the unknown name.
                        crashManager.logErrorMessage<Unit?>(
                            "Unknown policy name: %s among available: %s".format(
                                policyResponse.name,
                                PolicyName.policyNameList.toList().joinToString(", ")
                            )
                        )
                        // A single unknown policy invalidates the whole list
                        return null
                    }
                }
            // The same mutable list is handed back as the accumulator, so every known policy is
            // collected in input order.
            acc.add(policy)
            acc
        }
}
