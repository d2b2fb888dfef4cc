/*
 * Serves both the status contract (initialize, configure) and the consent repository over the
 * Usercentrics singleton. configure only initializes when the SDK is not ready yet. Reading
 * consents maps each service's template id and status into a Consent. While the SDK is not ready,
 * hasUserConsents returns an error result instead of throwing.
 */
package app.consents.data

import android.content.Context
import app.data.ConsentsStatusProvider
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsServiceConsent
import de.bravivan.core.models.Result
import de.bravivan.impl.consents.domain.ConsentRepository
import de.bravivan.impl.consents.domain.model.Consent
import initialview.GdprInitialViewOptions
import initialview.GdprViewStrategy
import initialview.GdprViewStrategyImpl
import initialview.SharedInitialViewOptions
import storage.DeviceStorage
import ui.ViewLayer

/**
 * The consents the user gave, kept by the consent SDK (Usercentrics). A user has consented while
 * the GDPR initial-view strategy shows no layer (the SDK stored a decision; the stand-in carries no
 * GDPR settings, so no reshow period); before the SDK is initialized the state can't be read.
 */
class ConsentsManager(
    private val context: Context,
) : ConsentsStatusProvider, ConsentRepository {

    private val gdprViewStrategy: GdprViewStrategy = GdprViewStrategyImpl(
        logger = { android.util.Log.i("ConsentsManager", it) },
        deviceStorage = object : DeviceStorage {
            override fun getStoredTimestamp(): Long? = Usercentrics.storedTimestamp()
            // Only the SDK's stored decision time is handed to the strategy; the first-visit time
            // is always null.
            override fun getFirstVisitTimestamp(): Long? = null
        },
    )

    override fun initialize() {
        Usercentrics.initialize(context)
    }

    override suspend fun configure() {
        if (!Usercentrics.isReady) initialize()
    }

    override suspend fun getConsents(): List<Consent> =
        Usercentrics.getConsents().map { Consent(it.templateId, it.status) }

    /**
     * The options are fixed for every call: inside the EU, no GDPR settings, and no reshow on a
     * version change or on manual resurfacing.
     */
    override suspend fun hasUserConsents(): Result<Boolean> =
        if (Usercentrics.isReady) Result.Success(
            gdprViewStrategy.determineViewLayer(
                GdprInitialViewOptions(gdprSettings = null, inEu = true, sharedInitialViewOptions = SharedInitialViewOptions(versionChangeRequiresReshow = false, manualResurface = false))
            ) == ViewLayer.NONE
        )
        else Result.Error(IllegalStateException("The consent SDK is not initialized"))

    /**
     * The services the consent layer asks about.
     */
    fun services(): List<String> = Usercentrics.services

    /**
     * Keeps the decisions the user took on the consent layer.
     */
    fun saveConsents(consents: List<Consent>) {
        // Each Consent's id and isAccepted become one service decision, and all of them are saved
        // in a single call.
        Usercentrics.saveDecisions(consents.map { UsercentricsServiceConsent(it.id, it.isAccepted) })
    }
}
