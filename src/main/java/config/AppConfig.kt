/*
 * AppConfig is one shared, process-wide store for the camera's watermark and puzzle state. It also
 * picks which watermark layout to show for the current selection. Settings delegated to
 * PrefDelegate, and layer arrays written through PrefHelper, carry values across restarts; the
 * plain vars hold runtime state such as location, weather and logo. The pair
 * selectTypeIndex/selectSubIndex drives most of it: buildWatermark builds the layer array and
 * waterAddData for that pair, saveWatermarkData stores them under keys built from the same pair,
 * and createWatermarkFragment returns the layout for it. The template arrays watermarkJson and
 * puzzleJson must be assigned before buildWatermark or buildPuzzleJson reach them. Both builders
 * also change those template objects in place.
 */
package config

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.App
import com.dq.app.databinding.LayoutFootRightBinding
import com.dq.app.ui.bean.PhotoBean
import com.dq.app.ui.bean.RightBtmSetBean
import com.dq.app.ui.bean.WaterAddDataBean
import com.dq.app.ui.watermark.BaseBindingWatermarkFragment
import com.dq.app.ui.watermark.WatermarkLayer10To1
import com.dq.app.ui.watermark.WatermarkLayer11To1
import com.dq.app.ui.watermark.WatermarkLayer11To5
import com.dq.app.ui.watermark.WatermarkLayer11To7
import com.dq.app.ui.watermark.WatermarkLayer11To8
import com.dq.app.ui.watermark.WatermarkLayer12To1
import com.dq.app.ui.watermark.WatermarkLayer13To1
import com.dq.app.ui.watermark.WatermarkLayer14To1
import com.dq.app.ui.watermark.WatermarkLayer14To3
import com.dq.app.ui.watermark.WatermarkLayer15To1
import com.dq.app.ui.watermark.WatermarkLayer15To2
import com.dq.app.ui.watermark.WatermarkLayer15To3
import com.dq.app.ui.watermark.WatermarkLayer15To8
import com.dq.app.ui.watermark.WatermarkLayer15To9
import com.dq.app.ui.watermark.WatermarkLayer16To1
import com.dq.app.ui.watermark.WatermarkLayer16To2
import com.dq.app.ui.watermark.WatermarkLayer16To3
import com.dq.app.ui.watermark.WatermarkLayer16To5
import com.dq.app.ui.watermark.WatermarkLayer17To1
import com.dq.app.ui.watermark.WatermarkLayer17To2
import com.dq.app.ui.watermark.WatermarkLayer17To21
import com.dq.app.ui.watermark.WatermarkLayer17To24
import com.dq.app.ui.watermark.WatermarkLayer17To3
import com.dq.app.ui.watermark.WatermarkLayer17To7
import com.dq.app.ui.watermark.WatermarkLayer18To1
import com.dq.app.ui.watermark.WatermarkLayer19To1
import com.dq.app.ui.watermark.WatermarkLayer19To3
import com.dq.app.ui.watermark.WatermarkLayer19To4
import com.dq.app.ui.watermark.WatermarkLayer1To1
import com.dq.app.ui.watermark.WatermarkLayer1To11
import com.dq.app.ui.watermark.WatermarkLayer1To12
import com.dq.app.ui.watermark.WatermarkLayer1To4
import com.dq.app.ui.watermark.WatermarkLayer1To7
import com.dq.app.ui.watermark.WatermarkLayer1To8
import com.dq.app.ui.watermark.WatermarkLayer20To1
import com.dq.app.ui.watermark.WatermarkLayer20To10
import com.dq.app.ui.watermark.WatermarkLayer20To15
import com.dq.app.ui.watermark.WatermarkLayer20To2
import com.dq.app.ui.watermark.WatermarkLayer20To3
import com.dq.app.ui.watermark.WatermarkLayer21To2
import com.dq.app.ui.watermark.WatermarkLayer21To3
import com.dq.app.ui.watermark.WatermarkLayer21To4
import com.dq.app.ui.watermark.WatermarkLayer21To5
import com.dq.app.ui.watermark.WatermarkLayer21To6
import com.dq.app.ui.watermark.WatermarkLayer22To1
import com.dq.app.ui.watermark.WatermarkLayer22To2
import com.dq.app.ui.watermark.WatermarkLayer22To3
import com.dq.app.ui.watermark.WatermarkLayer23To2
import com.dq.app.ui.watermark.WatermarkLayer24To1
import com.dq.app.ui.watermark.WatermarkLayer24To2
import com.dq.app.ui.watermark.WatermarkLayer24To3
import com.dq.app.ui.watermark.WatermarkLayer24To4
import com.dq.app.ui.watermark.WatermarkLayer24To5
import com.dq.app.ui.watermark.WatermarkLayer24To6
import com.dq.app.ui.watermark.WatermarkLayer2To1
import com.dq.app.ui.watermark.WatermarkLayer2To2
import com.dq.app.ui.watermark.WatermarkLayer2To3
import com.dq.app.ui.watermark.WatermarkLayer2To4
import com.dq.app.ui.watermark.WatermarkLayer2To5
import com.dq.app.ui.watermark.WatermarkLayer2To6
import com.dq.app.ui.watermark.WatermarkLayer2To7
import com.dq.app.ui.watermark.WatermarkLayer2To8
import com.dq.app.ui.watermark.WatermarkLayer3To12
import com.dq.app.ui.watermark.WatermarkLayer3To13
import com.dq.app.ui.watermark.WatermarkLayer4To1
import com.dq.app.ui.watermark.WatermarkLayer5To1
import com.dq.app.ui.watermark.WatermarkLayer5To3
import com.dq.app.ui.watermark.WatermarkLayer5To4
import com.dq.app.ui.watermark.WatermarkLayer5To5
import com.dq.app.ui.watermark.WatermarkLayer6To1
import com.dq.app.ui.watermark.WatermarkLayer6To3
import com.dq.app.ui.watermark.WatermarkLayer7To1
import com.dq.app.ui.watermark.WatermarkLayer7To2
import com.dq.app.ui.watermark.WatermarkLayer8To1
import com.lanbemex.syxjdwzs.R
import helpers.AppHelper as PrefHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The state is plain mutable vars on a singleton, with no locking, so every caller reads and
 * writes the same values.
 */
