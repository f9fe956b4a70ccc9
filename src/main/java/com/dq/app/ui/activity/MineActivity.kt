/*
 * Builds the profile screen, which shows the user ID or nickname, the avatar and the VIP state,
 * plus two tabs: a three-column grid of saved photos and a paged month calendar. The calendar is a
 * GridView inside a ViewFlipper. Each page turn builds a fresh grid and CalendarAdapter for the
 * current monthOffset, slides it in and drops the old one. Calendar position and the chosen day
 * live in companion fields, so they outlast a single activity instance. updateDayInfo reads
 * calendarAdapter.dayJsons at selectedPosition, so an adapter and a valid position must exist
 * before it runs.
 */
package com.dq.app.ui.activity

import util.AppUtils
import helpers.AppHelper
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Display
import android.view.GestureDetector
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.GridLayoutManager
import com.dq.app.util.calendar.CalendarAdapter
import com.dq.app.util.calendar.CalendarItemClickListener as GridItemClickListener
import com.dq.app.util.calendar.CalendarTouchListener as GridTouchListener
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dq.app.databinding.ActivityMineBinding
import com.dq.app.ui.adapter.PhotoAdapter
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.currency.HXCurrencySDK
import com.lanbemex.syxjdwzs.R
import gesture.GestureListener
import config.AppConfig as WatermarkPrefs
import listener.PhotoCallback
import util.setTextColorRes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j

/**
 * Acts as its own click listener, so a single onClick routes the tabs, month arrows, today,
 * settings, camera and close buttons by view id.
 */
class MineActivity : BaseBindingActivity<ActivityMineBinding>(ActivityMineBinding::inflate), View.OnClickListener {
    /**
     * Backs the photo tab; its data is WatermarkPrefs.historyList, the same list updateEmptyState
     * checks.
     */
    lateinit var adapter: PhotoAdapter

