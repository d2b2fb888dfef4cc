/*
 * Declares a generic interface extending x0_2.b_2 with one method that takes an i_2 and a v_2 and
 * returns an i_2.
 */
package androidx.compose.animation

import u.i_2
import u.v_2
import v.x0_2

interface d_2<S> : x0_2.b_2<S> {
    fun a(
        metrics: i_2,
        state: v_2
    ): i_2
}
