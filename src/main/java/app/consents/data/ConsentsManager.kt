package app.consents.data

import android.content.Context
import app.data.ConsentsStatusProvider
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsServiceConsent
import de.bravivan.core.models.Result
import de.bravivan.impl.consents.domain.ConsentRepository
import de.bravivan.impl.consents.domain.model.Consent

/**
 * The consents the user gave, kept by the consent SDK (Usercentrics). A user has consented once
 * the SDK holds decisions; before the SDK is initialized the state can't be read.
 */
class ConsentsManager(
    private val context: Context,
) : ConsentsStatusProvider, ConsentRepository {

    override fun initialize() {
        Usercentrics.initialize(context)
    }

    override suspend fun configure() {
        if (!Usercentrics.isReady) initialize()
    }

    override suspend fun getConsents(): List<Consent> =
        Usercentrics.getConsents().map { Consent(it.templateId, it.status) }

    override suspend fun hasUserConsents(): Result<Boolean> =
        if (Usercentrics.isReady) Result.Success(getConsents().isNotEmpty())
        else Result.Error(IllegalStateException("The consent SDK is not initialized"))

    /**
     * The services the consent layer asks about.
     */
    fun services(): List<String> = Usercentrics.services

    /**
     * Keeps the decisions the user took on the consent layer.
     */
    fun saveConsents(consents: List<Consent>) {
        Usercentrics.saveDecisions(consents.map { UsercentricsServiceConsent(it.id, it.isAccepted) })
    }
}
