package com.dq.app.screens

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.dq.app.AppTestRunner
import com.dq.app.ScreenCheck
import com.dq.app.ui.activity.ActivityActivity
import com.dq.app.ui.activity.BatchTimeActivity
import com.dq.app.ui.activity.BatchWaterActivity
import com.dq.app.ui.activity.CropImageActivity
import com.dq.app.ui.activity.ImageActivity
import com.dq.app.ui.activity.ImageDetailActivity
import com.dq.app.ui.activity.MediaFixture
import com.dq.app.ui.activity.MediaFixture.Companion.addPhoto
import com.dq.app.ui.activity.MineActivity
import com.dq.app.ui.activity.PhotoAlbumActivity
import com.dq.app.ui.activity.PhotoDetailActivity
import com.dq.app.ui.activity.PhotoListActivity
import com.dq.app.ui.activity.PuzzleActivity
import com.dq.app.ui.activity.PuzzleHistoryActivity
import com.dq.app.ui.activity.ReportActivity
import com.dq.app.ui.bean.PhotoBean
import com.dq.app.ui.fragment.BatchSelectTimeFragment
import com.dq.app.ui.fragment.PingFragment
import com.dq.app.ui.fragment.PuzzleWorkFragment
import com.dq.app.util.calendar.CalendarActivity
import com.dq.vip.HxSession
import com.lanbemex.syxjdwzs.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers
import java.time.Duration

