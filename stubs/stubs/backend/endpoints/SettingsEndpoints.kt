// Stand-in for the app's backend, for local runs and tests: settings (logout, search settings, notification options, profile settings, gender, location).
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import stubs.backend.ApiException
import stubs.backend.BackendJson
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Member
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * LogoutApi and the settings APIs:
 * - POST /logout -> 204; every session of the member ends
 * - GET /user/searchsettings -> {"searchSettings": {...}}: what the member saved last, else the
 *   member attribute "searchSettings", else [DEFAULT_SEARCH_SETTINGS]; the distance search carries
 *   the permission (granted for members with a subscription, else denied with
 *   PURCHASE_SUBSCRIPTION)
 * - PUT /user/searchsettings {"searchSettings": {...}} -> kept for the member, answered as GET
 * - GET /user/searchsettings/options -> {"searchOptions": {distanceSearchOptions, regionSearchOptions}}
 * - GET /user/searchsettings/distancesearch/validation?countryId&zipCode -> {"validationResult": {valid,
 *   notification: {message}}}: valid for a country of the distance search with a postal code of
 *   4 or 5 digits
 * - GET /settings/profile -> {userGender, searchGenders, selfDeletionStatus, profileDeletionUrl}: the
 *   member's sex and search genders; selfDeletionStatus is the member attribute
 *   "selfDeletionStatus" (default ALLOWED)
 * - GET /settings/dataandsettings -> {searchGender, selectableSearchGender, userData: {servicePassword},
 *   selfDeletionStatus, profileDeletionUrl}; search genders as codes (1 male, 2 female, 3 diverse,
 *   4 all), the service password is the member attribute "servicePassword"
 * - PUT /settings/dataandsettings/searchgender {searchGender} -> the member's essex; 400 for an
 *   unknown code
 * - GET /settings/searchgender -> {"genders": [{gender, translation, selected}]}
 * - PUT /settings/searchgender {selectedGenders} -> kept for the member; 400 when empty or unknown
 * - GET /settings/usergender -> {selectedGender, genders, showGenderInProfile, selectedQuameTra}: the
 *   member's sex, the attribute chosen last (member attribute "genderAttribute" {id, name}) and
 *   whether it shows on the profile
 * - PUT /settings/usergender {selectedUserGender, selectedQuameTraValue, showGenderInProfile} -> the
 *   member's sex, the attribute (kept by its id) and the visibility; 400 for an unknown gender
 * - GET /user/notificationoptions -> {"userNotificationOptions": {marketing, messageReceived,
 *   newVisitor, guidanceActivity, briveTro}}: what the member saved last, else the member attribute
 *   "notificationOptions", else every option on
 * - POST /user/notificationoptions {"userNotificationOptions": {...}} -> 204; kept
 * - GET /user/basesettings -> {"settings": {consentSettings, distanceRanges}}: [BASE_SETTINGS], the
 *   distance ranges of the distance search (the names of the search options) and no consent needed
 * - GET /user/owner/location -> {"ownerLocation": {country, language, stateCode}}: the member
 *   attributes "country" and "stateCode" (default empty), the language of the Accept-Language header
 * The backend's internal test tools of the developer settings (no login needed):
 * - GET /internal/backstage/randomuser -> {chiffre, status, email} of a new member (password "test1234")
 * - GET /internal/backstage/email?chiffre -> HTML with element "status" Done and element "email"
 * - POST /internal/backstage/premium?chiffre -> HTML status Done; the member gets an Android
 *   subscription
 * - POST /internal/backstage/unlocks?chiffre -> HTML status Done; the member gets 10 more unlocks
 *   An unknown chiffre answers HTML status "Unknown member".
 * Every other call needs the bearer token of a login (401 otherwise).
 */
object SettingsEndpoints : Endpoints {

    /** What members saved, per chiffre. */
    class Settings {
        val searchSettings = mutableMapOf<String, JsonObject>()
        val searchGenders = mutableMapOf<String, List<String>>()
        val notificationOptions = mutableMapOf<String, JsonObject>()
    }

    fun settings(store: BackendStore) = store.area("settings") { Settings() }