object AppConfig {
    /**
     * buildPuzzleJson reads this only when neither puzzleCache nor the saved preference has an
     * entry. Reading it before it is assigned throws UninitializedPropertyAccessException. Its
     * nested subData arrays are edited in place and then cached, so the cache and this template
     * share the same objects.
     */
    lateinit var puzzleJson: JSONArray
    /**
     * This is the layer array for the selected template. Each element is a JSONObject with at
     * least "content" and usually "text" and "isClosed". applyLogoView and saveWatermarkData read
     * it without an initialization check. updateWeatherItems is the only method here that checks
     * it and fills it when it is unset.
     */
    lateinit var curWatermarkData: JSONArray
    /**
     * This is read as watermarkJson[selectTypeIndex].data[selectSubIndex].subData, so both indices
     * must be within the template's bounds or the JSON getters fail.
     */
    lateinit var watermarkJson: JSONArray

    var isDirty = false
    var isEditing = false

    /**
     * Keys have the form "isModifyTime<type>_<sub>": true once the user has set that template's
     * time by hand. Entries live until the process ends and are never removed here.
     */
    val extraCache = JSONObject()

    /**
     * This is assigned only in the logoBitmap branch of applyLogoView, so it holds the last view
     * that was given the custom bitmap.
     */
    var logoView: ImageView? = null
    /**
     * When this is non-null it beats every other logo source in applyLogoView, including a closed
     * logo layer.
     */
    var logoBitmap: Bitmap? = null

    /**
     * These start at 0.0 until a location is set. buildWatermark rounds both to two decimals, so
     * the defaults print as "0.00°N 0.00°E".
     */
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var isLocating = false

    /**
     * This is keyed "puzzle<width>". Once a width is cached, buildPuzzleJson returns the same
     * array without rereading the preference or refreshing its time text.
     */
    val puzzleCache = JSONObject()

    lateinit var puzzleHistoryList: JSONArray
    /**
     * Photo history. Callers save it under the "photoList" preference after each change.
     */
    var historyList: MutableList<PhotoBean> = mutableListOf()
    /**
     * Each entry is an object whose "x" and "y" hold a type index and a sub index. The array lives
     * only in memory until saveCollectArray is called.
     */
    var collectArray = JSONArray()
    // 给右下角使用的数据缓存
    var rightBtmSetData = RightBtmSetBean()

    /**
     * This writes the whole array as one JSON string under "collectArray". It must be called after
     * edits to collectArray, or those edits are lost when the process ends.
     */
    fun saveCollectArray() {
        PrefHelper.putStringPref("collectArray", collectArray.toString())
    }

    // 当前选中的类型和子项是否已收藏
    fun hasCollectedItem(): Boolean {
        // This is a linear scan that returns on the first entry whose "x" and "y" both equal the
        // current selection. The comparison uses equals on the boxed values, so an entry stored as
        // another numeric type, such as Long, does not match the Int.
        for (i in 0 until collectArray.size) {
            if (collectArray.getJSONObject(i).get("x") == selectTypeIndex && collectArray.getJSONObject(i).get("y") == selectSubIndex)
                return true
        }
        return false
    }

    /**
     * The logo source is picked in priority order: logoBitmap, then logoIndex, then the "logo"
     * layer of curWatermarkData. If that layer is missing or closed, the view is hidden. Otherwise
     * the layer takes waterAddData's file path, then waterAddData's index, then the first
     * drawable. The method returns false only when it hides the view. The first two branches leave
     * the view's visibility as it was. curWatermarkData must be initialized even on the bitmap
     * path, because the index lookup runs first.
     */
    fun applyLogoView(logoView: ImageView): Boolean {
        // This gives -1 when no layer has content "logo". The value is used only in the third
        // branch.
        val index = curWatermarkData.indexOfFirst { (it as JSONObject).getString("content") == "logo" }
        if (AppConfig.logoBitmap != null) {
            AppConfig.logoView = logoView
            logoView.setImageBitmap(AppConfig.logoBitmap)
            return true
        } else {
            // logoIndex is a 0-based position in logoResIds, with -1 meaning none is chosen. Valid
            // values are 0..18.
            if (logoIndex != -1) {
                logoView.setImageResource(logoResIds[logoIndex])
                return true
            } else {
                if (index == -1 || curWatermarkData.getJSONObject(index).getBoolean("isClosed")) {
                    logoView.visibility = View.GONE
                    return false
                } else {
                    logoView.visibility = View.VISIBLE
                    // The bitmap is decoded from the file on every call, and the result is not
                    // cached in logoBitmap.
                    if (waterAddData.logoPath.isNotEmpty()) {
                        logoView.setImageBitmap(BitmapFactory.decodeFile(waterAddData.logoPath))
                    } else if (waterAddData.logoIndex != -1) {
                        logoView.setImageResource(logoResIds[waterAddData.logoIndex])
                    } else {
                        logoView.setImageResource(logoResIds[0])
                    }
                    return true
                }
            }
        }
    }

