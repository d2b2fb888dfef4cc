/*
 * Each constant's name is sent as the action field of an event.
 */
package com.melvarel.sdk;

/**
 * What an event reports to the marketing server.
 */
enum SMEventActionEnum {
    SetInfo,
    PushOpened,
    PushReceived,
    ButtonClicked,
    InAppOptOut,
    UserCustomEvent
}
