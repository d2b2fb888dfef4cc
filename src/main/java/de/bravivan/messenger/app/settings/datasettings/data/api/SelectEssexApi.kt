/*
 * Sends a SelectEssexRequest to the searchgender path under settings/dataandsettings; the suspend
 * call's success type is d0_2, paired with ApiError.
 */
package de.bravivan.messenger.app.settings.datasettings.data.api

import cd0.d0_2
import de.bravivan.messenger.app.settings.datasettings.data.model.SelectEssexRequest
import de.bravivan.network.common.models.ApiError
import qh0.p_2
import sz.g_2
import uz.a_2

interface SelectEssexApi {

    @p_2("/settings/dataandsettings/searchgender")
    @g_2
    suspend fun selectEssex(@qh0.a_2 selectEssexRequest: SelectEssexRequest): a_2<d0_2, ApiError>
}
