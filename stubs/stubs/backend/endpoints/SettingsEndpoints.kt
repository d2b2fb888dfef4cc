// Stand-in for the app's backend, for local runs and tests: settings (logout, search settings, notification options, profile settings, gender, location).
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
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
 * - POST /logout -> 200 without body; every session of the member ends
 * - GET /user/searchsettings -> {"searchSettings": {...}}: what the member saved last, else the
 *   member attribute "searchSettings", else [DEFAULT_SEARCH_SETTINGS]; the distance search carries
 *   the permission (granted for members with a subscription, else denied with
 *   PURCHASE_SUBSCRIPTION)
 * - PUT /user/searchsettings {"searchSettings": {...}} -> kept for the member, answered as GET
 * - GET /user/searchsettings/options -> {"searchOptions": {distanceSearchOptions, regionSearchOptions}}
 * Every call needs the bearer token of a login (401 otherwise).
 */
object SettingsEndpoints : Endpoints {

    /** What members saved, per chiffre. */
    class Settings {
        val searchSettings = mutableMapOf<String, JsonObject>()
    }

    fun settings(store: BackendStore) = store.area("settings") { Settings() }

    override fun register(routes: Routes) {
        routes.post("/logout", ::logout)
        routes.get("/user/searchsettings", ::getSearchSettings)
        routes.put("/user/searchsettings", ::putSearchSettings)
        routes.get("/user/searchsettings/options", ::searchOptions)
    }

    private fun logout(request: Request): Reply {
        val member = request.member()
        request.store.closeSessions(member.chiffre)
        return Reply.empty()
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
}