    // importStyleIndex 为 -1 时使用 rightBtmSet 自带的样式
    fun applyRightBtmSet(viewDataBinding: LayoutFootRightBinding, rightBtmSet: RightBtmSetBean, importStyleIndex: Int) {
        // Passing -1 keeps the bean's own style. Any other value forces that style, so one bean
        // can be previewed in several styles.
        val styleIndex = if (importStyleIndex == -1) {
            rightBtmSet.styleIndex
        } else {
            importStyleIndex
        }
        viewDataBinding.apply {
            // Only styles 0..4 are handled. Any other value leaves every view as it was. Styles
            // 0–3 show the security code in realCodeText, and style 4 shows it in extraText beside
            // the fifthView block. Styles 2 and 3 make extraText visible but do not set its text
            // here, so it shows whatever it last held.
            when (styleIndex) {
                0 -> {
                    this.titleText.visibility = View.VISIBLE
                    this.titleText.text = rightBtmSet.title
                    this.titleTextStyle1.visibility = View.GONE
                    this.titleTextStyle2.visibility = View.GONE
                    this.subTitleText.visibility = View.GONE
                    if (rightBtmSet.isOpenReal) {
                        this.realCodeText.visibility = View.VISIBLE
                    } else this.realCodeText.visibility = View.GONE
                    // The text is set even when the view is hidden, so a later visibility change
                    // shows the current code.
                    this.realCodeText.text = "防伪 ${rightBtmSet.realCode}"
                    this.extraText.visibility = View.GONE
                    this.fifthView.visibility = View.GONE
                }
                1 -> {
                    this.titleText.visibility = View.GONE
                    this.titleTextStyle1.visibility = View.VISIBLE
                    this.titleTextStyle1.text = rightBtmSet.title
                    this.subTitleText.visibility = View.GONE
                    this.titleTextStyle2.visibility = View.GONE
                    if (rightBtmSet.isOpenReal) {
                        this.realCodeText.visibility = View.VISIBLE
                    } else this.realCodeText.visibility = View.GONE
                    this.realCodeText.text = "防伪 ${rightBtmSet.realCode}"
                    this.extraText.visibility = View.GONE
                    this.fifthView.visibility = View.GONE
                }
                2 -> {
                    this.titleText.visibility = View.GONE
                    this.titleTextStyle1.visibility = View.GONE
                    this.titleTextStyle2.visibility = View.VISIBLE
                    this.titleTextStyle2.text = rightBtmSet.title
                    this.subTitleText.visibility = View.GONE
                    this.extraText.visibility = View.VISIBLE
                    if (rightBtmSet.isOpenReal) {
                        this.realCodeText.visibility = View.VISIBLE
                    } else this.realCodeText.visibility = View.GONE
                    this.realCodeText.text = "防伪 ${rightBtmSet.realCode}"
                    this.fifthView.visibility = View.GONE
                }
                3 -> {
                    this.titleText.visibility = View.VISIBLE
                    this.titleText.text = rightBtmSet.title
                    this.titleTextStyle1.visibility = View.GONE
                    this.titleTextStyle2.visibility = View.GONE
                    this.subTitleText.visibility = View.VISIBLE
                    this.extraText.visibility = View.VISIBLE
                    if (rightBtmSet.isOpenReal) {
                        this.realCodeText.visibility = View.VISIBLE
                    } else this.realCodeText.visibility = View.GONE
                    this.subTitleText.text = rightBtmSet.subTitle
                    this.realCodeText.text = "防伪 ${rightBtmSet.realCode}"
                    this.fifthView.visibility = View.GONE
                }
                // In style 4, isOpenReal controls extraText instead of realCodeText, and
                // title/subTitle go into fifthText/fifthSubText.
                4 -> {
                    this.titleText.visibility = View.GONE
                    this.titleTextStyle1.visibility = View.GONE
                    this.titleTextStyle2.visibility = View.GONE
                    this.subTitleText.visibility = View.GONE
                    this.realCodeText.visibility = View.GONE
                    this.extraText.text = "防伪 ${rightBtmSet.realCode}"
                    if (rightBtmSet.isOpenReal) {
                        this.extraText.visibility = View.VISIBLE
                    } else this.extraText.visibility = View.GONE
                    this.fifthSubText.text = rightBtmSet.subTitle
                    this.fifthView.visibility = View.VISIBLE
                    this.fifthText.text = rightBtmSet.title
                }
            }
        }
    }

    /**
     * If weatherJson has no "weather" key, every index gives the not-fetched message. Otherwise
     * indices 0–2 build progressively longer strings, and other indices give the no-format text.
     * For example, weather "晴", temperature "25" and humidity "60" at index 1 give "晴 25°C
     * 湿度60%".
     */
    fun formatWeather(index: Int) = if (weatherJson.containsKey("weather")) {
        when (index) {
            0 -> {
                "${weatherJson.getString("weather")} ${weatherJson.getString("temperature")}°C"
            }

            1 -> {
                "${weatherJson.getString("weather")} ${weatherJson.getString("temperature")}°C  湿度${weatherJson.getString("humidity")}%"
            }

            2 -> {
                "${weatherJson.getString("weather")} ${weatherJson.getString("temperature")}°C " +
                        "${weatherJson.getString("winddirection")}${weatherJson.getString("windpower")}级 湿度${weatherJson.getString("humidity")}%"
            }

            else -> {
                "没有format"
            }
        }
    } else {
        "没有获取到天气信息"
    }

    // 右下角防伪水印跟随水印显示，关闭水印（1000）时不显示
    fun isRightBtmEnabled() = selectTypeIndex != 1000

