// Stand-in for the app's backend, for local runs and tests: conversations, likes, unlock reclaims and the icebreaker game.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.longOrNull
import stubs.backend.ApiException
import stubs.backend.BackendJson
import stubs.backend.BackendStore
import stubs.backend.Endpoints
import stubs.backend.Member
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes
import stubs.backend.stringOrNull

/**
 * Messages (PostMessageApi, GetMessagesApi, DeleteMessageApi, SendLikeApi), ZenreToApi and
 * IcebreakerApi:
 * - POST user/messages/text {recipient, subject, personalMessageBody}, .../smile {recipient},
 *   .../rejection {recipient} -> {message: {messageHeader, personalMessageBody}, jalmeZaResponse,
 *   conversationState}; a text the freetext right refuses gets 403 with its reason code, a first text
 *   (nothing exchanged yet) of fewer than 3 words gets 400 INITIAL_MESSAGE_REQUIRES_MIN_NUMBER_OF_WORDS
 * - POST user/messages/like/{profile|aboutMe|lifestyle|lifestyleHighlight|statement|mySong|compatibilityInsight}
 *   {recipient, ...} -> {jalmeZaResponse, conversationState, showPhotoLayer}; 403 with the like right's
 *   reason code when the rights call refuses the like
 * - GET user/messages/{partnerChiffre}?offset&amount -> {messages, jalmeZa, canLoadMoreMessages,
 *   hasExchangedTextMessage, photoTeaser}, newest first; a mutual match's conversation opens with a
 *   MUTUAL_MATCH message {title, text}
 * - GET user/message/{messageId} -> {message, jalmeZaResponse}; DELETE user/message/{messageId} -> 204
 *   (only the sender may delete a message)
 * - POST /user/relations/{partnerChiffre}/unlock/reclaim -> 204 and the unlock given back; 409 when
 *   the partner was not unlocked by the member
 * - icebreaker/partners/{partnerId}/icebreakers: POST creates a game (image pairs to choose from, each
 *   with its images' ids and both sides' picks as the caller sees them),
 *   GET .../{icebreakerId} reads it, POST .../initiatorSelection and .../responderSelection keep a
 *   side's choices (the final flag, "photoRelease", ends the side's turn and posts an icebreaker message), POST
 *   .../imagepairs/replace swaps one pair for a new one
 * Every call needs the bearer token of a login (401 otherwise). The messages of a conversation are
 * kept once for both members (store area "messaging.conversations"); the sender is answered as
 * USER or PARTNER from the caller's side. Rights are the ones GET /user/profile/{c}/jalmeza answers.
 */
object MessagingEndpoints : Endpoints {

    /** Words a first text must have to pass the quality check. */
    const val MIN_INITIAL_WORDS = 3

    /** One stored message; times in epoch milliseconds. */
    class StoredMessage(
        val id: Long,
        val from: String,
        val to: String,
        val type: String,
        val sentDate: Long,
        val text: String? = null,
        val title: String? = null,
        var read: Boolean = false,
        val iceBreakerId: String? = null,
        var answered: Boolean = false,
        val matchingImagesCount: Int = 0,
        val lifestyleId: Long? = null,
        val insightIdentifier: String? = null,
    )

    /** Messages by conversation (the two chiffres, sorted and joined), oldest first. */
    class Conversations : LinkedHashMap<String, MutableList<StoredMessage>>() {
        var nextId = 1L
    }

    /** An icebreaker game between an initiator and a partner. */
    class Icebreaker(
        val id: String,
        val initiator: String,
        val partner: String,
        val imagePairs: MutableList<Pair<String, String>>,
        val selections: MutableMap<String, List<Int>> = mutableMapOf(),
        val finished: MutableSet<String> = mutableSetOf(),
    )

    class Icebreakers : LinkedHashMap<String, Icebreaker>()

    fun conversations(store: BackendStore) = store.area("messaging.conversations") { Conversations() }
    fun icebreakers(store: BackendStore) = store.area("messaging.icebreakers") { Icebreakers() }

    private fun key(a: String, b: String) = listOf(a, b).sorted().joinToString("|")

    /** The messages between two members, oldest first. */
    fun conversation(store: BackendStore, a: String, b: String): MutableList<StoredMessage> =
        conversations(store).getOrPut(key(a, b)) { mutableListOf() }