    override fun register(routes: Routes) {
        routes.post("/logout", ::logout)
        routes.get("/internal/backstage/randomuser", ::createRandomUser)
        routes.get("/internal/backstage/email") { request -> backstage(request) { member -> "<p id=\"email\">${member.email.orEmpty()}</p>" } }
        routes.post("/internal/backstage/premium") { request ->
            backstage(request) { member -> member.attributes["subscriptionType"] = JsonPrimitive("ANDROID_SUBSCRIPTION"); "" }
        }
        routes.post("/internal/backstage/unlocks") { request ->
            backstage(request) { member ->
                val granted = (member.attribute("matchUnlocks") as? JsonPrimitive)?.content?.toIntOrNull() ?: 0
                member.attributes["matchUnlocks"] = JsonPrimitive(granted + 10)
                ""
            }
        }
        routes.get("/user/searchsettings", ::getSearchSettings)
        routes.put("/user/searchsettings", ::putSearchSettings)
        routes.get("/user/searchsettings/options", ::searchOptions)
        routes.get("/user/searchsettings/distancesearch/validation", ::validateDistanceSearch)
        routes.get("/settings/profile", ::profileSettings)
        routes.get("/settings/dataandsettings", ::dataAndSettings)
        routes.put("/settings/dataandsettings/searchgender", ::selectEssex)
        routes.get("/settings/searchgender", ::getSearchGenders)
        routes.put("/settings/searchgender", ::putSearchGenders)
        routes.get("/settings/usergender", ::getUserGender)
        routes.put("/settings/usergender", ::putUserGender)
        routes.get("/user/notificationoptions", ::getNotificationOptions)
        routes.post("/user/notificationoptions", ::postNotificationOptions)
        routes.get("/user/owner/location", ::ownerLocation)
        routes.get("/user/basesettings") { request -> request.member(); Reply.json(BackendJson.parse(BASE_SETTINGS)) }
    }

    private fun logout(request: Request): Reply {
        val member = request.member()
        request.store.closeSessions(member.chiffre)
        return Reply.empty(204)
    }

    private fun searchSettingsOf(request: Request, member: Member): JsonObject =
        settings(request.store).searchSettings[member.chiffre]
            ?: member.attribute("searchSettings") as? JsonObject
            ?: BackendJson.parse(DEFAULT_SEARCH_SETTINGS) as JsonObject

    private fun hasSubscription(member: Member): Boolean =
        (member.attribute("subscriptionType") as? JsonPrimitive)?.content.let { it != null && it != "NO_SUBSCRIPTION" }

    private fun searchSettingsReply(request: Request, member: Member): Reply {
        val saved = searchSettingsOf(request, member)
        val distanceSearch = saved["distanceSearch"] as? JsonObject
        val answer = if (distanceSearch == null) saved else JsonObject(saved + ("distanceSearch" to JsonObject(distanceSearch + ("permission" to buildJsonObject {
            put("granted", hasSubscription(member))
            put("mitigation", if (hasSubscription(member)) null else "PURCHASE_SUBSCRIPTION")
        }))))
        return Reply.json(buildJsonObject { put("searchSettings", answer) })
    }

    private fun getSearchSettings(request: Request): Reply = searchSettingsReply(request, request.member())

    private fun putSearchSettings(request: Request): Reply {
        val member = request.member()
        val sent = request.jsonBody()["searchSettings"] as? JsonObject
            ?: throw ApiException(400, "INVALID_SEARCH_SETTINGS", "searchSettings missing")
        if (sent["age"] !is JsonObject || sent["bodyHeight"] !is JsonObject) {
            throw ApiException(400, "INVALID_SEARCH_SETTINGS", "age and bodyHeight are required")
        }
        settings(request.store).searchSettings[member.chiffre] = sent
        return searchSettingsReply(request, member)
    }

    private fun searchOptions(request: Request): Reply {
        request.member()
        return Reply.json(BackendJson.parse(SEARCH_OPTIONS))
    }

    private fun validateDistanceSearch(request: Request): Reply {
        request.member()
        val countryId = request.query("countryId").orEmpty()
        val zipCode = request.query("zipCode").orEmpty()
        val countries = ((BackendJson.parse(SEARCH_OPTIONS) as JsonObject)["searchOptions"] as JsonObject)
            .let { ((it["distanceSearchOptions"] as JsonObject)["availableCountries"] as JsonArray).map { c -> (c as JsonPrimitive).content } }
        val message = when {
            countryId !in countries -> "The distance search is not offered in this country."
            !Regex("\\d{4,5}").matches(zipCode) -> "Please enter a valid postal code."
            else -> null
        }
        return Reply.json(buildJsonObject {
            put("validationResult", buildJsonObject {
                put("valid", message == null)
                message?.let { put("notification", buildJsonObject { put("message", it) }) }
            })
        })
    }