    // 应用名，首次启动时作为右下角防伪水印的标题
    var extraTextU = ""

    // 当前定位所在城市的编码
    var cityCode = ""

    // 拼图页是否从首页进入
    var fromHome = false

    /**
     * This builds the authority from the running package name. It throws if App.instance is still
     * null.
     */
    fun getFileProviderAuthority() = "${App.instance!!.packageName}.custom.fileprovider"

    /**
     * This only sets GONE. Nothing here makes the view visible again.
     */
    fun hideTopVip(topVipView: View) {
        topVipView.visibility = View.GONE
    }

    /**
     * Call this after weatherJson or weatherFormatIndex changes. It rewrites the "text" of each
     * weather layer in place. If curWatermarkData is still unset, it builds the whole array
     * instead, and that array already carries weather text.
     */
    fun updateWeatherItems() {
        if (::curWatermarkData.isInitialized) {
            for (i in 0..<curWatermarkData.size) {
                val item = curWatermarkData.getJSONObject(i)
                if (item.getString("content").equals("weather")) {
                    item.put("text", formatWeather(weatherFormatIndex))
                }
            }
        } else curWatermarkData = buildWatermark()
    }

    /**
     * The data comes from the first source that has it: puzzleCache, then the "puzzle<width>"
     * preference, then puzzleJson's template. Only the last two refresh time layers, using the
     * yyyy.MM.dd format. width is used as an index into the template's data array. For example,
     * width 2 reads data[2].subData from the template and caches it as "puzzle2".
     */
    fun buildPuzzleJson(width: Int): JSONArray {
        val currentDate = Date()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy.MM.dd")

        Calendar.getInstance()
        val timeText = dateFormat.format(currentDate)

        val prefKey = "puzzle$width"
        if (puzzleCache.containsKey(prefKey)) {
            return puzzleCache.getJSONArray(prefKey)
        } else {
            val savedJson = PrefHelper.getStringPref(prefKey)
            // When a saved array exists, it is parsed fresh, and only its time layers are updated.
            // Saved "enter" text and isClosed flags are kept as the user left them.
            if (savedJson != "") {
                val json: JSONArray = JSON.parseArray(savedJson)

                for (i in 0..<json.size) {
                    val layerObj = json.getJSONObject(i)
                    if (layerObj.getString("content").equals("time")) {
                        layerObj.put("text", timeText)
                    }
                }
                // Caching here means the date is stamped only on this first load for each width
                // during the process.
                puzzleCache[prefKey] = json
                return json
            } else {
                val json = puzzleJson

                // The template is always taken from element 0 of puzzleJson. The loop below edits
                // these objects in place, so the returned array is the template itself.
                val puzzleData = json.getJSONObject(0).getJSONArray("data")
                val puzzleSubData = puzzleData.getJSONObject(width).getJSONArray("subData")
                for (i in 0..<puzzleSubData.size) {
                    val layerObj = puzzleSubData.getJSONObject(i)
                    if (layerObj.getString("content").equals("time")) {
                        layerObj.put("text", timeText)
                    } else if (layerObj.getString("content").equals("enter")) {
                        // An "enter" layer starts from its "default" value when present, and
                        // otherwise from its "name".
                        if (layerObj.containsKey("default")) {
                            layerObj.put("text", layerObj.getString("default"))
                        } else {
                            layerObj.put("text", layerObj.getString("name"))
                        }
                    }
                    // This overwrites any isClosed in the template: logo layers start hidden, and
                    // all others start shown.
                    if (layerObj.getString("content").equals("logo")) {
                        layerObj.put("isClosed", true)
                    } else {
                        layerObj.put("isClosed", false)
                    }
                }

                if (width == 2) {
                    puzzleSubData.getJSONObject(0).put("color", 6)
                } else {
                    puzzleSubData.getJSONObject(0).put("color", 2)
                }

                puzzleCache[prefKey] = puzzleSubData

                return puzzleSubData
            }
        }
    }

    /**
     * This and the settings below are delegated to PrefDelegate, each with its key string and
     * default value.
     */
    var puzzleHistoryListStr by PrefDelegate("puzzleHistoryList", "")

    var curSize by PrefDelegate("curSize", 0.8f)
    var curWidth by PrefDelegate("curWidth", 100.0f)
    var delayIndex by PrefDelegate("delayIndex", 0)
    var isAutoSave by PrefDelegate("isAutoSave", true)
    var isLightOn by PrefDelegate("isLightOn", false)
    var screenSizeIndex by PrefDelegate("screenSizeIndex", 0)

    // "拍摄设置"中的各个开关
    var isSetRadioOn1 by PrefDelegate("isGuideNew", false) // the camera guide done (its end sets isGuideNew)
    var isSetRadioOn2 by PrefDelegate("isSetRadioOn2", false)
    var isSetRadioOn3 by PrefDelegate("isSetRadioOn3", false)
    var isSetRadioOn4 by PrefDelegate("isSetRadioOn4", false)
    var isCameraHintSeen by PrefDelegate("isCameraHintSeen", false) // the shutter hint seen (the grid is isSetRadioOn4)
    var isSetRadioOn5 by PrefDelegate("isSetRadioOn5", false)

    // 是否录制视频添加OpenGl
    var isRecordVideoUseOpenGl by PrefDelegate("isRecordVideoUseOpenGl", true)

