// Stand-in for the app's backend, for local runs and tests: partner profiles (remove, block, report).
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import stubs.backend.ApiException
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Member
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * MatchProfileApi and MatchProfileSongApi:
 * - GET /user/profile/{chiffre} -> {profile: {...}, jalmeZaResponse: {...}, userUnlockedByMe,
 *   contactState}; the profile is built from the partner's member fields, with the member
 *   attribute "profile" (an object) laid over the defaults; an unknown or removed partner gets 404;
 *   contactState follows the messages between the two (NOCONTACT, INCOMING, OUTGOING, ACCEPTED)
 *   (the like right is the one GET /user/profile/{chiffre}/jalmeza gives: refused without a photo)
 * - GET /user/profile/{chiffre}/song -> {track: {id, title, artist, imageUrl}} from the partner's
 *   attribute "song", or {track: null}
 * SeldeTiaApi (the short profile; no file names its path):
 * - GET /user/profile/{chiffre}/short -> {chiffre, displayName, age, online, userUnlockedByMe,
 *   squaredPictureURL} from the partner's member fields
 * RemovePartnerApi, BlockProfileApi, ReportProfileApi and ReportProfileReasonsApi:
 * - DELETE /user/profile/{chiffre} -> 200 (no body); the partner leaves the member's lists (kept per member)
 * - GET /user/profile/reporting/violationcategories -> {"violationCategories": [{name, translation,
 *   reasons: [{name, translation, defaultEvidence, anonymous}]}]}
 * - POST /user/profile/reporting {chiffre, reason, freetext, reporterName, reporterEmail, evidence}
 *   -> 200 (no body); the report is kept; an unknown partner or reason gets 404 / 400
 * Every call needs the bearer token of a login (401 otherwise).
 */
object MatchProfileEndpoints : Endpoints {

    /** Partners each member removed or blocked, in the order it happened. */
    class RemovedPartners : LinkedHashMap<String, LinkedHashSet<String>>()

    /** A report as the app sent it, with the reporter's chiffre. */
    class Report(
        val reporter: String,
        val chiffre: String,
        val reason: String,
        val freetext: String,
        val evidence: List<String>,
    )

    class Reports : ArrayList<Report>()

    fun removedPartners(store: BackendStore) = store.area("matchprofile.removed") { RemovedPartners() }
    fun reports(store: BackendStore) = store.area("matchprofile.reports") { Reports() }

    /** The violation categories offered for reports: category name -> reason names. */
    private val violationCategories = linkedMapOf(
        "FAKE_PROFILE" to listOf("FAKE_PHOTOS", "SCAM"),
        "INAPPROPRIATE_CONTENT" to listOf("OFFENSIVE_LANGUAGE", "NUDITY"),
        "MINOR" to listOf("UNDERAGE"),
    )

    override fun register(routes: Routes) {
        routes.get("/user/profile/{chiffre}", ::getProfile)
        routes.get("/user/profile/{chiffre}/song", ::getSong)
        routes.get("/user/profile/{chiffre}/short", ::getSeldeTia)
        routes.delete("/user/profile/{chiffre}", ::removePartner)
        routes.get("/user/profile/reporting/violationcategories", ::getViolationCategories)
        routes.post("/user/profile/reporting", ::postReport)
    }

    private fun partner(request: Request): Member {
        val member = request.member()
        val chiffre = request.path("chiffre")
        val partner = request.store.member(chiffre) ?: throw ApiException(404, "NOT_FOUND", "No profile $chiffre")
        if (removedPartners(request.store)[member.chiffre]?.contains(chiffre) == true) {
            throw ApiException(404, "NOT_FOUND", "Profile $chiffre was removed")
        }
        return partner
    }

    private fun right(allowed: Boolean = true, status: String? = null) = buildJsonObject {
        put("allowed", JsonPrimitive(allowed))
        put("notAllowedReasonCode", JsonNull)
        put("notAllowedReasonText", JsonNull)
        if (status != null) put("status", JsonPrimitive(status))
    }

