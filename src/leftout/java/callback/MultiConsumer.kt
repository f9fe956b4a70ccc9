package callback

import config.ProcessConfig

import android.graphics.Bitmap

import androidx.camera.core.impl.QuirkSettings
import androidx.camera.view.internal.compat.quirk.DeviceQuirks
import androidx.core.content.IntentSanitizer
import androidx.core.util.Consumer

import com.alibaba.fastjson.JSONObject
import com.dq.app.ui.activity.MainDelayTask
import com.hyperai.hyperlpr3.HyperLPR3

// 按 kind 分派：0-4 处理 CameraX 的 QuirkSettings，5、6 处理 IntentSanitizer 的字符串，其余对 Bitmap 做车牌识别
class MultiConsumer(val kind: Int) : Consumer<Any> {
    /**
     * Any MainDelayTask-built instance gets kind 7, which falls to the else branch and runs plate
     * recognition on a Bitmap.
     */
    constructor(mainDelayTask: MainDelayTask) : this(7)

    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                DeviceQuirks.AtUtil(value as QuirkSettings?)
            }

            1 -> {
                androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.AtUtil(value as QuirkSettings?)
            }

            2 -> {
                androidx.camera.core.internal.compat.quirk.DeviceQuirks.AtUtil(value as QuirkSettings?)
            }

            3 -> {
                androidx.camera.extensions.internal.compat.quirk.DeviceQuirks.AtUtil(value as QuirkSettings?)
            }

            4 -> {
                androidx.camera.video.internal.compat.quirk.DeviceQuirks.AtUtil(value as QuirkSettings?)
            }

            5 -> {
                IntentSanitizer.AtUtil(value as String?)
            }

            6 -> {
                IntentSanitizer.BackWater(value as String?)
            }

            else -> {
                // Only kinds 0 to 6 accept a nullable value; here a null value throws on the cast.
                val bm = value as Bitmap
                val bitmap = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.width)
                val hyperlpr3Res = HyperLPR3.getInstance().plateRecognition(bitmap, 0, 2)
                // 查找车牌识别流程索引
                var index = 0
                // Stays -1 when no process step is named "车牌识别"; with several matches the last
                // index wins.
                var processId2 = -1
                for (item in ProcessConfig.processList()) {
                    val indexProcess = item as JSONObject
                    val nameParam = ProcessConfig.processList().getJSONObject(index).getString("name")
                    if (nameParam == "车牌识别") {
                        processId2 = index
                    }
                    index++
                }
                // 替换车牌识别文本
                if(processId2!=-1) {
                    // An empty result leaves the step's existing text unchanged; only the first
                    // plate's code is written.
                    if (hyperlpr3Res.isNotEmpty()) {
                        ProcessConfig.processList().getJSONObject(processId2).put("text", hyperlpr3Res[0].code)
                    }
                }
            }
        }
    }
}
