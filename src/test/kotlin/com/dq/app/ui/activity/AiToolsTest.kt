package com.dq.app.ui.activity

import com.dq.vip.HxSession
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.dq.app.ui.dialog.ConfirmDialog
import com.dq.app.AppTestRunner
import com.dq.app.databinding.ActivityAddImageBinding
import com.dq.app.databinding.ActivityImageFinishToolBinding
import com.dq.app.databinding.ActivityImageEditFinishBinding
import com.dq.vip.RechargeActivity
import com.lanbemex.syxjdwzs.R
import oss.OssUploader
import helpers.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** The AI photo tools and their free-trial quota. */
@RunWith(AppTestRunner::class)
class AiToolsTest {

    @Before
    fun setUp() {
        StubServers.startAll()
        config.AppConfig.isShowCameraWarn = false
        AppHelper.putIntPref("FreeTrialFunc0", 1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))


    /** A 40x30 photo: a dull red left half and a dull blue right half. */
    private fun photo(): Bitmap {
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        for (x in 0 until 40) for (y in 0 until 30) {
            bitmap.setPixel(x, y, if (x < 20) Color.rgb(200, 60, 60) else Color.rgb(60, 60, 200))
        }
        return bitmap
    }

    /** Takes a photo with the tool's camera button and accepts the warning: the intent the tool screen gets. */
    private fun takePhoto(fileType: Int): Pair<Activity, Intent?> {
        val add = Robolectric.buildActivity(AddImageActivity::class.java,
            Intent().putExtra("file_type", fileType)).setup().get()
        // taps closer than 300 ms to the last one are dropped (AppUtils.isRapidClick)
        Thread.sleep(350)
        (add.binding as ActivityAddImageBinding).btnCamera.performClick()
        val capture = shadowOf(add).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        shadowOf(add).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", photo()))
        later(10)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        return add to shadowOf(add).nextStartedActivity
    }

    private fun open(path: String, fileType: Int) = Robolectric.buildActivity(ToolFinishImageActivity::class.java,
        Intent().putExtra("file_path", path).putExtra("file_type", fileType)).setup().get()

    /** Taps the tool screen's style (or hair style) at position, as the list binds it. */
    private fun pick(tool: ToolFinishImageActivity, position: Int) {
        val list = (tool.binding as ActivityImageFinishToolBinding).lipstickRecyclerView
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
    }

    /** Signs the uploads in as the home screen does (OSS credentials from the HX server). */
    private fun ossSignedIn() {
        Robolectric.buildActivity(BeautyMainActivity::class.java).setup()
        assertTrue(HxSession.waitFor(5) { OssUploader.client != null })
    }