    /** Stores a message from one member to another, e.g. a partner's message a test needs. */
    fun addMessage(
        store: BackendStore,
        from: String,
        to: String,
        type: String,
        text: String? = null,
        title: String? = null,
        iceBreakerId: String? = null,
        matchingImagesCount: Int = 0,
        lifestyleId: Long? = null,
    ): StoredMessage {
        val conversations = conversations(store)
        val message = StoredMessage(
            id = conversations.nextId++,
            from = from,
            to = to,
            type = type,
            // a later message never shares its sent time with an earlier one of the conversation
            sentDate = maxOf(System.currentTimeMillis(), (conversation(store, from, to).lastOrNull()?.sentDate ?: 0) + 1),
            text = text,
            title = title,
            iceBreakerId = iceBreakerId,
            matchingImagesCount = matchingImagesCount,
            lifestyleId = lifestyleId,
        )
        conversation(store, from, to).add(message)
        store.member(from)?.let { sender ->
            CommunicationEndpoints.chatsOf(store, sender)[to]?.apply {
                lastMessageTime = message.sentDate
                subject = text ?: title ?: type
                outgoing = true
            }
        }
        store.member(to)?.let { recipient ->
            CommunicationEndpoints.chatsOf(store, recipient)[from]?.apply {
                lastMessageTime = message.sentDate
                subject = text ?: title ?: type
                outgoing = false
            }
        }
        return message
    }

    private lateinit var routes: Routes

    override fun register(routes: Routes) {
        this.routes = routes
        routes.post("user/messages/text") { request -> send(request, "TEXT") }
        routes.post("user/messages/smile") { request -> send(request, "SMILE") }
        routes.post("user/messages/rejection") { request -> send(request, "REJECTION") }
        likeTypes.forEach { (kind, type) -> routes.post("user/messages/like/$kind") { request -> like(request, type) } }
        routes.get("user/messages/{partnerChiffre}", ::getMessages)
        routes.get("user/message/{messageId}", ::getMessage)
        routes.delete("user/message/{messageId}", ::deleteMessage)
        routes.post("/user/relations/{partnerChiffre}/unlock/reclaim", ::reclaimUnlock)
        routes.post("icebreaker/partners/{partnerId}/icebreakers", ::createIcebreaker)
        routes.get("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}", ::getIcebreaker)
        routes.post("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/initiatorSelection") { request -> select(request) }
        routes.post("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/responderSelection") { request -> select(request) }
        routes.post("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/imagepairs/replace", ::replaceImagePair)
    }

    /** The kind in the like path and the message type the like is stored as. */
    private val likeTypes = mapOf(
        "profile" to "LIKE_PROFILE",
        "aboutMe" to "LIKE_ABOUTME",
        "lifestyle" to "LIKE_LIFESTYLE",
        "lifestyleHighlight" to "LIKE_LIFESTYLE",
        "statement" to "LIKE_STATEMENT",
        "mySong" to "LIKE",
        "compatibilityInsight" to "LIKE",
    )

    private fun recipientOf(request: Request, member: Member): Member {
        val recipient = request.jsonBody()["recipient"].stringOrNull()
            ?: throw ApiException(400, "INVALID_BODY", "No recipient")
        val partner = request.store.member(recipient) ?: throw ApiException(404, "NOT_FOUND", "No profile $recipient")
        if (partner.chiffre == member.chiffre) throw ApiException(400, "INVALID_RECIPIENT", "Cannot write to yourself")
        return partner
    }

    /** Refuses with 403 and the reason code when the member's right [name] is denied. */
    private fun requireRight(member: Member, name: String) {
        val right = CommunicationEndpoints.rightsOf(member).getValue(name) as JsonObject
        right["notAllowedReasonCode"].stringOrNull()?.let { code ->
            throw ApiException(403, code, right["notAllowedReasonText"].stringOrNull().orEmpty())
        }
    }