    override fun initView() {
        // Publishes this instance through the companion; onDestroy clears it again.
        INSTANCE = this@MineActivity
        binding.apply {
            btnTab1.setOnClickListener(this@MineActivity)
            btnTab2.setOnClickListener(this@MineActivity)
            LayerCur.setOnClickListener(this@MineActivity)
            btnSet.setOnClickListener(this@MineActivity)
            btnGoCamera.setOnClickListener(this@MineActivity)
            // Single-letter M and d give unpadded numbers, so a month of 3 and a day of 5 format
            // as "…-3-5".
            val sDateFormat = SimpleDateFormat("yyyy-M-d")
            val date = Date()
            this@MineActivity.today = sDateFormat.format(date)
            // Splitting "Y-3-5" on "-" gives three parts, and indexes 0, 1 and 2 become year,
            // month and day. The next two lines repeat the split for the other fields.
            year = Regex("-").split(this@MineActivity.today, 0).dropLastWhile { it.isEmpty() }[0].toInt()
            month = Regex("-").split(this@MineActivity.today, 0).dropLastWhile { it.isEmpty() }[1].toInt()
            day = Regex("-").split(this@MineActivity.today, 0).dropLastWhile { it.isEmpty() }[2].toInt()
            prevMonth.setOnClickListener(this@MineActivity)
            nextMonth.setOnClickListener(this@MineActivity)
            today.setOnClickListener(this@MineActivity)
            gestureDetector = GestureDetector(this@MineActivity, GestureListener(8, this@MineActivity))
            flipper = findViewById<View>(R.id.flipper) as ViewFlipper
            // Clears any views left in the flipper from the layout, so the grid added below is its
            // only child at index 0.
            flipper.removeAllViews()
            // The adapter must exist before updateMonthTitle, which reads showYear and showMonth
            // from it. Because monthOffset is static, a reopened screen starts at the offset last
            // viewed.
            calendarAdapter = CalendarAdapter(this@MineActivity, monthOffset, year, month, day)
            buildGridView()
            gridView.adapter = calendarAdapter
            flipper.addView(gridView, 0)
            updateMonthTitle(currentMonth)
            // Seeds the companion's chosen date with the real date, so updateDayInfo has a valid
            // day before the user taps anything.
            todayYear = year
            todayMonth = month
            todayDay = day
            // One listener class serves all four entries; the index given to each tells the
            // instances apart.
            btnOpenVip.setOnClickListener(MineItemClickListener(0, this@MineActivity))
            btnManager.setOnClickListener(MineItemClickListener(1, this@MineActivity))
            btnVipManager.setOnClickListener(MineItemClickListener(2, this@MineActivity))
            btnClose.setOnClickListener(this@MineActivity)
            val vipItems = CurrencyInitializer.hotList
            val vipState: CurrencyInitializer = VipStore.instance
            val alipayConfig = vipState.alipayConfig
            // Sets the expiry label: "无" when there is no alipayConfig, "永久" when rd is null or
            // empty, and otherwise the rd text itself.
            var str = "无"
            if (alipayConfig != null) {
                val rd: String? = alipayConfig.rd
                str = if (rd != null && rd.isNotEmpty()) rd else "永久"
            }
            val str2 = "ID: " + HXCurrencySDK.getDecryptUserId(HXCurrencySDK.getInstance().userId)
            tvUserId.text = str2
            val vipOpened: Boolean = vipState.isVip()
            // VIP users see the manager layer with the validity text, and everyone else sees the
            // open-VIP layer.
            if (vipOpened) {
                layerVip.visibility = View.GONE
                layerVipManager.visibility = View.VISIBLE
                if (vipState.isVip()) {
                    // Assumes that a VIP state always carries an alipayConfig; a null config
                    // throws here.
                    val rd: String? = vipState.alipayConfig!!.rd
                    tvVipValidDate.text = if (rd != null && rd.isNotEmpty()) {
                        "会员有效期：$str"
                    } else {
                        "VIP超级会员"
                    }
                } else {
                    tvVipValidDate.text = "未开通会员"
                }
                // Copies the text into the second label so both places show the same validity
                // string.
                tvVipValidDate2.text = tvVipValidDate.text
            } else {
                layerVip.visibility = View.VISIBLE
                layerVipManager.visibility = View.GONE
            }
            Glide.with(ivUserAvatar).load(HXCurrencySDK.getInstance().userInfo.getHeadImgUrl()).placeholder(R.drawable.login_icon_default_avatar).error(R.drawable.login_icon_default_avatar).into(ivUserAvatar)
            // Runs after the ID text has been set, so a qualifying login state can overwrite "ID:
            // …" with the login prompt or nickname.
            updateLoginView()
            // Starts on the photo tab with the calendar hidden, which matches the highlighted
            // tab-one styling.
            layerCalendar.visibility = View.GONE
            adapter = PhotoAdapter().apply {
                data = WatermarkPrefs.historyList
            }
            recyclerView.layoutManager = GridLayoutManager(this@MineActivity, 3)
            recyclerView.adapter = adapter
            // Taps on photos are forwarded to a TaggedCallback with tag 0 and this activity.
            adapter.photoCallback = PhotoCallback { TaggedCallback(0, this@MineActivity).onItemClick(it) }
            updateEmptyState()
        }
    }

    /**
     * These are assigned in initView and buildGridView; gridView and calendarAdapter are replaced
     * on every page turn, so the fields always point at the page on screen.
     */
    lateinit var flipper: ViewFlipper
    lateinit var gridView: GridView
    lateinit var calendarAdapter: CalendarAdapter
    lateinit var gestureDetector: GestureDetector

    fun updateLoginView() {
        val loginState: Int = j.FatPoi
        // Only state values 6 and 4 change the top row; for any other value the "ID: …" text from
        // initView stays.
        if (loginState == 6 || loginState == 4) {
            val isLogin: Boolean = AppHelper.getBooleanPref("login_state", false)
            binding.apply {
                tvUserId.text = if (!isLogin) {
                    "用户登录"
                } else {
                    "昵称: " + j.nickName()
                }
                if (j.KtlUtils) {
                    clTop.visibility = View.GONE
                }
                // The top row gets listener index 3 whether or not it was hidden just above.
                clTop.setOnClickListener(MineItemClickListener(3, this@MineActivity))
            }
        }
    }

    /**
     * Signed out in the profile screen: the top row goes back to "用户登录".
     */
    fun logout() {
        AppHelper.putBooleanPref("login_state", false)
        updateLoginView()
    }

    /**
     * Holds today's day of month from initView; every rebuilt CalendarAdapter receives it along
     * with year and month.
     */
    var day = 0

