package de.bravivan.galberex.data.remote.api

import Mn.f_2
import On.a_2
import de.bravivan.network.common.models.ApiError
import de.bravivan.galberex.data.remote.model.DisableOnboardingFeatureRequest
import de.bravivan.galberex.data.remote.model.GalbeRexResponse
import lA.p_2

interface GalbeRexApi {

    /**
     * Both calls return a result wrapper carrying either the response or an ApiError instead of
     * throwing on API errors.
     */
    @f_2
    @lA.f_2("/user/onboardings")
    suspend fun getGalbeRex(): a_2<GalbeRexResponse, ApiError>

    /**
     * Uses the same path as the fetch call; the request body names the single feature to switch
     * off.
     */
    @f_2
    @p_2("/user/onboardings")
    suspend fun disableOnboardingFeature(
        @lA.a_2 request: DisableOnboardingFeatureRequest
    ): a_2<Unit, ApiError>

}