    private fun send(request: Request, type: String): Reply {
        val member = request.member()
        val partner = recipientOf(request, member)
        if (type == "TEXT") requireRight(member, "freetext")
        val body = request.jsonBody()
        val text = when (type) {
            "TEXT" -> (body["personalMessageBody"].stringOrNull()?.takeIf { it.isNotBlank() }
                ?: throw ApiException(400, "EMPTY_MESSAGE", "The message is empty")
                ).also { text ->
                    if (conversation(request.store, member.chiffre, partner.chiffre).isEmpty() &&
                        text.trim().split(Regex("\\s+")).size < MIN_INITIAL_WORDS
                    ) {
                        throw ApiException(400, "INITIAL_MESSAGE_REQUIRES_MIN_NUMBER_OF_WORDS",
                            "Your first message needs at least $MIN_INITIAL_WORDS words.")
                    }
                }
            "REJECTION" -> "Thank you for your interest, but I do not see us as a match."
            else -> null
        }
        val message = addMessage(request.store, member.chiffre, partner.chiffre, type, text = text, title = body["subject"].stringOrNull())
        return Reply.json(buildJsonObject {
            put("message", buildJsonObject {
                put("messageHeader", buildJsonObject {
                    put("bodyObfuscated", JsonPrimitive(false))
                    put("mitigation", JsonNull)
                    put("messageId", JsonPrimitive(message.id.toString()))
                    put("messageType", JsonPrimitive(type))
                    put("sent", JsonPrimitive(message.sentDate))
                    put("status", JsonPrimitive("SENT"))
                    put("subject", message.title?.let { JsonPrimitive(it) } ?: JsonNull)
                })
                put("personalMessageBody", text?.let { JsonPrimitive(it) } ?: JsonNull)
            })
            put("jalmeZaResponse", rights(request, partner.chiffre))
            put("conversationState", JsonPrimitive(conversationState(request.store, member.chiffre, partner.chiffre)))
        })
    }

    private fun like(request: Request, type: String): Reply {
        val member = request.member()
        val partner = recipientOf(request, member)
        requireRight(member, "like")
        val body = request.jsonBody()
        val lifestyleId = (body["lifestyleId"] as? JsonPrimitive)?.longOrNull
            ?: (body["lifestyleIds"] as? JsonArray)?.firstOrNull()?.let { (it as? JsonPrimitive)?.longOrNull }
        addMessage(request.store, member.chiffre, partner.chiffre, type, title = member.firstname.orEmpty(), lifestyleId = lifestyleId)
        return Reply.json(buildJsonObject {
            put("jalmeZaResponse", rights(request, partner.chiffre))
            put("conversationState", JsonPrimitive(conversationState(request.store, member.chiffre, partner.chiffre)))
            put("showPhotoLayer", JsonPrimitive(photoCount(member) == 0))
        })
    }

    private fun getMessages(request: Request): Reply {
        val member = request.member()
        val partner = request.path("partnerChiffre")
        request.store.member(partner) ?: throw ApiException(404, "NOT_FOUND", "No profile $partner")
        val offset = request.query("offset")?.toIntOrNull() ?: 0
        val amount = request.query("amount")?.toIntOrNull() ?: 20
        val stored = conversation(request.store, member.chiffre, partner)
        val all = (listOfNotNull(mutualMatchMessage(request.store, member, partner, stored)) + stored).asReversed()
        val page = all.drop(offset).take(amount)
        page.filter { it.to == member.chiffre }.forEach { it.read = true }
        return Reply.json(buildJsonObject {
            put("messages", JsonArray(page.map { messageJson(member.chiffre, it) }))
            put("jalmeZa", rights(request, partner))
            put("canLoadMoreMessages", JsonPrimitive(offset + amount < all.size))
            put("hasExchangedTextMessage", JsonPrimitive(all.any { it.type == "TEXT" && it.from == member.chiffre } &&
                all.any { it.type == "TEXT" && it.from == partner }))
            put("photoTeaser", JsonNull)
        })
    }

    /** Opens a conversation of a mutual match (either member's attribute "mutualMatches" names the other). */
    private fun mutualMatchMessage(store: BackendStore, member: Member, partner: String, stored: List<StoredMessage>): StoredMessage? {
        fun names(m: Member?, other: String) = (m?.attribute("mutualMatches") as? JsonArray).orEmpty().any { it.stringOrNull() == other }
        if (!names(member, partner) && !names(store.member(partner), member.chiffre)) return null
        return StoredMessage(0L, partner, member.chiffre, "MUTUAL_MATCH", stored.firstOrNull()?.sentDate?.minus(1) ?: System.currentTimeMillis(),
            text = "You and ${store.member(partner)?.firstname.orEmpty()} like each other.", title = "It's a match!", read = true)
    }

    private fun find(request: Request, member: Member): StoredMessage {
        val id = request.path("messageId").toLongOrNull()
        return conversations(request.store).values.asSequence().flatten()
            .firstOrNull { it.id == id && (it.from == member.chiffre || it.to == member.chiffre) }
            ?: throw ApiException(404, "NOT_FOUND", "No message ${request.path("messageId")}")
    }

