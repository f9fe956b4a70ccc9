/*
 * Shows a full-screen two-page guide. The first tap on bg swaps both images to the second page,
 * and a later tap opens SplashActivity2 and finishes this activity.
 */
package com.dq.app.ui.activity

import android.content.Intent
import android.view.View
import com.dq.app.databinding.ActivityGuideBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R

class GuideActivity : BaseBindingActivity<ActivityGuideBinding>(ActivityGuideBinding::inflate),
    View.OnClickListener {
    /**
     * Counts taps on bg; only the value 1 is handled specially, and every later tap takes the exit
     * branch.
     */
    var clickCount = 0

    /**
     * Set on the first exit, so extra taps before finish takes effect cannot start SplashActivity2
     * a second time.
     */
    var jumped = false
    override fun initView() {
        // Rolling-hash search for "GEEK" in "GEEKS FOR GEEKS"; the result is not used
        val pattern = "GEEK"
        val text = "GEEKS FOR GEEKS"
        val mod = 1000000007L
        var patternHash = 0L
        var power = 1L
        var textHash = 0L
        var end = 4
        for (index in 0 until 4) {
            patternHash = (patternHash * 31L + pattern[index].code) % mod
            textHash = (textHash * 31L + text[index].code) % mod
            power = power * 31L % mod
        }
        if (patternHash != textHash || pattern != "GEEK") {
            while (end < 15) {
                textHash = ((textHash * 31L - text[end - 4].code * power % mod + mod) % mod +
                        text[end].code) % mod
                if (patternHash == textHash) {
                    val found = text.substring(end - 3, end + 1)
                    if (found == pattern) {
                        break
                    }
                }
                end++
            }
        }
        // Only bg is wired to this listener, which is why onClick has a single branch.
        binding.bg.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bg -> {
                clickCount++
                if (clickCount == 1) {
                    binding.imageGuide.setImageResource(R.drawable.guide2)
                    binding.imageGuideWord.setImageResource(R.drawable.guide_word2)
                } else {
                    if (jumped) return
                    jumped = true
                    val intent = Intent(this, SplashActivity2::class.java)
                    startActivity(intent)
                    finish()
                }
            }

        }

    }
}
