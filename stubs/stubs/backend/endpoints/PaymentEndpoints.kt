// Stand-in for the app's backend, for local runs and tests: profile unlocks, consumables, subscription status, web paywall links and store purchases.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import stubs.backend.ApiException
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * UserConsumablesApi, UserConsumablesRefillInfoApi, QuateVelApi, PaymentSubscriptionsApi,
 * PaywallLinkApi and GooglePlayPurchaseApi:
 * - GET /user/consumables?type=MATCH_UNLOCKS -> {type, amount}: the unlocks left, from the member
 *   attribute "matchUnlocks" (default 3) minus those spent here
 * - GET /user/consumables/refillinfo?type=MATCH_UNLOCKS -> {refilledAt}: the first day of the next
 *   month in UTC, as epoch milliseconds (the app's date format)
 * - POST /user/relations/{partnerChiffre}/unlock?source=... -> 204 and one unlock spent; 404 for an
 *   unknown partner, 409 "NO_UNLOCKS_LEFT" when none is left
 * - GET /user/subscriptions -> {showManageSubscriptionButton, subscriptionType}: the member
 *   attribute "subscriptionType" (ANDROID_SUBSCRIPTION, IOS_SUBSCRIPTION, WEB_SUBSCRIPTION;
 *   default NO_SUBSCRIPTION); the manage button shows for every subscription
 * - GET /user/paywalllink?origin&partnerChiffre&type -> {payment: {paywallUrl}, hasMatchUnlockOffer}
 * - POST /user/purchases/googleplay/subscription and /product -> the purchase is kept; the stand-in
 *   can't check a token with the store, so it refuses every token (402 "PURCHASE_NOT_VERIFIED")
 *   unless a test put it in [Payments.verifiedTokens]: purchases answer unpaid.
 * ProductOfferApiV2:
 * - GET /user/productoffer/android?storeType=... -> {paywallType, bannerText}: the member attribute
 *   "paywallType" (IAP, SHOWROOM, HYBRID; default SHOWROOM); an in-app offer names the three store
 *   products of [IAP_PRODUCTS] without a discount; a showroom carries the member attribute
 *   "premiumDiscount" ({amount, unit, type, validThruDate}) as its discount and "matchUnlockDiscount"
 *   ({dialogText, specialofferKey, validThruDate}) as its match-unlock discount, none by default; the
 *   calls are counted in [Payments.productOfferCalls].
 * - POST /user/productoffer/discounts {subscriptions, matchUnlocks?: {discountCalculationInfo, productInfos:
 *   [{regularPrice, discountedPrice?, quantity?}]}} -> the same targets, each with one discount per product info
 *   whose price is the product's (discounted, else regular) price as sent, without texts: the stand-in computes no discount.
 * Every call needs the bearer token of a login (401 otherwise).
 */
object PaymentEndpoints : Endpoints {

    /** What the app sent and what was spent, per member chiffre. */
    class Payments {
        val spentUnlocks = mutableMapOf<String, Int>()
        val unlockedProfiles = mutableMapOf<String, MutableList<Pair<String, String?>>>()
        val purchases = mutableMapOf<String, MutableList<Map<String, String>>>()
        /** Store tokens a test declares paid; nothing else ever is. */
        val verifiedTokens = linkedSetOf<String>()
        var productOfferCalls = 0
    }

    fun payments(store: BackendStore) = store.area("payment") { Payments() }

    /** Whether the member has unlocked the partner (an unlock spent and not reclaimed). */
    fun unlocked(store: BackendStore, member: String, partner: String): Boolean =
        payments(store).unlockedProfiles[member].orEmpty().any { it.first == partner }

    override fun register(routes: Routes) {
        routes.get("/user/consumables", ::consumables)
        routes.get("/user/consumables/refillinfo", ::refillInfo)
        routes.post("/user/relations/{partnerChiffre}/unlock", ::unlock)
        routes.get("/user/subscriptions", ::subscriptions)
        routes.get("/user/paywalllink", ::paywallLink)
        routes.get("/user/productoffer/android", ::productOffer)
        routes.post("/user/productoffer/discounts", ::discounts)
        routes.post("/user/purchases/googleplay/subscription") { request -> purchase(request, "subscriptionID") }
        routes.post("/user/purchases/googleplay/product") { request -> purchase(request, "productId") }
    }

    private fun unlocksLeft(request: Request, chiffre: String): Int {
        val granted = (request.member().attribute("matchUnlocks") as? JsonPrimitive)?.intOrNull ?: DEFAULT_UNLOCKS
        return (granted - (payments(request.store).spentUnlocks[chiffre] ?: 0)).coerceAtLeast(0)
    }

    private fun consumables(request: Request): Reply {
        val member = request.member()
        val type = request.query("type") ?: "MATCH_UNLOCKS"
        return Reply.json(buildJsonObject {
            put("type", type)
            put("amount", unlocksLeft(request, member.chiffre))
        })
    }

    private fun refillInfo(request: Request): Reply {
        request.member()
        val nextRefill = ZonedDateTime.now(ZoneOffset.UTC).withDayOfMonth(1).plusMonths(1)
            .toLocalDate().atStartOfDay(ZoneOffset.UTC)
        return Reply.json(buildJsonObject { put("refilledAt", nextRefill.toInstant().toEpochMilli()) })
    }

    private fun unlock(request: Request): Reply {
        val member = request.member()
        val partner = request.path("partnerChiffre")
        request.store.member(partner) ?: throw ApiException(404, "PARTNER_NOT_FOUND", "This profile does not exist.")
        if (unlocksLeft(request, member.chiffre) <= 0) {
            throw ApiException(409, "NO_UNLOCKS_LEFT", "You have no unlocks left.")
        }
        val payments = payments(request.store)
        payments.spentUnlocks[member.chiffre] = (payments.spentUnlocks[member.chiffre] ?: 0) + 1
        payments.unlockedProfiles.getOrPut(member.chiffre) { mutableListOf() }.add(partner to request.query("source"))
        return Reply.empty(204)
    }

    private fun subscriptions(request: Request): Reply {
        val type = (request.member().attribute("subscriptionType") as? JsonPrimitive)?.content ?: "NO_SUBSCRIPTION"
        return Reply.json(buildJsonObject {
            put("showManageSubscriptionButton", type != "NO_SUBSCRIPTION")
            put("subscriptionType", type)
        })
    }

    private fun paywallLink(request: Request): Reply {
        request.member()
        val type = request.query("type") ?: "SUBSCRIPTION"
        val origin = request.query("origin").orEmpty()
        return Reply.json(buildJsonObject {
            put("payment", buildJsonObject {
                put("paywallUrl", "http://127.0.0.1/paywall/web?type=$type&origin=$origin")
            })
            put("hasMatchUnlockOffer", type == "MATCH_UNLOCK")
        })
    }

    private fun productOffer(request: Request): Reply {
        val member = request.member()
        payments(request.store).productOfferCalls++
        val type = (member.attribute("paywallType") as? JsonPrimitive)?.content ?: "SHOWROOM"
        val discount = member.attribute("premiumDiscount") as? JsonObject
        val matchUnlockDiscount = member.attribute("matchUnlockDiscount") as? JsonObject
        return Reply.json(buildJsonObject {
            put("paywallType", type)
            put("bannerText", "")
            if (type == "SHOWROOM" && (discount != null || matchUnlockDiscount != null)) put("showroomInfo", buildJsonObject {
                discount?.let { put("discountInfo", it) }
                matchUnlockDiscount?.let { put("matchUnlockDiscountInfo", it) }
            })
            if (type == "IAP") put("googlePlayInfo", buildJsonObject {
                put("subscriptionInfo", buildJsonObject {
                    put("products", buildJsonArray { IAP_PRODUCTS.forEach { add(buildJsonObject { put("baseProductId", it) }) } })
                    put("discountInfo", buildJsonObject { put("type", "NONE") })
                    put("legalInfo", buildJsonObject {})
                })
            })
        })
    }

    private fun discounts(request: Request): Reply {
        request.member()
        val body = request.jsonBody()
        fun target(name: String) = (body[name] as? JsonObject)?.let { target ->
            buildJsonObject {
                put("discounts", buildJsonArray {
                    (target["productInfos"] as? kotlinx.serialization.json.JsonArray).orEmpty().forEach { info ->
                        val product = info as JsonObject
                        val price = (product["discountedPrice"] ?: product["regularPrice"]) as JsonPrimitive
                        add(buildJsonObject {
                            put("price", buildJsonObject {
                                put("prefix", "")
                                put("unitPrice", price)
                                put("postfix", "")
                            })
                        })
                    }
                })
            }
        }
        val subscriptions = target("subscriptions") ?: throw ApiException(400, "INVALID_REQUEST", "The subscriptions are missing.")
        return Reply.json(buildJsonObject {
            put("subscriptions", subscriptions)
            target("matchUnlocks")?.let { put("matchUnlocks", it) }
        })
    }

    private fun purchase(request: Request, productField: String): Reply {
        val member = request.member()
        val fields = request.fields()
        val token = fields["token"] ?: throw ApiException(400, "INVALID_REQUEST", "A purchase token is missing.")
        fields[productField] ?: throw ApiException(400, "INVALID_REQUEST", "The product is missing.")
        val payments = payments(request.store)
        payments.purchases.getOrPut(member.chiffre) { mutableListOf() }.add(fields)
        if (token !in payments.verifiedTokens) {
            throw ApiException(402, "PURCHASE_NOT_VERIFIED", "The purchase could not be verified with the store.")
        }
        return Reply.empty(204)
    }

    private const val DEFAULT_UNLOCKS = 3

    /** The store products of the in-app offer: its three subscription runtimes. */
    val IAP_PRODUCTS = listOf("premium_1m", "premium_3m", "premium_6m")
}
