// Stand-in for the app's backend, for local runs and tests: the OAuth token calls (login with e-mail, refresh token, verification code, Google id token).
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull
import stubs.backend.ApiException
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Member
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes
import stubs.backend.Session
import stubs.backend.stringOrNull

/**
 * POST /oauth/token, form-encoded (or a JSON object), sent with the app's basic client header.
 *
 * Fields: grant_type (password | refresh_token | verification_code | google_id_token; guessed from
 * the other fields when absent), username or email, password, refresh_token, verification_code,
 * google_id_token, device_id (else the client_id header), fraud_detection_token,
 * has_accepted_value_compensation. camelCase spellings of the same names are read too.
 *
 * Answer: {access_token, token_type, refresh_token, expires_in (seconds), scope,
 * userHasToAcceptValueCompensation, chiffre, premium, questionnaireFinished, obneRelSeen}. Refusals carry the errorCode the app's LoginResultMapper
 * knows: INVALID_CREDENTIALS (401), BLOCKED (403, blockedStartTimestamp/blockedEndTimestamp),
 * PENDING (403, verificationCodeLength: the device must be verified by code first),
 * UNCONFIRMED_VALUE_COMPENSATION (403), DENIED_SENSITIVE_DATA_USAGE (403), BLOCKED_BY_GOOGLE (403, the
 * account is held by Google Play: message and debugMessage carry the member's googlePlayHold text).
 *
 * Member fields of the data file that play in: password, googleIdToken, verificationCode with
 * verifiedDevices, blocked {start, end} (epoch millis), valueCompensationPending,
 * sensitiveDataUsageDenied, googlePlayHold, premium, questionnaireFinished and obneRelSeen (both true when absent).
 */
object AuthEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.post("/oauth/token", ::token)
    }

    /** The fraud-detection tokens (device blackboxes) the token calls carried, in arrival order. */
    fun fraudDetectionTokens(store: BackendStore): MutableList<String> =
        store.area("fraudDetectionTokens") { java.util.Collections.synchronizedList(mutableListOf<String>()) }

    private fun token(request: Request): Reply {
        if (request.header("Authorization")?.startsWith("Basic ", ignoreCase = true) != true) {
            throw ApiException(401, "INVALID_CLIENT", "Token calls need the basic client header")
        }
        val fields = request.fields()
        fun field(vararg names: String) = names.firstNotNullOfOrNull { fields[it]?.takeIf(String::isNotEmpty) }

        val deviceId = field("device_id", "deviceId") ?: request.header("client_id")
        val acceptedValueCompensation = field("has_accepted_value_compensation", "hasAcceptedValueCompensation").toBoolean()
        val grantType = field("grant_type", "grantType") ?: when {
            field("refresh_token", "refreshToken") != null -> "refresh_token"
            field("verification_code", "verificationCode") != null -> "verification_code"
            field("google_id_token", "googleIdToken", "id_token") != null -> "google_id_token"
            else -> "password"
        }
        val store = request.store
        fraudDetectionTokens(store) += field("fraud_detection_token", "fraudDetectionToken").orEmpty()

        val session: Session = when (grantType) {
            "refresh_token" -> {
                val refreshToken = field("refresh_token", "refreshToken")
                    ?: throw ApiException(400, "INVALID_REQUEST", "refresh_token is missing")
                store.refreshSession(refreshToken, deviceId)
                    ?: throw ApiException(401, "INVALID_REFRESH_TOKEN", "Unknown refresh token")
            }

            "password" -> {
                val member = memberByCredentials(request, field("username", "email"), field("password"))
                checkLogin(member, deviceId, acceptedValueCompensation)
                store.openSession(member, deviceId)
            }

            "verification_code" -> {
                val member = memberByCredentials(request, field("username", "email"), field("password"))
                val expected = member.attribute("verificationCode").stringOrNull()
                if (expected == null || field("verification_code", "verificationCode") != expected) {
                    throw ApiException(
                        403, "PENDING", "Wrong verification code",
                        mapOf("verificationCodeLength" to JsonPrimitive(expected?.length ?: 0))
                    )
                }
                deviceId?.let { member.verifiedDevices += it }
                checkLogin(member, deviceId, acceptedValueCompensation)
                store.openSession(member, deviceId)
            }

            "google_id_token" -> {
                val idToken = field("google_id_token", "googleIdToken", "id_token")
                val member = store.members().firstOrNull { idToken != null && it.attribute("googleIdToken").stringOrNull() == idToken }
                    ?: throw ApiException(401, "INVALID_CREDENTIALS", "No member signed up with this Google account")
                checkLogin(member, deviceId, acceptedValueCompensation)
                store.openSession(member, deviceId)
            }

            else -> throw ApiException(400, "UNSUPPORTED_GRANT_TYPE", "Unknown grant_type $grantType")
        }

        return Reply.json(
            buildJsonObject {
                put("access_token", JsonPrimitive(session.accessToken))
                put("token_type", JsonPrimitive("bearer"))
                put("refresh_token", JsonPrimitive(session.refreshToken))
                put("expires_in", JsonPrimitive(store.accessTokenLifetimeSeconds))
                put("scope", JsonPrimitive("user"))
                put("userHasToAcceptValueCompensation", JsonPrimitive(false))
                // What the app reads from the token about the member: a member of the data file has
                // finished the questionnaire and seen the featured profiles unless it says otherwise.
                val member = store.member(session.chiffre)
                put("chiffre", JsonPrimitive(session.chiffre))
                put("premium", JsonPrimitive(member?.flag("premium") ?: false))
                put("questionnaireFinished", JsonPrimitive(member?.attribute("questionnaireFinished").booleanOr(true)))
                put("obneRelSeen", JsonPrimitive(member?.attribute("obneRelSeen").booleanOr(true)))
            }
        )
    }

    private fun memberByCredentials(request: Request, email: String?, password: String?): Member {
        if (email == null || password == null) {
            throw ApiException(400, "INVALID_REQUEST", "E-mail and password are required")
        }
        val member = request.store.memberByEmail(email)
        if (member == null || member.password != password) {
            throw ApiException(401, "INVALID_CREDENTIALS", "E-mail or password is wrong")
        }
        return member
    }

    /** The checks every login passes before it gets tokens, in the order the real service reports them. */
    private fun checkLogin(member: Member, deviceId: String?, acceptedValueCompensation: Boolean) {
        (member.attribute("blocked") as? JsonObject)?.let { blocked ->
            val start = (blocked["start"] as? JsonPrimitive)?.longOrNull ?: 0L
            val end = (blocked["end"] as? JsonPrimitive)?.longOrNull ?: Long.MAX_VALUE
            if (end > System.currentTimeMillis()) {
                throw ApiException(
                    403, "BLOCKED", "The account is blocked",
                    mapOf("blockedStartTimestamp" to JsonPrimitive(start), "blockedEndTimestamp" to JsonPrimitive(end))
                )
            }
        }
        member.attribute("googlePlayHold").stringOrNull()?.let { message ->
            throw ApiException(403, "BLOCKED_BY_GOOGLE", message, mapOf("delayMillis" to JsonPrimitive(0L)))
        }
        if (member.flag("sensitiveDataUsageDenied")) {
            throw ApiException(403, "DENIED_SENSITIVE_DATA_USAGE", "The use of sensitive data was denied")
        }
        val verificationCode = member.attribute("verificationCode").stringOrNull()
        if (verificationCode != null && (deviceId == null || deviceId !in member.verifiedDevices)) {
            throw ApiException(
                403, "PENDING", "This device must be verified with the code sent by e-mail",
                mapOf("verificationCodeLength" to JsonPrimitive(verificationCode.length))
            )
        }
        if (member.flag("valueCompensationPending")) {
            if (!acceptedValueCompensation) {
                throw ApiException(403, "UNCONFIRMED_VALUE_COMPENSATION", "The value compensation must be confirmed")
            }
            member.attributes.remove("valueCompensationPending")
        }
    }
}

private fun kotlinx.serialization.json.JsonElement?.booleanOr(default: Boolean): Boolean =
    (this as? JsonPrimitive)?.booleanOrNull ?: default
