// Stand-in for the app's backend, for local runs and tests: chats, contacts, communication rights and the safety primer.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import stubs.backend.ApiException
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Member
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * Chat list (ChatListApi / ContactsApi), JalmeZaApi and CommunicationPrimerApi:
 * - GET /user/mycontacts?offset&amount -> {"contacts": [chat], "emptyListType", "canLoadMore"}, newest first
 * - GET /user/mycontacts/{chiffre} -> {"contactResponse": chat or null}
 * - DELETE /user/mycontacts/{chiffre}?deleteMessages -> 200; the contact leaves the list, the flag is kept
 * - GET /user/profile/{partnerChiffre}/jalmeza -> the rights towards that partner
 * - GET /user/optin/communicationPrimer -> the safety tips as text/html
 * Every call needs the bearer token of a login (401 otherwise). A member's chats are made on first
 * use from the other members (no messages yet, newest member first) and kept in the store area; a
 * message either way puts its text on top of both members' chats, and the unread count is the
 * partner's messages not read yet.
 * Rights follow the member's attributes: no photo -> NO_ACTIVE_PHOTO, profile completeness below
 * 50 -> PROFILE_COMPLETE_NOT_ENOUGH for freetext, "primerRequired" without the communicationPrimer
 * consent -> MISSING_CONSENT_COMMUNICATION_PRIMER, no "premium" -> FREETEXT_NOT_ALLOWED (mitigation: the
 * member's "freetextMitigation", else PURCHASE_SUBSCRIPTION). The favorite right names REMOVE_FAVORITE
 * for a partner on the member's favorites.
 */
object CommunicationEndpoints : Endpoints {

    /** One chat of a member; times in epoch milliseconds. */
    class Chat(
        val partner: String,
        var lastMessageTime: Long,
        var subject: String? = null,
        var outgoing: Boolean = false,
        var unread: Int = 0,
        var conversationState: String = "NEW",
        var lastInteraction: String = "NONE",
    )

    /** Chats of each member, by partner chiffre. */
    class Chats : LinkedHashMap<String, LinkedHashMap<String, Chat>>()

    /** Deleted contacts of each member: partner chiffre -> whether the messages were deleted too. */
    class DeletedContacts : LinkedHashMap<String, LinkedHashMap<String, Boolean>>()

    fun chats(store: BackendStore) = store.area("communication.chats") { Chats() }
    fun deletedContacts(store: BackendStore) = store.area("communication.deletedContacts") { DeletedContacts() }

    /** The chats of a member, made from the other members on first use. */
    fun chatsOf(store: BackendStore, member: Member): LinkedHashMap<String, Chat> =
        chats(store).getOrPut(member.chiffre) {
            val now = System.currentTimeMillis()
            val others = store.members().filter { it.chiffre != member.chiffre }
            LinkedHashMap(others.mapIndexed { index, partner ->
                partner.chiffre to Chat(partner.chiffre, lastMessageTime = now - index * 60_000L)
            }.toMap())
        }

    override fun register(routes: Routes) {
        routes.get("/user/mycontacts", ::getChats)
        routes.get("/user/mycontacts/{chiffre}", ::getChat)
        routes.delete("/user/mycontacts/{chiffre}", ::deleteContact)
        routes.get("/user/profile/{partnerChiffre}/jalmeza", ::getRights)
        routes.get("/user/optin/communicationPrimer", ::getPrimer)
    }

    private fun getChats(request: Request): Reply {
        val member = request.member()
        val offset = request.query("offset")?.toIntOrNull() ?: 0
        val amount = request.query("amount")?.toIntOrNull() ?: 20
        val all = chatsOf(request.store, member).values.sortedByDescending { it.lastMessageTime }
        val page = all.drop(offset).take(amount).mapNotNull { chatJson(request, member, it) }
        return Reply.json(buildJsonObject {
            put("contacts", JsonArray(page))
            put("emptyListType", JsonPrimitive(if (completeness(member) < 50) "INCOMPLETE_PROFILE" else "COMPLETE_PROFILE"))
            put("canLoadMore", JsonPrimitive(offset + amount < all.size))
        })
    }

    private fun getChat(request: Request): Reply {
        val member = request.member()
        val chat = chatsOf(request.store, member)[request.path("chiffre")]
        return Reply.json(buildJsonObject {
            put("contactResponse", chat?.let { chatJson(request, member, it) } ?: JsonNull)
        })
    }

    private fun deleteContact(request: Request): Reply {
        val member = request.member()
        val chiffre = request.path("chiffre")
        chatsOf(request.store, member).remove(chiffre) ?: throw ApiException(404, "NOT_FOUND", "No contact $chiffre")
        deletedContacts(request.store).getOrPut(member.chiffre) { LinkedHashMap() }[chiffre] =
            request.query("deleteMessages")?.toBoolean() ?: false
        return Reply.empty()
    }

    private fun chatJson(request: Request, member: Member, chat: Chat): JsonElement? {
        val partner = request.store.member(chat.partner) ?: return null
        val favorites = ListsEndpoints.favorites(request.store)[member.chiffre].orEmpty()
        return buildJsonObject {
            put("chiffre", JsonPrimitive(partner.chiffre))
            put("displayName", JsonPrimitive(partner.firstname.orEmpty()))
            put("contactStatus", partner.attribute("contactStatus") ?: JsonPrimitive("ACTIVE"))
            put("previewPictureURL", partner.attribute("pictureUrl") ?: JsonNull)
            put("lastMessageDateTime", JsonPrimitive(chat.lastMessageTime))
            put("message", chat.subject?.let { subject ->
                buildJsonObject {
                    put("messageHeader", buildJsonObject {
                        put("subject", JsonPrimitive(subject))
                        put("status", JsonPrimitive(if (chat.outgoing) "SENT" else "RECEIVED"))
                    })
                }
            } ?: JsonNull)
            put("unreadMessageCount", JsonPrimitive(MessagingEndpoints.conversation(request.store, member.chiffre, partner.chiffre)
                .count { it.to == member.chiffre && !it.read }))
            put("online", JsonPrimitive(partner.flag("online")))
            put("isFavorite", JsonPrimitive(partner.chiffre in favorites))
            put("scammer", JsonPrimitive(partner.flag("scammer")))
            put("scammerType", partner.attribute("scammerType") ?: JsonNull)
            val unlocked = PaymentEndpoints.unlocked(request.store, member.chiffre, partner.chiffre)
            put("userUnlockedByMe", JsonPrimitive(unlocked))
            put("canReclaimUnlock", JsonPrimitive(unlocked))
            put("lastInteraction", JsonPrimitive(chat.lastInteraction))
            put("conversationState", JsonPrimitive(chat.conversationState))
        }
    }

    private fun getRights(request: Request): Reply {
        val member = request.member()
        val chiffre = request.path("partnerChiffre")
        request.store.member(chiffre) ?: throw ApiException(404, "NOT_FOUND", "No profile $chiffre")
        val favorite = ListsEndpoints.favorites(request.store)[member.chiffre]?.contains(chiffre) == true
        return Reply.json(JsonObject(rightsOf(member) + ("favorite" to right(null, status = if (favorite) "REMOVE_FAVORITE" else "ADD_FAVORITE"))))
    }

    /** The member's rights towards a partner (the partner profile's answer carries the same like right). */
    fun rightsOf(member: Member): JsonObject {
        val photoCode = if (photoCount(member) == 0) "NO_ACTIVE_PHOTO" else null
        val freetextCode = photoCode
            ?: if (completeness(member) < 50) "PROFILE_COMPLETE_NOT_ENOUGH" else null
            ?: if (member.flag("primerRequired") && "communicationPrimer" !in member.consents) "MISSING_CONSENT_COMMUNICATION_PRIMER" else null
            ?: if (!member.flag("premium")) "FREETEXT_NOT_ALLOWED" else null
        return buildJsonObject {
            put("smile", right(photoCode))
            put("freetext", right(freetextCode, mitigation = if (freetextCode == "FREETEXT_NOT_ALLOWED") (member.attribute("freetextMitigation") as? JsonPrimitive)?.content ?: "PURCHASE_SUBSCRIPTION" else null))
            put("pictureRelease", right(photoCode, status = "NOT_RELEASED"))
            put("like", right(photoCode))
            put("videoCall", right(freetextCode))
            put("iceBreaker", buildJsonObject {
                putRight(photoCode)
                put("status", JsonPrimitive("NONE_ACTIVE"))
                put("activeIceBreakerId", JsonNull)
            })
            put("favorite", right(null, status = "ADD_FAVORITE"))
        }
    }

    private fun right(code: String?, status: String? = null, mitigation: String? = null): JsonObject = buildJsonObject {
        putRight(code)
        if (status != null) put("status", JsonPrimitive(status))
        put("mitigation", mitigation?.let { buildJsonObject { put("action", JsonPrimitive(it)) } } ?: JsonNull)
    }

    private fun kotlinx.serialization.json.JsonObjectBuilder.putRight(code: String?) {
        put("allowed", JsonPrimitive(code == null))
        put("notAllowedReasonCode", code?.let { JsonPrimitive(it) } ?: JsonNull)
        put("notAllowedReasonText", code?.let { JsonPrimitive(reasonTexts.getValue(it)) } ?: JsonNull)
    }

    private val reasonTexts = mapOf(
        "NO_ACTIVE_PHOTO" to "Add a photo to contact other members.",
        "PROFILE_COMPLETE_NOT_ENOUGH" to "Complete your profile to write messages.",
        "FREETEXT_NOT_ALLOWED" to "Writing messages needs a premium membership.",
        "MISSING_CONSENT_COMMUNICATION_PRIMER" to "Read the safety tips before your first message.",
    )

    private fun profileInformation(member: Member): JsonObject? =
        (member.attribute("profileInformation") as? JsonObject)

    private fun completeness(member: Member): Int =
        (profileInformation(member)?.get("completeness") as? JsonPrimitive)?.intOrNull ?: 0

    private fun photoCount(member: Member): Int =
        (profileInformation(member)?.get("photoCount") as? JsonPrimitive)?.intOrNull ?: 0

    private fun getPrimer(request: Request): Reply {
        request.member()
        return Reply.text(PRIMER_HTML, contentType = "text/html; charset=UTF-8")
    }

    private const val PRIMER_HTML =
        "<html><body><h1>Stay safe while you chat</h1><ul>" +
            "<li>Never send money to someone you have not met.</li>" +
            "<li>Keep personal details such as your address to yourself until you trust someone.</li>" +
            "<li>Meet in public places and tell a friend where you are.</li>" +
            "</ul></body></html>"
}
