/*
 * Base for screens that move with the Navigation component and send the toolbar home button and
 * the system back press to overridable hooks. Each navigate or pop helper goes through navigateTo
 * or popFrom. Those wait until the fragment is started and act only if the controller's current
 * destination matches the caller's id, so a stale or repeated tap does nothing. onCreate turns on
 * the options menu so home clicks reach onOptionsItemSelected, which calls openDrawer. onResume
 * registers a back callback that calls handleBack.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import common.CommonFragment

/**
 * A fragment that shows options menu items and handles back press via OnBackPressedDispatcher.
 */
@Suppress("unused")
abstract class BaseNavFragment : CommonFragment() {
    /**
     * Keeps the callback from the latest onResume so the next onResume can remove it before adding
     * another.
     */
    private var onBackCallback: OnBackPressedCallback? = null

    open fun openDrawer() {}

    /** Back, as each screen names it; the drawer screen handles it itself. */
    open fun handleBack() {
        setupBackPress()
        setupNavigation()
        setupToolbar()
    }

    open fun setupBackPress() {}

    open fun setupNavigation() {}

    open fun setupToolbar() {}

    /**
     * This and the next two overloads only pop the back stack through popFrom, with the same
     * destination guard.
     */
    fun navigateBack(@IdRes fromDestinationId: Int) = popFrom(fromDestinationId)

    fun setNavGraph(@IdRes fromDestinationId: Int) = popFrom(fromDestinationId)

    fun setupToolbar(@IdRes fromDestinationId: Int) = popFrom(fromDestinationId)

    fun navigate(@IdRes fromDestinationId: Int, action: NavDirections) = navigateTo(fromDestinationId, action)

    fun navigateWithAction(@IdRes fromDestinationId: Int, action: NavDirections) = navigateTo(fromDestinationId, action)

    fun getAppContext(): Context = requireContext().applicationContext

    fun isViewReady() = isAdded && view != null

    fun showMessage(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    /**
     * Navigate with [action], only if we are currently on [fromDestinationId].
     */
    fun navigateTo(
        @IdRes fromDestinationId: Int,
        action: NavDirections,
    ) {
        lifecycleScope.launchWhenStarted {
            if (!isAdded) return@launchWhenStarted
            val nav =
                findNavController()
            // Example: two quick taps queue two launches; once the first navigates away from
            // fromDestinationId, the second finds a different current id and returns.
            if (nav.currentDestination?.id != fromDestinationId) return@launchWhenStarted
            nav.navigate(action)
        }
    }

    /**
     * Pop the current destination from the back stack, only if we are currently on
     * [fromDestinationId].
     */
    fun popFrom(
        @IdRes fromDestinationId: Int,
    ) {
        lifecycleScope.launchWhenStarted {
            if (!isAdded) return@launchWhenStarted
            val nav =
                findNavController()
            if (nav.currentDestination?.id != fromDestinationId) return@launchWhenStarted
            nav.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Consumes the home button and opens the drawer; other items return false so other
            // handlers may take them.
            android.R.id.home -> {
                openDrawer()
                true
            }

            else -> false
        }

    override fun onResume() {
        super.onResume()
        // Replace the previous back callback with a fresh one.
        onBackCallback?.remove()
        // Enabled from creation; addCallback with this as owner ties it to this fragment's
        // lifecycle, and the host must be a FragmentActivity or the cast below throws.
        val cb =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            }
        (context as FragmentActivity)
            .onBackPressedDispatcher
            .addCallback(this, cb)
        onBackCallback = cb
    }
}
