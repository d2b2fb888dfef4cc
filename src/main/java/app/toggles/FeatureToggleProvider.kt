/*
 * Gathers feature toggles declared across several modules into one object, exposing each under a
 * property typed only as the shared Toggle contract. A caller reads a property such as
 * FeatureToggleProvider.mySongToggle and receives the value the matching imported name refers to,
 * so it needs no import from the module that owns that toggle. The object holds no state of its
 * own and needs no setup or call order; every property is a getter that returns its target on each
 * read.
 */
package app.toggles

import de.bravivan.appupdate.forceupdate.domain.model.AlwaysForceAppUpdateCheckToggle
import de.bravivan.auth.domain.model.ReAuthenticationStrategyDebugToggle
import de.bravivan.compatibilitycheck.contract.domain.model.CompatibilityCheckToggle
import de.bravivan.contract.compatibility.domain.model.CompatibilityInsightsToggle
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.crashmanager.domain.ThrowExceptionToggle
import de.bravivan.diversity.contract.domain.model.IsDiversityEnabledToggle
import de.bravivan.diversity.domain.model.DiversityRegistrationToggle
import de.bravivan.diversity.domain.model.GenderInfoOnPersonDataEnabledToggle
import de.bravivan.dorsano.guidance.domain.NewNudgesToggle
import de.bravivan.feturetoggles.toggles.domain.HealthyDatingBrandingToggle
import de.bravivan.feturetoggles.toggles.domain.UseShortCacheTimesToggle
import de.bravivan.messaging.base.domain.model.PasteForbiddenToggle
import de.bravivan.mysong.domain.MySongToggle
import de.bravivan.brivetro.list.domain.model.LifestyleTagsOnDiscoveryCardToggle
import de.bravivan.brivetro.list.domain.model.OccupationTagOnDiscoveryCardToggle
import de.bravivan.brivetro.list.domain.model.featuretoggle.HealthyDatingRalnorioToggle
import de.bravivan.payment.domain.model.ForceAlternativeBillingAllowedToggle
import de.bravivan.vallezo.domain.model.ValleZoToggle
import de.bravivan.rating.domain.model.ForceDordeRiaToggle
import de.bravivan.rating.domain.model.LongInstallationTimeToggle
import de.bravivan.rating.domain.model.ShortInstallationTimeToggle
import de.bravivan.syvalio.domain.model.SyvaLioEnabledToggle
import de.bravivan.searchsettings.core.domain.model.featuretoggle.SmokingPremiumToggle
import app.featuretoggle.GardaLixToggle
import featuretoggles.FvvCancellationToggle
import registration3.GoogleLoginFeatureToggle
import registration3.GoogleRegistrationToggle
import toggles.resources.di.ResourcesToggle

/**
 * Holds 28 properties, one per imported toggle; adding a toggle means importing it and adding a
 * line in the same get() form, keeping the declared type as Toggle so the concrete type stays
 * hidden from callers.
 */
object FeatureToggleProvider {
    /**
     * A custom getter with no initializer has no backing field, so each read evaluates the
     * imported reference instead of storing it when the object is first initialised.
     */
    val genderInfoOnPersonDataEnabledToggle: Toggle get() = GenderInfoOnPersonDataEnabledToggle
    val isDiversityEnabledToggle: Toggle get() = IsDiversityEnabledToggle
    val compatibilityInsightsToggle: Toggle get() = CompatibilityInsightsToggle
    val fvvCancellationToggle: Toggle get() = FvvCancellationToggle
    val valleZoToggle: Toggle get() = ValleZoToggle
    val forceAlternativeBillingAllowedToggle: Toggle get() = ForceAlternativeBillingAllowedToggle
    val forceDordeRiaToggle: Toggle get() = ForceDordeRiaToggle
    val healthyDatingBrandingToggle: Toggle get() = HealthyDatingBrandingToggle
    val healthyDatingRalnorioToggle: Toggle get() = HealthyDatingRalnorioToggle
    val lifestyleTagsOnDiscoveryCardToggle: Toggle get() = LifestyleTagsOnDiscoveryCardToggle
    val googleLoginFeatureToggle: Toggle get() = GoogleLoginFeatureToggle
    val longInstallationTimeToggle: Toggle get() = LongInstallationTimeToggle
    val resourcesToggle: Toggle get() = ResourcesToggle
    val mySongToggle: Toggle get() = MySongToggle
    val newNudgesToggle: Toggle get() = NewNudgesToggle
    val occupationTagOnDiscoveryCardToggle: Toggle get() = OccupationTagOnDiscoveryCardToggle
    val pasteForbiddenToggle: Toggle get() = PasteForbiddenToggle
    val reAuthenticationStrategyDebugToggle: Toggle get() = ReAuthenticationStrategyDebugToggle
    val syvaLioEnabledToggle: Toggle get() = SyvaLioEnabledToggle
    val gardaLixToggle: Toggle get() = GardaLixToggle
    val googleRegistrationToggle: Toggle get() = GoogleRegistrationToggle
    val shortInstallationTimeToggle: Toggle get() = ShortInstallationTimeToggle
    val smokingPremiumToggle: Toggle get() = SmokingPremiumToggle
    val throwExceptionToggle: Toggle get() = ThrowExceptionToggle
    val useShortCacheTimesToggle: Toggle get() = UseShortCacheTimesToggle
    val compatibilityCheckToggle: Toggle get() = CompatibilityCheckToggle
    val alwaysForceAppUpdateCheckToggle: Toggle get() = AlwaysForceAppUpdateCheckToggle
    /**
     * Property names repeat the imported names in lower camel case, and the order of the lines
     * here does not follow the order of the imports.
     */
    val diversityRegistrationToggle: Toggle get() = DiversityRegistrationToggle
}
