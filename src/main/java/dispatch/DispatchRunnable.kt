/*
 * Runs one of many unrelated jobs, picked by the integer action, and casts target to whatever type
 * the chosen branch needs, so an action paired with the wrong target fails with
 * ClassCastException. Some branches re-post instances of this class: the countdown branch reposts
 * itself once a second, and the post branches wrap this runnable so the follow-up branch reads the
 * real target through target.target. The startup-reporting and settings branches share static
 * state in ConvertEvent, PlaySession, IdentifierSupplier and RemoteSettings, and the settings
 * branch stamps the OAID time that the startup branch checks. Blocking branches (sensor sampling,
 * the location wait, the network request) must run off the main thread, while the view and dialog
 * branches touch UI objects.
 */
package dispatch

import ads.BidResult
import ads.UaidRequestTask

import report.AdSdkHandle
import report.ConvertEvent

import task.ResultTask

import logging.DefaultLogger

import android.content.Context
import android.media.AudioRecord
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import album.PuzzleCallback

import com.bytedance.ad.common.interal.Nano
import com.dq.app.ui.activity.SplashActivity
import com.hx.common.ui.dialog.ExitCountdownDialog
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.HXADConfig
import com.qq.e.o.utils.ILog
import com.tallano.location.toolkit.model.LocationOption

import convert.ConvertSdk

import device.DeviceContext

import oaid.IdentifierSupplier

import inode.InodeStore

import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.ReferenceQueue
import java.net.HttpURLConnection
import java.net.URL
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

import kotlin.reflect.j

import location.LocationUtils


import oaid.OaidCallable
import oaid.OaidFetcher
import oaid.OaidInfo

import org.json.JSONException
import org.json.JSONObject

import recorder.RecordView


import retry.DelayedReportTask

import sensor.SensorRecorder

import service.LocationClient
import service.StreamUtils

import session.PlaySession


import settings.InodeConfig
import settings.RemoteSettings

import startup.StartupTask

import threads.ThreadPools

import uaid.CarrierConfig
import uaid.UaidManager

import vendor.SlowOaidProvider

/**
 * Runs one of several actions, chosen by [action], on [target].
 */
class DispatchRunnable(@JvmField val action: Int, @JvmField val target: Any?) : Runnable {

