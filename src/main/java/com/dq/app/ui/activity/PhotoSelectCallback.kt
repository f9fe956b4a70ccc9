/*
 * Turns a finished photo pick into UI work, using only paths and ignoring resultPhotos. Both
 * handled kinds first copy the paths, in order, into a fastjson JSONArray. Kind 0 builds a new
 * RecyclerView grid inside the puzzle screen's layerScreenshot and records it in that screen's
 * sharedItems. Kind 1 hands the array to BatchWaterActivity through its companion field, then
 * starts that activity from the fragment's host.
 */
package com.dq.app.ui.activity

import android.content.Intent
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.PickCallback
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ActivityPuzzleBinding
import com.dq.app.ui.adapter.PuzzleImageAdapter
import com.dq.app.ui.fragment.SetFragment
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.qq.e.o.utils.DisplayUtil
import config.AppConfig as AppData

/**
 * kind selects the branch, and target must match it or the cast throws. 0 expects a
 * PuzzleActivity and 1 a SetFragment; any other kind does nothing.
 */
class PhotoSelectCallback(val kind: Int, val target: Any) : PickCallback() {
    override fun onSelected(resultPhotos: java.util.ArrayList<Photo>?, paths: java.util.ArrayList<String>) {
        if (kind == 0) {
            val dadpas = JSONArray()

            paths.forEach {
                dadpas.add(it)
            }

            val target = target as PuzzleActivity

            val t = RecyclerView(target)

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each added grid spans the full width
            // and is as tall as its rows.
            val lparams = LinearLayout.LayoutParams(-1, -2)
            lparams.setMargins(
                DisplayUtil.dp2px(target, 15f),
                DisplayUtil.dp2px(target, 5f),
                DisplayUtil.dp2px(target, 15f),
                DisplayUtil.dp2px(target, 5f)
            )

            t.layoutParams = lparams
            target.binding.layerScreenshot.addView(t)

            var p = PuzzleImageAdapter()
            p.items = dadpas
            // The grid uses one column more than AppData.paibanIndex.
            t.layoutManager = GridLayoutManager(target, AppData.paibanIndex + 1)
            t.adapter = p

            var m = JSONObject()
            m["view"] = t
            m["isImage"] = true

            target.sharedItems.add(m)


        } else if (kind == 1) {
            val dadpas = JSONArray()

            paths.forEach {
                dadpas.add(it)
            }

            val target = target as SetFragment

            val activity = target.requireActivity()
            // The array is set before the start because BatchWaterActivity gets it only from this
            // shared field, and a later pick replaces it.
            BatchWaterActivity.batchJsonArray = dadpas

            activity.startActivity(Intent(activity, BatchWaterActivity::class.java))

        }
    }
}
