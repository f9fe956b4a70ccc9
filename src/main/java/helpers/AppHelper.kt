/*
 * Serves as a no-op listener for interstitial ads and banner taps, tagged with a kind value. Its
 * companion holds static helpers for typed SharedPreferences access, launching the photo album and
 * recharge screens, and labelling recharge periods. Each preference accessor locks on the
 * AppHelper class object and reads the shared prefs field. That field must be assigned before any
 * of these accessors is called.
 */
package helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.dq.app.ui.activity.PhotoAlbumActivity
import com.dq.vip.RechargeActivity
import com.hx.currency.data.gold.model.Recharge
import com.youth.banner.listener.OnBannerListener
import ad.InterstitialCallback

open class AppHelper : InterstitialCallback, OnBannerListener<Any?> {

    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * All three interstitial callbacks do nothing.
     */
    override fun onShow() {}
    override fun onClosed() {}
    override fun onFailed() {}

    /**
     * Banner taps are not handled.
     */
    override fun OnBannerClick(data: Any?, position: Int) {}
    companion object {
        /**
         * prefs is lateinit, so any accessor called before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        @JvmField @Volatile var instance: AppHelper? = null; lateinit var prefs: SharedPreferences
        /**
         * Writes use apply(), so they reach disk asynchronously, while later reads already see the
         * new in-memory value.
         */
        @JvmStatic fun putLongPref(key: String?, value: Long) { synchronized(AppHelper::class.java) { prefs.edit().putLong(key, value).apply() } }
        @JvmStatic fun getIntPref(default: Int, key: String?): Int { synchronized(AppHelper::class.java) { return prefs.getInt(key, default) } }
        @JvmStatic fun putIntPref(key: String?, value: Int) { synchronized(AppHelper::class.java) { prefs.edit().putInt(key, value).apply() } }
        /**
         * A missing key and a stored null both give an empty string.
         */
        @JvmStatic fun getStringPref(key: String?): String { synchronized(AppHelper::class.java) { return prefs.getString(key, "") ?: "" } }
        @JvmStatic fun putStringPref(key: String?, value: String?) { synchronized(AppHelper::class.java) { prefs.edit().putString(key, value).apply() } }
        @JvmStatic fun getBooleanPref(key: String?, default: Boolean): Boolean { synchronized(AppHelper::class.java) { return prefs.getBoolean(key, default) } }
        @JvmStatic fun putBooleanPref(key: String?, value: Boolean) { synchronized(AppHelper::class.java) { prefs.edit().putBoolean(key, value).apply() } }
        /**
         * Replaces PhotoAlbumActivity's shared cache before the launch, then passes allowMulti as
         * isCheckbox and maxCount under the extra name type.
         */
        @JvmStatic fun openPhotoAlbum(hostActivity: Activity, allowMulti: Boolean, maxCount: Int) { PhotoAlbumActivity.sharedCache = androidx.camera.lifecycle.BackWater_2(9); hostActivity.startActivity(Intent(hostActivity, PhotoAlbumActivity::class.java).apply { putExtra("isCheckbox", allowMulti); putExtra("type", maxCount) }) }
        /**
         * The static index and context are assigned before startActivity, so they are already set
         * when the new activity is created.
         */
        @JvmStatic fun openRecharge(ctx: Context, index: Int) { RechargeActivity.rechargeList; RechargeActivity.pendingPayIndex = index; RechargeActivity.appContext = ctx; ctx.startActivity(Intent(ctx, RechargeActivity::class.java)) }
        /**
         * Maps a period in days to a unit: 1 is day, 7 is week, 27–31 is month, 81–93 is quarter
         * and 360–370 is year. For example, pd 30 gives 月, while pd 14 falls through to 14天.
         */
        @JvmStatic fun periodLabel(item: Recharge): String { val list = RechargeActivity.rechargeList; return when { item.pd == 1 -> "天"; item.pd == 7 -> "周"; item.pd in 27..31 -> "月"; item.pd in 81..93 -> "季"; item.pd in 360..370 -> "年"; else -> "${item.pd}天" } }
    }
}
