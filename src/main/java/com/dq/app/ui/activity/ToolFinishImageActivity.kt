/*
 * Activity that shows a local image and runs the image tool chosen by the "file_type" extra. Types
 * 1 and 3 start a PhotoRepairTask on a background thread behind a loading dialog, and types 2 and
 * 4 fill the list adapter with ToolBean entries and attach a selection callback. loadImage decodes
 * the file and records whether that worked, and checkImageLoaded later reports it.
 * resolveResultPath compresses the file and then either reuses resultPath or uploads the file,
 * passing the callback and dialog along. Produced bitmaps are cached in resultArray by index, so
 * addResult and showResultAt let the view return to an image already made.
 */
package com.dq.app.ui.activity

import util.showToast
import helpers.AppHelper
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.dq.app.databinding.ActivityImageFinishToolBinding
import com.dq.app.ui.adapter.LipstickAdapter
import com.dq.app.ui.bean.ToolBean
import com.dq.app.ui.dialog.ConfirmDialog
import com.dq.beauty.SaveDialog as LoadingDialog
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.ILog
import oss.OssUploader
import misc.MultiRoleHolder
import util.AppUtils

class ToolFinishImageActivity :
    BaseBindingActivity<ActivityImageFinishToolBinding>(ActivityImageFinishToolBinding::inflate) {

    /**
     * Set by loadImage, then replaced by the compressed file's path in resolveResultPath.
     */
    var filePath: String? = null
    /**
     * Tool selector; the titles set below show 1 as old-photo repair, 2 as style conversion, 3 as
     * HD quality and 4 as hairstyle.
     */
    var fileType: Int = 1

    /**
     * Only loadImage changes this, and it only ever clears it, so after one failed decode the
     * repair and HD tools stay blocked.
     */
    private var isImageLoaded = true //加载图片是否成功
    /**
     * Holds at most one bitmap, the decoded source image.
     */
    val bitmaps = arrayListOf<Bitmap>()

    lateinit var lipstickAdapter: LipstickAdapter

    //图片的网络地址，非空时直接回调
    private var resultPath: String = ""
    /**
     * Each entry is a JSONObject with an "index" and a "bitmap"; the Bitmap object is stored as
     * is, not serialized.
     */
    private val resultArray: JSONArray= JSONArray()

    /**
     * DEFAULT_INDEX stands for the original image, which showResultAt never looks up.
     */
    var currentIndex: Int = DEFAULT_INDEX

    val sourceTag = "MQ"

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Falls back to 1, the repair tool, when the extra is absent.
        fileType = intent.getIntExtra("file_type", 1)
        // Throws if "file_path" is missing; it must run before the Glide call, because that call
        // reads the filePath set here.
        loadImage(intent.getStringExtra("file_path")!!)
        binding.btnSave.setOnClickListener(ImageSaveClickListener(this,0))
        binding.btnCancel.setOnClickListener(ImageSaveClickListener(this,1))
        binding.layoutBottomAge.visibility = View.VISIBLE
        Glide.with(this).load(filePath)
            .placeholder(R.drawable.icon_image_error)
            .error(R.drawable.icon_image_error)
            .into(binding.imgView)
        lipstickAdapter = LipstickAdapter()
        binding.lipstickRecyclerView.adapter = lipstickAdapter
        when (fileType) {
            1 -> {
                binding.layoutBottomLipstick.visibility = View.GONE
                binding.textTitle.text = "老照片修复"
                // If decoding failed, the user only sees the toast from checkImageLoaded and no
                // task starts.
                if (checkImageLoaded()) {
                    ILog.i("requestRepair-start")
                    val loadingDialog = LoadingDialog(this)
                    loadingDialog.show()
                    // The work runs off the UI thread, and the dialog is handed to the task so it
                    // can close it; mode 0 here and mode 1 for type 3 tell repair and HD apart.
                    Thread(PhotoRepairTask(this, loadingDialog, 0)).start()
                }
            }

            2 -> {
                binding.layoutBottomLipstick.visibility = View.VISIBLE
                binding.textTitle.text = "风格转换"
                // The seventh argument names a style and is empty only for the first entry; the
                // eighth is filled only where entries share a style name, to tell variants apart,
                // such as clay "3d" versus "bubble".
                val list = arrayListOf(
                    ToolBean(R.drawable.effect0, 0, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.effect1, 0, 0,0,0, 0, "img2img_disney_3d_style_usage",""),
                    ToolBean(R.drawable.effect2, 0, 0,0,0, 0, "img2img_real_mix_style_usage",""),
                    ToolBean(R.drawable.effect3, 0, 0,0,0, 0, "img2img_pastel_boys_style_usage",""),
                    ToolBean(R.drawable.effect4, 0, 0,0,0, 0, "img2img_cartoon_style_usage",""),
                    ToolBean(R.drawable.effect5, 0, 0,0,0, 0, "img2img_makoto_style_usage",""),
                    ToolBean(R.drawable.effect7, 0, 0,0,0, 0, "img2img_blueline_style_usage",""),
                    ToolBean(R.drawable.effect8, 0, 0,0,0, 0, "img2img_water_ink_style_usage",""),
                    ToolBean(R.drawable.effect9, 0, 0,0,0, 0, "i2i_ai_create_monet_usage",""),
                    ToolBean(R.drawable.effect15, 0, 0,0,0, 0, "img2img_pretty_style_usage","img2img_pretty_style_ink"),
                    ToolBean(R.drawable.effect19, 0, 0,0,0, 0, "img2img_clay_style_usage","img2img_clay_style_3d"),
                    ToolBean(R.drawable.effect20, 0, 0,0,0, 0, "img2img_clay_style_usage","img2img_clay_style_bubble"),
                    ToolBean(R.drawable.effect21, 0, 0,0,0, 0, "img2img_3d_style_usage","img2img_3d_style_era"),
                    ToolBean(R.drawable.effect22, 0, 0,0,0, 0, "img2img_3d_style_usage","img2img_3d_style_movie"),
                )

                // The list is replaced whole, so the whole list is redrawn.
                lipstickAdapter.data = list
                lipstickAdapter.notifyDataSetChanged()
                lipstickAdapter.callback = TaggedCallback(3, this)
            }

            3 -> {
                binding.layoutBottomLipstick.visibility = View.GONE
                binding.textTitle.text = "高清画质"
                if (checkImageLoaded()) {
                    ILog.i("requestHD-start")
                    val loadingDialog = LoadingDialog(this)
                    loadingDialog.show()
                    Thread(PhotoRepairTask(this, loadingDialog, 1)).start()
                }
            }

            4 -> {
                binding.layoutBottomLipstick.visibility = View.VISIBLE
                binding.textTitle.text = "发型自由"
                val list = arrayListOf(
                    ToolBean(R.drawable.hair0, -100, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair1, 101, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair2, 201, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair3, 301, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair4, 401, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair5, 402, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair6, 403, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair7, 502, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair8, 503, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair9, 603, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair10, 801, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair11, 901, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair12, 1001, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair13, 1101, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair14, 1201, 0,0,0, 0, "",""),
                    ToolBean(R.drawable.hair15, 1301, 0,0,0, 0, "",""),
                )

                lipstickAdapter.data = list
                lipstickAdapter.notifyDataSetChanged()
                lipstickAdapter.callback = com.baidu.cesium.a.AtUtil_2(8, this)
            }
        }
        binding.layoutBottomAge.visibility = View.GONE
    }

    //检查图片是否加载成功
    fun checkImageLoaded(): Boolean {
        if (!isImageLoaded) {
            showToast(this, "图片加载失败，请检查图片是否正常")
            return false
        }
        return true
    }

    //本地加载图片
    fun loadImage(imagePath: String) {
        this.filePath = imagePath
        // decodeFile returns null when the file is missing or cannot be decoded.
        val bitmap = BitmapFactory.decodeFile(imagePath)
        if (bitmap == null) {
            isImageLoaded = false
        }
        // Clearing before the add keeps the list at a single entry, and leaves it empty on
        // failure.
        bitmaps.clear()
        if (isImageLoaded) {
            bitmaps.add(bitmap)
        }
    }

    //获取图片的网络地址，已有时直接回调
    fun resolveResultPath(dialog: LoadingDialog, callback: (String) -> Any) {
        filePath = AppUtils.compressImage(
            this@ToolFinishImageActivity,
            filePath!!
        )
        // An empty path from compression is treated as failure: the dialog is closed and
        // ToolActivityAction runs with 1.
        if (filePath == "") {
            dialog.runAndDismiss { ToolActivityAction(this, 1).invoke() }
            return
        }
        // A known URL skips the upload; the callback then runs at once on the calling thread, and
        // the dialog stays open.
        if (resultPath != "") {
            callback.invoke(resultPath)
        } else {
            OssUploader.upload(filePath!!,
                MultiRoleHolder(this, callback, dialog, 12))
        }
    }

    companion object {
        /**
         * Scans the cached results in order and shows the first one whose index matches. For
         * example, after addResult while currentIndex is 3, showResultAt(activity, 3) shows that
         * bitmap and returns true, while index 5 or DEFAULT_INDEX returns false, and the caller
         * must handle that case.
         */
        fun showResultAt(activity: ToolFinishImageActivity, index: Int): Boolean {
            if (index != DEFAULT_INDEX) {
                for (item in activity.resultArray) {
                    val resultJson: JSONObject = item as JSONObject
                    // getInteger yields null when the key is absent, and such entries are skipped.
                    val resultIndex: Int? = resultJson.getInteger("index")
                    if (resultIndex != null && resultIndex == index) {
                        // The cast holds because addResult stores a Bitmap under this key.
                        val bitmap: Bitmap = resultJson.get("bitmap") as Bitmap
                        activity.binding.imgView.setImageBitmap(bitmap)
                        activity.currentIndex = index
                        return true
                    }
                }
            }
            return false
        }

        /**
         * The entry is keyed by currentIndex at the time of the call, so the index must be set
         * first; a repeated index adds a second entry, and showResultAt only finds the earlier
         * one.
         */
        fun addResult(activity: ToolFinishImageActivity, bitmap: Bitmap) {
            val resultJson = JSONObject()
            resultJson["index"] = activity.currentIndex
            resultJson["bitmap"] = bitmap
            activity.resultArray.add(resultJson)
        }

        //页面图片的初始索引
        const val DEFAULT_INDEX: Int = 0

        //生图失败时调用的函数
        fun showErrorDialog(
            activity: ToolFinishImageActivity,
            errorMsg: String
        ) {
            // A message containing "图片不合规" gives the non-compliant-photo text, and any other gives
            // the no-face text. The exact string "error" overrides both with a generic retry
            // message, so "error" shows the generic text, and "timeout" shows the no-face text.
            val msg1the = if (errorMsg.contains("图片不合规")) "照片不合规，请尝试重新上传图片" else "没有检测到人脸，请尝试重新上传图片"
            val errorMsg = when (errorMsg) {
                "error" -> "出问题了，请尝试重新上传图片"
                else -> msg1the
            }
            // The two dialog actions run ToolActivityAction with 2 and 0 respectively.
            ConfirmDialog(activity, "生图失败", errorMsg, { ToolActivityAction(activity, 2).invoke() }, { ToolActivityAction(activity, 0).invoke() }).show()

        }

        //将免费试用次数-1
        fun consumeFreeTrial(activity: ToolFinishImageActivity) {
            // Reads the stored count and writes back one less, so a stored 3 becomes 2.
            val freeTrialFunc = AppHelper.getIntPref(1, "FreeTrialFunc0")
            AppHelper.putIntPref("FreeTrialFunc0", freeTrialFunc - 1)
        }
    }
}
