/*
 * Declares a suspend call that loads DataAndSettingsResponse from the settings/dataandsettings
 * path, with ApiError as the error type.
 */
package de.bravivan.messenger.app.settings.datasettings.data.api

import de.bravivan.messenger.app.settings.datasettings.data.model.DataAndSettingsResponse
import de.bravivan.network.common.models.ApiError
import qh0.f_2
import sz.g_2
import uz.a_2

interface DataAndSettingsApi {

    @f_2("/settings/dataandsettings")
    @g_2
    suspend fun getDataAndSettings(): a_2<DataAndSettingsResponse, ApiError>
}
