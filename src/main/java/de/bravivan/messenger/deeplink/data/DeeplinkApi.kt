package de.bravivan.messenger.deeplink.data

import or.B_2

import qs.t_2

import us.f_2
import us.y_2

import network.ApiRequest

interface DeeplinkApi {

    /**
     * The request takes the raw deep link string as its single argument.
     */
    @f_2
    @ApiRequest
    suspend fun sendRequest(
        @y_2 data: String
    ): t_2<B_2>
}
