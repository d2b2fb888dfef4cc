/*
 * Decides whether editing a profile element needs a consent notice, and which text goes with it.
 * The first lookup reads the ethnicity, religion and political-view consent flags from the
 * settings use case into an EnumMap. Each lookup then maps the element to Required with a label,
 * or to NotRequired.
 */
package editprofile

import de.bravivan.contract.user.settings.domain.usecase.GetSettingsUseCase
import de.bravivan.dorsano.edit.core.domain.model.ConsentState
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId.ETHNICITY
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId.POLITICAL_VIEW
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId.RELIGION
import resources.ProfileStrings
import java.util.EnumMap

internal class ConsentStateResolver(
    private val getSettingsUseCase: GetSettingsUseCase
) {
    /**
     * If an element is flagged as required but has no entry here, it falls back to the default
     * consent text.
     */
    private val labelResIds = mapOf(
        RELIGION to ProfileStrings.edit_profile_religion_consent_full_text,
        ETHNICITY to ProfileStrings.edit_profile_ethnicity_consent_full_text,
        POLITICAL_VIEW to ProfileStrings.edit_profile_political_view_consent_full_text
    )

    // Filled lazily from the consent settings on first lookup
    private val consentRequiredByElement = EnumMap<ProfileElementId, Boolean>(ProfileElementId::class.java)

    fun getConsentState(from: ProfileElementId): ConsentState {
        // The load always puts three entries, even when they are false, so the map is empty only
        // before the first call. Settings that change later are never re-read.
        if (consentRequiredByElement.isEmpty()) loadConsentSettings()

        return when {
            // Any other element gets null from the map and so resolves to NotRequired.
            consentRequiredByElement[from] == true -> {
                val labelResId = labelResIds[from] ?: ProfileStrings.edit_profile_consent_default_text
                ConsentState.Required(labelResId)
            }

            else -> ConsentState.NotRequired
        }
    }

    private fun loadConsentSettings() {
        val consentSettings = getSettingsUseCase().consentSettings

        consentRequiredByElement.apply {
            put(ETHNICITY, consentSettings.isConsentToStoreEthnicityRequired)
            put(RELIGION, consentSettings.isConsentToStoreReligionRequired)
            put(POLITICAL_VIEW, consentSettings.isConsentToStorePoliticalViewRequired)
        }
    }
}
