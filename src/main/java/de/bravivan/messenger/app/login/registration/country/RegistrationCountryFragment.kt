/*
 * Runs the registration screen where the user picks a country from a spinner, backed by
 * RegistrationCountryViewModel. onCreateView injects dependencies, builds the view model, routes
 * its navigation events to RegistrationCountryNavigator and fills the spinner from
 * SignUpCountriesRepository, preselecting the stored country. The nested adapter and selection
 * listener reach back into the fragment's view model and match countries by both country code and
 * language code. Header, country title and terms label animate as a staggered group on resume and
 * on entry.
 */
package de.bravivan.messenger.app.login.registration.country

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import anim.LoginAnimationTypes
import animation.LoginAnimationFactory
import animation.LoginAnimationListener
import base.BaseLoginFragment
import databinding.FragmentRegistrationCountryBinding
import de.bravivan.contract.ownerlocation.domain.usecases.ClearTemporaryOwnerLocationUseCase
import de.bravivan.messenger.R
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.widget.CustomSpinner
import de.bravivan.tracking.core.model.TrackingEvent
import events.LoginEventTracker
import formatter.SignUpCountryFormatter
import javax.inject.Inject
import signup.RegistrationCountryViewModelFactory
import signup.SignUpCountriesRepository
import signup.SignUpCountry
import signup.SignUpCountryPresenter
import app.tracking2.TrackingService

class RegistrationCountryFragment : BaseLoginFragment() {

    @Inject
    lateinit var registrationCountryViewModelFactory: RegistrationCountryViewModelFactory

    @Inject
    lateinit var clearTemporaryOwnerLocation: ClearTemporaryOwnerLocationUseCase

    @Inject
    lateinit var registrationCountryNavigator: RegistrationCountryNavigator

    @Inject
    lateinit var signUpCountryFormatter: SignUpCountryFormatter

    @Inject
    lateinit var loginEventTracker: LoginEventTracker

    @Inject
    lateinit var signUpCountryPresenter: SignUpCountryPresenter

    @Inject
    lateinit var signUpCountriesRepository: SignUpCountriesRepository

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var loginAnimationFactory: LoginAnimationFactory

    /**
     * Set in onCreateView and read by the nested adapter and listener through their fragment
     * reference, so they rely on the view having been created.
     */
    private lateinit var registrationCountryViewModel: RegistrationCountryViewModel

