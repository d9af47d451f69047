/*
 * A settings screen with two tappable texts. One opens the privacy link from string resources in
 * an external viewer, and the other shows a policy dialog bound to the host MainActivity. Both
 * handlers are attached once in onFirstViewCreated, and refreshUi does nothing.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.settings

import android.content.Intent
import android.net.Uri
import app.binding.AbstractPolicyBinding
import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity
import com.telbetra.funnyprank.funnysounds.walrustech.ui.dialogs.PolicyDialogs
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base.BaseFragment
import extensions.setClickListener
import listeners.ActivityDialogListener
import logging.logException

class FragmentPrivacy : BaseFragment<AbstractPolicyBinding>(R.layout.fragment_privacy) {

    override fun setupToolbar() {
        setupToolbar(R.id.fragmentPrivacy)
    }

    override fun refreshUi() {
    }

    override fun onFirstViewCreated() {
        (binding!! as AbstractPolicyBinding).apply {
            privacyPolicyText.setClickListener {
                // If the fragment is no longer attached, activity is null and the tap does
                // nothing.
                activity?.let {
                    try {
                        // startActivity throws when no installed app can handle the VIEW intent
                        // for this link, so the catch logs the failure instead of crashing.
                        it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.getString(R.string.privacy_link))))
                    } catch (e: Exception) {
                        "privacyPolicy".logException(e)
                    }
                }
            }
            adsPolicyText.setClickListener {
                (activity as MainActivity).apply {
                    PolicyDialogs.showPolicyDialog(this, ActivityDialogListener(this))
                }
            }
        }
    }

}
