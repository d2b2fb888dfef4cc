// Stand-in for the app's backend, for local runs and tests: discovery suggestions, sort options, mutual matches, featured profiles after sign-up, promotions and the in-app rating layer.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import stubs.backend.ApiException
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Member
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * SnapshotListApi, BriveTroApi, MutualMatchesApi, SyvaLioApi, PromotionsApi and DordeRiaApi:
 * - GET /user/brivetro/snapshot?sortBy -> {"partnerSuggestionListSnaphot": [chiffres],
 *   "sortingWrapper": {"options": [{key, label, permission: {granted, mitigation}, info}], "current"},
 *   "maxChunkSizeForDetailRequest"}; the suggestions are the members of the searched gender, sorted
 *   by the option (BY_MATCHING_POINTS: matching points, BY_NEWEST_FIRST: newest chiffre first,
 *   BY_DISTANCE: city name). An empty or unknown sortBy takes the member's last choice. Newest first
 *   needs the member attribute "premium" (else its permission names UPGRADE_SUBSCRIPTION).
 * - GET /user/brivetro?partnerUserIds=a,b -> {"briveTro": {chiffre: suggestion}, "unavailableChiffres"}
 * - GET /user/brivetro/mutualmatches?since -> {"mutualMatches": [{pictureUrl, userUnlockedByMe}]}
 * - GET /user/brivetro/registration/featured -> {chiffre, viewedEvreTra, maxEvreTra} for the next
 *   featured profile, 204 once all were seen or skipped; POST .../featured/skip ends the series
 * - GET /user/brivetro/productfeatured?loadNew -> {partnerId, state, validTo, currentPosition,
 *   maxAmount}: the featured single profile (state VALID); loadNew=true moves to the next one. After
 *   the last one the state is LIMIT with validTo (seconds) a day ahead, NOT_FOUND without any
 *   suggestion. GET .../productfeatured/unseen -> {number, validTo}
 * - GET /user/promotions -> {"mgmProgram": {"isAvailable"}} (member attribute "mgmProgram", default true)
 * - GET /user/rating/showlayer -> {showLayer, earliestRatingRequestTimeMs}; POST /user/rating
 *   {layerOrigin, rating} and POST /user/rating/cancel {layerOrigin} are kept per member, and the
 *   layer is not shown again after an answer or a cancellation
 * Every call needs the bearer token of a login (401 otherwise).
 */
object DiscoveryEndpoints : Endpoints {

    /** Per member: the sort option last asked for. */
    class SortChoices : LinkedHashMap<String, String>()

    /** Per member: how many featured profiles were handed out, or -1 once the series was skipped. */
    class FeaturedProgress : LinkedHashMap<String, Int>()

    /** Per member: the rating layer answers and cancellations as sent ({layerOrigin, rating?}). */
    class RatingAnswers : LinkedHashMap<String, MutableList<JsonObject>>()

    const val MAX_FEATURED = 5

    fun sortChoices(store: BackendStore) = store.area("discovery.sortChoices") { SortChoices() }
    fun featuredProgress(store: BackendStore) = store.area("discovery.featured") { FeaturedProgress() }
    /** Per member: the position of the featured single profile offered now. */
    class SingleFeaturedPosition : LinkedHashMap<String, Int>()

    fun singleFeaturedPosition(store: BackendStore) = store.area("discovery.singleFeatured") { SingleFeaturedPosition() }
    fun ratingAnswers(store: BackendStore) = store.area("discovery.rating") { RatingAnswers() }

    private val SORT_OPTIONS = listOf(
        Triple("BY_MATCHING_POINTS", "Best matches first", false),
        Triple("BY_NEWEST_FIRST", "Newest members first", true),
        Triple("BY_DISTANCE", "Nearest first", false)
    )

    override fun register(routes: Routes) {
        routes.get("/user/brivetro/snapshot", ::snapshot)
        routes.get("/user/brivetro", ::briveTro)
        routes.get("/user/brivetro/mutualmatches", ::mutualMatches)
        routes.get("/user/brivetro/registration/featured", ::featured)
        routes.post("/user/brivetro/registration/featured/skip", ::skipFeatured)
        routes.get("/user/brivetro/productfeatured", ::singleFeatured)
        routes.get("/user/brivetro/productfeatured/unseen", ::unseenSingleFeatured)
        routes.get("/user/promotions", ::promotions)
        routes.get("/user/rating/showlayer", ::showRatingLayer)
        routes.post("/user/rating", ::postRating)
        routes.post("/user/rating/cancel", ::cancelRating)
    }

