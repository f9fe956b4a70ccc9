package callback

import android.graphics.Bitmap

import androidx.core.util.Consumer

import com.alibaba.fastjson.JSONObject
import com.dq.app.ui.activity.MainDelayTask
import com.hyperai.hyperlpr3.HyperLPR3
import config.AppConfig

// 按 kind 分派：对 Bitmap 做车牌识别
class MultiConsumer(val kind: Int) : Consumer<Any> {
    /**
     * Any MainDelayTask-built instance gets kind 7, which falls to the else branch and runs plate
     * recognition on a Bitmap.
     */
    constructor(mainDelayTask: MainDelayTask) : this(7)

    override fun accept(value: Any?) {
        when (kind) {
            else -> {
                // A null value throws on the cast.
                val bm = value as Bitmap
                val bitmap = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height)
                val hyperlpr3Res = HyperLPR3.getInstance().plateRecognition(bitmap, 0, 2)
                // 查找车牌识别流程索引
                var index = 0
                // Stays -1 when no watermark item is named "车牌识别"; with several matches the last
                // index wins.
                var processId2 = -1
                for (item in AppConfig.curWatermarkData as Iterable<Any?>) {
                    val indexProcess = item as JSONObject
                    val nameParam = AppConfig.curWatermarkData.getJSONObject(index).getString("name")
                    if (nameParam == "车牌识别") {
                        processId2 = index
                    }
                    index++
                }
                // 替换车牌识别文本
                if(processId2!=-1) {
                    // An empty result leaves the item's existing text unchanged; only the first
                    // plate's code is written.
                    if (hyperlpr3Res.isNotEmpty()) {
                        AppConfig.curWatermarkData.getJSONObject(processId2).put("text", hyperlpr3Res[0].code)
                    }
                }
            }
        }
    }
}