    private fun getMessage(request: Request): Reply {
        val member = request.member()
        val message = find(request, member)
        val partner = if (message.from == member.chiffre) message.to else message.from
        return Reply.json(buildJsonObject {
            put("message", messageJson(member.chiffre, message))
            put("jalmeZaResponse", rights(request, partner))
        })
    }

    private fun deleteMessage(request: Request): Reply {
        val member = request.member()
        val message = find(request, member)
        if (message.from != member.chiffre) throw ApiException(403, "NOT_ALLOWED", "Only the sender may delete a message")
        conversation(request.store, message.from, message.to).remove(message)
        return Reply.empty(204)
    }

    private fun reclaimUnlock(request: Request): Reply {
        val member = request.member()
        val partner = request.path("partnerChiffre")
        val payments = PaymentEndpoints.payments(request.store)
        val unlocked = payments.unlockedProfiles[member.chiffre].orEmpty()
        val unlock = unlocked.firstOrNull { it.first == partner }
            ?: throw ApiException(409, "NOTHING_TO_RECLAIM", "This profile was not unlocked.")
        payments.unlockedProfiles.getValue(member.chiffre).remove(unlock)
        payments.spentUnlocks[member.chiffre] = ((payments.spentUnlocks[member.chiffre] ?: 0) - 1).coerceAtLeast(0)
        return Reply.empty(204)
    }

    private fun messageJson(viewer: String, message: StoredMessage): JsonObject = buildJsonObject {
        put("id", JsonPrimitive(message.id))
        put("sender", JsonPrimitive(if (message.from == viewer) "USER" else "PARTNER"))
        put("read", JsonPrimitive(message.read))
        put("sentDate", JsonPrimitive(message.sentDate))
        put("type", JsonPrimitive(message.type))
        put("iceBreakerId", message.iceBreakerId?.let { JsonPrimitive(it) } ?: JsonNull)
        put("answered", JsonPrimitive(message.answered))
        put("matchingImagesCount", JsonPrimitive(message.matchingImagesCount))
        put("title", message.title?.let { JsonPrimitive(it) } ?: JsonNull)
        put("text", message.text?.let { JsonPrimitive(it) } ?: JsonNull)
        put("obfuscated", JsonPrimitive(false))
        put("lifestyleId", message.lifestyleId?.let { JsonPrimitive(it) } ?: JsonNull)
        put("insightIdentifier", message.insightIdentifier?.let { JsonPrimitive(it) } ?: JsonNull)
    }

    /** REQUEST until the partner has written back, ONGOING afterwards. */
    private fun conversationState(store: BackendStore, member: String, partner: String): String =
        if (conversation(store, member, partner).any { it.from == partner }) "ONGOING" else "REQUEST"

    /** The rights towards a partner, as the rights call of the same member answers them. */
    private fun rights(request: Request, partner: String): JsonElement {
        val path = "/user/profile/$partner/jalmeza"
        val (handler, params) = routes.resolve("GET", path) ?: return JsonObject(emptyMap())
        val headers = request.header("Authorization")?.let { mapOf("Authorization" to listOf(it)) }.orEmpty()
        val reply = handler(Request("GET", path, params, emptyMap(), headers, ByteArray(0), request.store))
        return BackendJson.parse(String(reply.body, Charsets.UTF_8))
    }

    private fun photoCount(member: Member): Int =
        ((member.attribute("profileInformation") as? JsonObject)?.get("photoCount") as? JsonPrimitive)?.content?.toIntOrNull() ?: 0

    // Icebreaker game

    private fun createIcebreaker(request: Request): Reply {
        val member = request.member()
        val partner = request.path("partnerId")
        request.store.member(partner) ?: throw ApiException(404, "NOT_FOUND", "No profile $partner")
        val games = icebreakers(request.store)
        val id = "IB${games.size + 1}"
        val game = Icebreaker(id, member.chiffre, partner, MutableList(IMAGE_PAIRS) { newImagePair(games.size * IMAGE_PAIRS + it) })
        games[id] = game
        return Reply.json(buildJsonObject { put("icebreaker", icebreakerJson(game, member.chiffre)) })
    }

    private fun game(request: Request): Icebreaker {
        val member = request.member()
        val game = icebreakers(request.store)[request.path("icebreakerId")]
            ?: throw ApiException(404, "NOT_FOUND", "No icebreaker ${request.path("icebreakerId")}")
        if (member.chiffre != game.initiator && member.chiffre != game.partner) {
            throw ApiException(403, "NOT_ALLOWED", "Not a player of this icebreaker")
        }
        return game
    }

