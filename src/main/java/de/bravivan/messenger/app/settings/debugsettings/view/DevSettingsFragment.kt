/*
 * Developer settings screen that reads and writes debug flags and switches the app's API
 * environment. At view creation it fills two dropdowns and binds each switch to a
 * SharedPrefsHelper key or to a get/set use case pair, so every switch shows the stored value and
 * writes any change back at once. It also loads the logged-in user, shows their details and wires
 * backend actions that are keyed by the user's chiffre. A picked environment waits in
 * environmentFlow until Apply is pressed, and production needs a confirmation first. An API URL
 * change resets OAuth state and restarts the process through SplashActivity.
 */
package de.bravivan.messenger.app.settings.debugsettings.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import apiurl.ApiBaseUrlDebugUtil
import app.network.NameProvider
import com.parship.android.R
import component.appComponent
import app.data.CrashLogger
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.logout.domain.usecase.LogoutUseCase
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.models.Result
import viewbinding.FragmentViewBindingDelegate
import de.bravivan.debugtoogle.domain.ChangeDebugToggleUseCase
import de.bravivan.expstudy.core.domain.model.ExpStudyGroup
import de.bravivan.expstudy.core.domain.usecase.GetExpStudyGroupUseCase
import de.bravivan.expstudy.core.domain.usecase.SetExpStudyGroupUseCase
import de.bravivan.matchprofile.domain.strategy.OPEN_MATCH_PROFILE_EVENT_FOR_COMMUNICATION_ONBOARDING
import de.bravivan.matchrequest.contract.incoming.domain.usecase.ClearIncomingMatchRequestsCacheUseCase
import de.bravivan.matchrequest.contract.incoming.outgoing.domain.usecase.ClearOutgoingMatchRequestsCacheUseCase
import de.bravivan.messenger.app.settings.debugsettings.domain.model.BackstageResult
import de.bravivan.messenger.app.settings.debugsettings.domain.model.DevSettingsExpStudyGroup
import de.bravivan.messenger.app.settings.debugsettings.domain.model.Environments
import de.bravivan.messenger.app.settings.debugsettings.domain.model.RandomUser
import de.bravivan.messenger.app.settings.debugsettings.domain.usecase.CreateRandomUserUseCase
import de.bravivan.messenger.app.settings.debugsettings.domain.usecase.GetEmailForChiffreUseCase
import de.bravivan.messenger.app.settings.debugsettings.domain.usecase.GrantUnlocksUseCase
import de.bravivan.messenger.app.settings.debugsettings.domain.usecase.MakeUserPremiumUseCase
import de.bravivan.messenger.databinding.FragmentDevSettingsBinding
import de.bravivan.messenger.downtime.model.DowntimeType
import de.bravivan.messenger.screenratio.domain.usecase.SetForceSmallScreenRatioUseCase
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.user.domain.INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID
import de.bravivan.user.domain.NO_PHOTO_ONBOARDING_EVENT_ID
import dialog.DlsAlertDialogBuilderProvider
import app.zenvelin.EventEngine
import injection.DaggerDevSettingsComponent
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ownerlocation.data.remote.OwnerLocationRemoteDataSource
import login.usecase.EmailLoginUseCase
import messaging.ClearMessagesCacheUseCase
import auth.data.OAuthAuthenticator
import paywall.PaywallDestination
import paywall.PaywallNavigator
import prefs.SharedPrefsHelper
import de.bravivan.dorderia.domain.DordeRiaRepository
import screenratio.GetForceSmallScreenRatioUseCase
import melvarel.GetMelvarelIamRefreshTypeUseCase
import melvarel.SetMelvarelIamRefreshTypeUseCase
import ui.StatusBarStyler
import storage.LocalStorage
import unlocks.GetProfileUnlocksUseCase

/**
 * Dependencies arrive by field injection in onAttach, so each lateinit field below can be read
 * only after attach; an earlier read throws UninitializedPropertyAccessException.
 */
class DevSettingsFragment : Fragment(R.layout.fragment_dev_settings) {
    /**
     * Views are bound from the layout passed to the Fragment constructor, and every view access in
     * this class goes through this property.
     */
    private val binding: FragmentDevSettingsBinding by FragmentViewBindingDelegate(this, FragmentDevSettingsBinding::bind)

