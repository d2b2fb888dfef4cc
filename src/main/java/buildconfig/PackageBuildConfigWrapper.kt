package buildconfig

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Reads the build facts from the installed package, since the build writes no BuildConfig class.
 */
class PackageBuildConfigWrapper(private val context: Context) : BuildConfigWrapper {

    override fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    override fun getApplicationId(): String = context.packageName

    override fun isDebug(): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    override fun isDebugBuild(): Boolean = isDebug()

    override fun isInternalBuild(): Boolean = isDebug()
}
