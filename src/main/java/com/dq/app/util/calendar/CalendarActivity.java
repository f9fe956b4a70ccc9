/*
 * Month calendar screen. A seven-column GridView, fed by a new CalendarAdapter for each month,
 * sits inside a ViewFlipper. Each adapter is built from today's year, month and day, parsed in the
 * constructor, plus the static monthOffset. The prev and next buttons call showPreviousMonth and
 * showNextMonth, which build a fresh grid, move monthOffset by one, slide the grid in and drop the
 * old one, so the flipper holds one child between transitions. monthOffset is static, so it is
 * shared by every instance in the process and a new screen opens at the last month viewed.
 */
package com.dq.app.util.calendar;

import gesture.GestureListener;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lanbemex.syxjdwzs.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日历
 */
public class CalendarActivity extends Activity implements View.OnClickListener {


    //定义滑动手势
    public GestureDetector gestureDetector = null;
    //Calendar Adapter使用的变量
    public static int monthOffset = 0;
    /**
     * Replaced on every month change; updateMonthTitle reads the shown year and month from it.
     */
    public CalendarAdapter calendarAdapter = null;

    //日历Month切换(ViewFlipper用)
    public ViewFlipper flipper = null;
    public GridView gridView = null;
    public TextView currentMonthText;
    public ImageView prevMonthButton;
    public ImageView nextMonthButton;


    //当前日期
    public int currentYear = 0;
    public int currentMonth = 0;
    public int currentDay = 0;

    public CalendarActivity() {
        Date today = new Date();
        // The "yyyy-M-d" pattern gives a 1-based month with no leading zeros; splitting on "-"
        // yields year, month and day in that order.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        String today_s = sdf.format(today);
        this.currentYear = Integer.parseInt(today_s.split("-")[0]);
        this.currentMonth = Integer.parseInt(today_s.split("-")[1]);
        this.currentDay = Integer.parseInt(today_s.split("-")[2]);
    }


    @Override
    public void onClick(View v) {

        // Click dispatch is by view id, so only the two arrow images act on a click.
        if (v.getId() == R.id.nextMonth) {

            showNextMonth();
        } else if (v.getId() == R.id.prevMonth) {

            showPreviousMonth();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar);
        this.currentMonthText = (TextView) findViewById(R.id.currentMonth);
        this.prevMonthButton = (ImageView) findViewById(R.id.prevMonth);
        this.nextMonthButton = (ImageView) findViewById(R.id.nextMonth);
        //注册事件响应onClick
        this.prevMonthButton.setOnClickListener(this);
        this.nextMonthButton.setOnClickListener(this);
        GestureListener gestureListener = new GestureListener(1, this);
        this.gestureDetector = new GestureDetector(this, gestureListener);
        this.flipper = (ViewFlipper) findViewById(R.id.flipper);
        // Removes any children declared in the layout, so the first grid sits at index 0, the
        // index the month-change methods expect.
        this.flipper.removeAllViews();
        this.getResources();
        // Uses the static monthOffset as it stands, not zero, so a reopened screen keeps the
        // previously viewed month.
        this.calendarAdapter = new CalendarAdapter(this, monthOffset, this.currentYear, this.currentMonth, this.currentDay);
        setupGridView();

        this.gridView.setAdapter(this.calendarAdapter);
        this.flipper.addView(this.gridView, 0);
        // Must run after the adapter is set, because the title is read from it.
        updateMonthTitle(this.currentMonthText);
    }

    /**
     * setting gridview
     */
    public final void setupGridView() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        Display display = getWindowManager().getDefaultDisplay();
        int i = display.getWidth();
        int j = display.getHeight();
        // Each call builds a new GridView and overwrites the field, so callers must attach the
        // result before the next call.
        this.gridView = new GridView(this);
        this.gridView.setNumColumns(7);
        this.gridView.setColumnWidth(40);
        if (i == 720 && j == 1280) {
            this.gridView.setColumnWidth(40);
        }
        this.gridView.setGravity(Gravity.CENTER_VERTICAL);
        // A transparent selector hides the default pressed and selected highlight on day cells.
        this.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        this.gridView.setVerticalSpacing(1);
        this.gridView.setHorizontalSpacing(1);
        this.gridView.setOnTouchListener(new CalendarTouchListener(this, 0));
        this.gridView.setOnItemClickListener(new CalendarItemClickListener(this, 0));
        this.gridView.setLayoutParams(lp);
    }

    /**
     * 当月title
     */
    public final void updateMonthTitle(TextView _title) {
        // The result is the adapter's showYear followed by 年, its showMonth followed by 月, and a
        // trailing tab.
        StringBuffer sb = new StringBuffer();
        sb.append(calendarAdapter.showYear).append("年").append(calendarAdapter.showMonth).append("月\t");
        _title.setText(sb);
    }

    /**
     * 跳转到下个月
     */
    public final void showNextMonth() {
        // The new grid is built first and monthOffset moved next, so the adapter below gets the
        // next month.
        setupGridView();
        ++monthOffset;
        this.getResources();
        this.calendarAdapter = new CalendarAdapter(this, monthOffset, this.currentYear, this.currentMonth, this.currentDay);
        this.gridView.setAdapter(this.calendarAdapter);
        updateMonthTitle(this.currentMonthText);
        // The new grid goes in at index 1 next to the current one at 0; showNext then moves to it,
        // and removeViewAt(0) drops the old grid so the new one is back at index 0.
        this.flipper.addView(this.gridView, 1);
        this.flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
        this.flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
        this.flipper.showNext();
        this.flipper.removeViewAt(0);
    }

    /**
     * 跳转到上个月
     */
    public final void showPreviousMonth() {
        this.setupGridView();
        --monthOffset;
        this.getResources();
        this.calendarAdapter = new CalendarAdapter(this, monthOffset, this.currentYear, this.currentMonth, this.currentDay);
        this.gridView.setAdapter(this.calendarAdapter);
        updateMonthTitle(this.currentMonthText);
        this.flipper.addView(this.gridView, 1);
        // Right-side animations make the earlier month slide in from the opposite side to
        // showNextMonth.
        this.flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
        this.flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
        // With the current grid at index 0, showPrevious wraps around to the last child, which is
        // the new grid at index 1, so the result matches showNextMonth apart from the animation.
        this.flipper.showPrevious();
        this.flipper.removeViewAt(0);
    }


}
