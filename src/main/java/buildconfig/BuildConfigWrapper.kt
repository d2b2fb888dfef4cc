package buildconfig

/**
 * Build facts of the running app: version, application id and the kind of build.
 */
interface BuildConfigWrapper {
    fun getVersionName(): String
    fun getApplicationId(): String

    /** A debuggable build. */
    fun isDebug(): Boolean

    /** Same as [isDebug]; debug-only behaviour of the build checks this one. */
    fun isDebugBuild(): Boolean

    /** A build for internal testers: debuggable builds are internal builds. */
    fun isInternalBuild(): Boolean
}
