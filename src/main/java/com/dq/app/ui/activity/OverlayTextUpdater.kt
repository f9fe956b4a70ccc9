/*
 * Writes a new text value into one entry of the current watermark data and refreshes the
 * EditActivity adapter, with the handling picked by kind. The entry is the JSON object at index in
 * WatermarkManager.curWatermarkData, and its text key is replaced. Kinds 0, 1 and 4, and any other
 * kind, take the argument as a String. Kind 2 takes a Long time and formats it as a clock value,
 * and kind 3 takes a Long date and formats it with its weekday.
 */
package com.dq.app.ui.activity

import config.AppConfig as WatermarkManager
import ad.bridge.buildIntString
import ad.bridge.buildIntStrings
import java.util.Date

class OverlayTextUpdater(
    private val index: Int,
    private val activity: EditActivity,
    private val kind: Int
) : (Any) -> Any {

    /**
     * arg must match the kind, a String for the text kinds or a Long for kinds 2 and 3, or the
     * cast throws ClassCastException.
     */
    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {
                val text = arg as String
                val jo = WatermarkManager.curWatermarkData.getJSONObject(index)
                jo.put("text", text)
                activity.adapter.notifyDataSetChanged()
            }
            1 -> {
                val text = arg as String
                val jo = WatermarkManager.curWatermarkData.getJSONObject(index)
                jo.put("text", text)
                activity.adapter.notifyDataSetChanged()
            }
            2 -> {
                val selectedTime = arg as Long
                // Date's hour, minute and second getters read the time in the device's default
                // time zone.
                val date = Date(selectedTime)
                var minute = ""
                // Values below 10 get a leading "0". Values of 10 and up are
                // used as plain numbers.
                minute = if (date.minutes < 10) {
                    buildIntString(date.minutes, "0", "").toString()
                } else {
                    "" + date.minutes
                }
                var second = ""
                second = if (date.seconds < 10) {
                    buildIntString(date.seconds, "0", "").toString()
                } else {
                    "" + date.seconds
                }
                // Type 0 with sub 3 keeps the seconds, so 9:05:07 is written as 9:05:07, while
                // other selections write 9:05; hours are never padded.
                if (WatermarkManager.selectTypeIndex == 0 && WatermarkManager.selectSubIndex == 3) {
                    val jo = WatermarkManager.curWatermarkData.getJSONObject(index)
                    jo.put("text", date.hours.toString() + ":" + minute + ":" + second)
                } else {
                    val jo = WatermarkManager.curWatermarkData.getJSONObject(index)
                    jo.put("text", date.hours.toString() + ":" + minute)
                }
                activity.adapter.notifyDataSetChanged()
                // Records that the time was edited for the current type and sub index pair, under
                // a key built from both indexes and isModifyTime.
                WatermarkManager.extraCache.put(
                    buildIntStrings(WatermarkManager.selectTypeIndex, WatermarkManager.selectSubIndex, "isModifyTime", "_", "").toString(),
                    true
                )
            }
            3 -> {
                val selectedDate = arg as Long
                val date = Date(selectedDate)
                val jo = WatermarkManager.curWatermarkData.getJSONObject(index)
                // The text comes from formatDateWithWeekday applied to the picked date.
                jo.put("text", WatermarkManager.formatDateWithWeekday(date))
                activity.adapter.notifyDataSetChanged()
            }
            4 -> {
                val text = arg as String
                val jo = WatermarkManager.curWatermarkData.getJSONObject(index)
                jo.put("text", text)
                activity.adapter.notifyDataSetChanged()
            }
            else -> {
                val text = arg as String
                val jo = WatermarkManager.curWatermarkData.getJSONObject(index)
                jo.put("text", text)
                activity.adapter.notifyDataSetChanged()
            }
        }
        return Unit
    }
}