    /**
     * Held from the end of onCreateView until onDestroyView. The animation methods use safe calls,
     * so they do nothing once it is cleared.
     */
    private var binding: FragmentRegistrationCountryBinding? = null
    /**
     * Built with the fragment's NavController and attached only to the country title START
     * animation. It is released in onDestroy, not onDestroyView.
     */
    private var animationListener: LoginAnimationListener? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must come first, because the view model factory and the other injected fields are used
        // below.
        injectDependencies(requireContext())
        val binding: FragmentRegistrationCountryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_country, parent, false)

        registrationCountryViewModel = ViewModelProvider(this, registrationCountryViewModelFactory)[RegistrationCountryViewModel::class.java]
        // Tied to viewLifecycleOwner, so navigation events are handled only while this view
        // exists.
        registrationCountryViewModel.navigationEvent.observe(viewLifecycleOwner) {
            registrationCountryNavigator.navigate(it, NavHostFragment.findNavController(this))
        }
        binding.setViewModel(registrationCountryViewModel)
        initCountrySpinner(binding)

        animationListener = LoginAnimationListener(NavHostFragment.findNavController(this))

        registrationCountryViewModel.trackScreen()
        clearTemporaryOwnerLocation.invoke()

        this.binding = binding
        return binding.root
    }

    private fun injectDependencies(context: Context) {
        // Injection is skipped without error when the context is not a
        // LoginAndRegistrationActivity or when no component or factory is available. In that case
        // the lateinit fields stay unset.
        val activity = context as? LoginAndRegistrationActivity ?: return
        val provider = activity.activityComponent?.registrationCountryComponentFactory()
        provider?.create()?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    override fun onResume() {
        super.onResume()

        // When animations are skipped, the views stay as they are. Otherwise back navigation plays
        // the ENTER set, and any other resume plays the EXIT set.
        if (!isAnimationSkipped()) {
            if (isBackNavigation()) {
                playEnterAnimation()
            } else {
                playExitAnimation()
            }
        }
    }

    override fun startEntryAnimation() {
        // The view model proceeds before the START animations begin. The header gets no delay
        // index, the title gets 1 and the terms label gets 2, and only the title carries
        // animationListener.
        registrationCountryViewModel.onProceed()

        val entryAnimation = loginAnimationFactory.create(requireContext(), LoginAnimationTypes.START)
        binding?.header?.startAnimation(entryAnimation)

        val countryTitleAnimation = loginAnimationFactory.createDelayed(requireContext(), LoginAnimationTypes.START, 1)
        countryTitleAnimation.setAnimationListener(animationListener)
        binding?.countryTitle?.startAnimation(countryTitleAnimation)

        val termsLabelAnimation = loginAnimationFactory.createDelayed(requireContext(), LoginAnimationTypes.START, 2)
        binding?.termsLabel?.startAnimation(termsLabelAnimation)
    }

    private fun playEnterAnimation() {
        val entryAnimation = loginAnimationFactory.create(requireContext(), LoginAnimationTypes.ENTER)
        binding?.header?.startAnimation(entryAnimation)

        val countryTitleAnimation = loginAnimationFactory.createDelayed(requireContext(), LoginAnimationTypes.ENTER, 1)
        binding?.countryTitle?.startAnimation(countryTitleAnimation)

        val termsLabelAnimation = loginAnimationFactory.createDelayed(requireContext(), LoginAnimationTypes.ENTER, 2)
        binding?.termsLabel?.startAnimation(termsLabelAnimation)
    }

    private fun playExitAnimation() {
        val exitAnimation = loginAnimationFactory.create(requireContext(), LoginAnimationTypes.EXIT)
        binding?.header?.startAnimation(exitAnimation)

        val countryTitleAnimation = loginAnimationFactory.createDelayed(requireContext(), LoginAnimationTypes.EXIT, 1)
        binding?.countryTitle?.startAnimation(countryTitleAnimation)

        val termsLabelAnimation = loginAnimationFactory.createDelayed(requireContext(), LoginAnimationTypes.EXIT, 2)
        binding?.termsLabel?.startAnimation(termsLabelAnimation)
    }

    override fun onDestroy() {
        super.onDestroy()

        animationListener?.release()
        animationListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    private fun initCountrySpinner(binding: FragmentRegistrationCountryBinding) {
        // countries and countryNames must line up by index, because adapter positions look up
        // entries in countries.
        val countries = signUpCountriesRepository.getCountries()

        // Must run before setupCountrySpinner, which reads selectedCountry to choose the
        // preselected row or to report an unknown country.
        registrationCountryViewModel.initSelectedCountry()
        val countryNames = signUpCountryPresenter.getCountryNames()

        val countryAdapter = CountryDropDownAdapter(
            countryNames,
            countries,
            this,
            requireContext(),
            R.layout.item_country_spinner,
            R.id.country_name
        )
        countryAdapter.setDropDownViewResource(R.layout.item_country_spinner_dropdown)

        val countrySpinner = binding.spinnerCountryId
        setupCountrySpinner(countryAdapter, countrySpinner, countries)
    }

    private fun setupCountrySpinner(adapter: ArrayAdapter<*>, spinner: CustomSpinner, countries: List<SignUpCountry>) {
        spinner.adapter = adapter
        // With no country code, the default position stays and only the unknown-country event is
        // tracked. Otherwise the first row whose country and language codes both match is selected
        // and marked as preselected. For example, a selected (CH, fr) against rows [(DE, de), (CH,
        // de), (CH, fr)] selects index 2. If nothing matches, the default position stays and
        // nothing is marked as preselected.
        if (registrationCountryViewModel.selectedCountry?.countryCode == null) {
            trackingService.track(TrackingEvent.REGISTRATION_COUNTRY_UNKNOWN)
        } else {
            for (i in countries.indices) {
                if (countries[i].countryCode == registrationCountryViewModel.selectedCountry?.countryCode &&
                    countries[i].languageCode == registrationCountryViewModel.selectedCountry?.languageCode
                ) {
                    spinner.setSelection(i)
                    registrationCountryViewModel.setCountryPreselected(true)
                    break
                }
            }
        }
        spinner.setSpinnerEventsListener { spinner -> trackSpinnerOpened(this, spinner) }
        spinner.setOnItemSelectedListener(CountrySpinnerItemListener(countries, this))
    }

    private fun trackSpinnerOpened(fragment: RegistrationCountryFragment, spinner: Spinner) {
        fragment.trackingService.track(TrackingEvent.REGISTRATION_COUNTRY_OPEN)
    }

    class CountryDropDownAdapter(
        names: List<String>,
        private val countries: List<SignUpCountry>,
        private val fragment: RegistrationCountryFragment,
        context: Context,
        resource: Int,
        textViewResourceId: Int
    ) : ArrayAdapter<String>(context, resource, textViewResourceId, names) {

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // Rows may be recycled through convertView, so each visibility and background below is
            // set in both branches.
            val countrySuggestion = super.getDropDownView(position, convertView, parent)
            val selectionIndicator = countrySuggestion.findViewById<View>(R.id.country_name)
            // Position 0 hides its name view. Dividers show only from position 2, so 0 shows
            // neither name nor divider, 1 shows the name without a divider, and 2 shows both.
            selectionIndicator.visibility = if (position > 0) View.VISIBLE else View.GONE
            val itemCountry = countries[position]
            // A row is highlighted only when a country is selected and the row's country code and
            // language code both match it.
            if (fragment.registrationCountryViewModel.selectedCountry != null &&
                itemCountry.countryCode == fragment.registrationCountryViewModel.selectedCountry?.countryCode &&
                itemCountry.languageCode == fragment.registrationCountryViewModel.selectedCountry?.languageCode
            ) {
                countrySuggestion.findViewById<View>(R.id.country_item_container).setBackgroundColor(Color.parseColor("#F2DDDDDD"))
            } else {
                countrySuggestion.findViewById<View>(R.id.country_item_container).setBackgroundColor(Color.TRANSPARENT)
            }
            countrySuggestion.findViewById<View>(R.id.country_divider).visibility = if (position > 1) View.VISIBLE else View.GONE
            return countrySuggestion
        }
    }

    class CountrySpinnerItemListener(
        private val list: List<SignUpCountry>,
        private val fragment: RegistrationCountryFragment
    ) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // position indexes the same countries list the adapter uses, and the country at that
            // position goes to the view model.
            fragment.registrationCountryViewModel.onCountrySelected(list[position])
        }

        /**
         * When nothing is selected, the view model's current selection stays as it is.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
