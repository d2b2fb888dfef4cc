package de.bravivan.settings.profilesettings.datasettings.data.api

import Mn.f_2
import On.a_2
import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.datasettings.data.model.SelectEssexRequest
import lA.p_2

/**
 * Sends the chosen search gender; success carries Unit, so the caller must reload data to see the
 * change.
 */
interface SelectEssexApi {

    @p_2("/settings/dataandsettings/searchgender")
    @f_2
    suspend fun selectEssex(@lA.a_2 request: SelectEssexRequest): a_2<Unit, ApiError>
}
