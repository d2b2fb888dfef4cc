// Stand-in for the app's backend, for local runs and tests: the member's lists (favorites, visitors, sent match requests).
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import stubs.backend.ApiException
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Member
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * FavoritesApi, ChangeFavoriteStateApi, VisitorsApi and OutgoingMatchRequestApi:
 * - GET /user/favorites?offset&amount -> {"favorites": [partner]}
 * - GET /user/favorites/{chiffre} -> {"favorite": partner}
 * - POST /user/favorites/{chiffre}, DELETE /user/favorites/{chiffre} -> {} (rights left to their
 *   own endpoints); the favorite is kept per member
 * - GET /user/myvisitorslist -> {"visitors", "permission": {granted, mitigation}, "isVisitorListActive", "canLoadMore"}
 * - GET /user/matchrequests/outgoing?cursor&amount -> {"matchRequests", "canLoadMore"}, newest first:
 *   members the caller wrote to who have not answered (store area "messaging.conversations"), and those a test
 *   put in [sentRequests]
 * - GET /user/matchrequests/incoming?cursor&amount -> {"matchRequests", "canLoadMore"},
 *   newest first: members who wrote to the caller (store area "messaging.conversations") and got
 *   no answer yet, each with the messages they sent
 * - POST /user/profilevisits/{chiffre} -> {}; the caller becomes the latest visitor of that member
 * Every call needs the bearer token of a login (401 otherwise). A member sees the other members
 * as visitors unless the store area says otherwise; without the attribute "premium" they are
 * blurred and the permission names PURCHASE_SUBSCRIPTION (UPGRADE_SUBSCRIPTION with the attribute
 * "visitorListNeedsUpgrade": a subscription without the visitor list).
 */
object ListsEndpoints : Endpoints {

    /** Favorites of each member, in the order they were added. */
    class Favorites : LinkedHashMap<String, LinkedHashSet<String>>()

    /** Visitors of each member (chiffres, latest visit first); members not in the map get every other member. */
    class Visitors : LinkedHashMap<String, MutableList<String>>()

    /** Sent match requests of each member: partner chiffre -> time of the last message. */
    class SentRequests : LinkedHashMap<String, LinkedHashMap<String, Long>>()

    fun favorites(store: BackendStore) = store.area("lists.favorites") { Favorites() }
    fun visitors(store: BackendStore) = store.area("lists.visitors") { Visitors() }
    fun sentRequests(store: BackendStore) = store.area("lists.sentRequests") { SentRequests() }

    override fun register(routes: Routes) {
        routes.get("/user/favorites", ::getFavorites)
        routes.get("/user/favorites/{chiffre}", ::getFavorite)
        routes.post("/user/favorites/{chiffre}", ::addFavorite)
        routes.delete("/user/favorites/{chiffre}", ::removeFavorite)
        routes.get("/user/myvisitorslist", ::getVisitors)
        routes.get("/user/matchrequests/outgoing", ::getOutgoingRequests)
        routes.get("/user/matchrequests/incoming", ::getIncomingRequests)
        routes.post("/user/profilevisits/{chiffre}", ::addProfileVisit)
    }

    private fun addProfileVisit(request: Request): Reply {
        val member = request.member()
        val visited = partner(request, request.path("chiffre"))
        val list = visitors(request.store).getOrPut(visited.chiffre) { mutableListOf() }
        list.remove(member.chiffre)
        list.add(0, member.chiffre)
        return Reply.json(JsonObject(emptyMap()))
    }

    private fun favoritesOf(request: Request, member: Member) =
        favorites(request.store).getOrPut(member.chiffre) { LinkedHashSet() }

    private fun getFavorites(request: Request): Reply {
        val member = request.member()
        val offset = request.query("offset")?.toIntOrNull() ?: 0
        val amount = request.query("amount")?.toIntOrNull() ?: 20
        val page = favoritesOf(request, member).toList().drop(offset).take(amount)
            .mapNotNull { request.store.member(it) }
            .map { partnerJson(request, member, it, obfuscated = false) }
        return Reply.json(buildJsonObject { put("favorites", JsonArray(page)) })
    }

    private fun getFavorite(request: Request): Reply {
        val member = request.member()
        val chiffre = request.path("chiffre")
        if (chiffre !in favoritesOf(request, member)) throw ApiException(404, "NOT_FOUND", "No favorite $chiffre")
        val partner = partner(request, chiffre)
        return Reply.json(buildJsonObject { put("favorite", partnerJson(request, member, partner, obfuscated = false)) })
    }

    private fun addFavorite(request: Request): Reply {
        val member = request.member()
        val partner = partner(request, request.path("chiffre"))
        favoritesOf(request, member).add(partner.chiffre)
        return Reply.json(JsonObject(emptyMap()))
    }

    private fun removeFavorite(request: Request): Reply {
        val member = request.member()
        val partner = partner(request, request.path("chiffre"))
        favoritesOf(request, member).remove(partner.chiffre)
        return Reply.json(JsonObject(emptyMap()))
    }

