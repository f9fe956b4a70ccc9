package com.dq.app.ui.activity

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.dq.app.AppTestRunner
import com.dq.app.ui.activity.MediaFixture.Companion.addPhoto
import com.lanbemex.syxjdwzs.R
import com.dq.vip.HxSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers
import java.time.Duration

/** Report collage: history → new report → photos from the album → save; non-VIP users keep two. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleTest {
    private lateinit var media: MediaFixture

    @Before
    fun setUp() {
        StubServers.startAll()
        media = MediaFixture.install()
        com.bumptech.glide.Glide.tearDown()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        config.AppConfig.puzzleHistoryList = JSONArray()
        config.AppConfig.puzzleIndex = 0
        config.AppConfig.paibanIndex = 1   // two photos a row
    }

    private fun idle(ms: Long = 400) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(done: () -> Boolean) = HxSession.idleUntil(60, done)

    private fun <T : View> View.find(cls: Class<T>): T? {
        if (cls.isInstance(this)) return cls.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(cls)?.let { return it }
        return null
    }

    @Test
    fun aReportPlacesThePhotosAndANonVipUserKeepsTwo() {
        media.addPhoto("right.png", Color.GREEN, modified = 1)
        media.addPhoto("left.png", Color.RED, modified = 2)
        val history = Robolectric.buildActivity(PuzzleHistoryActivity::class.java).setup().get()
        idle()
        history.findViewById<View>(R.id.btnNew).performClick()
        val puzzle = Robolectric.buildActivity(PuzzleActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()

        puzzle.findViewById<View>(R.id.btnAdd).performClick()
        val album = ShadowDialog.getLatestDialog().window!!.decorView
        val grid = album.find(GridView::class.java)!!
        grid.performItemClick(null, 0, 0)
        grid.performItemClick(null, 1, 1)
        val buttons = ArrayList<Button>()
        fun collect(v: View) { if (v is Button) buttons.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(album)
        buttons.first { it.text == "确定" }.performClick()
        val photos = puzzle.binding.layerScreenshot.find(RecyclerView::class.java)!!
        waitFor { photos.childCount == 2 && (0..1).all { photos.getChildAt(it).findViewById<android.widget.ImageView>(R.id.image).drawable is android.graphics.drawable.BitmapDrawable } }

        val saveButton = puzzle.findViewById<View>(R.id.btnSave)
        fun save(): String {   // each save ends on the result screen, kept or not
            SaveImageFinishActivity.imagePath = ""
            idle(600)
            saveButton.performClick()
            waitFor { SaveImageFinishActivity.imagePath != "" }
            return SaveImageFinishActivity.imagePath
        }
        save()
        assertEquals(1, config.AppConfig.puzzleHistoryList.size)
        // the saved report is the whole page: header, photos, footer on white
        val saved = BitmapFactory.decodeFile(config.AppConfig.puzzleHistoryList.getString(0))
        fun box(v: View): android.graphics.Rect {   // v's bounds in the saved page
            var x = 0; var y = 0; var p: View = v
            while (p !== puzzle.binding.puzzleContent) { x += p.left; y += p.top; p = p.parent as View }
            return android.graphics.Rect(x, y, x + v.width, y + v.height)
        }
        fun count(r: android.graphics.Rect, test: (Int) -> Boolean) = (r.left until r.right).sumOf { x -> (r.top until r.bottom).count { y -> test(saved.getPixel(x, y)) } }
        val red = { c: Int -> Color.red(c) > 200 && Color.green(c) < 100 }
        val row = box(photos).top + photos.getChildAt(0).height / 2
        println("report ${saved.width}x${saved.height}, photo row at y=$row")
        assertEquals(puzzle.binding.puzzleContent.height, saved.height)
        val left = saved.getPixel(saved.width / 4, row)
        val right = saved.getPixel(saved.width * 3 / 4, row)
        assertTrue("left photo", Color.red(left) > 200 && Color.green(left) < 60)
        assertTrue("right photo", Color.green(right) > 200 && Color.red(right) < 60)
        assertTrue("title in the header", count(box(puzzle.binding.textTitle1), red) > 50)
        assertTrue("colour line", box(puzzle.binding.lineOne1).let { red(saved.getPixel(it.centerX(), it.centerY())) })
        assertTrue("reporter and date", listOf(puzzle.binding.textNameRole1, puzzle.binding.textDate1).all { v -> count(box(v)) { Color.red(it) < 100 } > 20 })
        assertEquals("white page", Color.WHITE, saved.getPixel(2, row))

        save()
        assertEquals(2, config.AppConfig.puzzleHistoryList.size)
        val third = save()   // shown ...
        assertTrue(java.io.File(third).length() > 0)
        assertEquals(2, config.AppConfig.puzzleHistoryList.size)   // ... but not kept
    }
}
