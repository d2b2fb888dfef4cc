/*
 * Hosts a fragment navigation graph inside Compose: an AndroidView supplies a container with a
 * fixed id, and on update the activity's fragment manager installs a NavHostFragment there once
 * params exist.
 */
package screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import reportgraph.R
import viewmodel.ReportProfileViewModel

/**
 * The report activity's content: the report graph (report form and reason selection) for the
 * profile the activity was started for.
 */
@Composable
fun ReportProfileScreen(viewModel: ReportProfileViewModel) {
    // The screen must run in a FragmentActivity; the cast throws otherwise.
    val activity = LocalContext.current as FragmentActivity
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context -> FragmentContainerView(context).apply { id = R.id.report_profile_container } },
        update = {
            val params = viewModel.params
            val fragments = activity.supportFragmentManager
            if (params != null && fragments.findFragmentById(R.id.report_profile_container) == null) {
                // The lookup guard installs the host only once, so later updates or a restored
                // fragment in the container skip this, and null params wait for a later update.
                val host = NavHostFragment.create(R.navigation.report_graph, bundleOf("params" to params))
                // Making the host the primary navigation fragment lets it receive back presses
                // first.
                fragments.beginTransaction()
                    .replace(R.id.report_profile_container, host)
                    .setPrimaryNavigationFragment(host)
                    .commit()
            }
        },
    )
}
