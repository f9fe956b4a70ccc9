package com.dq.app.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.AppTestRunner
import com.dq.app.ui.activity.MediaFixture.Companion.addPhoto
import com.dq.app.ui.bean.PhotoBean
import com.lanbemex.syxjdwzs.R
import com.dq.vip.HxSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.time.Duration

/** Photos: album, watermarking a photo, crop, Mine history. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotosTest {
    private lateinit var media: MediaFixture

    @Before
    fun setUp() {
        StubServers.startAll()
        media = MediaFixture.install()
        com.bumptech.glide.Glide.tearDown()   // Glide's singleton would keep an earlier test's application
        // a user's chosen template (a batch screen an earlier test left open keeps its "none" 1000)
        config.AppConfig.selectTypeIndex = 0
        config.AppConfig.selectSubIndex = 0
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun idle(ms: Long = 400) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(done: () -> Boolean) = HxSession.idleUntil(60, done)

    private fun RecyclerView.tapItem(position: Int, viewId: Int = 0) {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 1280)
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        idle()
        (if (viewId == 0) item else item.findViewById(viewId)).performClick()
    }

    @Test
    fun albumListsThePhotosAndAPickOpensTheWatermarkScreen() {
        val older = media.addPhoto("older.png", Color.RED, modified = 1000)
        val newer = media.addPhoto("newer.png", Color.GREEN, modified = 2000)
        val album = Robolectric.buildActivity(PhotoAlbumActivity::class.java,
            Intent().putExtra("isCheckbox", false).putExtra("type", 1001)).setup().get()
        assertEquals(listOf(newer, older), album.photoAdapter.items.map { it.path })

        album.findViewById<RecyclerView>(R.id.photo_select_rl).tapItem(1, R.id.photo_select_all_rl_img)
        val next = shadowOf(album).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, next.component!!.className)
        assertEquals(older, ImageActivity.imagePath)
        assertTrue(album.isFinishing)
    }

    @Test
    fun multiPickHandsTheSelectionToTheBatchScreen() {
        val paths = (1..3).map { media.addPhoto("b$it.png", Color.GRAY, modified = it.toLong()) }
        val album = Robolectric.buildActivity(PhotoAlbumActivity::class.java,
            Intent().putExtra("isCheckbox", true)).setup().get()
        val grid = album.findViewById<RecyclerView>(R.id.photo_select_rl)
        for (i in 0..2) grid.tapItem(i, R.id.photo_select_all_rl_img)
        idle()
        com.dq.vip.HxSession.tap(album.findViewById<View>(R.id.btnOkMuti))   // past the click guard's 300 ms
        assertEquals(BatchWaterActivity::class.java.name, shadowOf(album).nextStartedActivity.component!!.className)
        assertEquals(paths.reversed(), BatchWaterActivity.batchJsonArray!!.toList())
    }

    @Test
    fun anImportedPhotoIsSavedWithTheWatermark() {
        ImageActivity.imagePath = MediaFixture.photoFile("import.png", Color.BLUE, 720, 960).path
        val screen = Robolectric.buildActivity(ImageActivity::class.java).setup().get()
        waitFor { screen.findViewById<android.widget.ImageView>(R.id.img).drawable is android.graphics.drawable.BitmapDrawable }
        Thread.sleep(310)
        screen.findViewById<View>(R.id.btnWaterAdd).performClick()
        ShadowDialog.getLatestDialog()?.dismiss()
        idle()
        val before = media.paths().size
        Thread.sleep(310)  // AppUtils.isRapidClick ignores a second tap within 300 ms
        screen.findViewById<View>(R.id.btnSave).performClick()
        waitFor { media.paths().size > before && File(media.paths()[0]).length() > 0 }
        val saved = BitmapFactory.decodeFile(media.paths()[0])
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        val photo = pixels.count { Color.blue(it) > 200 && Color.red(it) < 60 }
        val mark = pixels.count { !(Color.blue(it) > 200 && Color.red(it) < 60) }
        println("saved ${saved.width}x${saved.height}: photo px $photo, other px $mark")
        assertTrue("photo is in the saved picture", photo > pixels.size / 10)
        assertTrue("watermark is drawn on the photo", mark > 100)
    }

    @Test
    fun cropReturnsTheCroppedSize() {
        CropImageActivity.enterBitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.CYAN) }
        var result: Bitmap? = null
        CropImageActivity.cropCallback = { result = it }
        val crop = Robolectric.buildActivity(CropImageActivity::class.java).setup().get()
        waitFor { crop.currentBitmap != null }
        idle()
        crop.findViewById<RecyclerView>(R.id.recyclerView).tapItem(1)  // 1:1
        idle()
        crop.findViewById<View>(R.id.saveImage).performClick()
        val out = result!!
        println("cropped to ${out.width}x${out.height}")
        // 1:1 on a 400x300 picture: a centred square half the picture's height
        assertEquals(listOf(150, 150), listOf(out.width, out.height))
        assertTrue(crop.isFinishing)
    }

    @Test
    fun cropListsItsRatiosAtOnceAndTwoRotationsTurnThePictureUpsideDown() {
        // a 400x300 picture, cyan with a red top-left corner
        CropImageActivity.enterBitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.CYAN)
            for (x in 0 until 40) for (y in 0 until 30) setPixel(x, y, Color.RED)
        }
        val opening = Robolectric.buildActivity(CropImageActivity::class.java).create().start().postCreate(null).resume()
        // the picture comes later, through the main thread: the ratios are there before it
        assertEquals(null, opening.get().currentBitmap)
        assertEquals(9, opening.get().binding.recyclerView.adapter?.itemCount)
        val crop = opening.visible().get()
        waitFor { crop.currentBitmap != null }
        idle()
        repeat(2) { crop.findViewById<View>(R.id.clickXuanZhuan).performClick(); idle() }
        val turned = crop.currentBitmap!!
        assertEquals(listOf(400, 300), listOf(turned.width, turned.height))
        assertEquals(Color.RED, turned.getPixel(390, 290))
        assertEquals(Color.CYAN, turned.getPixel(10, 10))
    }

    @Test
    fun deletingInPhotoDetailRemovesThePhotoFromMine() {
        val a = MediaFixture.photoFile("h1.png").path
        val b = MediaFixture.photoFile("h2.png").path
        config.AppConfig.historyList = mutableListOf(PhotoBean(a, 2026, 12, 1), PhotoBean(b, 2026, 12, 2))
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        idle()
        mine.findViewById<RecyclerView>(R.id.recyclerView).tapItem(0)
        val open = shadowOf(mine).nextStartedActivity
        assertEquals(PhotoDetailActivity::class.java.name, open.component!!.className)
        assertEquals(a, PhotoDetailActivity.imagePath)

        val detail = Robolectric.buildActivity(PhotoDetailActivity::class.java, open).setup().get()
        detail.findViewById<View>(R.id.btnDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(detail.isFinishing)
        assertEquals(listOf(b), config.AppConfig.historyList.map { it.path })
        assertEquals(1, mine.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertFalse(helpers.AppHelper.getStringPref("photoList").contains("h1.png"))
    }

    @Test
    fun anEditedPictureGoesToTheGalleryAndTheShareScreen() {
        ImageEditFinishActivity.previewBitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }
        val edit = Robolectric.buildActivity(ImageEditFinishActivity::class.java).setup().get()
        idle()
        val before = media.paths().size
        edit.findViewById<View>(R.id.btnDownload).performClick()
        assertEquals(before + 1, media.paths().size)
        assertTrue(File(media.paths()[0]).length() > 0)
        assertEquals(SaveImageFinishActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        assertTrue(File(SaveImageFinishActivity.imagePath).exists())
        assertTrue(edit.isFinishing)
    }

    @Test
    fun feedbackNeedsTextAndContact() {
        val report = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        val submit = report.findViewById<View>(R.id.btnSubmit)
        submit.performClick()
        assertEquals("反馈内容不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        report.findViewById<android.widget.TextView>(R.id.edContent).setText("照片没有水印")
        submit.performClick()
        assertEquals("联系方式不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(report.isFinishing)
        report.findViewById<android.widget.TextView>(R.id.edPhone).setText("13800000000")
        submit.performClick()
        assertTrue(report.isFinishing)
    }

    @Test
    fun feedbackPhotoSlotShowsThePhotoPickedInTheAlbum() {
        val proof = media.addPhoto("proof.png", Color.RED, modified = 1000)
        val report = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        report.findViewById<View>(R.id.iv_pic_upload_1).performClick()
        val album = Robolectric.buildActivity(PhotoAlbumActivity::class.java, shadowOf(report).nextStartedActivity).setup().get()
        assertEquals(listOf(proof), album.photoAdapter.items.map { it.path })
        album.findViewById<RecyclerView>(R.id.photo_select_rl).tapItem(0, R.id.photo_select_all_rl_img)
        assertTrue(album.isFinishing)
        waitFor { report.binding.imgReport.drawable != null }
        val shown = (report.binding.imgReport.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertEquals(Color.RED, shown.getPixel(shown.width / 2, shown.height / 2))
    }

    @Test
    fun calendarDayCountsItsPhotosAndOpensTheList() {
        val now = java.util.Calendar.getInstance()
        val (y, m, d) = Triple(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH))
        val day = (if (d == 1) 2 else 1)
        config.AppConfig.historyList = mutableListOf(
            PhotoBean(MediaFixture.photoFile("c1.png").path, y, m, day), PhotoBean(MediaFixture.photoFile("c2.png").path, y, m, day),
            PhotoBean(MediaFixture.photoFile("c3.png").path, y, m, d)
        )
        MineActivity.monthOffset = 0
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        Thread.sleep(320)
        mine.binding.btnTab2.performClick()
        val cell = (0 until mine.calendarAdapter.count).first { mine.calendarAdapter.dayJson(it).let { j -> j.getBooleanValue("inMonth") && j.getIntValue("day") == day } }
        mine.gridView.performItemClick(null, cell, 0)
        assertEquals("2", mine.binding.textNum.text.toString())
        Thread.sleep(320)
        mine.binding.LayerCur.performClick()
        val list = Robolectric.buildActivity(PhotoListActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        assertEquals(mine.binding.textCurDate.text.toString(), list.binding.textTitle.text.toString())
        assertEquals(3, list.binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, list.binding.textNone.visibility)
    }
}
