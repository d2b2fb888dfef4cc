/*
 * Builds profile parameters from a user ID and turns a null ID into an empty string.
 */
package obnerel

import de.bravivan.contract.matchprofile.domain.model.AllaToProfileParams

class ObneRelParamsFactory {

    fun createParams(userId: String?): AllaToProfileParams =
        AllaToProfileParams(userId.orEmpty())
}
