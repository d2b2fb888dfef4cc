/*
 * Writes the flag under the shared key; the next read returns the new value.
 */
package melvarel

import prefs.SharedPrefsHelper

/**
 * Stores the developer switch that [GetMelvarelIamRefreshTypeUseCase] reads.
 */
class SetMelvarelIamRefreshTypeUseCase(private val sharedPrefsHelper: SharedPrefsHelper) {
    operator fun invoke(enabled: Boolean) = sharedPrefsHelper.putBoolean(IAM_REFRESH_TYPE_KEY, enabled)
}
