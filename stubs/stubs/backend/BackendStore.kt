// Stand-in for the app's backend, for local runs and tests: the in-memory store of members, sessions and settings.
package stubs.backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import java.util.UUID
import java.util.concurrent.TimeUnit

object BackendJson {
    private val json = Json { prettyPrint = false }

    fun parse(text: String): JsonElement = json.parseToJsonElement(text)
}

/**
 * One member of the stand-in. The fields the login and user calls read are typed; everything else
 * that the data file gives a member (profile texts, photos, search settings ...) stays in
 * [attributes], where the later endpoint files read and write it.
 */
class Member(
    val chiffre: String,
    var email: String?,
    var password: String?,
    var firstname: String?,
    var lastname: String?,
    /** Gender of the member: FEMALE, MALE, DIVERSE or UNKNOWN. */
    var sex: String,
    /** Gender the member searches for: MALE, FEMALE, DIVERSE or ALL. */
    var essex: String,
    var migratedUser: Boolean,
    val attributes: MutableMap<String, JsonElement> = mutableMapOf()
) {
    /** Consent types given through POST /user/optin/{consentType}. */
    val consents = linkedSetOf<String>()

    /** Per-member user configuration (GET /user/configuration), over the defaults of the settings file. */
    val configuration = linkedMapOf<String, String>()

    /** Device ids that passed the verification-code login. */
    val verifiedDevices = linkedSetOf<String>()

    fun attribute(name: String): JsonElement? = attributes[name]

    fun flag(name: String): Boolean = (attributes[name] as? JsonPrimitive)?.booleanOrNull ?: false

    companion object {
        private val typedFields = setOf(
            "chiffre", "email", "password", "firstname", "lastname", "sex", "essex", "migratedUser",
            "consents", "configuration", "verifiedDevices"
        )

        fun fromJson(json: JsonObject): Member = Member(
            chiffre = json["chiffre"].stringOrNull() ?: error("A member in the data file has no chiffre"),
            email = json["email"].stringOrNull(),
            password = json["password"].stringOrNull(),
            firstname = json["firstname"].stringOrNull(),
            lastname = json["lastname"].stringOrNull(),
            sex = json["sex"].stringOrNull() ?: "UNKNOWN",
            essex = json["essex"].stringOrNull() ?: "ALL",
            migratedUser = (json["migratedUser"] as? JsonPrimitive)?.booleanOrNull ?: false,
            attributes = json.filterKeys { it !in typedFields }.toMutableMap()
        ).apply {
            (json["consents"] as? JsonArray)?.mapNotNullTo(consents) { it.stringOrNull() }
            (json["configuration"] as? JsonObject)?.forEach { (key, value) ->
                value.stringOrNull()?.let { configuration[key] = it }
            }
            (json["verifiedDevices"] as? JsonArray)?.mapNotNullTo(verifiedDevices) { it.stringOrNull() }
        }
    }
}

/** A login: the access token the app sends as bearer, the refresh token that renews it. */
class Session(
    val chiffre: String,
    val accessToken: String,
    val refreshToken: String,
    val deviceId: String?,
    val expiresAtMillis: Long
)

class AppVersions(val supportedAppVersions: List<String>, val minimumSupportedOSVersion: String)

/**
 * Everything the stand-in knows, seeded from the data files and changed by what the app sends.
 * The server handles one request at a time under this object's lock; tests may read and change it
 * between calls through the same synchronized methods.
 */
class BackendStore(seed: SeedData) {
    /** The catalogue of profile element values (GET /user/myeditableprofile/elementvalues), as the settings file gives it. */
    val profileElementValues: JsonObject = seed.settings["profileElementValues"] as? JsonObject ?: JsonObject(emptyMap())

    private val members = linkedMapOf<String, Member>()
    private val sessions = mutableMapOf<String, Session>()
    private val refreshTokens = mutableMapOf<String, Session>()
    private val areas = mutableMapOf<String, Any>()

    /**
     * The service's downtime: while set (planned, unplanned, unplanned_twitter or api_down), every
     * request is answered 503 with {"downtimeReason": ...}, as the service does in maintenance.
     */
    @Volatile
    var downtimeReason: String? = null

    /** Global remote configuration (GET /configuration/{key}), value as given in the settings file. */
    val configuration = linkedMapOf<String, JsonPrimitive>()

    /** Country-specific values of the global configuration: key -> country code -> value. */
    val configurationByCountry = linkedMapOf<String, MutableMap<String, JsonPrimitive>>()

    /** Defaults of the user configuration, before a member's own values. */
    val userConfiguration = linkedMapOf<String, String>()