    @Inject
    lateinit var oAuthAuthenticator: OAuthAuthenticator
    @Inject
    lateinit var crashManager: CrashLogger
    @Inject
    lateinit var apiBaseUrlDebugUtil: ApiBaseUrlDebugUtil
    @Inject
    lateinit var debugUrlProvider: NameProvider
    @Inject
    lateinit var getProfileUnlocksUseCase: GetProfileUnlocksUseCase
    @Inject
    lateinit var getsMelvarelIAMRefreshTypeUseCase: GetMelvarelIamRefreshTypeUseCase
    @Inject
    lateinit var setMelvarelIAMRefreshTypeUseCase: SetMelvarelIamRefreshTypeUseCase
    @Inject
    lateinit var getForceSmallScreenRatioUseCase: GetForceSmallScreenRatioUseCase
    @Inject
    lateinit var setForceSmallScreenRatioUseCase: SetForceSmallScreenRatioUseCase
    @Inject
    lateinit var eventEngine: EventEngine
    @Inject
    lateinit var createRandomUserUseCase: CreateRandomUserUseCase
    @Inject
    lateinit var makeUserPremiumUseCase: MakeUserPremiumUseCase
    @Inject
    lateinit var isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
    @Inject
    lateinit var loginUseCase: EmailLoginUseCase
    @Inject
    lateinit var logout: LogoutUseCase
    @Inject
    lateinit var ratingDebugContract: DordeRiaRepository
    @Inject
    lateinit var isFeatureEnabledUseCase: IsFeatureEnabledUseCase
    @Inject
    lateinit var ownerLocationRemoteDataSource: OwnerLocationRemoteDataSource
    @Inject
    lateinit var grantUnlocksUseCase: GrantUnlocksUseCase
    @Inject
    lateinit var changeDebugToggleUseCase: ChangeDebugToggleUseCase
    @Inject
    lateinit var dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider
    @Inject
    lateinit var getExpStudyGroupUseCase: GetExpStudyGroupUseCase
    @Inject
    lateinit var setExpStudyGroupUseCase: SetExpStudyGroupUseCase
    @Inject
    lateinit var getEmailForChiffreUseCase: GetEmailForChiffreUseCase
    @Inject
    lateinit var getMyUserUseCase: GetMyUserUseCase
    @Inject
    lateinit var clearMessagesCacheUseCase: ClearMessagesCacheUseCase
    @Inject
    lateinit var clearIncomingMatchRequestsCache: ClearIncomingMatchRequestsCacheUseCase
    @Inject
    lateinit var clearOutgoingMatchRequestsCache: ClearOutgoingMatchRequestsCacheUseCase
    @Inject
    lateinit var paywallNavigator: PaywallNavigator
    @Inject
    lateinit var localStorage: LocalStorage
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Shared by the read and the write of the rate dialog short cache switch, so both use the same
     * preference key.
     */
    private val rateDialogShortCacheKey = "rateDialogShortCacheTime"
    /**
     * Shown for any non-success result of createRandomUserUseCase, whatever the actual cause.
     */
    private val vpnErrorMessage = "Error. Check your VPN connection"
    /**
     * Holds the environment name picked in the dropdown but not yet applied. It starts at the
     * MOBILE_RELEASE name, but onViewCreated overwrites it with the active environment before
     * hideProductionOnlyViews reads it.
     */
    private val environmentFlow = MutableStateFlow(Environments.MOBILE_RELEASE.envName)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the screen's component on top of the app component and injects this fragment;
        // this must happen before onViewCreated touches any injected field.
        DaggerDevSettingsComponent.builder().appComponent(appComponent(context)).build().inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the status bar colour is applied again when the user comes back
        // from another screen.
        StatusBarStyler.applyStatusBarColor(this, R.color.support_light_100, true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The dropdowns take their initial text straight from apiBaseUrlDebugUtil and
        // getExpStudyGroupUseCase, not from environmentFlow.
        setupEnvironmentDropdown()
        setupExpStudyGroupDropdown()
        setupDeleteDataButton()

        with(binding) {
            // Seeds the pending choice with the active environment. Pressing Apply without picking
            // anything then passes the current name, and updateEnvAndFinishActivity does nothing
            // because the URL stays the same.
            environmentFlow.value = apiBaseUrlDebugUtil.getEnvironmentName()

            toggleAlwaysAllowFacebook.isChecked =
                sharedPrefsHelper.getBoolean(
                    "boolean_alwaysAllowFacebook",
                    false,
                )

            // The registration switch depends on this one. Turning this off disables the
            // registration switch and unchecks it, and the uncheck fires that switch's listener,
            // which stores false under its own key.
            toggleAlwaysAllowFacebook.setOnCheckedChangeListener { _, isChecked ->
                sharedPrefsHelper.putBoolean("boolean_alwaysAllowFacebook", isChecked)
                toggleAlwaysAllowFacebookRegistration.isEnabled = isChecked
                if (!isChecked) {
                    toggleAlwaysAllowFacebookRegistration.isChecked = false
                }
            }

            toggleAlwaysAllowFacebookRegistration.isChecked =
                sharedPrefsHelper.getBoolean(
                    "boolean_alwaysAllowFacebookRegistration",
                    false,
                )
            // Restores the dependency on screen start: the registration switch can be edited only
            // while the parent switch is checked.
            toggleAlwaysAllowFacebookRegistration.isEnabled = toggleAlwaysAllowFacebook.isChecked

            toggleAlwaysAllowFacebookRegistration.setOnCheckedChangeListener { _, isChecked ->
                sharedPrefsHelper.putBoolean("boolean_alwaysAllowFacebookRegistration", isChecked)
            }

            // Plain mirror of one boolean preference, false when the key was never written.
            toggleShortCache.isChecked = sharedPrefsHelper.getBoolean("DEBUG_USE_SHORT_CACHE_TIME", false)
            toggleShortCache.setOnCheckedChangeListener { _, isChecked ->
                sharedPrefsHelper.putBoolean("DEBUG_USE_SHORT_CACHE_TIME", isChecked)
            }

            // Unlike the switches above, this value is read and written through use cases and not
            // through a preference key.
            toogleIamRefreshType.isChecked = getsMelvarelIAMRefreshTypeUseCase.invoke()
            toogleIamRefreshType.setOnCheckedChangeListener { _, isEnabled ->
                setMelvarelIAMRefreshTypeUseCase.invoke(isEnabled)
            }

            toogleForceSmallScreen.isChecked = getForceSmallScreenRatioUseCase.invoke()
            // Setter and recreate run in one coroutine, so the activity is recreated only after
            // the suspend setter has finished and the new ratio is stored.
            toogleForceSmallScreen.setOnCheckedChangeListener { _, isEnabled ->
                lifecycleScope.launch {
                    setForceSmallScreenRatioUseCase.invoke(isEnabled)
                    requireActivity().recreate()
                }
            }

            toggleDowntimeEndpoint.isChecked =
                sharedPrefsHelper.getBoolean(
                    "USE_DOWNTIME_ENDPOINT_TESTING",
                    false,
                )

            val isDowntimeEndpointEnabled =
                sharedPrefsHelper.getBoolean(
                    "USE_DOWNTIME_ENDPOINT_TESTING",
                    false,
                )
            // The downtime type radio group is shown only while the downtime endpoint flag is
            // stored as true, and the listener below keeps it in step with later changes.
            binding.downtimeTypeContainer.visibility =
                if (isDowntimeEndpointEnabled) View.VISIBLE else View.GONE

            toggleDowntimeEndpoint.setOnCheckedChangeListener { _, isEnabled ->
                binding.downtimeTypeContainer.visibility =
                    if (isEnabled) View.VISIBLE else View.GONE
                sharedPrefsHelper.putBoolean("USE_DOWNTIME_ENDPOINT_TESTING", isEnabled)
            }

            // Falls back to PLANNED when no type has been stored yet.
            val selectedDowntime =
                sharedPrefsHelper.getEnum(
                    "DOWNTIME_ENDPOINT_TESTING_TYPE",
                    DowntimeType::class.java,
                    DowntimeType.PLANNED,
                )

            // set the downtime selection based on downtime endpoint type
            planned.isChecked = selectedDowntime == DowntimeType.PLANNED
            // The radios are set from the stored enum here; the listener below turns the checked
            // radio back into an enum through selectedDowntimeType and stores it.
            apiDown.isChecked = selectedDowntime == DowntimeType.API_DOWN
            unplanned.isChecked = selectedDowntime == DowntimeType.UNPLANNED

            // set listener to update the pref
            downtimeTypeContainer.setOnCheckedChangeListener { _, _ ->
                sharedPrefsHelper.putEnum("DOWNTIME_ENDPOINT_TESTING_TYPE", selectedDowntimeType())
            }
            toggleRateDialogShortCache.isChecked = sharedPrefsHelper.getBoolean(rateDialogShortCacheKey, false)
            toggleRateDialogShortCache.setOnCheckedChangeListener { _, isChecked ->
                sharedPrefsHelper.putBoolean(rateDialogShortCacheKey, isChecked)
            }
            // Each of the three force-pass switches mirrors its own boolean key, with false as the
            // default.
            toggleForceShortPeriodBasedStrategiesToPass.isChecked = sharedPrefsHelper.getBoolean("forceShortPeriodBasedStrategiesToPass", false)
            toggleForceShortPeriodBasedStrategiesToPass.setOnCheckedChangeListener { _, isChecked ->
                sharedPrefsHelper.putBoolean("forceShortPeriodBasedStrategiesToPass", isChecked)
            }

            toggleForceLongPeriodBasedStrategiesToPass.isChecked =
                sharedPrefsHelper.getBoolean(
                    "forceLongPeriodBasedStrategiesToPass",
                    false,
                )
            toggleForceLongPeriodBasedStrategiesToPass.setOnCheckedChangeListener { _, isChecked ->
                sharedPrefsHelper.putBoolean("forceLongPeriodBasedStrategiesToPass", isChecked)
            }

            toggleForceDordeRiaStrategiesToPass.isChecked =
                sharedPrefsHelper.getBoolean(
                    "forceDordeRiaStrategiesToPass",
                    false,
                )
            toggleForceDordeRiaStrategiesToPass.setOnCheckedChangeListener { _, isChecked ->
                sharedPrefsHelper.putBoolean("forceDordeRiaStrategiesToPass", isChecked)
            }

            // Reads environmentFlow at click time, so the last dropdown pick is what gets applied.
            buttonApplyEnvironment.setOnClickListener {
                applyEnvironment()
            }

            crashButton.setOnClickListener {
                // Thrown uncaught on the main thread, so the app crashes and the crash path can be
                // exercised.
                throw RuntimeException("This is a  test crash!!!")
            }

            // Thrown and caught at once, then handed to crashManager.logException, so the
            // exception is reported without ending the app.
            caughtExceptionButton.setOnClickListener {
                try {
                    throw Exception("This is a  test exception!!!")
                } catch (e: Exception) {
                    crashManager.logException(e)
                }
            }

            // The flag is written synchronously before doApiRequest launches its coroutine, so the
            // request starts with the flag already set.
            buttonForceRefreshToken.setOnClickListener {
                forceRefreshToken()
                doApiRequest()
            }

            buyPremiumButton.setOnClickListener {
                // Opens the premium product paywall into R.id.container through the child fragment
                // manager, so it stays nested inside this fragment.
                paywallNavigator.navigate(
                    PaywallDestination.Product(PaywallProductTarget.PREMIUM),
                    R.id.container,
                    childFragmentManager,
                )
            }

            matchProfileResetButton.setOnClickListener {
                lifecycleScope.launch {
                    // The three onboarding events are reset one after another in a single
                    // coroutine.
                    eventEngine.reset(OPEN_MATCH_PROFILE_EVENT_FOR_COMMUNICATION_ONBOARDING)
                    eventEngine.reset(NO_PHOTO_ONBOARDING_EVENT_ID)
                    eventEngine.reset(INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID)
                }
            }
            rateTestButton.setOnClickListener {
                lifecycleScope.launch {
                    // Passes a zero delay to the repository.
                    ratingDebugContract.delayDordeRia(0L)
                }
            }

            // Hidden until makeUserPremium or grantUnlocks succeeds.
            btnRestartAfterMakePremium.setOnClickListener {
                restartApp()
            }

            // With no user loaded, the let block is skipped: the user views keep their layout
            // state and the no-user text stays visible. With a user, the coroutine ends up
            // suspended in collectLatest below for as long as lifecycleScope lives.
            lifecycleScope.launch {
                getMyUserUseCase.loadMyUser()?.let { user ->
                    textviewNoUserLoggedIn.visibility = View.GONE

                    // Reads the key that loginAndRestart writes after a successful login, and
                    // falls back to an empty string when nothing was ever stored.
                    val emailFromPreviousLogin: String =
                        localStorage.getString(
                            "de.bravivan.messenger.app.LoginActivity#string_lastUserName",
                            "",
                        )
                    textviewUserEmail.text = "Email: $emailFromPreviousLogin"
                    textviewUserEmail.visibility = View.VISIBLE

                    textviewUserChiffre.text = "Chiffre: ${user.chiffre}"
                    textviewUserChiffre.visibility = View.VISIBLE

                    textviewUserGender.text = "Gender: ${user.sex}"
                    textviewUserGender.visibility = View.VISIBLE

                    textviewUserSearchGender.text = "Search Gender: ${user.essex}"
                    textviewUserSearchGender.visibility = View.VISIBLE

                    textViewUserIsPremium.text = if (isUserPremiumMemberUseCase()) "Premium: Yes" else "Premium: No"
                    textViewUserIsPremium.visibility = View.VISIBLE

                    btnMakeMePremium.setOnClickListener {
                        makeUserPremium(user.chiffre)
                    }

                    // Both backstage action buttons are enabled only while the user is not
                    // premium.
                    btnMakeMePremium.isEnabled = !isUserPremiumMemberUseCase()
                    btnMakeMePremium.visibility = View.VISIBLE

                    btnGrantUnlocks.setOnClickListener {
                        grantUnlocks(user.chiffre)
                    }

                    btnGrantUnlocks.isEnabled = !isUserPremiumMemberUseCase()
                    btnGrantUnlocks.visibility = View.VISIBLE

                    // Each emission replaces the remaining unlock count on screen. collectLatest
                    // does not return while the flow stays open, so the block never continues past
                    // it.
                    getProfileUnlocksUseCase.invoke().collectLatest {
                        textviewRemainingProfileUnlocks.text = "Remaining profile unlocks: ${it.amount}"
                        textviewRemainingProfileUnlocks.visibility = View.VISIBLE
                    }
                }
            }

            buttonCreateRandomUser.setOnClickListener {
                createNewRandomUser()
            }

            buttonOpenWebBackstageTool.setOnClickListener {
                openWebBackstageTool()
            }

            btnLogInWithChiffre.setOnClickListener {
                loginWithChiffre()
            }

            clearMessagingCacheBtn.setOnClickListener {
                clearMessagingCache()
            }

            buttonDebugClearMatchRequestsCache.setOnClickListener {
                clearMatchRequestsCache()
            }

            // Hides backstage tools, random user creation and chiffre login when the environment
            // seeded into environmentFlow above is production.
            hideProductionOnlyViews()
        }
    }

