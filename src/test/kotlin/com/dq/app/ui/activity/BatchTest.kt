package com.dq.app.ui.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.dq.app.AppTestRunner
import com.dq.app.ui.adapter.WatermarkAdapter
import com.dq.app.ui.fragment.WatermarkListFragment
import com.lanbemex.syxjdwzs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.dq.vip.HxSession
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers
import top.defaults.view.DateTimePickerView
import java.util.GregorianCalendar
import java.time.Duration

/** Batch watermark: three photos, random times per photo, three stamped pictures in the gallery. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BatchTest {
    private lateinit var media: MediaFixture

    @Before
    fun setUp() {
        StubServers.startAll()
        media = MediaFixture.install()
        com.bumptech.glide.Glide.tearDown()
        BatchTimeActivity.batchTimes.clear()
    }

    private fun idle(ms: Long = 400) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : View> View.all(cls: Class<T>): List<T> =
        (if (cls.isInstance(this)) listOf(cls.cast(this)!!) else emptyList()) +
            (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(cls) } else emptyList())

    @Test
    fun eachPhotoCanBeGivenItsOwnFixedTime() {
        BatchWaterActivity.batchJsonArray = JSONArray((1..2).map { MediaFixture.photoFile("fixed$it.png", Color.BLUE, 48, 64).path })
        val batch = Robolectric.buildActivity(BatchWaterActivity::class.java).setup().get()
        idle()
        batch.findViewById<View>(R.id.btnBatch1).performClick()
        val times = Robolectric.buildActivity(BatchTimeActivity::class.java, shadowOf(batch).nextStartedActivity).setup().get()
        idle()
        val first = BatchTimeActivity.batchTimes[0].time
        // the second photo's row, as the list binds it
        val rows = times.binding.recyclerView
        val row = rows.adapter!!.createViewHolder(rows, 0).also { rows.adapter!!.bindViewHolder(it, 1) }
        row.itemView.findViewById<View>(R.id.btnEdit).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // a fixed time is a full date and time: the year, month, day, hour and minute wheels
        assertEquals(5, sheet.all(NumberPicker::class.java).count { it.visibility == View.VISIBLE })
        val picked = GregorianCalendar(2024, 4, 1, 8, 30)
        sheet.findViewById<DateTimePickerView>(R.id.datePickerView).setSelectedDate(picked)
        HxSession.tap(sheet.findViewById(R.id.btnConfirm))
        assertEquals(picked.timeInMillis, BatchTimeActivity.batchTimes[1].time)
        assertEquals(first, BatchTimeActivity.batchTimes[0].time)
    }

    @Test
    fun aPhotosStampShowsTheWeekdayOfItsOwnDate() {
        BatchWaterActivity.batchJsonArray = JSONArray(listOf(MediaFixture.photoFile("weekday.png", Color.BLUE, 48, 64).path))
        val batch = Robolectric.buildActivity(BatchWaterActivity::class.java).setup().get()
        idle()
        // the template whose date reads "yyyy/MM/dd 星期X": the second of its category's tab (type 20)
        HxSession.tap(batch.findViewById(R.id.btnBatch3))
        idle()
        val list = WatermarkListFragment.current!!
        list.binding.viewPager.currentItem = 21
        idle()
        val templates = list.pageFragments[21].binding.recyclerView
        templates.adapter!!.createViewHolder(templates, 0).also { templates.adapter!!.bindViewHolder(it, 1) }.itemView.performClick()
        list.dismiss()
        idle()
        // the photo's time: Wednesday 1 May 2024
        HxSession.tap(batch.findViewById(R.id.btnBatch1))
        val times = Robolectric.buildActivity(BatchTimeActivity::class.java, shadowOf(batch).nextStartedActivity).setup().get()
        idle()
        val rows = times.binding.recyclerView
        rows.adapter!!.createViewHolder(rows, 0).also { rows.adapter!!.bindViewHolder(it, 0) }.itemView.findViewById<View>(R.id.btnEdit).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        sheet.findViewById<DateTimePickerView>(R.id.datePickerView).setSelectedDate(GregorianCalendar(2024, 4, 1, 8, 30))
        HxSession.tap(sheet.findViewById(R.id.btnConfirm))
        HxSession.tap(times.findViewById(R.id.btnSave))
        HxSession.tap(batch.findViewById(R.id.btnSave))
        // the label the photo is stamped with
        val date = batch.supportFragmentManager.findFragmentById(R.id.layerWatermark)!!.requireView().findViewById<TextView>(R.id.textDate)
        assertEquals("2024/05/01 星期三", date.text.toString())
        HxSession.idleUntil(20) { !config.AppConfig.isEditing }
    }

    @Test
    fun timesSetWithoutATemplateStillSaveThePhotos() {
        BatchWaterActivity.batchJsonArray = JSONArray((1..2).map { MediaFixture.photoFile("plain$it.png", Color.BLUE, 48, 64).path })
        val batch = Robolectric.buildActivity(BatchWaterActivity::class.java).setup().get()
        idle()
        HxSession.tap(batch.findViewById(R.id.btnBatch1))
        val times = Robolectric.buildActivity(BatchTimeActivity::class.java, shadowOf(batch).nextStartedActivity).setup().get()
        HxSession.tap(times.findViewById(R.id.btnSave))
        val before = media.paths().size
        HxSession.tap(batch.findViewById(R.id.btnSave))
        HxSession.idleUntil(20) { media.paths().size == before + 2 }
    }

    @Test
    fun aSecondBatchListsOnlyItsOwnPhotosTimes() {
        for (n in listOf(3, 2)) {
            BatchWaterActivity.batchJsonArray = JSONArray((1..n).map { MediaFixture.photoFile("run$n-$it.png", Color.BLUE, 48, 64).path })
            val batch = Robolectric.buildActivity(BatchWaterActivity::class.java).setup().get()
            HxSession.tap(batch.findViewById(R.id.btnBatch1))
            val times = Robolectric.buildActivity(BatchTimeActivity::class.java, shadowOf(batch).nextStartedActivity).setup().get()
            HxSession.tap(times.findViewById(R.id.btnSave))
            assertEquals(BatchWaterActivity.batchJsonArray!!.toList(), batch.batchDataList.map { it.imagePath })
        }
    }

    @Test
    fun threePhotosGetThreeStampsWithTheirOwnTimes() {
        val photos = (1..3).map { MediaFixture.photoFile("batch$it.png", Color.BLUE, 480, 640).path }
        BatchWaterActivity.batchJsonArray = JSONArray(photos)
        val batch = Robolectric.buildActivity(BatchWaterActivity::class.java).setup().get()
        idle()

        // pick a watermark from the list
        batch.findViewById<View>(R.id.btnBatch3).performClick()
        idle()
        val list = WatermarkListFragment.current!!
        list.binding.viewPager.currentItem = 1
        idle()
        val templates = list.requireDialog().window!!.decorView.all(RecyclerView::class.java)
            .first { it.adapter is WatermarkAdapter && it.adapter!!.itemCount > 0 }
        templates.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
        templates.layout(0, 0, 720, templates.measuredHeight)
        templates.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(View.VISIBLE, batch.binding.layerWatermark.visibility)
        list.dismiss()

        // random times 1–2 minutes apart
        idle()
        batch.findViewById<View>(R.id.btnBatch1).performClick()
        val times = Robolectric.buildActivity(BatchTimeActivity::class.java, shadowOf(batch).nextStartedActivity).setup().get()
        idle()
        times.findViewById<View>(R.id.btnRandomTime).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        sheet.findViewById<EditText>(R.id.editBox1).setText("1")
        sheet.findViewById<EditText>(R.id.editBox2).setText("2")
        sheet.findViewById<View>(R.id.btnConfirm).performClick()
        val stamps = BatchTimeActivity.batchTimes.map { it.time }
        assertTrue((0..1).all { stamps[it + 1] - stamps[it] in 60_000L..120_000L })
        idle()
        times.findViewById<View>(R.id.btnSave).performClick()

        val before = media.paths().size
        idle()
        batch.findViewById<View>(R.id.btnSave).performClick()
        HxSession.idleUntil(20) { media.paths().size == before + 3 && media.paths().all { java.io.File(it).length() > 0 } }
        val saved = media.paths().take(3).map { BitmapFactory.decodeFile(it) }
        saved.forEach { assertEquals(listOf(480, 640), listOf(it.width, it.height)) }
        // the stamp is drawn on each picture
        saved.forEach { pic ->
            val stamped = (0 until 640 step 2).sumOf { y -> (0 until 480 step 2).count { x -> pic.getPixel(x, y).let { Color.red(it) + Color.green(it) + 255 - Color.blue(it) } > 90 } }
            assertTrue("stamp pixels: $stamped", stamped > 100)
        }
        // each picture was stamped from its own watermark frame, one per time
        assertEquals(3, batch.pendingBitmaps.size)
        // ... each drawn with its own time: the live clock stays paused while stamping
        val frames = batch.pendingBitmaps
        assertFalse(frames[0].sameAs(frames[1]) || frames[1].sameAs(frames[2]) || frames[0].sameAs(frames[2]))
        HxSession.idleUntil { !config.AppConfig.isEditing }   // and runs again once the batch is saved
    }
}