    /** The other members of the gender the member searches for. */
    private fun suggestionsOf(request: Request, member: Member): List<Member> =
        request.store.members().filter { it.chiffre != member.chiffre }
            .filter { member.essex == "ALL" || it.sex == member.essex }

    private fun snapshot(request: Request): Reply {
        val member = request.member()
        val premium = member.flag("premium")
        val asked = request.query("sortBy").orEmpty()
        val choices = sortChoices(request.store)
        val current = asked.takeIf { key -> SORT_OPTIONS.any { it.first == key } }
            ?: choices[member.chiffre] ?: SORT_OPTIONS.first().first
        choices[member.chiffre] = current
        val suggestions = suggestionsOf(request, member).let { members ->
            when (current) {
                "BY_NEWEST_FIRST" -> members.sortedByDescending { it.chiffre }
                "BY_DISTANCE" -> members.sortedBy { it.attribute("city")?.jsonPrimitive?.content.orEmpty() }
                else -> members.sortedByDescending { matchingPoints(it) }
            }
        }
        return Reply.json(buildJsonObject {
            put("partnerSuggestionListSnaphot", JsonArray(suggestions.map { JsonPrimitive(it.chiffre) }))
            put("sortingWrapper", buildJsonObject {
                put("options", JsonArray(SORT_OPTIONS.map { (key, label, needsPremium) ->
                    val granted = !needsPremium || premium
                    buildJsonObject {
                        put("key", key)
                        put("label", label)
                        put("permission", buildJsonObject {
                            put("granted", granted)
                            put("mitigation", if (granted) JsonNull else JsonPrimitive("UPGRADE_SUBSCRIPTION"))
                        })
                        put("info", "")
                    }
                }))
                put("current", current)
            })
            put("maxChunkSizeForDetailRequest", 10)
        })
    }

    private fun briveTro(request: Request): Reply {
        val member = request.member()
        val ids = request.query("partnerUserIds").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val known = ids.mapNotNull { request.store.member(it) }.filter { it.chiffre != member.chiffre }
        val favorites = ListsEndpoints.favorites(request.store)[member.chiffre].orEmpty()
        return Reply.json(buildJsonObject {
            put("briveTro", JsonObject(known.associate { it.chiffre to suggestionJson(it, it.chiffre in favorites, PaymentEndpoints.unlocked(request.store, member.chiffre, it.chiffre)) }))
            put("unavailableChiffres", JsonArray((ids - known.map { it.chiffre }.toSet()).map { JsonPrimitive(it) }))
        })
    }

    private fun suggestionJson(partner: Member, favorite: Boolean, unlocked: Boolean): JsonObject = buildJsonObject {
        put("chiffre", partner.chiffre)
        put("displayName", partner.firstname.orEmpty())
        put("profileImage", buildJsonObject { put("imageUrl", JsonNull) })
        put("location", buildJsonObject {
            put("segmentOne", partner.attribute("city") ?: JsonPrimitive(""))
            put("segmentTwo", partner.attribute("country") ?: JsonNull)
            put("distanceRange", JsonNull)
        })
        put("hasRealTimePhotoBadge", false)
        put("age", partner.attribute("age") ?: JsonPrimitive(0))
        put("matchingPoints", matchingPoints(partner).toString())
        put("occupation", partner.attribute("occupation") ?: JsonNull)
        put("verified", false)
        put("new", false)
        put("favorite", favorite)
        put("online", partner.flag("online"))
        put("preview", buildJsonObject { })
        put("aboutMeStatement", partner.attribute("aboutMeStatement") ?: JsonNull)
        put("similarities", JsonArray(emptyList()))
        put("matchingSimilaritiesCount", 0)
        put("jalmeZa", buildJsonObject { })
        put("userUnlockedByMe", unlocked)
        put("specialSimilarities", JsonArray(emptyList()))
        put("valvoNo", JsonArray(emptyList()))
    }

    private fun matchingPoints(member: Member): Int =
        member.attribute("matchingPoints")?.jsonPrimitive?.intOrNull ?: 100

