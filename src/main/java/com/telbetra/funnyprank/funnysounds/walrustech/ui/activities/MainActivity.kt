/*
 * Runs the main screen. onCreate makes the toolbar the action bar with a menu icon, wires each
 * drawer item, shows the app version and starts the consent flow. Drawer items navigate through
 * the nav host's controller, open share, store or mail intents, or open a language dialog. That
 * dialog's Continue button saves the choice under selectedLanguageCode and recreates the activity.
 * The ad methods pass this activity to the injected AdManager and native ad loader, and the native
 * ad is shown in containerFrame.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import adapters.LanguageAdapter
import app.binding.DrawerBaseBinding
import app.binding.LanguageListBinding
import app.binding.NavDrawerBaseBinding
import binding.BindingUtils
import callbacks.ScreenAdCallback
import app.ads.AdState
import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.telbetra.funnyprank.funnysounds.walrustech.ads.admob.NativeAdDisplay
import config.FeatureFlags
import listeners.ActivityDialogListener
import listeners.LanguageSelectionListener
import models.LanguageItem
import repository.LanguageRepository
import widgets.ConsentManager

/**
 * The main screen: toolbar, the drawer with its items, the nav host with the home list, and the
 * interstitial and consent steps the screens ask for.
 */
class MainActivity : BaseActivity(R.layout.activity_main) {
    @JvmField
    var nativeAdLoaded = false

    @JvmField
    var privacyOptionsRequired = false

    /**
     * This is a getter, so each use fetches BaseActivity's binding again and casts it to
     * DrawerBaseBinding.
     */
    private val drawer get() = getBinding<DrawerBaseBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(drawer.toolbarMain)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)
        val items = drawer.navDrawerContent
        items.btnBack.setOnClickListener { drawer.drawerLayout.closeDrawer(GravityCompat.START) }
        items.navLanguage.setOnClickListener { showLanguages() }
        // The drawer is closed before navigating, so it does not stay open over the privacy
        // screen.
        items.navPrivacyPolicy.setOnClickListener {
            drawer.drawerLayout.closeDrawer(GravityCompat.START)
            navController().navigate(R.id.fragmentPrivacy)
        }
        items.navShareApp.setOnClickListener {
            // Shares the store page link as plain text, and the chooser lets the user pick the
            // target app.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeLink())
            startActivity(Intent.createChooser(send, getString(R.string.share_app)))
        }
        items.navRateUs.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink()))) }
        items.navFeedback.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits handlers to mail apps, and the subject is the
            // app name.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)))
        }
        // versionName of this app's own package fills the drawer footer.
        items.tvNavVersionName.text = packageManager.getPackageInfo(packageName, 0).versionName
        // Runs on every onCreate, including after the recreate triggered by the language dialog.
        ConsentManager(this, ActivityDialogListener(this)).gatherConsent()
    }

    private fun navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

    private fun storeLink() = "https://play.google.com/store/apps/details?id=$packageName"

    /** The language list in a dialog; Continue stores the choice and recreates the screen in it. */
    private fun showLanguages() {
        val list = BindingUtils.inflate(LayoutInflater.from(this), R.layout.layout_language, null) as LanguageListBinding
        val dialog = Dialog(this)
        val repository = LanguageRepository()
        // Starts from the saved code, falling back to "en" when none is stored or getString
        // returns null.
        var chosen = diComponent.prefs.sharedPreferences.getString("selectedLanguageCode", "en") ?: "en"
        lateinit var adapter: LanguageAdapter
        // lateinit lets the listener refer to the adapter it is passed to; it runs only on taps,
        // after adapter is assigned.
        adapter = LanguageAdapter(object : LanguageSelectionListener {
            override fun onLanguageSelected(languageItem: LanguageItem) {
                chosen = languageItem.id
                // Each tap rebuilds the whole list with the new code marked, and the adapter's
                // diff redraws only the rows whose selected flag flipped, namely the old choice
                // and the new one.
                adapter.submitList(repository.getLanguageListWithSelection(chosen))
            }
        })
        adapter.submitList(repository.getLanguageListWithSelection(chosen))
        list.languageRecyclerView.adapter = adapter
        list.continueButton.setOnClickListener {
            // The choice is saved only on Continue; dismissing the dialog any other way keeps the
            // stored language.
            diComponent.prefs.sharedPreferences.edit().putString("selectedLanguageCode", chosen).apply()
            dialog.dismiss()
            recreate()
        }
        dialog.setContentView(list.root)
        dialog.show()
        // The size is set after show, once the dialog has a window, so the dialog fills the
        // screen.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Closes an open drawer first; only with the drawer shut does the activity finish.
     */
    fun closeDrawerOrFinish() {
        if (drawer.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawer.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
        }
    }

    fun loadInterstitialAd() = diComponent.adManager.loadInterstitialAd(this)

    /** The main screen's native ad (bannerMain): one at hand shows at once, a loaded one when AdEventListener marks it. */
    fun loadNativeAd() {
        // Screen type 0 in ScreenAdCallback marks this activity as the caller, and the main banner
        // flag and current connection state go along with it.
        diComponent.admobNativeAdLoader.loadNativeAd(this, diComponent.adManager.config.nativeAdUnitId, FeatureFlags.bannerMain,
            false, diComponent.networkMonitor.isConnected(), ScreenAdCallback(0, this))
        // An ad already held in AdState is shown at once, but only when the main banner flag is
        // nonzero.
        if (FeatureFlags.bannerMain != 0 && AdState.nativeAd != null) showNativeAd()
    }

    /**
     * NativeAdDisplay hides containerFrame when no native ad is held.
     */
    fun showNativeAd() = NativeAdDisplay.show(this, drawer.containerFrame)

    /**
     * With no interstitial ready, AdManager starts a load instead of showing one.
     */
    fun showInterstitialAd() = diComponent.adManager.showInterstitialAd(this)
}