/**
 * The photo screens at phone size: album, watermarking a photo, batch, report collage,
 * crop, Mine with its photo list / detail and calendar, feedback; each opened as the app opens it,
 * drawn to target/screens and its controls reached by touch.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenCheck.PHONE)
class PhotoScreensTest {
    private lateinit var media: MediaFixture

    @Before
    fun setUp() {
        StubServers.startAll()
        media = MediaFixture.install()
        com.bumptech.glide.Glide.tearDown()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        config.AppConfig.puzzleHistoryList = JSONArray()
    }

    private fun idle(ms: Long = 400) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val started = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, started.component!!.className)
        return open(cls, started)
    }

    /** Draws the screen (or sheet) under [root], then every listened control must take a touch and no text lie over text. */
    private fun look(root: View, name: String, vararg textsOfOthers: View): Bitmap {
        val shot = ScreenCheck.snapshot(root, name)
        ScreenCheck.assertControlsReachable(root)
        ScreenCheck.assertNoTextOverText(root, *textsOfOthers)
        return shot
    }

    private fun look(activity: Activity, name: String) = look(activity.window.decorView, name)

    /** A finger's tap after the app's 300 ms click guard. */
    private fun tap(view: View) {
        Thread.sleep(320)
        assertTrue(ScreenCheck.touchReaches(view))
        idle()
    }

    private fun sheet(activity: FragmentActivity, tag: String): View =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    @Test
    fun albumShowsTheGridUnderItsBarsAndMultiSelectOpensTheBatchScreen() {
        (1..4).forEach { media.addPhoto("a$it.png", Color.rgb(60 * it, 80, 160), modified = it.toLong()) }
        val album = open(PhotoAlbumActivity::class.java)
        tap(album.findViewById(R.id.btnMuti))
        assertEquals(View.VISIBLE, album.binding.layerMuti.visibility)
        // the load-more footer's title waits below the grid, clipped away, until a pull
        look(album.window.decorView, "album", album.findViewById(R.id.srl_classics_title))
        val grid = album.findViewById<RecyclerView>(R.id.photo_select_rl)
        tap(grid.getChildAt(0).findViewById(R.id.photo_select_all_rl_img))
        assertEquals("已选1张", album.binding.textSelectNum.text.toString())
        tap(album.binding.btnOkMuti)
        look(next(album, BatchWaterActivity::class.java), "batch_water")
    }

    /** A finger drags up from the lower part of the grid scrolled to its end; waits for the page and the grid to settle. */
    private fun pullUp(album: PhotoAlbumActivity) {
        val count = album.photoAdapter.itemCount
        val grid = album.findViewById<RecyclerView>(R.id.photo_select_rl)
        grid.scrollToPosition(count - 1)
        idle()
        val at = IntArray(2).also { grid.getLocationInWindow(it) }
        val x = at[0] + grid.width / 2f
        val y0 = at[1] + grid.height * 0.8f
        val root = album.window.decorView
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y0, 0))
        for (i in 1..20) root.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, MotionEvent.ACTION_MOVE, x, y0 - 30f * i, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x, y0 - 600f, 0))
        val layout = album.findViewById<SmartRefreshLayout>(R.id.photo_select_srfl)
        HxSession.waitFor(3) { album.photoAdapter.itemCount != count && layout.state == RefreshState.None }
    }

    @Test
    fun pullingUpAtTheGridsEndLoadsTheNextPage() {
        val oldest = media.addPhoto("p0.png", Color.RED, 8, 8, modified = 1)
        (1..649).forEach { media.addPhoto("p$it.png", Color.GRAY, 8, 8, modified = 1L + it) }
        val album = open(PhotoAlbumActivity::class.java)
        assertEquals(300, album.photoAdapter.itemCount)
        pullUp(album)
        assertEquals(600, album.photoAdapter.itemCount)
        pullUp(album)
        assertEquals(650, album.photoAdapter.itemCount)
        assertEquals(oldest, album.photoAdapter.items[649].path)
    }

    @Test
    fun picksStayPickedAcrossAPullUp() {
        val paths = (0..300).map { media.addPhoto("p$it.png", Color.GRAY, 8, 8, modified = 1000L - it) }
        val album = open(PhotoAlbumActivity::class.java, Intent().putExtra("isCheckbox", true))
        val grid = album.findViewById<RecyclerView>(R.id.photo_select_rl)
        val photo = { i: Int ->
            grid.scrollToPosition(i).also { idle() }
            grid.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.photo_select_all_rl_img)
        }
        (0..8).forEach { tap(photo(it)) }
        pullUp(album)
        tap(photo(300))
        assertEquals("已选9张", album.binding.textSelectNum.text.toString())
        tap(photo(0))
        assertEquals("已选8张", album.binding.textSelectNum.text.toString())
        tap(album.binding.btnOkMuti)
        assertEquals(paths.subList(1, 9), BatchWaterActivity.batchJsonArray!!.toList())
    }

    @Test
    fun watermarkingAPhotoShowsItBetweenTheBars() {
        ImageActivity.imagePath = MediaFixture.photoFile("w.png", Color.BLUE, 720, 960).path
        val screen = open(ImageActivity::class.java)
        HxSession.waitFor(3) { screen.binding.img.drawable is BitmapDrawable }
        assertTrue(screen.binding.img.height > 0)
        look(screen, "image")
    }

    @Test
    fun batchTimesScreenAndItsRandomSheet() {
        BatchWaterActivity.batchJsonArray = JSONArray((1..3).map { MediaFixture.photoFile("t$it.png").path })
        val batch = open(BatchWaterActivity::class.java)
        tap(batch.binding.btnBatch1)
        val times = next(batch, BatchTimeActivity::class.java)
        look(times, "batch_time")
        tap(times.findViewById(R.id.btnRandomTime))
        look(sheet(times, "BatchRandTimeFragment"), "batch_rand_time")
    }

    @Test
    fun reportCollageScreensFromTheHistory() {
        config.AppConfig.puzzleIndex = 0
        val history = open(PuzzleHistoryActivity::class.java)
        look(history, "puzzle_history")
        tap(history.findViewById(R.id.btnNew))
        val puzzle = next(history, PuzzleActivity::class.java)
        look(puzzle, "puzzle")
        tap(puzzle.binding.layerScreenshot)
        val edit = sheet(puzzle, "PuzzleEditFragment")
        look(edit, "puzzle_edit", edit.findViewById(R.id.recyclerView))   // its rows are item_edit's (another screen's layout)
        tap(edit.findViewById(R.id.btnColor))
        look(sheet(puzzle, "PuzzleColorFragment"), "puzzle_color")
        tap(puzzle.binding.btnWord)
        look(sheet(puzzle, "EditPingFragment"), "puzzle_text")
    }

    @Test
    fun aSavedReportOpensFromTheHistory() {
        val report = MediaFixture.photoFile("report.png", Color.WHITE, 600, 900).path
        config.AppConfig.puzzleHistoryList = JSONArray(listOf(report))
        val history = open(PuzzleHistoryActivity::class.java)
        tap(history.binding.recyclerView.getChildAt(0))
        look(next(history, ImageDetailActivity::class.java), "image_detail")
    }

    @Test
    fun sheetsOpenedOverOtherScreens() {
        val host = open(ActivityActivity::class.java)
        look(host, "activity")
        PuzzleWorkFragment().show(host.supportFragmentManager, "PuzzleWorkFragment")
        idle()
        look(sheet(host, "PuzzleWorkFragment"), "puzzle_work")
        PingFragment().show(host.supportFragmentManager, "PingFragment")
        idle()
        val ping = sheet(host, "PingFragment")
        val shot = look(ping, "ping")
        // each layout's word is its collage's columns; the picked one keeps a colour of its own
        val layouts = listOf(R.id.btnPing1, R.id.btnPing2, R.id.btnPing3, R.id.btnPing4).map { ScreenCheck.box(ping.findViewById(it)) }
        val words = (ping as ViewGroup).children.filterIsInstance<TextView>().toList()
        assertEquals(listOf("一列", "两列", "三列", "四列"), layouts.map { r -> words.single { r.contains(ScreenCheck.box(it)) }.text.toString() })
        val colours = layouts.map { shot.getPixel(it.left + 4, it.top + 4) }
        assertEquals(1, colours.count { it == colours[config.AppConfig.pingIndex] })
        BatchSelectTimeFragment(0) {}.show(host.supportFragmentManager, "BatchSelectTimeFragment")
        idle()
        look(sheet(host, "BatchSelectTimeFragment"), "batch_select_time")
    }

    @Test
    fun cropShowsThePhotoRatiosAndItsControls() {
        CropImageActivity.enterBitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.CYAN) }
        val crop = open(CropImageActivity::class.java)
        HxSession.waitFor(3) { crop.currentBitmap != null }
        assertTrue(crop.binding.imageViewTouch.height > crop.resources.displayMetrics.heightPixels / 3)
        assertEquals(9, crop.binding.recyclerView.adapter!!.itemCount)
        look(crop, "crop")
    }

    @Test
    fun mineWithItsCalendarPhotoListAndDetail() {
        val now = java.util.Calendar.getInstance()
        val (y, m, d) = Triple(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH))
        config.AppConfig.historyList = (1..4).map { PhotoBean(MediaFixture.photoFile("m$it.png", Color.rgb(50 * it, 120, 90)).path, y, m, d) }.toMutableList()
        MineActivity.monthOffset = 0
        val mine = open(MineActivity::class.java)
        mine.flipper.displayedChild = 0   // as the framework ViewAnimator does; Robolectric's shadow leaves the only month hidden
        look(mine, "mine")
        tap(mine.binding.btnTab2)
        tap(mine.binding.today)
        look(mine, "mine_calendar")
        tap(mine.binding.LayerCur)
        look(next(mine, PhotoListActivity::class.java), "photo_list")
        tap(mine.binding.btnTab1)
        tap(mine.binding.recyclerView.getChildAt(0))
        val detail = next(mine, PhotoDetailActivity::class.java)
        look(detail, "photo_detail")
        tap(detail.findViewById(R.id.btnDelete))
        look(ShadowDialog.getLatestDialog().window!!.decorView, "delete_photo")
    }

    @Test
    fun calendarAndFeedbackScreens() {
        val calendar = open(CalendarActivity::class.java)
        calendar.flipper.displayedChild = 0   // as for Mine
        look(calendar, "calendar")
        val report = open(ReportActivity::class.java)
        look(report, "report")
        assertTrue(report.binding.edContent is EditText && report.binding.edPhone is EditText)
    }
}