    private fun getVisitors(request: Request): Reply {
        val member = request.member()
        val premium = member.flag("premium")
        val visitorIds = visitors(request.store)[member.chiffre]
            ?: request.store.members().map { it.chiffre }.filter { it != member.chiffre }
        val visitorsJson = visitorIds.mapNotNull { request.store.member(it) }
            .map { partnerJson(request, member, it, obfuscated = !premium) }
        return Reply.json(buildJsonObject {
            put("visitors", JsonArray(visitorsJson))
            put("permission", buildJsonObject {
                put("granted", JsonPrimitive(premium))
                put("mitigation", when {
                    premium -> JsonNull
                    member.flag("visitorListNeedsUpgrade") -> JsonPrimitive("UPGRADE_SUBSCRIPTION")
                    else -> JsonPrimitive("PURCHASE_SUBSCRIPTION")
                })
            })
            put("isVisitorListActive", JsonPrimitive(!member.flag("visitorListDeactivated")))
            put("canLoadMore", JsonPrimitive(false))
        })
    }

    private fun getOutgoingRequests(request: Request): Reply {
        val member = request.member()
        val cursor = request.query("cursor")?.toLongOrNull()
        val amount = request.query("amount")?.toIntOrNull() ?: 20
        val written = MessagingEndpoints.conversations(request.store).values
            .filter { messages -> messages.any { it.from == member.chiffre } && messages.none { it.to == member.chiffre } }
            .associate { messages -> messages.last().to to messages.last().sentDate }
        val sent = (sentRequests(request.store)[member.chiffre].orEmpty() + written).entries
            .sortedByDescending { it.value }
            .filter { cursor == null || it.value < cursor }
        val page = sent.take(amount)
        val items = page.mapNotNull { (chiffre, time) ->
            request.store.member(chiffre)?.let { partner ->
                buildJsonObject {
                    put("chiffre", JsonPrimitive(partner.chiffre))
                    put("displayName", JsonPrimitive(partner.firstname.orEmpty()))
                    put("age", partner.attribute("age") ?: JsonPrimitive(0))
                    put("userUnlockedByMe", JsonPrimitive(PaymentEndpoints.unlocked(request.store, member.chiffre, partner.chiffre)))
                    put("lastMessageTimestamp", JsonPrimitive(time))
                }
            }
        }
        return Reply.json(buildJsonObject {
            put("matchRequests", JsonArray(items))
            put("canLoadMore", JsonPrimitive(sent.size > page.size))
        })
    }

    private fun getIncomingRequests(request: Request): Reply {
        val member = request.member()
        val cursor = request.query("cursor")?.toLongOrNull()
        val amount = request.query("amount")?.toIntOrNull() ?: 10
        val received = MessagingEndpoints.conversations(request.store).values
            .filter { messages -> messages.any { it.to == member.chiffre } && messages.none { it.from == member.chiffre } }
            .map { messages -> messages.filter { it.to == member.chiffre } }
            .sortedByDescending { it.first().sentDate }
            .filter { cursor == null || it.first().sentDate < cursor }
        val page = received.take(amount)
        val items = page.mapNotNull { messages ->
            request.store.member(messages.first().from)?.let { partner ->
                buildJsonObject {
                    put("chiffre", JsonPrimitive(partner.chiffre))
                    put("displayName", JsonPrimitive(partner.firstname.orEmpty()))
                    put("age", partner.attribute("age") ?: JsonPrimitive(0))
                    put("occupation", partner.attribute("occupation") ?: JsonNull)
                    put("contactDateTime", JsonPrimitive(messages.first().sentDate))
                    put("messages", JsonArray(messages.map { message ->
                        buildJsonObject {
                            put("messageHeader", buildJsonObject {
                                put("bodyObfuscated", JsonPrimitive(false))
                                put("mitigation", JsonNull)
                                put("messageId", JsonPrimitive(message.id.toString()))
                                put("messageType", JsonPrimitive(message.type))
                                put("sent", JsonPrimitive(message.sentDate))
                                put("status", JsonPrimitive(if (message.read) "READ" else "RECEIVED"))
                                put("subject", message.title?.let { JsonPrimitive(it) } ?: JsonNull)
                            })
                            put("personalMessageBody", message.text?.let { JsonPrimitive(it) } ?: JsonNull)
                        }
                    }))
                    put("userUnlockedByMe", JsonPrimitive(PaymentEndpoints.unlocked(request.store, member.chiffre, partner.chiffre)))
                    put("online", JsonPrimitive(partner.flag("online")))
                }
            }
        }
        return Reply.json(buildJsonObject {
            put("matchRequests", JsonArray(items))
            put("canLoadMore", JsonPrimitive(received.size > page.size))
        })
    }

    private fun partner(request: Request, chiffre: String): Member =
        request.store.member(chiffre) ?: throw ApiException(404, "NOT_FOUND", "No member $chiffre")

    private fun partnerJson(request: Request, member: Member, partner: Member, obfuscated: Boolean): JsonObject = buildJsonObject {
        put("chiffre", JsonPrimitive(partner.chiffre))
        put("displayName", JsonPrimitive(partner.firstname.orEmpty()))
        put("age", partner.attribute("age") ?: JsonPrimitive(0))
        put("gender", JsonPrimitive(partner.sex))
        put("occupation", partner.attribute("occupation") ?: JsonPrimitive(""))
        put("howWeMatch", buildJsonObject {
            put("matchingpoints", partner.attribute("matchingPoints") ?: JsonPrimitive(100))
            put("approximated", JsonNull)
        })
        put("isFavorite", JsonPrimitive(partner.chiffre in favoritesOf(request, member)))
        put("userUnlockedByMe", JsonPrimitive(PaymentEndpoints.unlocked(request.store, member.chiffre, partner.chiffre)))
        put("online", JsonPrimitive(partner.flag("online")))
        put("obfuscated", JsonPrimitive(obfuscated))
    }
}
