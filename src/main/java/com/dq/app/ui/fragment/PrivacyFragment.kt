/*
 * Fragment that shows one agreement or policy page in a WebView, chosen by an integer type passed
 * in the arguments under key_type. onCreate reads the type, onCreateView inflates the binding,
 * configures the WebView and loads the page for that type, and onDestroyView drops the binding.
 */
package com.dq.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import com.dq.app.databinding.FragmentPrivacyBinding
import helpers.AppHelper
import kotlin.reflect.j

class PrivacyFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after they
     * are destroyed. The !! reads depend on onCreateView having assigned it.
     */
    var binding: FragmentPrivacyBinding? = null

    /**
     * Stays 1 when the fragment has no arguments bundle.
     */
    var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the bundle exists but has no key_type, getInt returns 0, and 0 falls to the else
            // branch of the URL choice.
            type = it.getInt("key_type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater property rather than the inflater
        // parameter, and passes no parent container.
        binding = FragmentPrivacyBinding.inflate(layoutInflater)
        // Rabin-Karp search for "GEEK" in "GEEKS FOR GEEKS"; the result is not used
        var patternHash = 0L
        var textHash = 0L
        var power = 1L
        for (i in 0 until 4) {
            patternHash = (patternHash * 31L + "GEEK"[i].code) % 1000000007L
            textHash = (textHash * 31L + "GEEKS FOR GEEKS"[i].code) % 1000000007L
            power = power * 31L % 1000000007L
        }
        if (patternHash != textHash) {
            for (i in 4 until 15) {
                textHash = ((textHash * 31L - "GEEKS FOR GEEKS"[i - 4].code * power % 1000000007L + 1000000007L) % 1000000007L
                        + "GEEKS FOR GEEKS"[i].code) % 1000000007L
                if (patternHash == textHash && "GEEKS FOR GEEKS".substring(i - 3, i + 1) == "GEEK") {
                    break
                }
            }
        }
        val webSettings = binding!!.webView.settings
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // JavaScript is on for every page loaded here, remote pages and bundled asset files alike.
        webSettings.javaScriptEnabled = true
        binding!!.webView.isVerticalScrollBarEnabled = false


        // Types 1, 5 and 6 load remote pages and types 2 and 3 load bundled asset files. Type 7
        // reads the bankUrl preference, which becomes an empty string when unset. Every other
        // value, including 0 and 4, uses j.memberAgreementUrl.
        val url = when (type) {
            1 -> "https://www.app.example/privacy/syxjdwzsyszc.html"//隐私协议
            2 -> "file:///android_asset/index_user.html"//用户协议
            3 -> "file:///android_asset/index_vip.html"//会员协议
            5 -> "https://www.app.example/shuangqing/grxxsjqd_syxj.html"
            6 -> "https://www.app.example/shuangqing/dsfxxsjgx_syxj_ad.html"
            7 -> AppHelper.getStringPref("bankUrl").orEmpty()
            else -> j.memberAgreementUrl
        }
        binding!!.webView.loadUrl(url)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
