/*
 * Refreshes one part of EditActivity's UI after the shared state in EditState has changed. Action
 * 0 shows the watermark opacity as a percent label, 1 tints the divider with the chosen colour,
 * and every other value redraws the whole adapter.
 */
package com.dq.app.ui.activity

import android.content.res.ColorStateList
import config.AppConfig as EditState

class EditActivityAction(private val owner: EditActivity, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                val binding = owner.binding
                // Example: opacity 80 shows as "80%".
                binding.labelText.text = "${EditState.waterAddData.opacity}%"

                return
            }
            1 -> {
                val binding = owner.binding
                val resources = owner.resources
                // colorIndex must be a valid index into colorResIds, or this throws an
                // index-out-of-bounds exception.
                val colorResId = EditState.colorResIds[EditState.waterAddData.colorIndex]
                val colorStateList = ColorStateList.valueOf(resources.getColor(colorResId))
                binding.dividerView.setBackgroundTintList(colorStateList)

                return
            }
            2 -> {
                owner.adapter.notifyDataSetChanged()

                return
            }
            3 -> {
                val adapter = owner.adapter
                adapter.notifyDataSetChanged()
                return
            }
            else -> {
                val adapter = owner.adapter
                adapter.notifyDataSetChanged()
                return
            }
        }
    }
}