    @Test
    fun oldPhotoRepairOfATakenPhotoIsShownAndSavedToTheGallery() {
        val (_, next) = takePhoto(1)
        assertEquals(ToolFinishImageActivity::class.java.name, next!!.component!!.className)
        assertEquals(1, next.getIntExtra("file_type", 0))
        val screen = Robolectric.buildActivity(ToolFinishImageActivity::class.java, next).create()
        val tool = screen.get()

        // the server's answer comes back before the screen is first drawn, where the photo's own load starts
        assertTrue(HxSession.waitFor(10) { tool.bitmaps.size == 2 })
        screen.start().resume().visible()
        val repaired = tool.bitmaps.last()
        // the server stretched the levels: the dull red comes back full red
        val left = repaired.getPixel(5, 15)
        assertTrue(Color.red(left) > 235 && Color.blue(left) < 30)
        assertEquals(0, AppHelper.getIntPref(1, "FreeTrialFunc0"))

        val imgView = (tool.binding as ActivityImageFinishToolBinding).imgView
        // the screen shows the repaired picture, not the photo it opened with
        val shown = { (imgView.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap === repaired }
        HxSession.waitFor(5) { !shown() }
        assertTrue(shown())
        imgView.layout(0, 0, 400, 300)
        Thread.sleep(350)
        (tool.binding as ActivityImageFinishToolBinding).btnSave.performClick()
        val edit = shadowOf(tool).nextStartedActivity
        assertEquals(ImageEditFinishActivity::class.java.name, edit.component!!.className)
        val finish = Robolectric.buildActivity(ImageEditFinishActivity::class.java, edit).setup().get()
        val root = (finish.binding as ActivityImageEditFinishBinding).root
        root.layout(0, 0, 400, 300)
        Thread.sleep(350)
        (finish.binding as ActivityImageEditFinishBinding).btnDownload.performClick()
        val inserted = shadowOf(finish.contentResolver).insertStatements
        assertTrue(inserted.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
        assertEquals(SaveImageFinishActivity::class.java.name, shadowOf(finish).nextStartedActivity.component!!.className)
    }

    @Test
    fun uploadedToolsAnswerATransformOfTheUploadedPhoto() {
        ossSignedIn()
        val path = File(RuntimeEnvironment.getApplication().cacheDir, "tool.jpg").also { file ->
            FileOutputStream(file).use { photo().compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
        fun open(fileType: Int) = open(path, fileType)

        // 3 HD: twice the size
        val hd = open(3)
        assertTrue(HxSession.waitFor(10) { hd.bitmaps.size == 2 })
        assertEquals(80, hd.bitmaps.last().width)

        // 2 style conversion: colours inverted
        val style = open(2)
        pick(style, 1)
        assertTrue(HxSession.waitFor(10) { style.bitmaps.size == 2 })
        val inverted = style.bitmaps.last().getPixel(5, 15)
        assertTrue(Color.red(inverted) < 80 && Color.green(inverted) > 170)

        // 4 hair style: grey
        val hair = open(4)
        pick(hair, 1)
        assertTrue(HxSession.waitFor(10) { hair.bitmaps.size == 2 })
        val grey = hair.bitmaps.last().getPixel(5, 15)
        assertTrue(Math.abs(Color.red(grey) - Color.blue(grey)) < 10)
    }

    @Test
    fun aPhotoOver2000PixelsIsUploadedAsA1900PixelCopyInTheAppsFiles() {
        ossSignedIn()
        val app = RuntimeEnvironment.getApplication()
        val path = File(app.cacheDir, "wide.jpg").also { file ->
            FileOutputStream(file).use { Bitmap.createScaledBitmap(photo(), 2100, 1000, false).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }.path
        val hd = open(path, 3)
        assertTrue(HxSession.waitFor(10) { hd.bitmaps.size == 2 })
        // the long side became 1900, and HD answered twice that
        assertEquals(3800, hd.bitmaps.last().width)
        assertEquals(File(app.filesDir, "temp.jpg").path, hd.filePath)
    }

    @Test
    fun pastTheFreeTrialANonVipUserIsSentToRecharge() {
        AppHelper.putIntPref("FreeTrialFunc0", 0)
        val (_, next) = takePhoto(2)
        assertEquals(RechargeActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun anUploadTheServerCannotReadEndsInTheFailureDialogAndKeepsTheTrial() {
        ossSignedIn()
        // bytes no image reader on the server knows
        val path = File(RuntimeEnvironment.getApplication().cacheDir, "broken.jpg").also { it.writeText("not a picture") }.path
        val style = open(path, 2)
        pick(style, 1)
        assertTrue(HxSession.waitFor(10) { ShadowDialog.getLatestDialog() is ConfirmDialog })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("没有检测到人脸，请尝试重新上传图片", dialog.findViewById<TextView>(R.id.textContent).text.toString())
        assertEquals(1, style.bitmaps.size)
        assertEquals(1, AppHelper.getIntPref(1, "FreeTrialFunc0"))
        // the dialog's retry picks another picture from the album
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(PhotoAlbumActivity::class.java.name, shadowOf(style).nextStartedActivity.component!!.className)
    }
}