    // 颜色的资源id
    val colorResIds = arrayOf(
        R.color.white,
        R.color.blue2,
        R.color.red,
        R.color.yellow,
        R.color.zi,
        R.color.orange,
        R.color.green2
    )
    /**
     * There are 19 entries, so valid logo indices are 0..18. logoIndexMap values minus one fall in
     * this range.
     */
    val logoResIds = arrayOf(
        R.drawable.logo_1,
        R.drawable.logo_2,
        R.drawable.logo_3,
        R.drawable.logo_4,
        R.drawable.logo_5,
        R.drawable.logo_6,
        R.drawable.logo_7,
        R.drawable.logo_8,
        R.drawable.logo_9,
        R.drawable.logo_10,
        R.drawable.logo_11,
        R.drawable.logo_12,
        R.drawable.logo_13,
        R.drawable.logo_14,
        R.drawable.logo_15,
        R.drawable.logo_16,
        R.drawable.logo_17,
        R.drawable.logo_18,
        R.drawable.logo_19
    )

    // 用户选择的地址与地区
    var userSelectAddress by PrefDelegate("userSelectAddress", "")
    /**
     * buildWatermark compares this with locationNotFoundText when filling "pos" layers.
     */
    var userSelectArea by PrefDelegate("userSelectArea", "")

    var inputText = ""
    var addressText = ""
    var areaText = ""

    var isGuideNew by PrefDelegate("isGuideNew", false)
    var isGuideCameraAndPos by PrefDelegate("isGuideCameraAndPos", false)
    var isShowCameraWarn by PrefDelegate("isShowCameraWarn", false)
    var isAgree by PrefDelegate("is_agree", false)
    var isGuide by PrefDelegate("isGuide", false)
    var isLeftBtmWordOpen by PrefDelegate("isLeftBtmWordOpen", true)

    var leftBtmWordString by PrefDelegate("leftBtmWordString", "")

    /**
     * The array holds each number from 0 to 25 exactly once: 0, then 16–25, then 1–15.
     */
    val indexValues = arrayOf(
        0, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15
    )
    /**
     * This selects which of pingNum1..pingNum4 the pingNum property reads and writes.
     */
    var pingIndex by PrefDelegate("pingIndex", 0)
    var pingNum1 by PrefDelegate("pingNum1", 10)
    var pingNum2 by PrefDelegate("pingNum2", 10)
    var pingNum3 by PrefDelegate("pingNum3", 9)
    var pingNum4 by PrefDelegate("pingNum4", 16)

    // 当前 pingIndex 对应的数值
    var pingNum
        get() = when (pingIndex) {
            // pingIndex 0..3 map to pingNum1..pingNum4. For example, pingIndex 2 reads pingNum3,
            // whose default is 9. Any other index reads as 1.
            0 -> {
                pingNum1
            }
            1 -> {
                pingNum2
            }
            2 -> {
                pingNum3
            }
            3 -> {
                pingNum4
            }
            else -> 1
        }
        set(value) {
            // When pingIndex is outside 0..3 no branch matches, so the written value is dropped
            // and the getter keeps returning 1.
            when (pingIndex) {
                0 -> {
                    pingNum1 = value
                }
                1 -> {
                    pingNum2 = value
                }
                2 -> {
                    pingNum3 = value
                }
                3 -> {
                    pingNum4 = value
                }
            }
        }

    var isShowPingTitle by PrefDelegate("isShowPingTitle", false)

    var defaultValue = "none"
    var streetWhenEdit by PrefDelegate("streetWhenEdit", "")
    /**
     * The defaults select type 15, sub 0. That gives preference keys such as "watermarkJson15_0"
     * and the WatermarkLayer17To1 layout.
     */
    var selectTypeIndex by PrefDelegate("selectTypeIndex", 15)
    var selectSubIndex by PrefDelegate("selectSubIndex", 0)

    /**
     * Only 0, 1 and 2 produce weather text in formatWeather.
     */
    var weatherFormatIndex by PrefDelegate("weatherFormatIndex", 0)

    // logo 的选中的index
    var logoIndex = -1
    // 当前选中的类型是否不是14
    val isNotPuzzle
        get() = selectTypeIndex != 14

    /**
     * && binds tighter than ||, so this reads as type 4, or type 6, or (type 10 and sub 6), or
     * type 14.
     */
    fun isSpecialWatermarkType(): Boolean {
        return selectTypeIndex == 4 || selectTypeIndex == 6 || selectTypeIndex == 10 && selectSubIndex == 6 || selectTypeIndex == 14
    }

    // 类型3下每个子项对应的logo序号(从1开始)
    val logoIndexMap = arrayOf(11, 12, 13, 14, 6, 7, 8, 9, 16, 17, 18, 19, 1, 2, 3, 4)
    /**
     * buildWatermark writes this into "pos" layers and also compares userSelectArea against it.
     */
    var locationNotFoundText = "没有获取到位置信息"
    val imeiNotObtainedText = "未获得IMEI"
    // 天气数据，包含 weather、temperature、humidity、winddirection、windpower
    var weatherJson = JSONObject()
    /**
     * This text and angleText are copied into layers only when a template is built fresh. Layers
     * loaded from a saved preference keep their old text for these items.
     */
    var heightText = ""
    var angleText = ""

    /**
     * Each buildWatermark call replaces this object. saveWatermarkData stores it, so it must
     * describe the same selection as curWatermarkData.
     */
    var waterAddData = WaterAddDataBean()

