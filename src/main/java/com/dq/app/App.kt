/*
 * Starts the application: onCreate publishes this object as App.instance and sets up the AppHelper
 * singleton with its "user-config-new" preferences. Then, in the main process only, initConfig
 * loads settings into the shared config objects: ids from string resources, watermark and puzzle
 * JSON from assets, and saved lists from preferences. It also registers a lifecycle tracker.
 * Preferences must be bound before initConfig runs, because initConfig reads them. On Android P
 * and later, a secondary process gets only a WebView data directory suffix.
 */
package com.dq.app

import android.app.Application
import android.os.Build
import android.webkit.WebView
import config.AppConfig as AppData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.dq.app.ui.bean.PhotoBean
import com.dq.app.ui.bean.RightBtmSetBean
import com.lanbemex.syxjdwzs.R
import kotlin.reflect.j
import events.AppSession
import events.LifecycleTracker
import helpers.AppHelper
import util.AppUtils

class App : Application() {
    companion object {
        /**
         * Stays null until onCreate runs, so code that reads it earlier sees null.
         */
        @JvmField
        var instance: App? = null
    }


    /**
     * Needs AppHelper.prefs to be set already; onCreate does this first.
     */
    fun initConfig(){
        j.umengAppKey = getString(R.string.UMENG_KEY)
        j.hxAppId = getString(R.string.HX_APP_ID)
        j.clientId = getString(R.string.CP_ID)
        j.appCode = getString(R.string.APP_CODE)
        AppData.watermarkJson = JSON.parseArray(AppUtils.readAssetFile(this,"watermark.json"))
        AppData.puzzleJson = JSON.parseArray(AppUtils.readAssetFile(this,"puzzle.json"))
        // Must come before the rightBtm branch, which copies this name into the default title.
        AppData.extraTextU = getString(R.string.app_name)
        val collectObj = AppHelper.getStringPref("collectArray")
        // An empty string means nothing was saved, so the default collectArray is kept.
        if (collectObj != ""){
            AppData.collectArray = JSON.parseArray(collectObj)
        }
        val rightBtmSetObj = AppHelper.getStringPref("rightBtmData")
        if (rightBtmSetObj != ""){
            AppData.rightBtmSetData = JSON.parseObject(rightBtmSetObj,RightBtmSetBean::class.java)
        }else{
            AppData.rightBtmSetData.title = AppData.extraTextU
            AppData.rightBtmSetData.realCode = AppUtils.randomString()
            AppHelper.putStringPref("rightBtmData",JSON.toJSONString(AppData.rightBtmSetData))
        }
        val photoListObj = AppHelper.getStringPref("photoList")
        if (photoListObj != ""){
            AppData.historyList = JSON.parseArray(photoListObj,PhotoBean::class.java)
        }
        // An empty stored string gives a fresh empty array instead of a parse.
        if (AppData.puzzleHistoryListStr == ""){
            AppData.puzzleHistoryList = JSONArray()
        }else{
            AppData.puzzleHistoryList = JSON.parseArray(AppData.puzzleHistoryListStr)
        }
        val tracker = LifecycleTracker(AppSession())
        tracker.water.config = AppHelper(1)
        // From here on the tracker gets callbacks for each activity started in this process.
        registerActivityLifecycleCallbacks(tracker)
    }
    override fun onCreate() {
        super.onCreate()
        instance = this
        // Double-checked locking: only the first caller creates the helper, and it binds prefs in
        // the same locked block.
        if (AppHelper.instance == null) {
            synchronized(AppHelper::class.java) {
                if (AppHelper.instance == null) {
                    AppHelper.instance = AppHelper(0)
                    AppHelper.prefs = this.getSharedPreferences("user-config-new", MODE_PRIVATE)
                }
            }
        }
        // 只在【主进程】中执行初始化 SDK 操作
        // android 9.0引入的问题，需要处理。这里使用了一个比较通用的处理方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28, which is why it sits behind the
            // version check.
            val processName = getProcessName()
            val packageName = packageName
            if (packageName != processName) {
                // From Android P, processes may not share a WebView data directory, so each
                // secondary process takes its own name as a suffix and skips initConfig.
                WebView.setDataDirectorySuffix(processName)
            }else{
                initConfig()
            }
        }else{
            // Below P there is no process check, so every process of the app runs initConfig.
            initConfig()
        }
    }

}