    // Samples the sensor values into their lists until the recorder stops
    private fun sampleSensors() {
        // The loop checks the stop flag once per interval, so it can run up to one more interval
        // after the recorder is stopped.
        while (!(target as SensorRecorder).stopped) {
            try {
                // An interrupt only prints the trace and the loop keeps going; only the stop flag
                // ends it.
                Thread.sleep((target as SensorRecorder).intervalMs)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            // The lock is the SensorRecorder class object, not this recorder, so any code that
            // synchronizes on that class is serialised with every sampler.
            synchronized(SensorRecorder::class.java) {
                val recorder = target as SensorRecorder
                // Each enabled sensor appends three ints (x, y, z) per tick, so its list grows by
                // three per interval while sampling lasts.
                if (recorder.accelEnabled) {
                    val samples = recorder.accelSamples.values
                    // Acceleration is divided by 9.81 and then scaled. For example, 19.62 with
                    // accelScale 100 gives 19.62 * 100 / 9.81 = 200, and toInt() truncates toward
                    // zero.
                    samples.add((recorder.accelValues[0] * recorder.accelScale / 9.81f).toInt())
                    samples.add((recorder.accelValues[1] * recorder.accelScale / 9.81f).toInt())
                    samples.add((recorder.accelValues[2] * recorder.accelScale / 9.81f).toInt())
                }

                if (recorder.gyroEnabled) {
                    val samples = recorder.gyroSamples.values
                    // Gyroscope readings are only scaled and truncated. For example, 0.5 with
                    // gyroScale 1000 gives 500.
                    samples.add((recorder.gyroValues[0] * recorder.gyroScale).toInt())
                    samples.add((recorder.gyroValues[1] * recorder.gyroScale).toInt())
                    samples.add((recorder.gyroValues[2] * recorder.gyroScale).toInt())
                }

                if (recorder.magEnabled) {
                    val samples = recorder.magSamples.values
                    // Magnetometer readings use the same scale-and-truncate rule with magScale.
                    samples.add((recorder.magValues[0] * recorder.magScale).toInt())
                    samples.add((recorder.magValues[1] * recorder.magScale).toInt())
                    samples.add((recorder.magValues[2] * recorder.magScale).toInt())
                }

                if (recorder.extraEnabled) {
                    val samples = recorder.extraSamples.values
                    val extraScale = 0f
                    samples.add((recorder.magValues[0] * extraScale).toInt())
                    samples.add((recorder.magValues[1] * extraScale).toInt())
                    samples.add((recorder.magValues[2] * extraScale).toInt())
                }
            }
        }
    }

    /**
     * The cast to ResultTask<Any> in branch 2 is unchecked, so this suppression applies to the
     * whole method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (action) {
            0 -> {
                val reloadAction = target as ReloadAction
                // The value 4 is View.INVISIBLE. The error view is hidden, but it keeps its layout
                // space while the page reloads.
                reloadAction.errorView.setVisibility(4)
                reloadAction.webPage.webView.reload()
            }
            1 -> {
                val bid = target as BidResult
                // The CPM is truncated to an Int before it is passed. For example, 3.9 is sent as
                // 3.
                bid.bidder.sendWinNotification(bid.getCpm().toInt())
            }
            2 -> {
                val task = target as ResultTask<Any>
                // The task delivers exactly one side: success listeners when the result value is
                // non-null, otherwise failure listeners with the exception.
                if (task.result != null) {
                    val result = task.result
                    val value = result.value
                    if (value != null) {
                        synchronized(task) {
                            // The listener list is copied while holding the task lock. A listener
                            // that adds or removes listeners during its callback then cannot
                            // disturb this loop.
                            for (listener in ArrayList(task.successListeners)) {
                                listener.onResult(value)
                            }
                        }
                    } else {
                        val exception = result.exception
                        synchronized(task) {
                            val listeners = ArrayList(task.failureListeners)
                            if (listeners.isEmpty()) {
                                val loggedMessages = DefaultLogger.loggedMessages
                                // The message text is also the key in the logged set, so the
                                // warning is written only the first time no failure listener is
                                // present.
                                if (!loggedMessages.contains("Lottie encountered an error but no failure listener was added:")) {
                                    Log.w("LOTTIE", "Lottie encountered an error but no failure listener was added:", exception)
                                    loggedMessages.add("Lottie encountered an error but no failure listener was added:")
                                }
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(exception)
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                // The value 10 is Process.THREAD_PRIORITY_BACKGROUND. It lowers the priority of
                // the calling thread, and the target then runs on that same thread.
                Process.setThreadPriority(10)
                (target as Runnable).run()
            }
            6 -> {
                val dialog = target as ExitCountdownDialog
                val countdownView = dialog.countdownText
                if (countdownView != null) {
                    // The shown number is clamped to at least 1. With secondsLeft 3, the ticks
                    // show 3, 2, 1, and then 1 again on the tick that dismisses.
                    countdownView.setText("即将退出:" + Math.max(dialog.secondsLeft, 1))
                }

                val seconds = dialog.secondsLeft
                // When secondsLeft is 0 or below, the dialog closes and the callback's activity
                // finishes unless it is already finishing.
                if (seconds < 1) {
                    dialog.dismiss()
                    val callback = dialog.callback
                    if (callback != null) {
                        val activity = callback.activity
                        if (!activity.isFinishing) {
                            activity.finish()
                        }
                    }
                } else {
                    dialog.secondsLeft = seconds - 1
                    // The same instance is reposted with a 1000 ms delay on the main looper, so
                    // each tick runs on the UI thread.
                    Handler(Looper.getMainLooper()).postDelayed(this, 1000L)
                }
            }
            8 -> {
                // A short test recording that delivers samples means the microphone is usable
                val view = target as RecordView
                // The state is set before the test, so the view carries 3 while the test runs and
                // 1 only if the test fails.
                view.state = 3
                // The arguments are 44100 Hz, CHANNEL_IN_MONO (16) and ENCODING_PCM_16BIT (2). The
                // recorder gets a buffer 100 times the minimum, but only one minimum-size block is
                // read.
                val minBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2)
                // Audio source 0 is MediaRecorder.AudioSource.DEFAULT.
                val record = AudioRecord(0, 44100, 16, 2, minBufferSize * 100)
                val buffer = ShortArray(minBufferSize)
                var canRecord = false
                val started = try {
                    record.startRecording()
                    true
                } catch (e: Exception) {
                    // If startRecording throws, the recorder is released here, and the
                    // stop/release block below is skipped.
                    record.release()
                    false
                }

                if (started) {
                    // The value 3 is AudioRecord.RECORDSTATE_RECORDING. The test needs both the
                    // recording state and a positive sample count; a read of 0 or an error code
                    // counts as unusable.
                    if (record.recordingState == 3 && record.read(buffer, 0, minBufferSize) > 0) {
                        canRecord = true
                    }
                    record.stop()
                    record.release()
                }

                // A failed test returns early only when a permission callback is set. With no
                // callback, execution falls through to the region update below.
                if (!canRecord) {
                    view.state = 1
                    val callback = view.permissionCallback
                    if (callback != null) {
                        callback.onPermissionDenied()
                        return
                    }
                }

                val originX = view.originX
                val endX = view.extentX + originX
                val originY = view.originY
                // The region runs rightward and upward from the origin. For example, originX 10,
                // extentX 50, originY 100 and extentY 40 give setRegion(10, 60, 100, 60).
                view.setRegion(originX, endX, originY, originY - view.extentY)
            }
            9 -> {
                val appContext = (target as SplashActivity).applicationContext
                try {
                    // Any failure while initializing the SDK abandons the whole branch, so no
                    // launch event is sent and no OAID report is attempted.
                    ConvertSdk.init(appContext)
                } catch (e: Throwable) {
                    return
                }

                val launchEvent = ConvertEvent("launch_app")
                launchEvent.eventType = "3"
                launchEvent.params = null
                launchEvent.onMessage("Convert:EventReporterV3")
                val preferences = PlaySession.preferences
                // A saved parameter string is replayed as a session_sync event only when
                // ConvertEvent.commonParams exists; only then are the counter bumped and the
                // preferences cleared.
                if (preferences != null) {
                    val savedParams = preferences.getString("app_switch_event_params", null)
                    if (savedParams != null) {
                        try {
                            // Malformed JSON is silently ignored, and the preferences are left as
                            // they are.
                            val params = JSONObject(savedParams)
                            if (ConvertEvent.commonParams != null) {
                                val syncEvent = ConvertEvent("session_sync")
                                syncEvent.eventType = null
                                syncEvent.params = params
                                syncEvent.onMessage("Convert:PlaySession")
                                PlaySession.syncCount++
                                PlaySession.preferences?.edit()?.clear()?.apply()
                            }
                        } catch (e: JSONException) {
                        }
                    }
                }

                val supplier = IdentifierSupplier.instance
                // Branch 11 stamps oaidTime with the current time once it has an OAID. If the
                // value here is still -1, the pending report is retried after 500 ms instead of
                // now.
                if (ConvertEvent.oaidTime != -1L) {
                    supplier.reportPending()
                } else {
                    Timer().schedule(DelayedReportTask(0), 500L)
                }
            }
            10 -> {
                val client = target as LocationClient
                var attempts = 20
                // Waits for the client to connect for up to 20 polls of 500 ms, about 10 seconds.
                // After that the code continues even if the client never connected.
                while (!client.connected && attempts > 0) {
                    attempts--
                    try {
                        Thread.sleep(500L)
                    } catch (e: InterruptedException) {
                    }
                }

                val locationClient = target as LocationClient
                // A missing option holder is created once and then reused on later runs.
                if (locationClient.optionHolder == null) {
                    locationClient.optionHolder = com.baidu.cesium.a.AtUtil_2(20)
                }

                val optionBytes = LocationUtils.serialize(locationClient.optionHolder.CameraMask as LocationOption)
                val bundle = Bundle()
                bundle.putByteArray("BUNDLE_OPTION", optionBytes)
                // The options are sent as serialized bytes under BUNDLE_OPTION. They go in message
                // 7, which precedes message 2, so the options are queued first.
                locationClient.send(locationClient.obtainMessage(7, bundle))
                val sameClient = target as LocationClient
                sameClient.send(sameClient.obtainMessage(2, null))
            }
            11 -> {
                // Resolve the OAID, then load the remote settings
                val sdkHandle = j.convertConfig.adSdkHandle as AdSdkHandle?
                if (sdkHandle != null) {
                    // On this path the OAID comes from HXADConfig, and the time is stamped before
                    // the value is read. The inner null check repeats the outer one, so the
                    // empty-string branch is not reached here.
                    ConvertEvent.oaidTime = System.currentTimeMillis()
                    val oaId: String
                    if ((j.convertConfig.adSdkHandle as AdSdkHandle?) != null) {
                        ILog.e("getOaIdToBd" + HXADConfig.getOaId())
                        oaId = HXADConfig.getOaId()
                    } else {
                        oaId = ""
                    }
                    ConvertEvent.oaid = oaId
                } else {
                    val appContext = target as Context
                    val fetcher = OaidFetcher(DeviceContext(appContext))
                    var ids: HashMap<String, String>? = null
                    if (fetcher.supported) {
                        // compareAndSet guards the submission so the callable is queued on the
                        // shared pool at most once per fetcher.
                        if (fetcher.started.compareAndSet(false, true)) {
                            fetcher.future = (ThreadPools.shared.get() as ExecutorService).submit(OaidCallable(fetcher))
                        }

                        var info = fetcher.cachedInfo
                        if (info == null) {
                            try {
                                // The wait is capped at 1100 ms for SlowOaidProvider and 1000 ms
                                // otherwise. After that, the future is cancelled and the error
                                // message is copied onto any cached info.
                                val timeout = if (fetcher.provider is SlowOaidProvider) 1100L else 1000L
                                info = fetcher.future.get(timeout, TimeUnit.MILLISECONDS) as OaidInfo?
                            } catch (e: Throwable) {
                                fetcher.future.cancel(true)
                                val cached = fetcher.cachedInfo
                                if (cached != null) {
                                    cached.errorMessage = e.message
                                }
                            }
                        }

                        if (info == null) {
                            // A timeout can still leave cached info that was filled in meanwhile,
                            // so the cache is checked again before giving up.
                            info = fetcher.cachedInfo
                        }

                        if (info != null) {
                            val infoMap = HashMap<String, String>()
                            // Each field is added only if non-null, but the numeric fields are
                            // converted to strings first. Only id, req_id and error_msg can
                            // actually be left out.
                            OaidFetcher.putIfNotNull("id", info.id, infoMap)
                            OaidFetcher.putIfNotNull("req_id", info.requestId, infoMap)
                            OaidFetcher.putIfNotNull("is_track_limited", info.trackLimited.toString(), infoMap)
                            OaidFetcher.putIfNotNull("take_ms", info.takeMs.toString(), infoMap)
                            OaidFetcher.putIfNotNull("time", info.time.toString(), infoMap)
                            OaidFetcher.putIfNotNull("query_times", info.queryTimes.toString(), infoMap)
                            OaidFetcher.putIfNotNull("hw_id_version_code", info.hwIdVersionCode.toString(), infoMap)
                            OaidFetcher.putIfNotNull("error_msg", info.errorMessage, infoMap)
                            ids = infoMap
                        }
                    }

                    if (ids != null) {
                        ConvertEvent.oaidTime = System.currentTimeMillis()
                        // A map without an id still stamps the time and stores an empty OAID.
                        ConvertEvent.oaid = ids["id"] ?: ""
                    }

                    // The pending report is sent only when an OAID was obtained and the common
                    // parameters are ready. Otherwise branch 9's check of oaidTime decides the
                    // retry.
                    if (!TextUtils.isEmpty(ConvertEvent.oaid) && ConvertEvent.commonParams != null) {
                        IdentifierSupplier.instance.reportPending()
                    }
                }

                val context = target as Context
                val packageName = context.packageName
                // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                // filled in.
                val sdkVersion = context.packageManager.getApplicationInfo(packageName, 128).metaData
                    .getString("hume_convert.AppConvert.sdk.version")
                val body = JSONObject()
                body.put("package", packageName)
                body.put("sdk_version", sdkVersion)
                body.put("os", "android")
                body.put("os_version", Build.VERSION.RELEASE)
                val url = RemoteSettings.url
                var connection: HttpURLConnection? = null
                var output: OutputStream? = null
                var input: InputStream? = null
                // Any exception while connecting, writing, reading or parsing turns into a local
                // error object. Its keys match none read below, so every setting falls back to its
                // default.
                val response: JSONObject = try {
                    val openedConnection = URL(url).openConnection() as HttpURLConnection
                    connection = openedConnection
                    openedConnection.setRequestMethod("POST")
                    openedConnection.setUseCaches(false)
                    openedConnection.setConnectTimeout(5000)
                    openedConnection.setReadTimeout(5000)
                    openedConnection.setRequestProperty("enable-encrypt", "1")
                    openedConnection.setRequestProperty("Content-Type", "application/json")
                    openedConnection.setDoOutput(true)
                    openedConnection.setDoInput(true)
                    openedConnection.connect()
                    val outputStream = openedConnection.outputStream
                    output = outputStream
                    outputStream.write(body.toString().toByteArray(Charsets.UTF_8))
                    outputStream.close()
                    val inputStream = openedConnection.inputStream
                    input = inputStream
                    val responseJson = JSONObject(String(StreamUtils.readBytes(inputStream), Charsets.UTF_8))
                    inputStream.close()
                    responseJson
                } catch (e: Exception) {
                    val error = JSONObject()
                    error.put("err_code", "-1")
                    error.put("err_msg", e.message)
                    error
                } finally {
                    connection?.disconnect()
                    output?.close()
                    input?.close()
                }

                // The fetch time is stamped whether the request succeeded or not.
                RemoteSettings.fetchedAt = System.currentTimeMillis()
                val inodeJson = response.optJSONObject("inode")
                if (inodeJson != null) {
                    val enabled = inodeJson.optBoolean("enable", false)
                    // The inode configuration is replaced as a whole. When the object is absent,
                    // the previous config stays in place.
                    val timeout = inodeJson.optLong("timeout", 200L)
                    RemoteSettings.inode = InodeConfig(enabled, timeout)
                }

                val uaidJson = response.optJSONObject("uaid")
                if (uaidJson != null) {
                    val uaid = RemoteSettings.uaid
                    // The carrier sub-configs are updated in place. Absent carrier objects keep
                    // their old values, and unicom's default renewal is 40000 ms against 3300000
                    // ms for the other two.
                    uaid.enabled = uaidJson.optBoolean("enable", true)
                    val mobileJson = uaidJson.optJSONObject("mobile")
                    if (mobileJson != null) {
                        (uaid.mobile as CarrierConfig).enabled = mobileJson.optBoolean("enable", false)
                        (uaid.mobile as CarrierConfig).renewInterval = mobileJson.optLong("renew_interval", 3300000L)
                    }

                    val telecomJson = uaidJson.optJSONObject("telecom")
                    if (telecomJson != null) {
                        (uaid.telecom as CarrierConfig).enabled = telecomJson.optBoolean("enable", false)
                        (uaid.telecom as CarrierConfig).renewInterval = telecomJson.optLong("renew_interval", 3300000L)
                    }

                    val unicomJson = uaidJson.optJSONObject("unicom")
                    if (unicomJson != null) {
                        (uaid.unicom as CarrierConfig).enabled = unicomJson.optBoolean("enable", false)
                        (uaid.unicom as CarrierConfig).renewInterval = unicomJson.optLong("renew_interval", 40000L)
                    }
                }

                val interval = response.optLong("play_session_interval", 60000L)
                RemoteSettings.playSessionInterval = interval
                // The timer is only told about a non-default interval. If the interval returns to
                // 60000 after a different value, the timer is left unchanged.
                if (interval != 60000L) {
                    PlaySession.timer.setInterval(interval)
                }

                if (RemoteSettings.inode.enabled) {
                    val data = InodeStore.data
                    // The array starts as 24 zeros, so if the native library fails to load, zeros
                    // are stored and inodeTime is still stamped.
                    var values = IntArray(24)
                    try {
                        val nano = Nano()
                        System.loadLibrary("n")
                        values = nano.n()
                        InodeStore.data.values = values
                    } catch (e: Throwable) {
                    }
                    data.values = values
                    ConvertEvent.inodeTime = System.currentTimeMillis()
                }

                val uaidConfig = RemoteSettings.uaid
                // The manager gets the UAID config on every run, even when the response had no
                // uaid object. The request thread starts only when the config is enabled.
                UaidManager.update(uaidConfig)
                if (uaidConfig.enabled) {
                    val taskContext = target as Context
                    Thread(UaidRequestTask(taskContext, null, 7, false)).start()
                }
            }
            12 -> {
                val startupTask = target as StartupTask
                // The handler is installed on the current thread. Failures in prepare or execute
                // are swallowed by the catch below, and execute does not run if prepare throws.
                Thread.currentThread().setUncaughtExceptionHandler(LocationUtils.crashHandler)
                try {
                    startupTask.prepare()
                    startupTask.execute()
                } catch (e: Throwable) {
                }
            }
            13 -> sampleSensors()
            15 -> {
                // The target is the branch-16 runnable that posted this one, so its own target
                // supplies the callback.
                val activity = ((target as DispatchRunnable).target as PuzzleCallback).activity
                activity.ZenleTo()
            }
            // Posting to the KtlUtils view delays ZenleTo() until that view's queue runs. The
            // wrapper is this runnable, so case 15 reads target.target to get the callback.
            16 -> {
                (target as PuzzleCallback).activity.KtlUtils.post(DispatchRunnable(15, this))
            }
            // This is paired with the default branch, which posts DispatchRunnable(17, this). It
            // unwraps the same way as branch 15.
            17 -> {
                val activity = ((target as DispatchRunnable).target as PuzzleCallback).activity
                activity.ZenleTo()
            }
            else -> {
                (target as PuzzleCallback).activity.KtlUtils.post(DispatchRunnable(17, this))
            }
        }
    }
}
