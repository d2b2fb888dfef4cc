/*
 * Retrofit endpoints for the chat list: a paged read of all contacts, and a read of one contact by
 * chiffre.
 */
package de.bravivan.chats.data.remote

import de.bravivan.chats.data.remote.model.ChatListResponse
import de.bravivan.chats.data.remote.model.ChatWrapperResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The chat list reads the bidirectional contacts (version 1 of the endpoint).
 */
interface ChatListApi {
    /**
     * offset and amount choose the page; ChatListResponse.canLoadMore tells whether another page
     * follows.
     */
    @GET("/user/mycontacts")
    @Headers("API-Endpoint-Version: 1")
    @ServiceMethodMarker
    suspend fun getChats(
        @Query("offset") offset: Int,
        @Query("amount") amount: Int,
    ): ApiResult<ChatListResponse, ApiError>

    /**
     * Sends no version header, unlike getChats.
     */
    @GET("/user/mycontacts/{chiffre}")
    @ServiceMethodMarker
    suspend fun getChat(@Path("chiffre") chiffre: String): ApiResult<ChatWrapperResponse, ApiError>
}
