/*
 * Lists the two consent kinds that SetUserConsentUseCase accepts as input.
 */
package de.bravivan.contract.user.domain.model

enum class ConsentType {
    SHOW_FIRST_NAME_AND_UNBLURRED_PHOTO,
    COMMUNICATION_PRIMER,
}
