/*
 * Callback that writes an edited value back into the list entry at index and refreshes the list
 * that shows it. The mode chooses between batch-time entries and puzzle text entries, and owner
 * must be the matching screen.
 */
package com.dq.app.ui.activity

import com.alibaba.fastjson.JSONArray
import com.dq.app.ui.bean.BatchTimeBean
import com.dq.app.ui.fragment.PuzzleEditFragment

class EditCallback(
    private val index: Int,
    private val mode: Int,
    private val owner: Any,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a Long and a BatchTimeActivity owner; a null or differently typed
                // value makes the cast throw.
                val longValue = p1 as Long
                val activity = owner as BatchTimeActivity
                val timeBean = BatchTimeActivity.batchTimes[index]
                timeBean.time = longValue
                activity.adapter.notifyDataSetChanged()
            }
            else -> {
                val text = p1 as String
                val fragment = owner as PuzzleEditFragment
                val array: JSONArray? = PuzzleActivity.puzzleData
                val kt = com.bumptech.glide.BackWater_2.puzzleData()
                // Other modes write the String under "text" in the JSON object at index of the
                // puzzleData() array, then refresh the fragment's list. The report-field rebind is
                // skipped when puzzleActivity is null.
                kt.getJSONObject(index).put("text", text)
                fragment.editAdapter.notifyDataSetChanged()
                val activity = fragment.puzzleActivity
                activity?.bindReportFields()
            }
        }
    }
}