    /** Translations by language code, then key (without the app's "tk_" prefix). */
    val translations = linkedMapOf<String, MutableMap<String, String>>()
    var defaultLanguage: String = "en"

    /** Supported app versions by platform ("android"). */
    val appVersions = linkedMapOf<String, AppVersions>()

    /** The settings file as seeded, for the areas that read their own part of it. */
    val seedSettings: JsonObject = seed.settings

    /** Lifetime of an access token, in seconds (expires_in of the token answer). */
    var accessTokenLifetimeSeconds: Long = TimeUnit.HOURS.toSeconds(1)

    init {
        seed.members.forEach { addMember(Member.fromJson(it.jsonObject)) }
        val settings = seed.settings
        (settings["configuration"] as? JsonObject)?.forEach { (key, value) ->
            (value as? JsonPrimitive)?.let { configuration[key] = it }
        }
        (settings["configurationByCountry"] as? JsonObject)?.forEach { (key, countries) ->
            configurationByCountry[key] = (countries as JsonObject)
                .mapValues { it.value as JsonPrimitive }.toMutableMap()
        }
        (settings["userConfiguration"] as? JsonObject)?.forEach { (key, value) ->
            value.stringOrNull()?.let { userConfiguration[key] = it }
        }
        settings["defaultLanguage"].stringOrNull()?.let { defaultLanguage = it }
        (settings["translations"] as? JsonObject)?.forEach { (language, entries) ->
            translations[language] = (entries as JsonObject)
                .mapValues { it.value.stringOrNull().orEmpty() }.toMutableMap()
        }
        (settings["supportedAppVersions"] as? JsonObject)?.forEach { (platform, info) ->
            val infoObject = info as JsonObject
            appVersions[platform] = AppVersions(
                supportedAppVersions = (infoObject["supportedAppVersions"] as JsonArray).mapNotNull { it.stringOrNull() },
                minimumSupportedOSVersion = infoObject["minimumSupportedOSVersion"].stringOrNull() ?: "0"
            )
        }
    }

    @Synchronized
    fun members(): List<Member> = members.values.toList()

    @Synchronized
    fun member(chiffre: String): Member? = members[chiffre]

    @Synchronized
    fun memberByEmail(email: String): Member? =
        members.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    /** Adds a member (sign-up); the chiffre and the e-mail address must be new. */
    @Synchronized
    fun addMember(member: Member): Member {
        require(member.chiffre !in members) { "Chiffre ${member.chiffre} is taken" }
        require(member.email == null || memberByEmail(member.email!!) == null) { "E-mail ${member.email} is taken" }
        members[member.chiffre] = member
        return member
    }

    /** A chiffre no member has yet. */
    @Synchronized
    fun newChiffre(): String {
        var number = members.size + 1
        while ("M%06d".format(number) in members) number++
        return "M%06d".format(number)
    }

    /** Starts a session for the member and returns its tokens. */
    @Synchronized
    fun openSession(member: Member, deviceId: String?): Session {
        val session = Session(
            chiffre = member.chiffre,
            accessToken = UUID.randomUUID().toString(),
            refreshToken = UUID.randomUUID().toString(),
            deviceId = deviceId,
            expiresAtMillis = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(accessTokenLifetimeSeconds)
        )
        sessions[session.accessToken] = session
        refreshTokens[session.refreshToken] = session
        return session
    }

    /** The session of a valid access token; an expired one is dropped (its refresh token stays usable). */
    @Synchronized
    fun session(accessToken: String): Session? {
        val session = sessions[accessToken] ?: return null
        if (session.expiresAtMillis <= System.currentTimeMillis()) {
            sessions.remove(accessToken)
            return null
        }
        return session
    }

    /** Renews a session by its refresh token: the old tokens stop working, new ones are returned. */
    @Synchronized
    fun refreshSession(refreshToken: String, deviceId: String?): Session? {
        val old = refreshTokens.remove(refreshToken) ?: return null
        sessions.remove(old.accessToken)
        val member = members[old.chiffre] ?: return null
        return openSession(member, deviceId ?: old.deviceId)
    }

    /** Ends every session of a member (logout, account deletion). */
    @Synchronized
    fun closeSessions(chiffre: String) {
        sessions.values.removeAll { it.chiffre == chiffre }
        refreshTokens.values.removeAll { it.chiffre == chiffre }
    }

    /** Lets every access token expire now, so the app has to use its refresh token. */
    @Synchronized
    fun expireAccessTokens() {
        sessions.clear()
    }

    /**
     * The state of one feature area (chats, likes, photos ...), made on first use. Each endpoint
     * file keeps its own data here under its own name.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> area(name: String, create: () -> T): T = areas.getOrPut(name, create) as T
}
