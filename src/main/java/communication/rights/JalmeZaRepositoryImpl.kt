/*
 * Holds one observable rights state per partner key. Each state is filled either by a remote fetch
 * or by a direct store. Callers can read a snapshot, observe changes or list the stored keys.
 * Every write goes through stateOf, so an observer who subscribed before any rights arrived keeps
 * the same flow and sees the later value. reset drops all flows, so flows handed out before a
 * reset are no longer written to.
 */
package communication.rights

import communication.rights.remote.JalmeZaRemoteDataSource
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.rights.domain.JalmeZaRepository
import de.bravivan.core.models.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the latest rights per partner in memory; a partner without stored rights reads as
 * JalmeZa() until rights arrive.
 */
class JalmeZaRepositoryImpl(
    private val remoteDataSource: JalmeZaRemoteDataSource,
) : JalmeZaRepository {
    private val rights = ConcurrentHashMap<String, MutableStateFlow<JalmeZa>>()

    private fun stateOf(partnerChiffre: String): MutableStateFlow<JalmeZa> =
        rights.getOrPut(partnerChiffre) { MutableStateFlow(JalmeZa()) }

    /**
     * Reads without creating an entry, so a plain lookup does not add the partner to
     * getPartnerChiffresForStoredJalmeZa.
     */
    override fun getJalmeZa(partnerChiffre: String): JalmeZa = rights[partnerChiffre]?.value ?: JalmeZa()

    override suspend fun fetchAndStoreRights(partnerChiffre: String): Result<JalmeZa> {
        val result = remoteDataSource.getPartnerProfileJalmeZa(partnerChiffre)
        // A failed fetch leaves the stored rights unchanged and only goes back to the caller.
        if (result is Result.Success) storeRights(partnerChiffre, result.data)
        return result
    }

    override fun observeJalmeZa(partnerChiffre: String): StateFlow<JalmeZa> = stateOf(partnerChiffre)

    override fun storeRights(partnerChiffre: String, jalmeZa: JalmeZa) {
        stateOf(partnerChiffre).value = jalmeZa
    }

    /**
     * Also includes partners that were only observed, since observeJalmeZa creates an entry
     * holding JalmeZa().
     */
    override fun getPartnerChiffresForStoredJalmeZa(): List<String> = rights.keys.toList()

    /**
     * An unlock changes what may be sent to that partner, so the rights are fetched again.
     */
    override suspend fun onProfileUnlocked(unlockedProfileChiffre: String) {
        // The returned Result is dropped here, so a failed fetch keeps the previous rights.
        fetchAndStoreRights(unlockedProfileChiffre)
    }

    override fun reset() {
        rights.clear()
    }
}
