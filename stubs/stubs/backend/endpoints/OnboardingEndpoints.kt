// Stand-in for the app's backend, for local runs and tests: sign-up, the update suggestion and the device-verification code.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import stubs.backend.ApiException
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Member
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * RegistrationApi: GET /registration/allowed (200 while sign-up is open; 403 REGISTRATION_NOT_ALLOWED
 * after `onboarding(store).registrationAllowed = false`), POST /registration/email and
 * POST /registration/google (the sign-up body, answered 204 without a body; the new member can log in right after, with e-mail and
 * password or with the Google id token sent as "token"; a used e-mail gets 409 EMAIL_ALREADY_REGISTERED).
 *
 * AppUpdateApi: GET /appupdate?osVersion&appVersion&platform -> {"updateInformation": {headline,
 * layerText, imageURL}}; empty texts (the default) mean no update is offered. Tests set
 * `onboarding(store).updateInformation`.
 *
 * RenewVerificationCodeApi: POST /userverification/resendCode -> 200 and counts the request
 * (`onboarding(store).resentCodes`); while `onboarding(store).resendBlockMillis` is above 0 the
 * request is refused with 429 RESEND_BLOCKED and the block window (blockedStart/EndTimestamp).
 */
object OnboardingEndpoints : Endpoints {

    class OnboardingState {
        var registrationAllowed = true
        var updateInformation: Triple<String, String, String>? = null
        val resentCodes = mutableListOf<JsonObject>()
        var resendBlockMillis = 0L
        val signUps = mutableListOf<JsonObject>()
    }

    fun onboarding(store: BackendStore): OnboardingState = store.area("onboarding") { OnboardingState() }

    override fun register(routes: Routes) {
        routes.get("/registration/allowed", ::registrationAllowed)
        routes.post("/registration/email") { request -> signUp(request, google = false) }
        routes.post("/registration/google") { request -> signUp(request, google = true) }
        routes.get("/appupdate", ::appUpdate)
        routes.post("/userverification/resendCode", ::resendCode)
    }

    private fun registrationAllowed(request: Request): Reply {
        if (!onboarding(request.store).registrationAllowed) {
            throw ApiException(403, "REGISTRATION_NOT_ALLOWED", "Sign-up is not possible from here")
        }
        return Reply.empty()
    }

    private fun signUp(request: Request, google: Boolean): Reply {
        val body = request.jsonBody()
        fun text(name: String) = (body[name] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotEmpty() }
        val email = text("email")
        val password = text("password")
        val idToken = text("token")
        when {
            google && idToken == null -> throw ApiException(400, "INVALID_REQUEST", "The Google id token is missing")
            !google && (email == null || password == null) ->
                throw ApiException(400, "INVALID_REQUEST", "E-mail and password are required")
        }
        if (email != null && request.store.memberByEmail(email) != null) {
            throw ApiException(409, "EMAIL_ALREADY_REGISTERED", "This e-mail address is already registered")
        }
        val searchGenders = (body["searchGenders"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty()
        val member = Member(
            chiffre = request.store.newChiffre(),
            email = email,
            password = password,
            firstname = null,
            lastname = null,
            sex = text("mysex") ?: "UNKNOWN",
            essex = text("essex") ?: searchGenders.singleOrNull() ?: "ALL",
            migratedUser = false,
        )
        text("country")?.let { member.attributes["country"] = JsonPrimitive(it) }
        text("language")?.let { member.attributes["language"] = JsonPrimitive(it) }
        text("userIntent")?.let { member.attributes["userIntent"] = JsonPrimitive(it) }
        idToken?.let { member.attributes["googleIdToken"] = JsonPrimitive(it) }
        request.store.addMember(member)
        onboarding(request.store).signUps += body
        // Created, without a body: the app declares no content for sign-up.
        return Reply.empty(204)
    }

    private fun appUpdate(request: Request): Reply {
        val info = onboarding(request.store).updateInformation
        return Reply.json(buildJsonObject {
            put("updateInformation", buildJsonObject {
                put("headline", JsonPrimitive(info?.first.orEmpty()))
                put("layerText", JsonPrimitive(info?.second.orEmpty()))
                put("imageURL", JsonPrimitive(info?.third.orEmpty()))
            })
        })
    }

    private fun resendCode(request: Request): Reply {
        val blockMillis = onboarding(request.store).resendBlockMillis
        if (blockMillis > 0) {
            val now = System.currentTimeMillis()
            throw ApiException(
                429, "RESEND_BLOCKED", "Too many codes requested",
                mapOf("blockedStartTimestamp" to JsonPrimitive(now), "blockedEndTimestamp" to JsonPrimitive(now + blockMillis))
            )
        }
        onboarding(request.store).resentCodes += request.jsonBody()
        return Reply.empty()
    }
}
