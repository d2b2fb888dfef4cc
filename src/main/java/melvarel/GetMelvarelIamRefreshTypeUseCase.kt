/*
 * Reads a boolean preference stored under a key that the setter use case shares.
 */
package melvarel

import prefs.SharedPrefsHelper

internal const val IAM_REFRESH_TYPE_KEY = "melvarel_iam_refresh_type"

/**
 * Whether the in-app messages are refreshed on every start instead of daily (a developer switch).
 */
class GetMelvarelIamRefreshTypeUseCase(private val sharedPrefsHelper: SharedPrefsHelper) {
    /**
     * Defaults to false, meaning a daily refresh, when the key has never been written.
     */
    operator fun invoke(): Boolean = sharedPrefsHelper.getBoolean(IAM_REFRESH_TYPE_KEY, false)
}