    /**
     * This works in two stages. First it sets waterAddData from the "watermarkAddData<type>_<sub>"
     * preference, or builds a default with a per-template logo number. Then it returns the saved
     * "watermarkJson<type>_<sub>" layers, refreshing time, pos, weather and lon, or else the
     * template's subData, filling every known content kind and setting isClosed. It does not
     * assign curWatermarkData; the caller does that.
     */
    fun buildWatermark(): JSONArray {
        val prefKey = "watermarkAddData${selectTypeIndex}_${selectSubIndex}"
        val waterData = PrefHelper.getStringPref(prefKey)
        if (waterData == "") {
            val logoIndexOfType: Int
            // This gives a per-template default, passed as the third constructor argument below.
            // For example, type 1 sub 7 gives 3, type 5 sub 4 gives 2, and any type not listed
            // gives 1.
            logoIndexOfType = if (selectTypeIndex == 1) {
                if (selectSubIndex == 3) 1
                else if (selectSubIndex == 7) 3
                else if (selectSubIndex == 11) 2
                else 6
            } else if (selectTypeIndex == 2) {
                if (selectSubIndex == 0) 6
                else if (selectSubIndex == 2) 4
                else 1
            } else if (selectTypeIndex == 3) {
                if (selectSubIndex == 1 || selectSubIndex == 2 || selectSubIndex == 12 || selectSubIndex == 15) 1
                else if (selectSubIndex == 3 || selectSubIndex == 7 || selectSubIndex == 11) 3
                else if (selectSubIndex == 5 || selectSubIndex == 10) 2
                else 6
            } else if (selectTypeIndex == 5) {
                if (selectSubIndex == 0 || selectSubIndex == 2 || selectSubIndex == 3) 5
                else if (selectSubIndex == 4 || selectSubIndex == 5 || selectSubIndex == 6 || selectSubIndex == 7) 2
                else 1
            } else if (selectTypeIndex == 6) {
                if (selectSubIndex == 2) 1
                else 6
            } else if (selectTypeIndex == 7) {
                if (selectSubIndex == 3) 3
                else 1
            } else if (selectTypeIndex == 8) {
                if (selectSubIndex == 2 || selectSubIndex == 3 || selectSubIndex == 5) 3
                else if (selectSubIndex == 6 || selectSubIndex == 8 || selectSubIndex == 9 || selectSubIndex == 10 || selectSubIndex == 11) 2
                else 1
            } else if (selectTypeIndex == 10) {
                if (selectSubIndex == 4) 4
                else 6
            } else if (selectTypeIndex == 13) {
                if (selectSubIndex == 2) 6
                else 1
            } else 1
            waterAddData = WaterAddDataBean(false, 100, logoIndexOfType)
        } else {
            // A saved bean replaces the defaults entirely, so the logo mapping above does not
            // apply to it.
            waterAddData = JSON.parseObject(waterData, WaterAddDataBean::class.java)
        }

        val currentDate = Date()
        // The text takes the form yyyy/MM/dd followed by a weekday name from
        // formatDateWithWeekday.
        val timeText = formatDateWithWeekday(currentDate)

        // 保存本地的数据
        val watermarkJson = PrefHelper.getStringPref("watermarkJson${selectTypeIndex}_${selectSubIndex}")
        // For saved layers, only the live values (time, position, weather, coordinates) are
        // refreshed. Phone, enter, imei, height, angle and every isClosed flag stay as they were
        // saved.
        if (watermarkJson != "") {
            val json: JSONArray = JSON.parseArray(watermarkJson)
            for (i in 0..<json.size) {
                val layerObj = json.getJSONObject(i)
                if (layerObj.getString("content").equals("time")) {
                    layerObj.put("text", timeText)
                } else if (layerObj.getString("content").equals("pos")) {
                    if (userSelectArea == locationNotFoundText) {
                        layerObj.put("text", userSelectAddress)
                    } else {
                        layerObj.put("text", locationNotFoundText)
                    }
                } else if (layerObj.getString("content").equals("weather")) {
                    layerObj.put("text", formatWeather(weatherFormatIndex))
                } else if (layerObj.getString("content").equals("lon")) {
                    // BigDecimal with HALF_UP keeps exactly two decimals. For example, latitude
                    // 31.23 and longitude 121.47 give "31.23°N 121.47°E". The N and E suffixes are
                    // fixed, and any sign stays in the number.
                    val longitudeStr = BigDecimal(longitude).setScale(2, RoundingMode.HALF_UP)
                    val latitudeStr = BigDecimal(latitude).setScale(2, RoundingMode.HALF_UP)
                    layerObj.put("text", "$latitudeStr°N $longitudeStr°E")
                } else if (layerObj.getString("content").equals("color")) {
                    // color 不需要处理
                } else if (layerObj.getString("content").equals("size")) {
                    // size 不需要处理
                }
            }
            return json
        } else {
            // Here the template objects are edited in place, so the returned array is part of
            // watermarkJson and is shared with it.
            val json = this.watermarkJson.getJSONObject(selectTypeIndex).getJSONArray("data").getJSONObject(selectSubIndex).getJSONArray("subData")
            for (i in 0..<json.size) {
                val layerObj = json.getJSONObject(i)
                if (layerObj.getString("content").equals("time")) {
                    layerObj.put("text", timeText)
                } else if (layerObj.getString("content").equals("pos")) {
                    if (userSelectArea == locationNotFoundText) {
                        layerObj.put("text", userSelectAddress)
                    } else {
                        layerObj.put("text", locationNotFoundText)
                    }
                } else if (layerObj.getString("content").equals("weather")) {
                    layerObj.put("text", formatWeather(weatherFormatIndex))
                } else if (layerObj.getString("content").equals("lon")) {
                    val longitudeStr = BigDecimal(longitude).setScale(2, RoundingMode.HALF_UP)
                    val latitudeStr = BigDecimal(latitude).setScale(2, RoundingMode.HALF_UP)
                    layerObj.put("text", "$latitudeStr°N $longitudeStr°E")
                } else if (layerObj.getString("content").equals("phone")) {
                    // This shows the device maker and model from Build, separated by a space.
                    layerObj.put("text", "${Build.MANUFACTURER} ${Build.MODEL}")
                } else if (layerObj.getString("content").equals("enter")) {
                    if (layerObj.containsKey("default")) {
                        layerObj.put("text", layerObj.getString("default"))
                    } else {
                        layerObj.put("text", layerObj.getString("name"))
                    }
                } else if (layerObj.getString("content").equals("imei")) {
                    layerObj.put("text", imeiNotObtainedText)
                } else if (layerObj.getString("content").equals("height")) {
                    layerObj.put("text", heightText)
                } else if (layerObj.getString("content").equals("angle")) {
                    layerObj.put("text", angleText)
                }
                // On a fresh template, logo layers open only for type 3. map and timeHMS layers
                // start closed. All other layers keep an existing isClosed value or default to
                // false.
                if (layerObj.getString("content").equals("logo")) {
                    if (selectTypeIndex == 3) {
                        layerObj.put("isClosed", false)
                        // logoIndexMap holds 1-based drawable numbers, hence the minus one. For
                        // example, sub 0 gives 11 - 1 = 10, which is logo_11. It has 16 entries,
                        // so type 3 sub indices must be 0..15. This assignment overrides the
                        // default set in the first stage.
                        waterAddData.logoIndex = logoIndexMap[selectSubIndex] - 1
                    } else {
                        layerObj.put("isClosed", true)
                    }
                } else if (layerObj.getString("content").equals("map")) {
                    layerObj.put("isClosed", true)
                } else if (layerObj.getString("content").equals("timeHMS")) {
                    layerObj.put("isClosed", true)
                } else {
                    if (layerObj.get("isClosed") == null) {
                        layerObj.put("isClosed", false)
                    }
                }
            }
            return json
        }
    }