    /**
     * Creates a new GridView on each call and stores it in gridView without attaching an adapter,
     * so callers must set one before showing it.
     */
    fun buildGridView() {
        val lParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 创建一个GridView
        val display: Display = windowManager.defaultDisplay
        val screenWidth: Int = display.getWidth()
        val screenHeight: Int = display.getHeight()
        gridView = GridView(this@MineActivity)
        // Seven columns, one for each weekday, give one calendar week per row.
        gridView.setNumColumns(7)
        gridView.setColumnWidth(40)
        if (screenWidth == 720 && screenHeight == 1280) {
            gridView.setColumnWidth(40)
        }
        gridView.setGravity(Gravity.CENTER_VERTICAL) // 垂直居中
        gridView.selector = ColorDrawable(Color.TRANSPARENT) // 去除默认背景色
        gridView.verticalSpacing = 1 // 垂直间隔
        gridView.horizontalSpacing = 1 // 水平间隔
        // 设置GridView的触摸事件侦听器
        gridView.setOnTouchListener(GridTouchListener(this@MineActivity, 1))
        // 设置GridView的项目点击侦听器
        gridView.onItemClickListener = GridItemClickListener(this@MineActivity, 1)
        // 设置GridView的布局参数
        gridView.layoutParams = lParams
    }

    /**
     * 移动到下一个月
     */
    fun showNextMonth() {
        buildGridView()
        // Increments after buildGridView and before the adapter is built, so the adapter sees the
        // new offset.
        monthOffset++
        calendarAdapter = CalendarAdapter(this, monthOffset, year, month, day)
        gridView.adapter = calendarAdapter
        updateMonthTitle(binding.currentMonth)
        // The new page goes in at index 1 beside the old one at index 0, giving the flipper two
        // children to animate between.
        flipper.addView(gridView, 1)
        flipper.inAnimation = AnimationUtils.loadAnimation(this, R.anim.push_left_in)
        flipper.outAnimation = AnimationUtils.loadAnimation(this, R.anim.push_left_out)
        flipper.showNext()
        // After the flip, the old page is removed, so the flipper holds one child again and the
        // next turn can use index 1 the same way.
        flipper.removeViewAt(0)
    }

    /**
     * 移动到上一个月
     */
    fun showPrevMonth() {
        buildGridView()
        monthOffset--
        calendarAdapter = CalendarAdapter(this, monthOffset, year, month, day)
        gridView.adapter = calendarAdapter
        updateMonthTitle(binding.currentMonth)
        flipper.addView(gridView, 1)
        flipper.inAnimation = AnimationUtils.loadAnimation(this, R.anim.push_right_in)
        flipper.outAnimation = AnimationUtils.loadAnimation(this, R.anim.push_right_out)
        // With two children and index 0 displayed, showPrevious wraps to index 1, the new page, so
        // both directions end on the new grid before index 0 is removed.
        flipper.showPrevious()
        flipper.removeViewAt(0)
    }

    /**
     * 设置月份顶部的文本
     */
    fun updateMonthTitle(date: TextView) {
        // For showYear Y and showMonth 3 the title reads "Y年3月" followed by a tab.
        val sb = StringBuffer()
        date.text = sb.append(calendarAdapter.showYear).append("年")
                .append(calendarAdapter.showMonth).append("月\t")
    }