    private fun getProfile(request: Request): Reply {
        val member = request.member()
        val partner = partner(request)
        val defaults = buildJsonObject {
            put("occupation", JsonPrimitive(""))
            put("gender", JsonPrimitive(partner.sex))
            put("kids", buildJsonObject { put("atHome", JsonPrimitive(0)); put("total", JsonPrimitive(0)) })
            put("body", buildJsonObject { put("height", JsonPrimitive(0)); put("bodyType", JsonPrimitive("")) })
            put("age", partner.attribute("age") ?: JsonPrimitive(0))
            put("education", buildJsonObject { })
            put("location", buildJsonObject {
                put("formattedRegion", partner.attribute("city") ?: JsonPrimitive(""))
                put("distanceRange", JsonNull)
            })
            for (name in listOf("sportivity", "smoker", "maritialStatus", "languages", "pets", "status",
                "backgroundImage", "wishToHaveChildren")) put(name, JsonPrimitive(""))
            for (name in listOf("drinkingHabits", "politicalView", "myProfilePictureUrl", "religion", "ethnicity",
                "favoriteCuisine", "zodiacSign", "firstnameAndPhotoOptinGiven", "similarities", "aboutMeStatement",
                "quameTra", "userGender", "hasRealTimePhotoBadge", "idcheck", "lastLogin")) put(name, JsonNull)
            put("aboutMe", JsonArray(emptyList()))
            put("pictureURLs", JsonArray(emptyList()))
            put("interests", JsonArray(emptyList()))
            put("valvoNo", JsonArray(emptyList()))
            put("online", JsonPrimitive(partner.flag("online")))
            put("displayName", JsonPrimitive(partner.firstname.orEmpty()))
            put("myName", JsonPrimitive(member.firstname.orEmpty()))
            put("howWeMatch", buildJsonObject { put("matchingpoints", JsonPrimitive(0)); put("approximated", JsonNull) })
            put("chiffre", JsonPrimitive(partner.chiffre))
            put("isFavorite", JsonPrimitive(ListsEndpoints.favorites(request.store)[member.chiffre]?.contains(partner.chiffre) == true))
            put("isContact", JsonPrimitive(false))
        }
        val profile = JsonObject(defaults + ((partner.attribute("profile") as? JsonObject) ?: JsonObject(emptyMap())))
        return Reply.json(buildJsonObject {
            put("profile", profile)
            put("jalmeZaResponse", buildJsonObject {
                put("smile", right())
                put("freetext", right())
                put("pictureRelease", right(status = "NOT_RELEASED"))
                put("like", CommunicationEndpoints.rightsOf(member).getValue("like"))
                put("videoCall", right(allowed = false))
                put("iceBreaker", buildJsonObject {
                    put("allowed", JsonPrimitive(true)); put("notAllowedReasonCode", JsonNull)
                    put("notAllowedReasonText", JsonNull); put("status", JsonPrimitive("NONE_ACTIVE"))
                    put("activeIceBreakerId", JsonNull)
                })
                val favorite = ListsEndpoints.favorites(request.store)[member.chiffre]?.contains(partner.chiffre) == true
                put("favorite", right(status = if (favorite) "REMOVE_FAVORITE" else "ADD_FAVORITE"))
            })
            put("userUnlockedByMe", JsonPrimitive(PaymentEndpoints.unlocked(request.store, member.chiffre, partner.chiffre)))
            val messages = MessagingEndpoints.conversation(request.store, member.chiffre, partner.chiffre)
            val sent = messages.any { it.from == member.chiffre }
            val received = messages.any { it.from == partner.chiffre }
            put("contactState", JsonPrimitive(if (sent && received) "ACCEPTED" else if (sent) "OUTGOING" else if (received) "INCOMING" else "NOCONTACT"))
        })
    }

    private fun getSong(request: Request): Reply {
        val partner = partner(request)
        return Reply.json(buildJsonObject { put("track", partner.attribute("song") ?: JsonNull) })
    }

    private fun getSeldeTia(request: Request): Reply {
        val partner = partner(request)
        return Reply.json(buildJsonObject {
            put("chiffre", JsonPrimitive(partner.chiffre))
            put("displayName", JsonPrimitive(partner.firstname.orEmpty()))
            put("age", partner.attribute("age") ?: JsonPrimitive(0))
            put("online", JsonPrimitive(partner.flag("online")))
            put("userUnlockedByMe", JsonPrimitive(PaymentEndpoints.unlocked(request.store, request.member().chiffre, partner.chiffre)))
            put("squaredPictureURL", JsonNull)
        })
    }

    private fun removePartner(request: Request): Reply {
        val member = request.member()
        val chiffre = request.path("chiffre")
        request.store.member(chiffre) ?: throw ApiException(404, "NOT_FOUND", "No profile $chiffre")
        removedPartners(request.store).getOrPut(member.chiffre) { LinkedHashSet() }.add(chiffre)
        return Reply.empty()
    }

    private fun getViolationCategories(request: Request): Reply {
        request.member()
        val categories = violationCategories.map { (category, reasons) ->
            buildJsonObject {
                put("name", JsonPrimitive(category))
                put("translation", JsonPrimitive(category.lowercase().replace('_', ' ')))
                put("reasons", JsonArray(reasons.map { reason ->
                    buildJsonObject {
                        put("name", JsonPrimitive(reason))
                        put("translation", JsonPrimitive(reason.lowercase().replace('_', ' ')))
                        put("defaultEvidence", JsonPrimitive("PROFILE"))
                        put("anonymous", JsonPrimitive(category != "MINOR"))
                    }
                }))
            }
        }
        return Reply.json(buildJsonObject { put("violationCategories", JsonArray(categories)) })
    }

    private fun postReport(request: Request): Reply {
        val member = request.member()
        val body = request.jsonBody()
        fun field(name: String): String =
            (body[name] as? JsonPrimitive)?.contentOrNull ?: throw ApiException(400, "INVALID_BODY", "Missing $name")
        val chiffre = field("chiffre")
        val reason = field("reason")
        request.store.member(chiffre) ?: throw ApiException(404, "NOT_FOUND", "No profile $chiffre")
        if (violationCategories.values.none { reason in it }) {
            throw ApiException(400, "INVALID_REASON", "Unknown reason $reason")
        }
        val evidence = (body["evidence"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
        reports(request.store).add(Report(member.chiffre, chiffre, reason, field("freetext"), evidence))
        return Reply.empty()
    }
}