    /**
     * The keys match the ones buildWatermark reads, so call this before changing selectTypeIndex
     * or selectSubIndex. Otherwise the data is stored under the new selection's keys.
     * curWatermarkData must already be set. For example, type 15 sub 0 writes "watermarkJson15_0"
     * and "watermarkAddData15_0".
     */
    fun saveWatermarkData() {
        val key = "watermarkJson${selectTypeIndex}_${selectSubIndex}"
        PrefHelper.putStringPref(key, curWatermarkData.toString())
        val key1 = "watermarkAddData${selectTypeIndex}_${selectSubIndex}"
        PrefHelper.putStringPref(key1, JSON.toJSONString(waterAddData))
    }

    // 根据当前选中的类型和子项创建对应的水印页面
    fun createWatermarkFragment(): BaseBindingWatermarkFragment {
        // Each call returns a new fragment instance. The layout class names do not follow the
        // indices, and many pairs share one layout. For example, type 16 sub 3 falls to
        // WatermarkLayer17To1, and any type not listed, such as 1000, gets WatermarkLayer1To1.
        return when (selectTypeIndex) {
            0 -> when (selectSubIndex) {
                3 -> WatermarkLayer1To4()
                6 -> WatermarkLayer1To7()
                7 -> WatermarkLayer1To8()
                10 -> WatermarkLayer1To11()
                11 -> WatermarkLayer1To12()
                else -> WatermarkLayer1To1()
            }
            1 -> when (selectSubIndex) {
                1 -> WatermarkLayer2To2()
                2 -> WatermarkLayer2To3()
                3, 9, 10 -> WatermarkLayer2To4()
                4 -> WatermarkLayer2To5()
                5 -> WatermarkLayer2To6()
                6 -> WatermarkLayer2To7()
                7, 11 -> WatermarkLayer2To8()
                else -> WatermarkLayer2To1()
            }
            2 -> when (selectSubIndex) {
                3 -> WatermarkLayer2To4()
                11 -> WatermarkLayer3To12()
                12 -> WatermarkLayer3To13()
                else -> WatermarkLayer2To1()
            }
            3 -> WatermarkLayer4To1()
            4 -> when (selectSubIndex) {
                1 -> WatermarkLayer5To3()
                2 -> WatermarkLayer5To4()
                3 -> WatermarkLayer5To5()
                else -> WatermarkLayer5To1()
            }
            5 -> when (selectSubIndex) {
                0, 1 -> WatermarkLayer6To1()
                else -> WatermarkLayer6To3()
            }
            6 -> if (selectSubIndex == 0) WatermarkLayer7To1() else WatermarkLayer7To2()
            7 -> WatermarkLayer8To1()
            8 -> when (selectSubIndex) {
                4, 5, 6, 7, 8, 9, 10, 11 -> WatermarkLayer6To1()
                else -> WatermarkLayer8To1()
            }
            9 -> WatermarkLayer10To1()
            10 -> when (selectSubIndex) {
                4 -> WatermarkLayer11To5()
                5 -> WatermarkLayer2To1()
                6 -> WatermarkLayer11To7()
                7 -> WatermarkLayer11To8()
                else -> WatermarkLayer11To1()
            }
            11 -> WatermarkLayer12To1()
            12 -> WatermarkLayer13To1()
            13 -> when (selectSubIndex) {
                0 -> WatermarkLayer14To1()
                2 -> WatermarkLayer14To3()
                else -> WatermarkLayer2To1()
            }
            14 -> when (selectSubIndex) {
                1 -> WatermarkLayer15To2()
                2 -> WatermarkLayer15To3()
                7 -> WatermarkLayer15To8()
                8 -> WatermarkLayer15To9()
                else -> WatermarkLayer15To1()
            }
            15 -> when (selectSubIndex) {
                0 -> WatermarkLayer17To1()
                1, 5 -> WatermarkLayer16To2()
                2 -> WatermarkLayer16To3()
                4 -> WatermarkLayer16To5()
                else -> WatermarkLayer16To1()
            }
            16 -> when (selectSubIndex) {
                0 -> WatermarkLayer16To1()
                1 -> WatermarkLayer17To2()
                2, 12, 13, 14, 15, 16, 17, 18, 19, 20, 24 -> WatermarkLayer17To3()
                4, 26 -> WatermarkLayer16To5()
                5 -> WatermarkLayer16To3()
                6, 7, 8, 9, 10, 11 -> WatermarkLayer17To7()
                21 -> WatermarkLayer17To21()
                22 -> WatermarkLayer16To1()
                23 -> WatermarkLayer17To24()
                25 -> WatermarkLayer16To2()
                else -> WatermarkLayer17To1()
            }
            17 -> WatermarkLayer18To1()
            18 -> when (selectSubIndex) {
                2, 3 -> WatermarkLayer17To3()
                else -> WatermarkLayer16To1()
            }
            19 -> when (selectSubIndex) {
                2, 6 -> WatermarkLayer19To3()
                3, 5, 7, 8, 9 -> WatermarkLayer19To4()
                4 -> WatermarkLayer16To1()
                else -> WatermarkLayer19To1()
            }
            20 -> when (selectSubIndex) {
                1 -> WatermarkLayer20To2()
                2, 6, 7, 8 -> WatermarkLayer16To2()
                3, 4, 5 -> WatermarkLayer17To3()
                9, 13, 14 -> WatermarkLayer20To10()
                10 -> WatermarkLayer20To3()
                11 -> WatermarkLayer17To3()
                12 -> WatermarkLayer19To4()
                15 -> WatermarkLayer20To15()
                16, 17, 18 -> WatermarkLayer19To4()
                else -> WatermarkLayer20To1()
            }
            21 -> when (selectSubIndex) {
                1 -> WatermarkLayer21To2()
                2 -> WatermarkLayer21To5()
                3, 5, 6, 7 -> WatermarkLayer21To3()
                4 -> WatermarkLayer21To6()
                8 -> WatermarkLayer21To4()
                else -> WatermarkLayer17To3()
            }
            22 -> when (selectSubIndex) {
                1 -> WatermarkLayer22To2()
                2, 4 -> WatermarkLayer16To2()
                3 -> WatermarkLayer18To1()
                5 -> WatermarkLayer17To21()
                else -> WatermarkLayer22To1()
            }
            23 -> if (selectSubIndex == 1) WatermarkLayer23To2() else WatermarkLayer22To3()
            24 -> when (selectSubIndex) {
                1, 2 -> WatermarkLayer24To2()
                3 -> WatermarkLayer24To3()
                4 -> WatermarkLayer24To4()
                5 -> WatermarkLayer17To2()
                6, 7, 8 -> WatermarkLayer24To5()
                9 -> WatermarkLayer24To6()
                else -> WatermarkLayer24To1()
            }
            else -> WatermarkLayer1To1()
        }
    }