    private fun getIcebreaker(request: Request): Reply =
        Reply.json(buildJsonObject { put("icebreaker", icebreakerJson(game(request), request.member().chiffre)) })

    private fun select(request: Request): Reply {
        val member = request.member()
        val game = game(request)
        val body = request.jsonBody()
        // A pick names the chosen image's id ("<pair>-a" or "<pair>-b"); no id leaves the pair unanswered (-1).
        val selections = body["selections"]?.jsonArray.orEmpty().map { selection ->
            when (((selection as JsonObject)["imageId"] as? JsonPrimitive)?.contentOrNull?.substringAfterLast('-')) {
                "a" -> 0
                "b" -> 1
                else -> -1
            }
        }
        game.selections[member.chiffre] = selections
        // The app sends its final flag as "photoRelease".
        val isFinal = (body["photoRelease"] as? JsonPrimitive)?.content?.toBoolean() ?: false
        if (isFinal && game.finished.add(member.chiffre)) {
            val other = if (member.chiffre == game.initiator) game.partner else game.initiator
            if (member.chiffre == game.initiator) {
                addMessage(request.store, member.chiffre, other, "ICEBREAKER_REQUEST", iceBreakerId = game.id)
            } else {
                conversation(request.store, member.chiffre, other).filter { it.iceBreakerId == game.id }.forEach { it.answered = true }
                addMessage(request.store, member.chiffre, other, "ICEBREAKER_RESPONSE", iceBreakerId = game.id,
                    matchingImagesCount = matchingImages(game))
            }
        }
        return Reply.json(buildJsonObject {
            put("jalmeZaResponse", rights(request, if (member.chiffre == game.initiator) game.partner else game.initiator))
            put("conversationState", JsonPrimitive("ONGOING"))
        })
    }

    private fun replaceImagePair(request: Request): Reply {
        val game = game(request)
        val pair = request.jsonBody()["imagePair"] as? JsonObject
            ?: throw ApiException(400, "INVALID_BODY", "No image pair")
        val index = game.imagePairs.indexOfFirst { it.first == pair["firstImageUrl"].stringOrNull() }
        if (index < 0) throw ApiException(404, "NOT_FOUND", "No such image pair")
        game.imagePairs[index] = newImagePair(icebreakers(request.store).size * IMAGE_PAIRS + game.imagePairs.size + index)
        return Reply.json(buildJsonObject { put("imagePair", imagePairJson(game, index, request.member().chiffre)) })
    }

    private fun matchingImages(game: Icebreaker): Int {
        val first = game.selections[game.initiator].orEmpty()
        val second = game.selections[game.partner].orEmpty()
        return first.zip(second).count { (a, b) -> a >= 0 && a == b }
    }

    private fun newImagePair(number: Int) =
        "https://images.invalid/icebreaker/${number}a.png" to "https://images.invalid/icebreaker/${number}b.png"

    /** A pair as the viewer sees it: the ids of both images and which of them each side chose. */
    private fun imagePairJson(game: Icebreaker, index: Int, viewer: String) = buildJsonObject {
        val pairId = "${game.id}-P$index"
        val other = if (viewer == game.initiator) game.partner else game.initiator
        fun chosen(chiffre: String) = when (game.selections[chiffre]?.getOrNull(index)) {
            0 -> JsonPrimitive("$pairId-a")
            1 -> JsonPrimitive("$pairId-b")
            else -> JsonNull
        }
        put("imagePairId", JsonPrimitive(pairId))
        put("firstImageId", JsonPrimitive("$pairId-a"))
        put("firstImageUrl", JsonPrimitive(game.imagePairs[index].first))
        put("secondImageId", JsonPrimitive("$pairId-b"))
        put("secondImageUrl", JsonPrimitive(game.imagePairs[index].second))
        put("mySelection", chosen(viewer))
        put("partnerSelection", chosen(other))
    }

    private fun icebreakerJson(game: Icebreaker, viewer: String) = buildJsonObject {
        put("iceBreakerId", JsonPrimitive(game.id))
        put("images", JsonArray(game.imagePairs.indices.map { imagePairJson(game, it, viewer) }))
        put("matchedImagePairCount", JsonPrimitive(matchingImages(game)))
        put("photoReleaseCelebration", JsonPrimitive(false))
    }

    private const val IMAGE_PAIRS = 5
}
