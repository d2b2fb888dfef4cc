/*
 * There are four contact states, and only NOCONTACT and INCOMING allow likes, so OUTGOING and
 * ACCEPTED both make likeAllowed return false.
 */
package de.bravivan.contract.matchprofile.domain.model

/**
 * The contact between the member and a partner: none yet, a request from the partner (INCOMING),
 * a request of the member (OUTGOING), or an accepted contact.
 */
enum class ContactState {
    NOCONTACT,
    INCOMING,
    OUTGOING,
    ACCEPTED;

    /** Parts of a profile can be liked only before the member has sent a request or chatted. */
    fun likeAllowed(): Boolean = this == NOCONTACT || this == INCOMING
}