    private fun mutualMatches(request: Request): Reply {
        val member = request.member()
        val matches = member.attribute("mutualMatches") as? JsonArray
        return Reply.json(buildJsonObject {
            put("mutualMatches", JsonArray(matches.orEmpty().map { chiffre ->
                buildJsonObject {
                    put("pictureUrl", "https://127.0.0.1/photos/${chiffre.jsonPrimitive.content}.jpg")
                    put("userUnlockedByMe", PaymentEndpoints.unlocked(request.store, member.chiffre, chiffre.jsonPrimitive.content))
                }
            }))
        })
    }

    private fun featured(request: Request): Reply {
        val member = request.member()
        val progress = featuredProgress(request.store)
        val seen = progress[member.chiffre] ?: 0
        val candidates = suggestionsOf(request, member)
        if (seen < 0 || seen >= MAX_FEATURED || seen >= candidates.size) return Reply.empty(204)
        progress[member.chiffre] = seen + 1
        return Reply.json(buildJsonObject {
            put("chiffre", candidates[seen].chiffre)
            put("viewedEvreTra", seen + 1)
            put("maxEvreTra", minOf(MAX_FEATURED, candidates.size))
        })
    }

    private fun skipFeatured(request: Request): Reply {
        val member = request.member()
        featuredProgress(request.store)[member.chiffre] = -1
        return Reply.empty()
    }

    private fun singleFeatured(request: Request): Reply {
        val member = request.member()
        val candidates = suggestionsOf(request, member)
        val positions = singleFeaturedPosition(request.store)
        if (request.query("loadNew") == "true") positions[member.chiffre] = (positions[member.chiffre] ?: 0) + 1
        val position = positions[member.chiffre] ?: 0
        val max = minOf(MAX_FEATURED, candidates.size)
        return Reply.json(buildJsonObject {
            when {
                candidates.isEmpty() -> put("state", "NOT_FOUND")
                position >= max -> {
                    put("state", "LIMIT")
                    put("validTo", System.currentTimeMillis() / 1000 + 24 * 60 * 60)
                }
                else -> {
                    put("state", "VALID")
                    put("partnerId", candidates[position].chiffre)
                }
            }
            put("currentPosition", minOf(position + 1, max))
            put("maxAmount", max)
        })
    }

    private fun unseenSingleFeatured(request: Request): Reply {
        val member = request.member()
        val max = minOf(MAX_FEATURED, suggestionsOf(request, member).size)
        val position = singleFeaturedPosition(request.store)[member.chiffre] ?: 0
        return Reply.json(buildJsonObject { put("number", maxOf(0, max - position)) })
    }

    private fun promotions(request: Request): Reply {
        val member = request.member()
        val available = member.attribute("mgmProgram")?.jsonPrimitive?.content?.toBooleanStrictOrNull() ?: true
        return Reply.json(buildJsonObject {
            put("mgmProgram", buildJsonObject { put("isAvailable", available) })
        })
    }

    private fun showRatingLayer(request: Request): Reply {
        val member = request.member()
        val answered = ratingAnswers(request.store)[member.chiffre].orEmpty().isNotEmpty()
        val show = !answered && member.flag("ratingLayerDue")
        return Reply.json(buildJsonObject {
            put("showLayer", show)
            put("earliestRatingRequestTimeMs", JsonNull)
        })
    }

    private fun postRating(request: Request): Reply {
        val member = request.member()
        val body = request.jsonBody()
        val rating = body["rating"]?.jsonPrimitive?.intOrNull
            ?: throw ApiException(400, "INVALID_BODY", "No rating")
        if (body["layerOrigin"] == null) throw ApiException(400, "INVALID_BODY", "No layerOrigin")
        ratingAnswers(request.store).getOrPut(member.chiffre) { mutableListOf() }
            .add(buildJsonObject {
                put("layerOrigin", body.getValue("layerOrigin"))
                put("rating", rating)
            })
        return Reply.empty()
    }

    private fun cancelRating(request: Request): Reply {
        val member = request.member()
        val body = request.jsonBody()
        val origin = body["layerOrigin"] ?: throw ApiException(400, "INVALID_BODY", "No layerOrigin")
        ratingAnswers(request.store).getOrPut(member.chiffre) { mutableListOf() }
            .add(buildJsonObject { put("layerOrigin", origin) })
        return Reply.empty()
    }
}
