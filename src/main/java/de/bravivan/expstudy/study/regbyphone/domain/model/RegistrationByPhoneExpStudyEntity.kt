/*
 * Models the study outcome as disabled, control, or one of two variants that also carry whether
 * phone registration was used before.
 */
package de.bravivan.expstudy.study.regbyphone.domain.model

sealed class RegistrationByPhoneExpStudyEntity {
    object Disabled : RegistrationByPhoneExpStudyEntity()
    object RegByPhoneControl : RegistrationByPhoneExpStudyEntity()
    data class RegByPhoneNeutral(val hasUsedPhoneRegistration: Boolean) :
        RegistrationByPhoneExpStudyEntity()

    data class RegByPhoneConservative(val hasUsedPhoneRegistration: Boolean) :
        RegistrationByPhoneExpStudyEntity()
}
