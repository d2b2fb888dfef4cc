package de.bravivan.expstudy.study.regbyphone.data.api

import cd0.d0_2
import de.bravivan.expstudy.study.regbyphone.data.model.IsRegistrationByPhoneEnabledStatus
import qh0.f_2
import uz.a_2

/**
 * Reads the backend's on/off flag for registration by phone.
 */
interface RegistrationByPhoneEnabledApi {
    @f_2("/configuration/enableAbTestMethodInAppRegistration")
    @sz.f_2
    suspend fun getRegistrationByPhoneEnabledStatus(): a_2<IsRegistrationByPhoneEnabledStatus, d0_2>
}
