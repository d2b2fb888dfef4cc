/*
 * Keeps one shared state flow of match profile results per user and fills it from remote fetches.
 * Callers must get a user's flow through observeMatchProfile before loads or updates can reach it,
 * because every other writer only touches entries that already exist. A load fetches the profile,
 * and optionally the song, in parallel. It maps them, publishes the outcome to the flow and also
 * returns it. Later contact and message events then patch the published profile in place.
 */
package app.matchprofile2

import app.jalmeza.JalmeZaMapper
import app.matchprofile.mapper.MatchProfileMapper
import datastore.PreferencesStore
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.Result
import de.bravivan.matchprofile.data.model.SongResponse
import de.bravivan.matchprofile.domain.MatchProfileRepository
import de.bravivan.matchprofile.domain.MatchProfileResult
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.domain.model.PartnerProfileResult
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.result.ApiResult
import java.util.concurrent.ConcurrentHashMap

class MatchProfileRepositoryImpl(
    private val matchProfileRemoteDataSource: MatchProfileRemoteDataSource,
    private val matchProfileSongRemoteDataSource: MatchProfileSongRemoteDataSource,
    private val matchProfileDomainMapper: MatchProfileMapper,
    private val jalmeZaDomainMapper: JalmeZaMapper,
    private val localStorage: PreferencesStore
) : MatchProfileRepository {
    private companion object {
        const val PHOTO_BADGE_ONBOARDING_KEY = "photo_badge_onboarding_seen"
    }

    /**
     * Entries are created only by observeMatchProfile and removed only by reset.
     */
    private val profileStates: ConcurrentHashMap<UserId, MutableStateFlow<MatchProfileResult>> =
        ConcurrentHashMap()

    /**
     * Repeated calls for the same user return the same flow, which starts at Initial the first
     * time.
     */
    override fun observeMatchProfile(userId: UserId): MutableStateFlow<MatchProfileResult> =
        profileStates.getOrPut(userId) { MutableStateFlow(MatchProfileResult.Initial) }

    /**
     * Returns the outcome directly and also emits it into the user's flow when one exists; a
     * failed song request never fails the load, it only leaves the song null.
     */
    override suspend fun loadPartnerProfile(userId: UserId, shouldLoadSong: Boolean): Result<PartnerProfileResult> = coroutineScope {
        // React to error immediately, but delay loading state
        val loadingJob = launch {
            // If both requests finish within 100 ms the job is cancelled first and Loading is
            // never emitted, so fast loads go straight from the prior state to the outcome.
            delay(100L)
            profileStates[userId]?.updateState { MatchProfileResult.Loading }
        }

        // Both requests are started before either is awaited, so they run concurrently.
        val matchProfileDeferred = async { matchProfileRemoteDataSource.fetchMatchProfile(userId.value) }
        val songDeferred = if (shouldLoadSong) async { matchProfileSongRemoteDataSource.getSong(userId.value) } else null

        // Any non-success song result, or no song request at all, becomes null.
        val song = songDeferred
            ?.await()
            ?.takeIf { it is Result.Success }
            ?.let { (it as Result.Success).data }

        val matchProfileResponse = matchProfileDeferred.await()

        // Joining, not just cancelling, guarantees that a late Loading emit cannot overwrite the
        // final result emitted below.
        loadingJob.cancelAndJoin()

        when (matchProfileResponse) {
            is ApiResult.Success -> {
                val partnerProfile = matchProfileDomainMapper.map(matchProfileResponse.entity)
                val jalmeZa = jalmeZaDomainMapper.map(
                    matchProfileResponse.entity.jalmeZaResponse
                )
                val songDomain = song?.toDomain()

                profileStates[userId]?.tryEmit(MatchProfileResult.Success(partnerProfile, songDomain))

                Result.Success(
                    PartnerProfileResult(
                        partnerProfile = partnerProfile,
                        song = songDomain,
                        jalmeZa = jalmeZa
                    )
                )
            }
            is ApiResult.ApiFailure.NetworkError -> {
                // NetworkError must be matched before the general ApiFailure branch, which would
                // otherwise catch it.
                val matchProfileResult = MatchProfileResult.Error.NetworkError(matchProfileResponse.toThrowable())

                profileStates[userId]?.tryEmit(matchProfileResult)

                Result.Error(matchProfileResult.throwable)
            }
            is ApiResult.ApiFailure -> {
                // Any other failure is reported as UnknownError.
                val matchProfileResult = MatchProfileResult.Error.UnknownError(matchProfileResponse.toThrowable())

                profileStates[userId]?.tryEmit(matchProfileResult)

                Result.Error(matchProfileResult.throwable)
            }
        }
    }

    override fun updateContactState(userId: UserId, contactState: ContactState) {
        // Only a Success state is changed; Initial, Loading and error states are left as they are.
        profileStates[userId]?.updateMatchProfile {
            copy(contactState = contactState)
        }
    }

    override fun onMessageSent(userId: String, status: ConversationStatus) {
        // Wraps the raw string id in UserId to find the flow; does nothing when that user has no
        // flow or is not in Success.
        profileStates[UserId(userId)]?.updateMatchProfile { markMessageSent() }
    }

    override fun reset() {
        // Flows already handed out stop receiving updates; the next observe for a user creates a
        // fresh flow at Initial.
        profileStates.clear()
    }

    /**
     * False until setPhotoBadgeOnboardingSeen has stored true under the key.
     */
    override suspend fun hasSeenPhotoBadgeOnboarding(): Boolean =
        localStorage.getBooleanOrDefault(PHOTO_BADGE_ONBOARDING_KEY, false)

    override suspend fun setPhotoBadgeOnboardingSeen() {
        localStorage.setBoolean(PHOTO_BADGE_ONBOARDING_KEY, true)
    }

    /**
     * Null when the response has no track.
     */
    private fun SongResponse.toDomain(): Song? = track?.let {
        Song(
            id = it.id,
            title = it.title,
            artist = it.artist,
            imageUrl = it.imageUrl
        )
    }

    private fun MatchProfile.markMessageSent() = copy(
        profileInformation = profileInformation.copy(isMessageSent = true)
    )

    private fun MutableStateFlow<MatchProfileResult>.updateState(
        transform: () -> MatchProfileResult
    ) {
        // Retries until no other writer changed the value in between; the transform ignores the
        // current value, so the loop simply overwrites whatever is there.
        do {
            val current = value
            val update = transform()
        } while (!compareAndSet(current, update))
    }

    private fun MutableStateFlow<MatchProfileResult>.updateMatchProfile(
        transform: MatchProfile.() -> MatchProfile
    ) {
        do {
            val current = value
            // Non-Success values are written back unchanged, which compareAndSet accepts, so the
            // loop ends without effect.
            val update = if (current is MatchProfileResult.Success) {
                current.copy(profile = current.profile.transform())
            } else {
                current
            }
        } while (!compareAndSet(current, update))
    }
}
