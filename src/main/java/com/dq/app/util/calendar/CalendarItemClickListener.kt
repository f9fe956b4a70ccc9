package com.dq.app.util.calendar

import android.view.View
import android.widget.AdapterView
import com.dq.app.ui.activity.MineActivity

/**
 * Day tap on the calendar grid. Only days of the shown month can be picked. kind 0 is a
 * CalendarActivity, which only marks the day; any other kind is a MineActivity, whose chosen date
 * and day panel follow the tap.
 */
class CalendarItemClickListener(private val target: Any, private val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val adapter = (target as CalendarActivity).calendarAdapter
                if (!adapter.dayJson(position).getBooleanValue("inMonth")) return
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
            else -> {
                val activity = target as MineActivity
                val adapter = activity.calendarAdapter
                val json = adapter.dayJson(position)
                if (!json.getBooleanValue("inMonth")) return
                MineActivity.todayYear = json.getIntValue("year")
                MineActivity.todayMonth = json.getIntValue("month")
                MineActivity.todayDay = json.getIntValue("day")
                MineActivity.selectedPosition = position
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                activity.updateDayInfo()
            }
        }
    }
}
