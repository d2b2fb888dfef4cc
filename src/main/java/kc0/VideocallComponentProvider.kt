/*
 * Lets callers reach the video call component without the Application's concrete type.
 */
package kc0

/**
 * Implemented by the Application, which hands out the videocall subcomponent.
 */
interface VideocallComponentProvider {
    fun videocallComponent(): VideocallComponent
}