    private fun createRandomUser(request: Request): Reply {
        val chiffre = request.store.newChiffre()
        val email = "${chiffre.lowercase()}@example.com"
        request.store.addMember(Member(chiffre, email, "test1234", "Random", "User", "FEMALE", "MALE", false))
        return Reply.json(buildJsonObject {
            put("chiffre", chiffre)
            put("status", "created")
            put("email", email)
        })
    }

    /** The HTML page of a test tool run on the member of the query's chiffre. */
    private fun backstage(request: Request, action: (Member) -> String): Reply {
        val member = request.query("chiffre")?.let { request.store.member(it) }
            ?: return Reply.text("<html><body><p id=\"status\">Unknown member</p></body></html>", "text/html; charset=UTF-8")
        val content = action(member)
        return Reply.text("<html><body><p id=\"status\">Done</p>$content</body></html>", "text/html; charset=UTF-8")
    }

    private val genderNames = linkedMapOf("MALE" to "Men", "FEMALE" to "Women", "DIVERSE" to "Non-binary")
    private val essexCodes = linkedMapOf("MALE" to 1, "FEMALE" to 2, "DIVERSE" to 3, "ALL" to 4)

    private fun searchGendersOf(request: Request, member: Member): List<String> =
        settings(request.store).searchGenders[member.chiffre]
            ?: (member.attribute("searchGenders") as? JsonArray)?.map { (it as JsonPrimitive).content }
            ?: if (member.essex == "ALL") genderNames.keys.toList() else listOf(member.essex)

    private fun deletionFields(member: Member): Map<String, JsonElement> = mapOf(
        "selfDeletionStatus" to (member.attribute("selfDeletionStatus") ?: JsonPrimitive("ALLOWED")),
        "profileDeletionUrl" to (member.attribute("profileDeletionUrl") ?: JsonPrimitive(PROFILE_DELETION_URL)),
    )

    private fun profileSettings(request: Request): Reply {
        val member = request.member()
        return Reply.json(JsonObject(mapOf(
            "userGender" to JsonPrimitive(member.sex),
            "searchGenders" to JsonArray(searchGendersOf(request, member).map(::JsonPrimitive)),
        ) + deletionFields(member)))
    }

    private fun dataAndSettings(request: Request): Reply {
        val member = request.member()
        return Reply.json(JsonObject(mapOf(
            "searchGender" to JsonPrimitive(essexCodes[member.essex] ?: essexCodes.getValue("ALL")),
            "selectableSearchGender" to JsonArray(essexCodes.values.map(::JsonPrimitive)),
            "userData" to buildJsonObject { put("servicePassword", member.attribute("servicePassword") ?: JsonPrimitive("SP-${member.chiffre}")) },
        ) + deletionFields(member)))
    }

    private fun selectEssex(request: Request): Reply {
        val member = request.member()
        val code = (request.jsonBody()["searchGender"] as? JsonPrimitive)?.content?.toIntOrNull()
        member.essex = essexCodes.entries.firstOrNull { it.value == code }?.key
            ?: throw ApiException(400, "INVALID_SEARCH_GENDER", "Unknown search gender $code")
        settings(request.store).searchGenders.remove(member.chiffre)
        return Reply.empty()
    }

    private fun getSearchGenders(request: Request): Reply {
        val member = request.member()
        val selected = searchGendersOf(request, member)
        return Reply.json(buildJsonObject {
            put("genders", JsonArray(genderNames.map { (gender, translation) ->
                buildJsonObject {
                    put("gender", gender)
                    put("translation", translation)
                    put("selected", gender in selected)
                }
            }))
        })
    }

    private fun putSearchGenders(request: Request): Reply {
        val member = request.member()
        val selected = (request.jsonBody()["selectedGenders"] as? JsonArray)?.map { (it as JsonPrimitive).content }.orEmpty()
        if (selected.isEmpty() || selected.any { it !in genderNames }) {
            throw ApiException(400, "INVALID_SEARCH_GENDER", "Choose at least one known gender")
        }
        settings(request.store).searchGenders[member.chiffre] = selected
        member.essex = selected.singleOrNull() ?: "ALL"
        return Reply.empty(204)
    }

    private fun ownerLocation(request: Request): Reply {
        val member = request.member()
        return Reply.json(buildJsonObject {
            put("ownerLocation", buildJsonObject {
                put("country", (member.attribute("country") as? JsonPrimitive)?.content.orEmpty())
                put("language", request.language() ?: request.store.defaultLanguage)
                put("stateCode", (member.attribute("stateCode") as? JsonPrimitive)?.content.orEmpty())
            })
        })
    }

