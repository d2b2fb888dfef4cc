/*
 * Layout resource ids serve directly as view type ints, so each kind of row maps to exactly one
 * layout. Because the ids are distinct, view types never collide.
 */
package messaging

import app.R

/** The recycler message list's view types: each row's layout (MessageGroupViewHolderFactory inflates them by these ids). */
object MessageGroupLayoutType {
    val rejection: Int = R.layout.listitem_messagegroup_rejection
    val like: Int = R.layout.listitem_messagegroup_like
    val freetext: Int = R.layout.listitem_messagegroup_freetext
    val smile: Int = R.layout.listitem_messagegroup_smile
    val icebreakerRequest: Int = R.layout.listitem_messagegroup_icebreaker_request
    val icebreakerResponse: Int = R.layout.listitem_messagegroup_icebreaker_response
    val mutualMatch: Int = R.layout.listitem_messagegroup_mutual_match
    /**
     * Besides messages, the list holds other rows: a load-more trigger, date separators and
     * teasers, each with its own view type.
     */
    val loadMore: Int = R.layout.listitem_messagegroup_load_more
    val dateSeparator: Int = R.layout.listitem_messagegroup_date_separator
    val premiumTeaser: Int = R.layout.listitem_messagegroup_premium_teaser
    val quateVelTeaser: Int = R.layout.listitem_messagegroup_quate_vel_teaser
    val upgradeSubscriptionTeaser: Int = R.layout.listitem_messagegroup_upgrade_subscription_teaser
}