    // 获取对应的时间格式 yyyy/MM/dd 星期X
    fun formatDateWithWeekday(date: Date): String {
        // SimpleDateFormat and Calendar use the device's default time zone. For a Sunday,
        // DAY_OF_WEEK is 1, which gives "星期天". Calendar keeps DAY_OF_WEEK within 1–7, so the
        // "Unknown" branch is not reached.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        // 获取星期几
        val calendar = Calendar.getInstance()
        calendar.time = date
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)  // 获取一周中的哪一天，1是星期日，2是星期一，以此类推
        val dayOfWeekText = when (dayOfWeek) {
            7 -> "星期六"
            1 -> "星期天"
            2 -> "星期一"
            3 -> "星期二"
            4 -> "星期三"
            5 -> "星期四"
            6 -> "星期五"
            else -> "Unknown"
        }
        // 拼接日期和星期
        return "${dateFormat.format(date)} $dayOfWeekText"
    }

    // 滤镜图标的资源Id 包括原图
    val filterIconResIds = arrayOf(
        R.drawable.filter_icon0,
        R.drawable.filter_icon1,
        R.drawable.filter_icon2,
        R.drawable.filter_icon3,
        R.drawable.filter_icon4,
        R.drawable.filter_icon5,
        R.drawable.filter_icon6,
        R.drawable.filter_icon7
    )

    // 滤镜的资源Id 包括原图
    val filterResIds = arrayOf(
        R.drawable.filter0,
        R.drawable.filter1,
        R.drawable.filter2,
        R.drawable.filter3,
        R.drawable.filter4,
        R.drawable.filter5,
        R.drawable.filter6,
        R.drawable.filter7
    )

    // 滤镜名
    val filterNames = arrayOf("原图", "粉嫩", "质感", "自然", "个性", "清新", "经典", "华丽")
    /**
     * This is a position shared by filterResIds, filterIconResIds and filterNames, which each have
     * 8 entries; position 0 is the unfiltered original.
     */
    var filterIndex by PrefDelegate("filterIndex", 0)

    // 模板的资源
    val mobanResIds = arrayOf(R.drawable.moban1, R.drawable.moban2, R.drawable.moban3)
    val paibanResIds = arrayOf(R.drawable.paiban1, R.drawable.paiban2, R.drawable.paiban3, R.drawable.paiban4)

    var puzzleIndex by PrefDelegate("puzzleIndex", 0)

    var paibanIndex by PrefDelegate("paibanIndex", 0)

    var isGuidePuzzleHistory by PrefDelegate("isGuidePuzzleHistory", false)
}