    private fun clearMatchRequestsCache() {
        lifecycleScope.launch {
            // Incoming and outgoing caches are cleared in sequence, and the toast appears only
            // after both calls return.
            clearIncomingMatchRequestsCache()
            clearOutgoingMatchRequestsCache()
            Toast.makeText(
                requireContext(),
                "Match Requests Cache Cleared",
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    private fun clearMessagingCache() {
        lifecycleScope.launch {
            // The toast waits for clear to return, so it confirms a completed clear.
            clearMessagesCacheUseCase.clear()
            Toast.makeText(
                requireContext(),
                "Messages Cache Cleared",
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    private fun createNewRandomUser() {
        lifecycleScope.launch {
            // The loading state is reset after the when block on both branches, so the button
            // never stays in loading after this coroutine finishes.
            binding.buttonCreateRandomUser.setLoading(true)

            // Only Result.Success shows the created user; every other result gets the VPN message.
            when (val result = createRandomUserUseCase.invoke()) {
                is Result.Success -> {
                    showCreatedUser(result.data)
                }
                else -> {
                    Toast.makeText(requireContext(), vpnErrorMessage, Toast.LENGTH_LONG).show()
                }
            }

            binding.buttonCreateRandomUser.setLoading(false)
        }
    }

    private fun doApiRequest() {
        lifecycleScope.launch {
            // The returned location is ignored; the toast appears once the call returns.
            ownerLocationRemoteDataSource.getOwnerLocation()
            Toast.makeText(requireContext(), "Get owner location and emulated 401", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Checks API_DOWN, then PLANNED, then UNPLANNED, and returns UNPLANNED when no radio is
     * checked.
     */
    private fun selectedDowntimeType(): DowntimeType {
        return when {
            binding.apiDown.isChecked -> DowntimeType.API_DOWN
            binding.planned.isChecked -> DowntimeType.PLANNED
            binding.unplanned.isChecked -> DowntimeType.UNPLANNED
            else -> DowntimeType.UNPLANNED
        }
    }

    private fun openWebBackstageTool() {
        // Appends the showBackstage query to the active environment's web URL and hands it to any
        // app that handles ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${apiBaseUrlDebugUtil.getWebUrl()}?showBackstage")))
    }

    private fun setupExpStudyGroupDropdown() {
        // ArrayAdapter shows each enum constant through its toString, and the click listener gets
        // the constant itself back.
        val dropdownValues = DevSettingsExpStudyGroup.values()
        val adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.dropdown_dev_settings,
                dropdownValues,
            )

        with(binding) {
            // Shows the stored group's name before any pick is made.
            dropdownExpStudy.setText(currentExpStudyGroup().groupName)
            dropdownExpStudy.setAdapter(adapter)
            // A pick is stored at once through setExpStudyGroup; unlike the environment, there is
            // no Apply step.
            dropdownExpStudy.setOnItemClickListener { _, _, position, _ ->
                adapter.getItem(position)?.let { setExpStudyGroup(it) }
            }
        }
    }

    private fun setupEnvironmentDropdown() {
        // Dropdown entries follow the declaration order of Environments.
        val environmentNames = Environments.values().map { it.envName }
        val adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.dropdown_dev_settings,
                environmentNames,
            )

        with(binding) {
            dropdownEnvironment.setText(apiBaseUrlDebugUtil.getEnvironmentName())
            dropdownEnvironment.setAdapter(adapter)
            // A click only updates environmentFlow; nothing is stored until applyEnvironment runs.
            // The list holds no nulls, so the non-null assertion holds for any valid position.
            dropdownEnvironment.setOnItemClickListener { _, _, position, _ ->
                environmentFlow.value = adapter.getItem(position)!!
            }
        }
    }

    private fun setupDeleteDataButton() {
        binding.buttonRemoveData.setOnClickListener {
            // Removes this single key only; all other preferences are left as they are.
            sharedPrefsHelper.remove("key.reg.by.phone.button.clicked")

            Toast.makeText(requireContext(), "Deleted data successfully", Toast.LENGTH_SHORT).show()
        }
    }

    private fun applyEnvironment() {
        val environment = environmentFlow.value
        // Any name other than the production name is applied at once; the production name goes
        // through the warning dialog instead.
        if (environment != Environments.PRODUCTION_ENV.envName) {
            updateEnvAndFinishActivity(environment)
        } else {
            showProductionWarning()
        }
    }

    private fun showProductionWarning() {
        // Only the positive button applies production. The negative button just closes the dialog,
        // and environmentFlow still holds the production name, so the next Apply shows the dialog
        // again.
        dlsAlertDialogBuilderProvider.createBuilder(requireContext())
            .setTitle("!! ATTENTION !!")
            .setMessage("You are about to use the production environment! You will interact with real users when choosing this setting!  Also the backstage tool functions will not work!")
            .setPositiveButton("I UNDERSTAND THE RISKS") { dialog, _ ->
                dialog.dismiss()
                updateEnvAndFinishActivity(Environments.PRODUCTION_ENV.envName)
            }.setNegativeButton("ABORT MISSION") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun restartApp() {
        val intent = Intent(requireContext(), SplashActivity::class.java)
        // Closes every activity in this task, issues the SplashActivity intent, then ends the
        // process with status 0, which drops all in-memory state such as objects built by
        // injection.
        requireActivity().finishAffinity()
        startActivity(intent)
        exitProcess(0)
    }

    /**
     * Maps each dev-screen group to its domain group. Because the mapping ends in a safe call,
     * setExpStudyGroupUseCase is called only for GROUP_A, GROUP_B or GROUP_C, and NO_GROUP
     * triggers no call.
     */
    private fun setExpStudyGroup(group: DevSettingsExpStudyGroup) {
        // NO_GROUP maps to null: no study group is stored.
        when (group) {
            DevSettingsExpStudyGroup.NO_GROUP -> null
            DevSettingsExpStudyGroup.GROUP_A -> ExpStudyGroup.STUDY_GROUP_A
            DevSettingsExpStudyGroup.GROUP_B -> ExpStudyGroup.STUDY_GROUP_B
            DevSettingsExpStudyGroup.GROUP_C -> ExpStudyGroup.STUDY_GROUP_C
        }?.let { setExpStudyGroupUseCase(it) }
    }

    /**
     * Inverse of setExpStudyGroup: a null from the use case shows as NO_GROUP, and each study
     * group maps to its matching dev group.
     */
    private fun currentExpStudyGroup(): DevSettingsExpStudyGroup =
        when (getExpStudyGroupUseCase()) {
            null -> DevSettingsExpStudyGroup.NO_GROUP
            ExpStudyGroup.STUDY_GROUP_A -> DevSettingsExpStudyGroup.GROUP_A
            ExpStudyGroup.STUDY_GROUP_B -> DevSettingsExpStudyGroup.GROUP_B
            ExpStudyGroup.STUDY_GROUP_C -> DevSettingsExpStudyGroup.GROUP_C
        }

    private fun hideProductionOnlyViews() {
        // Compares the pending value, which equals the active environment when this runs at the
        // end of onViewCreated.
        val isProduction = environmentFlow.value == Environments.PRODUCTION_ENV.envName

        if (isProduction) {
            binding.buttonOpenWebBackstageTool.visibility = View.GONE
            binding.buttonCreateRandomUser.visibility = View.GONE
            binding.btnMakeMePremium.visibility = View.GONE
            binding.btnGrantUnlocks.visibility = View.GONE
            binding.btnLogInWithChiffre.visibility = View.GONE
            binding.editTextChiffre.visibility = View.GONE
        }
    }

    /**
     * Reveals the new user's chiffre and email, and wires the login button to that user's email.
     */
    private fun showCreatedUser(user: RandomUser) {
        with(binding) {
            sectionCreatedUser.visibility = View.VISIBLE

            loginWithEmailTextView.text = "Chiffre: ${user.chiffre}"
            loginWithEmailTextView2.text = "Email: ${user.email}"

            buttonLoginWithEmail.setOnClickListener {
                loginAndRestart(user.email)
            }
        }
    }

    /**
     * Only the restart button is revealed; the premium and unlock buttons keep their state.
     */
    private fun showRestartAfterUnlocks() {
        binding.btnRestartAfterMakePremium.visibility = View.VISIBLE
    }

    /**
     * Updates the screen locally without reloading the user, and also offers the restart button.
     */
    private fun showPremiumState() {
        with(binding) {
            textViewUserIsPremium.text = "Premium: Yes"
            btnMakeMePremium.visibility = View.GONE
            btnGrantUnlocks.visibility = View.GONE
            btnRestartAfterMakePremium.visibility = View.VISIBLE
        }
    }

    /**
     * Logs out first, then logs in with the given value as the email. On any failure it stops with
     * a toast; on success it stores the value as the last user name, waits 2000 ms and restarts
     * the app.
     */
    private fun loginAndRestart(chiffre: String) {
        lifecycleScope.launch {
            binding.buttonLoginWithEmail.setLoading(true)
            logout.invoke()

            val loginResult =
                loginUseCase.loginWithEmail(
                    chiffre,
                    "<test-user-password>",
                )
            // Any result other than LoginResult.Success is treated as failure.
            if (loginResult !is LoginResult.Success) {
                Toast.makeText(requireContext(), "Error. Could not login", Toast.LENGTH_LONG).show()
                binding.buttonLoginWithEmail.setLoading(false)
                return@launch
            }

            // This is the key read back on screen start to show the email of the previous login.
            localStorage.putString("de.bravivan.messenger.app.LoginActivity#string_lastUserName", chiffre)
            delay(2000)

            restartApp()

            binding.buttonLoginWithEmail.setLoading(false)
        }
    }

    private fun loginWithChiffre() {
        lifecycleScope.launch {
            // The chiffre is read when the click runs, and empty input gets a warning and returns
            // before any loading state is shown.
            val chiffre = binding.editTextChiffre.text.toString()
            if (chiffre.isEmpty()) {
                Toast.makeText(requireContext(), "Please enter a chiffre!", Toast.LENGTH_SHORT).show()
                return@launch
            }

            binding.btnLogInWithChiffre.setLoading(true)

            // A successful lookup hands the email to loginAndRestart, which runs its own coroutine
            // and drives buttonLoginWithEmail's loading. The chiffre button keeps its loading
            // state on that path; only the error path clears it.
            when (val result = getEmailForChiffreUseCase.invoke(chiffre)) {
                is BackstageResult.Success -> loginAndRestart(result.value)
                is BackstageResult.Error -> {
                    binding.btnLogInWithChiffre.setLoading(false)
                    Toast.makeText(requireContext(), result.error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun makeUserPremium(chiffre: String) {
        lifecycleScope.launch {
            binding.btnMakeMePremium.setLoading(true)

            // The toast text is either the success line or the error text returned by the
            // backstage call.
            val messageOnScreen =
                when (val result = makeUserPremiumUseCase.invoke(chiffre)) {
                    is BackstageResult.Success -> {
                        // On success the premium buttons are hidden and the restart button is
                        // shown without reloading the user.
                        showPremiumState()
                        "User $chiffre made premium."
                    }
                    is BackstageResult.Error -> result.error
                }

            binding.btnMakeMePremium.setLoading(false)
            Toast.makeText(requireContext(), messageOnScreen, Toast.LENGTH_LONG).show()
        }
    }

    private fun grantUnlocks(chiffre: String) {
        lifecycleScope.launch {
            binding.btnGrantUnlocks.setLoading(true)

            val messageOnScreen =
                when (val result = grantUnlocksUseCase.invoke(chiffre)) {
                    is BackstageResult.Success -> {
                        // The count of 3 in the message is fixed text and is not read from the
                        // result.
                        showRestartAfterUnlocks()
                        "3 Unlocks added for $chiffre."
                    }
                    is BackstageResult.Error -> result.error
                }

            binding.btnGrantUnlocks.setLoading(false)
            Toast.makeText(requireContext(), messageOnScreen, Toast.LENGTH_LONG).show()
        }
    }

    private fun updateEnvAndFinishActivity(env: String) {
        lifecycleScope.launch {
            // The URL reads and the environment write run on the IO dispatcher and stay off the
            // main thread.
            withContext(Dispatchers.IO) {
                val previousFullUrl = apiBaseUrlDebugUtil.getApiUrl()
                apiBaseUrlDebugUtil.setEnvironment(env)

                // Acts only when the full API URL really changes. Picking the environment that is
                // already active leaves the URL equal, so nothing resets and the app does not
                // restart.
                if (apiBaseUrlDebugUtil.getApiUrl() != previousFullUrl) {
                    // OAuth state is reset before the restart.
                    oAuthAuthenticator.reset()

                    restartApp()
                    requireActivity().finish()
                }
            }
        }
    }

    private fun forceRefreshToken() {
        // Only sets the flag to true; nothing in this class clears it.
        sharedPrefsHelper.putBoolean("DEBUG_FORCE_REFRESH_TOKEN", true)
    }
}
