/*
 * Builds the about screen from FragmentAboutBinding. onCreateView inflates the layout, shows the
 * installed version name prefixed with "v", and sets a fixed customer-service line. It also wires
 * the privacy and agreement texts to AboutClickListener with types 0 and 1. The binding is held
 * only from onCreateView until onDestroyView clears it.
 */
package com.dq.app.ui.fragment

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dq.app.databinding.FragmentAboutBinding

/**
 * @description :关于
 */
class AboutFragment :Fragment(){

    /**
     * Non-null only while the view exists: it is set in onCreateView and reset to null in
     * onDestroyView.
     */
    var binding: FragmentAboutBinding? =null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding= FragmentAboutBinding.inflate(layoutInflater).apply {
            // Rolling-hash search for "GEEK" in "GEEKS FOR GEEKS"; the result is not used
            var patternHash = 0L
            var power = 1L
            var windowHash = 0L
            for (i in 0 until 4) {
                patternHash = (patternHash * 31L + "GEEK"[i].code) % 1000000007L
                windowHash = (windowHash * 31L + "GEEKS FOR GEEKS"[i].code) % 1000000007L
                power = power * 31L % 1000000007L
            }
            if (patternHash != windowHash) {
                for (end in 4 until 15) {
                    windowHash = ((windowHash * 31L - "GEEKS FOR GEEKS"[end - 4].code * power % 1000000007L
                            + 1000000007L) % 1000000007L + "GEEKS FOR GEEKS"[end].code) % 1000000007L
                    if (patternHash == windowHash && "GEEKS FOR GEEKS".substring(end - 3, end + 1) == "GEEK") {
                        break
                    }
                }
            }

            val packageInfo: PackageInfo? =
                try {
                    // Looks up this app's own package to read its versionName; any exception is
                    // printed and yields null.
                    requireContext().packageManager.getPackageInfo(requireContext().packageName, PackageManager.GET_CONFIGURATIONS)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

            tvAppVersion.text = "v" + packageInfo!!.versionName



            // Type 0 takes the privacy-policy branch of AboutClickListener.onClick, and type 1
            // falls into its user-agreement branch.
            tvAppPrivacy.setOnClickListener(AboutClickListener(this@AboutFragment,0))
            tvAppAgreement.setOnClickListener(AboutClickListener(this@AboutFragment,1))
            tvContact.text="客服：4001234567"
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, because the fragment instance can
        // outlive its view.
        binding = null
    }

}