    override fun onClick(v: View) {
        // Drops clicks that AppUtils counts as too rapid, before any branch runs.
        if (AppUtils.isRapidClick()) {
            return
        }
        when (v.id) {
            R.id.btnClose -> {
                finish()
            }

            R.id.btnGoCamera -> {
                finish()
                // Clears MainActivity's static flag before the new MainActivity starts.
                MainActivity.cameraInitRequested = false
                startActivity(Intent(this@MineActivity, MainActivity::class.java))
            }

            R.id.nextMonth -> {
                showNextMonth()
            }

            R.id.prevMonth -> {
                showPrevMonth()
            }

            R.id.today -> {
                todayYear = year
                todayMonth = month
                todayDay = day
                // Sets the offset one step away from zero so a single page turn lands on the
                // current month. For example, an offset of 3 becomes 1, and showPrevMonth then
                // takes it to 0. On offset 0 the adapter is only refreshed.
                if (monthOffset > 0) {
                    monthOffset = 1
                    showPrevMonth()
                } else if (monthOffset < 0) {
                    monthOffset = -1
                    showNextMonth()
                } else {
                    calendarAdapter.notifyDataSetChanged()
                }
                // This reads todayPosition from whichever adapter is now current, which may be the
                // one just built by the page turn.
                selectedPosition = calendarAdapter.todayPosition
                updateDayInfo()
            }

            R.id.btnTab1 -> {
                binding.apply {
                    recyclerView.visibility = View.VISIBLE
                    layerCalendar.visibility = View.GONE
                    setTextColorRes(textTab1, R.color.main)
                    setTextColorRes(textTab2, R.color.five)
                    imageTab1.setImageResource(R.drawable.mine_photo_h)
                    imageTab2.setImageResource(R.drawable.mine_cal)
                    lineTab1.alpha = 1f
                    lineTab2.alpha = 0f
                }
                updateEmptyState()
            }

            R.id.btnTab2 -> {
                binding.apply {
                    recyclerView.visibility = View.GONE
                    layerCalendar.visibility = View.VISIBLE
                    setTextColorRes(textTab1, R.color.five)
                    setTextColorRes(textTab2, R.color.main)
                    imageTab1.setImageResource(R.drawable.mine_photo)
                    imageTab2.setImageResource(R.drawable.mine_cal_h)
                    lineTab1.alpha = 0f
                    lineTab2.alpha = 1f
                    // The empty-state layer belongs to the photo tab, so it is hidden here, and
                    // tab one re-checks it through updateEmptyState.
                    layerNone.visibility = View.GONE
                }
            }

            R.id.LayerCur -> {
                val date = binding.textCurDate.text.toString()
                // Stored on PhotoListActivity's companion as a lambda that refreshes this grid and
                // the empty state when that screen invokes it. The title passes the chosen date's
                // text.
                PhotoListActivity.gridSpacing = {
                    adapter.notifyDataSetChanged()
                    updateEmptyState()
                }
                PhotoListActivity.title = date
                startActivity(Intent(this@MineActivity, PhotoListActivity::class.java))
            }

            R.id.btnSet -> {
                // CameraSetActivity runs the static destroyCallback last assigned; Mine has
                // nothing to refresh, so a no-op replaces whatever another screen left there.
                CameraSetActivity.destroyCallback = {}
                startActivity(Intent(this@MineActivity, CameraSetActivity::class.java))
            }
        }
    }

    fun updateEmptyState() {
        binding.apply {
            // Shows the placeholder only when the history list has no entries.
            layerNone.visibility = if (WatermarkPrefs.historyList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun updateDayInfo() {
        binding.apply {
            // 设置日期
            val todayC: Calendar = Calendar.getInstance()
            // Calendar months start at 0, so todayMonth 3 is set as index 2.
            todayC.set(todayYear, todayMonth - 1, todayDay)
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the branches map
            // those values to Chinese weekday names in the same order.
            var dateStr = when (todayC.get(Calendar.DAY_OF_WEEK)) {
                1 -> "星期天"
                2 -> "星期一"
                3 -> "星期二"
                4 -> "星期三"
                5 -> "星期四"
                6 -> "星期五"
                7 -> "星期六"
                else -> "Unknown"
            }
            dateStr = "$todayMonth" + "月" + "$todayDay" + "日" + " " + dateStr
            textCurDate.text = dateStr
            // 照片统计
            val dayJson: JSONObject = JSON.parseObject(calendarAdapter.dayJsons[selectedPosition])
            // With photos, the count and the first entry, cropped with rounded corners, are shown.
            // With none, the date text and the image are hidden and the count reads "0".
            if (dayJson.getJSONArray("array").size > 0) {
                textCurDate.visibility = View.VISIBLE
                // 统计数量
                textNum.text = "" + dayJson.getJSONArray("array").size
                // 显示第一张照片
                Glide.with(this@MineActivity).load(dayJson.getJSONArray("array").getString(0)).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(30))).error(R.drawable.icon_image_error).transition(DrawableTransitionOptions.withCrossFade(100)).into(imagePhoto)
                imagePhoto.visibility = View.VISIBLE
            } else {
                textCurDate.visibility = View.GONE
                textNum.text = "0"
                imagePhoto.visibility = View.GONE
            }
        }
    }

    /**
     * Holds the formatted "yyyy-M-d" string that year, month and day are parsed from.
     */
    var today = ""
    var year = 0
    var month = 0

    companion object {
        /**
         * These are static, so they persist across MineActivity instances. The today branch of
         * onClick and initView write the chosen date here.
         */
        var monthOffset: Int = 0
        var selectedPosition: Int = -1
        var todayYear: Int = -1
        var todayMonth: Int = -1
        var todayDay: Int = -1

        @JvmField
        var todayPosition: Int = -1

        @JvmField
        var INSTANCE: MineActivity? = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static reference so the companion does not keep a destroyed activity
        // reachable.
        INSTANCE = null
    }
}
