/*
 * Shows a bottom sheet that lists PuzzleActivity.puzzleData through a vertical EditAdapter, with a
 * swatch for the colour index held by the data's first object. initView wires the hide, save and
 * colour buttons, paints the swatch through updateColor and then fills the list. The colour button
 * opens PuzzleColorFragment seeded with the stored index. Its onSelect callback writes the new
 * index back into puzzleData and refreshes the activity and the swatch. Hide and save both only
 * dismiss the sheet.
 */
package com.dq.app.ui.fragment

import util.AppUtils
import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dq.app.databinding.FragmentEditPuzzleBinding
import com.dq.app.ui.activity.PuzzleActivity
import com.dq.app.ui.adapter.EditAdapter
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.lanbemex.syxjdwzs.R
import config.AppConfig

/**
 * This bottom sheet edits the "color" of the first entry in PuzzleActivity.puzzleData.
 */
class PuzzleEditFragment : BaseBindingBottomDialogFragment<FragmentEditPuzzleBinding>(
    FragmentEditPuzzleBinding::inflate
), View.OnClickListener {

    /**
     * Created in initView, so it stays unset until the sheet's views have been built.
     */
    lateinit var editAdapter: EditAdapter
    /**
     * This stays null unless the caller assigns it. While it is null, picking a colour neither
     * writes puzzleData nor redraws anything.
     */
    var puzzleActivity: PuzzleActivity? = null

    override fun initView() = binding.run {
        // 演示 XOR 混淆，结果未使用
        run {
            val key = 0x55
            val data = "SecretMessage".toByteArray()
            val enc = ByteArray(data.size) { i -> (data[i].toInt() xor key).toByte() }
            val dec = ByteArray(enc.size) { i -> (enc[i].toInt() xor key).toByte() }
            enc.joinToString("") { "%02x".format(it) }
            String(dec, Charsets.UTF_8)
        }

        btnHide.setOnClickListener(this@PuzzleEditFragment)
        btnSave.setOnClickListener(this@PuzzleEditFragment)
        btnColor.setOnClickListener(this@PuzzleEditFragment)

        // The swatch is painted before the list is set up because updateColor reads puzzleData
        // directly and does not depend on the adapter.
        updateColor()

        editAdapter = EditAdapter()

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = editAdapter
        editAdapter.data = PuzzleActivity.puzzleData

        editAdapter.itemListener = com.baidu.cesium.a.AtUtil_2(0, this@PuzzleEditFragment)

    }

    fun updateColor() = binding.run {
        // The stored integer is used as an index into AppConfig.colorResIds, so color 3 picks
        // colorResIds[3]. The value must lie within that array, or the lookup throws.
        val color = resources.getColor(AppConfig.colorResIds[PuzzleActivity.puzzleData.getJSONObject(0).getInteger("color")])
        val colorStateList = ColorStateList.valueOf(color)
        // Tinting changes only the colour of viewColor's existing background, not its shape.
        viewColor.backgroundTintList = colorStateList
    }

    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) return

        when(v.id) {
            R.id.btnHide, R.id.btnSave -> dismiss()

            R.id.btnColor -> {
                // The picker is seeded with the stored index, so its mark matches the swatch
                // currently shown here.
                val selectedIndex = PuzzleActivity.puzzleData.getJSONObject(0).getInteger("color")
                // Each tap builds a new picker. Its callback reaches back into this sheet's
                // puzzleActivity and binding, so it also updates this sheet after the picker
                // changes colour.
                PuzzleColorFragment(
                    selectedIndex = selectedIndex,
                    onSelect = { index ->
                        puzzleActivity?.run {
                            // The index is written first because updateColor reads it back from
                            // puzzleData. The board and this swatch are then refreshed.
                            PuzzleActivity.puzzleData.getJSONObject(0).put("color", index)
                            bindReportFields()
                            updateColor()
                        }
                    }
                ).show(requireActivity().supportFragmentManager, "PuzzleColorFragment")
            }

        }
    }
}
