package de.bravivan.dorsano.core.domain.model

import de.bravivan.contract.user.domain.model.ProfileInformation

/**
 * The profile with its information block and the completeness stored before this load (null on
 * the first load).
 */
data class DorsaNoWrapper(
    val profile: DorsaNo,
    val info: ProfileInformation,
    val oldCompleteness: Int?,
)