    private fun getUserGender(request: Request): Reply {
        val member = request.member()
        return Reply.json(buildJsonObject {
            put("selectedGender", member.sex)
            put("genders", JsonArray(genderNames.keys.map(::JsonPrimitive)))
            put("showGenderInProfile", member.flag("showGenderInProfile"))
            put("selectedQuameTra", member.attribute("genderAttribute") ?: JsonNull)
        })
    }

    private fun putUserGender(request: Request): Reply {
        val member = request.member()
        val body = request.jsonBody()
        val gender = (body["selectedUserGender"] as? JsonPrimitive)?.content
        if (gender !in genderNames) throw ApiException(400, "INVALID_GENDER", "Unknown gender $gender")
        val attributeId = (body["selectedQuameTraValue"] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content
        // The stand-in keeps the attribute by its id; its shown name is the id as well.
        val attribute = attributeId?.let { id -> buildJsonObject { put("id", id); put("name", id) } }
        member.sex = gender!!
        member.attributes["genderAttribute"] = attribute ?: JsonNull
        member.attributes["showGenderInProfile"] = body["showGenderInProfile"] ?: JsonPrimitive(false)
        return Reply.empty(204)
    }

    private val notificationOptionNames = listOf("marketing", "messageReceived", "newVisitor", "guidanceActivity", "briveTro")

    private fun getNotificationOptions(request: Request): Reply {
        val member = request.member()
        val options = settings(request.store).notificationOptions[member.chiffre]
            ?: member.attribute("notificationOptions") as? JsonObject
            ?: JsonObject(notificationOptionNames.associateWith { JsonPrimitive(true) })
        return Reply.json(buildJsonObject { put("userNotificationOptions", options) })
    }

    private fun postNotificationOptions(request: Request): Reply {
        val member = request.member()
        val sent = request.jsonBody()["userNotificationOptions"] as? JsonObject
        if (sent == null || notificationOptionNames.any { (sent[it] as? JsonPrimitive)?.content !in setOf("true", "false") }) {
            throw ApiException(400, "INVALID_NOTIFICATION_OPTIONS", "Every option must be true or false")
        }
        settings(request.store).notificationOptions[member.chiffre] = sent
        return Reply.empty(204)
    }

    const val PROFILE_DELETION_URL = "http://127.0.0.1:18080/account/delete"

    const val DEFAULT_SEARCH_SETTINGS = """{"age": {"min": 30, "max": 50}, "bodyHeight": {"min": null, "max": null},
        "children": "NO_MATTER", "religions": [], "ethnicities": [], "education": "ALL_DEGREES", "income": "ALL_DEGREES",
        "smoking": ["NONSMOKER", "IRREGULARSMOKER", "REGULARSMOKER"],
        "searchCountries": [{"countryCode": "DE", "stateCodes": []}],
        "distanceSearch": {"countryId": "DE", "zipCode": "20095", "distanceRangeName": "KM_50"},
        "wishToHaveChildren": "DONT_MIND", "activeSearchMode": "COUNTRY_AND_REGION", "showDistanceSearchSetting": true}"""

    const val SEARCH_OPTIONS = """{"searchOptions": {
        "distanceSearchOptions": {"availableCountries": ["DE", "AT", "CH"],
            "availableDistanceRanges": ["KM_10", "KM_25", "KM_50", "KM_100", "KM_200"]},
        "regionSearchOptions": {"countries": [
            {"countryCode": "DE", "translatedCountryName": "Germany", "states": [
                {"stateCode": "HH", "translatedStateName": "Hamburg"}, {"stateCode": "BY", "translatedStateName": "Bavaria"},
                {"stateCode": "BE", "translatedStateName": "Berlin"}]},
            {"countryCode": "AT", "translatedCountryName": "Austria", "states": [
                {"stateCode": "W", "translatedStateName": "Vienna"}, {"stateCode": "T", "translatedStateName": "Tyrol"}]},
            {"countryCode": "CH", "translatedCountryName": "Switzerland", "states": []}]}}}"""

    const val BASE_SETTINGS = """{"settings": {"consentSettings": {"isConsentToStoreEthnicityRequired": false,
        "isConsentToStorePoliticalViewRequired": false, "isConsentToStoreReligionRequired": false},
        "distanceRanges": [{"name": "KM_10", "metric": 10, "imperial": 6, "prefix": ""},
            {"name": "KM_25", "metric": 25, "imperial": 15, "prefix": ""}, {"name": "KM_50", "metric": 50, "imperial": 30, "prefix": ""},
            {"name": "KM_100", "metric": 100, "imperial": 60, "prefix": ""}, {"name": "KM_200", "metric": 200, "imperial": 120, "prefix": ""}]}}"""
}
