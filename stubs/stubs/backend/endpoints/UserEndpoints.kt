// Stand-in for the app's backend, for local runs and tests: the signed-in member (user, profile information, consents).
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import stubs.backend.ApiException
import stubs.backend.Endpoints
import stubs.backend.Member
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * MyUserApi and ProfileInformationApi:
 * - GET /user -> {"user": {chiffre, sex, essex, firstname, lastname, email, migratedUser}}
 * - POST /user/optin/{consentType} -> 200 without body; the consent is kept on the member
 * - GET /user/profileinformation -> {"profileInformation": {...}}
 * Every call needs the bearer token of a login (401 otherwise).
 */
object UserEndpoints : Endpoints {

    /** Path names of the app's ConsentTypeRequest. */
    private val consentTypes = setOf("firstnameAndPhotos", "communicationPrimer")

    override fun register(routes: Routes) {
        routes.get("/user", ::user)
        routes.post("/user/optin/{consentType}", ::optIn)
        routes.get("/user/profileinformation", ::profileInformation)
    }

    private fun user(request: Request): Reply {
        val member = request.member()
        return Reply.json(buildJsonObject { put("user", userJson(member)) })
    }

    fun userJson(member: Member): JsonObject = buildJsonObject {
        put("chiffre", JsonPrimitive(member.chiffre))
        put("sex", JsonPrimitive(member.sex))
        put("essex", JsonPrimitive(member.essex))
        put("firstname", JsonPrimitive(member.firstname))
        put("lastname", JsonPrimitive(member.lastname))
        put("email", JsonPrimitive(member.email))
        put("migratedUser", JsonPrimitive(member.migratedUser))
    }

    private fun optIn(request: Request): Reply {
        val member = request.member()
        val consentType = request.path("consentType")
        if (consentType !in consentTypes) {
            throw ApiException(400, "UNKNOWN_CONSENT_TYPE", "Unknown consent type $consentType")
        }
        member.consents += consentType
        return Reply.empty()
    }

    /**
     * The member's profileInformation of the data file over zero defaults. photoCount follows the
     * member's "photos" list and aboutMeCount its "aboutMeAnswers" list when the member has them, so
     * uploads and answers made through the other endpoints show here.
     */
    private fun profileInformation(request: Request): Reply {
        val member = request.member()
        val seeded = member.attribute("profileInformation") as? JsonObject ?: JsonObject(emptyMap())
        fun count(name: String, listAttribute: String): JsonElement =
            (member.attribute(listAttribute) as? JsonArray)?.let { JsonPrimitive(it.size) }
                ?: seeded[name] ?: JsonPrimitive(0)

        val information = buildJsonObject {
            put("completeness", seeded["completeness"] ?: JsonPrimitive(0))
            put("photoCount", count("photoCount", "photos"))
            put("maxPhotoCount", seeded["maxPhotoCount"] ?: JsonPrimitive(MAX_PHOTOS))
            put("aboutMeCount", count("aboutMeCount", "aboutMeAnswers"))
            put("maxAboutMeCount", seeded["maxAboutMeCount"] ?: JsonPrimitive(MAX_ABOUT_ME))
            put("aboutMeStatementExists", seeded["aboutMeStatementExists"] ?: JsonPrimitive(false))
            put("statusExists", seeded["statusExists"] ?: JsonPrimitive(false))
            put("statusUpdate", seeded["statusUpdate"] ?: JsonNull)
            put("rejectedAboutMeCount", seeded["rejectedAboutMeCount"] ?: JsonPrimitive(0))
            put("rejectedPhotoCount", seeded["rejectedPhotoCount"] ?: JsonPrimitive(0))
        }
        return Reply.json(buildJsonObject { put("profileInformation", information) })
    }

    private const val MAX_PHOTOS = 10
    private const val MAX_ABOUT_ME = 10
}
