package com.dq.app.util.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.ui.bean.PhotoBean
import config.AppConfig
import java.util.Calendar

/**
 * Month grid for a GridView of 7 columns, Sunday first: 42 cells, the shown month's days with the
 * neighbouring months' days around them. The shown month is (year, month) moved by monthOffset
 * months; (year, month, day) is today. dayJsons[cell] is the JSON
 * {"year","month","day","inMonth","array":[paths]} of that cell, array holding the photo history
 * taken that day.
 */
class CalendarAdapter(
    private val context: Context,
    monthOffset: Int,
    year: Int,
    month: Int,
    day: Int
) : BaseAdapter() {

    /** Year and 1-based month shown by this grid. */
    @JvmField
    val showYear: Int

    @JvmField
    val showMonth: Int

    val dayJsons = ArrayList<String>()

    /** Cell of today in this grid, or -1 when today is not in the shown month. */
    var todayPosition = -1

    /** Cell drawn as selected, or -1. */
    var selectedPosition = -1

    init {
        val shown = Calendar.getInstance()
        shown.clear()
        shown.set(year, month - 1, 1)
        shown.add(Calendar.MONTH, monthOffset)
        showYear = shown.get(Calendar.YEAR)
        showMonth = shown.get(Calendar.MONTH) + 1
        // Back up to the Sunday on or before the 1st.
        val cell = shown.clone() as Calendar
        cell.add(Calendar.DAY_OF_MONTH, -(shown.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
        for (position in 0 until CELL_COUNT) {
            val cellYear = cell.get(Calendar.YEAR)
            val cellMonth = cell.get(Calendar.MONTH) + 1
            val cellDay = cell.get(Calendar.DAY_OF_MONTH)
            val inMonth = cellYear == showYear && cellMonth == showMonth
            val paths = JSONArray()
            if (inMonth) {
                for (item in AppConfig.historyList) {
                    val photo = item as PhotoBean
                    if (photo.year == cellYear && photo.month == cellMonth && photo.day == cellDay) {
                        paths.add(photo.path)
                    }
                }
                if (cellYear == year && cellMonth == month && cellDay == day) {
                    todayPosition = position
                }
            }
            val json = JSONObject()
            json["year"] = cellYear
            json["month"] = cellMonth
            json["day"] = cellDay
            json["inMonth"] = inMonth
            json["array"] = paths
            dayJsons.add(json.toJSONString())
            cell.add(Calendar.DAY_OF_MONTH, 1)
        }
        selectedPosition = todayPosition
    }

    fun dayJson(position: Int): JSONObject = JSONObject.parseObject(dayJsons[position])

    override fun getCount(): Int = dayJsons.size

    override fun getItem(position: Int): Any = dayJsons[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val cellView = (convertView as? LinearLayout) ?: createCell()
        val dayText = cellView.getChildAt(0) as TextView
        val markText = cellView.getChildAt(1) as TextView
        val json = dayJson(position)
        val inMonth = json.getBooleanValue("inMonth")
        dayText.text = json.getIntValue("day").toString()
        dayText.setTextColor(if (inMonth) Color.parseColor("#333333") else Color.parseColor("#CCCCCC"))
        dayText.typeface = if (position == todayPosition) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // A dot under the day marks days with photos.
        markText.text = if (json.getJSONArray("array").size > 0) "•" else ""
        cellView.setBackgroundColor(if (position == selectedPosition) Color.parseColor("#FFE0E6F8") else Color.TRANSPARENT)
        return cellView
    }

    private fun createCell(): LinearLayout {
        val density = context.resources.displayMetrics.density
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.minimumHeight = (44 * density).toInt()
        val dayText = TextView(context)
        dayText.gravity = Gravity.CENTER
        dayText.textSize = 15f
        val markText = TextView(context)
        markText.gravity = Gravity.CENTER
        markText.textSize = 10f
        markText.setTextColor(Color.parseColor("#4A6CF7"))
        layout.addView(dayText)
        layout.addView(markText)
        return layout
    }

    companion object {
        const val CELL_COUNT = 42
    }
}
