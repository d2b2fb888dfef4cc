/*
 * Inline value class that wraps a refill Date, which may be null.
 */
package de.bravivan.contract.usercredits.domain.model

import java.util.Date

@JvmInline
value class MatchUnlockRefillInfo(val value: Date?)
