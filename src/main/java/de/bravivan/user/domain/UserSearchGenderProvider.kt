package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetMyUserUseCase

/**
 * The search gender source under the name GenderDefaulter uses; it reads through
 * UserSearchGenderProviderImpl.
 */
class UserSearchGenderProvider(getMyUserUseCase: GetMyUserUseCase) :
    de.bravivan.contract.user.domain.UserSearchGenderProvider by UserSearchGenderProviderImpl(getMyUserUseCase)
