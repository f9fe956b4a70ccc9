/*
 * Shows the device's JPEG and PNG images in a three-column grid and loads them from MediaStore in
 * pages of up to 300 rows whenever the refresh layout asks for more. initView reads the launch
 * extras, sets up the adapter, wires the buttons and loads the first page. Each loadPhotos call
 * adds to imageList and passes the whole list to the adapter. cursorOption and isLoadedAll hold
 * the paging state that loadPhotos shares with the load-more listener. In multi-select mode the
 * confirm button stores selectedPaths in BatchWaterActivity's static batchJsonArray and then
 * starts that activity.
 */
package com.dq.app.ui.activity

import util.AppUtils
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.dq.app.databinding.ActivityPhotoAlbumBinding
import com.dq.app.ui.adapter.PhotoAllRecyclerViewAdapter
import com.dq.app.ui.bean.ImageSelectBean
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import listener.MultiActionClickListener

class PhotoAlbumActivity : BaseBindingActivity<ActivityPhotoAlbumBinding>(ActivityPhotoAlbumBinding::inflate),
    View.OnClickListener {
    lateinit var photoAdapter: PhotoAllRecyclerViewAdapter
    private lateinit var noPermissionLayout: LinearLayoutCompat
    private lateinit var titleTxt: TextView
    private lateinit var backImg: ImageView
    private lateinit var photosRV: RecyclerView
    private lateinit var checkTv: TextView
    private lateinit var smartLayout: SmartRefreshLayout

    private val imageList = ArrayList<ImageSelectBean>()
    /**
     * This list is public, and the adapter gets this activity through adapter.activity; the
     * confirm button forwards whatever it holds.
     */
    val selectedPaths = ArrayList<String>()
    /**
     * Index of the last cursor row used; -1 means before the first row, so moveToPosition(-1)
     * followed by moveToNext starts at row 0.
     */
    private var cursorOption = -1
    private var multiSelect = false
    /**
     * Read from the "type" extra and passed to the adapter as filterType; it is 1001 when the
     * extra is missing.
     */
    private var albumType = 1001
    /**
     * Set once a page returns fewer than 300 rows, after which the load-more listener stops
     * querying.
     */
    private var isLoadedAll = false


    override fun initView() {

        // white status bar with dark icons
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
        val PermissionHelper = this.packageName


        titleTxt = findViewById(R.id.tvTitle)
        backImg = findViewById(R.id.imgBack)
        checkTv = findViewById(R.id.btnMuti)
        photosRV = findViewById(R.id.photo_select_rl)
        val adFrameLayout = findViewById<FrameLayout>(R.id.ad_framelayout_album)
        smartLayout = findViewById(R.id.photo_select_srfl)
        noPermissionLayout = findViewById(R.id.lcNoPermission)
        val tv = findViewById<TextView>(R.id.tvNoPermission)

        noPermissionLayout.setOnClickListener(PhotoAlbumClickListener(this))
        binding.layerMuti.visibility = View.GONE
        binding.btnCloseMuti.setOnClickListener(this)
        binding.btnOkMuti.setOnClickListener(this)

        checkTv.setOnClickListener(MultiActionClickListener(3, this))

        backImg.visibility = View.VISIBLE

        titleTxt.text = "选择照片"


        // isCheckbox turns on the adapter's select mode and shows the multi-select bar; maxCount
        // is set to 9.
        val isCheckbox = intent.getBooleanExtra("isCheckbox", false)
        albumType = intent.getIntExtra("type", 1001)
        if (isCheckbox) {
            multiSelect = true
            binding.layerMuti.visibility = View.VISIBLE
        }
        val gridLayoutManager = GridLayoutManager(this, 3)
        photosRV.layoutManager = gridLayoutManager
        val adapter = PhotoAllRecyclerViewAdapter()
        adapter.selectMode = isCheckbox
        adapter.maxCount = 9
        adapter.selectedItems = ArrayList()
        adapter.items = ArrayList()
        adapter.activity = this
        adapter.filterType = albumType
        photoAdapter = adapter
        photosRV.adapter = photoAdapter


        photosRV.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // register the load-more listener; load more stays on unless it was set manually
        smartLayout.setOnLoadMoreListener { layout ->
            if (isLoadedAll) {
                layout.finishLoadMoreWithNoMoreData()
            } else {
                loadPhotos()
                layout.finishLoadMore()
            }
        }
        smartLayout.setEnableRefresh(false)



        backImg.setOnClickListener(PhotoAlbumCloseListener(this))
        noPermissionLayout.visibility = View.GONE

        // The paging state is reset before the first page, so a new load starts at row 0.
        cursorOption = -1
        isLoadedAll = false
        loadPhotos()
        photoAdapter.updateList(imageList)
    }


    // loads the next page of up to 300 images after cursorOption
    private fun loadPhotos() {
        // On Android 10 and later the external volume URI is requested by name; older versions use
        // EXTERNAL_CONTENT_URI.
        val collection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            ) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val album_like = "mime_type=? or mime_type =? "
        val order = MediaStore.Images.Media.DATE_MODIFIED + " desc"
        // The whole query runs again for every page, newest modified first; paging depends on that
        // order not changing between calls.
        val query: Cursor? = contentResolver.query(
            collection,
            null,
            album_like,
            arrayOf("image/jpeg", "image/png"),
            order
        )
        // A null cursor from the resolver throws here.
        val cursor: Cursor = query!!
        var i = 0
        // Example: after a full first page cursorOption is -1 + 300 = 299, so the next call
        // positions at 299 and moveToNext reads row 300.
        cursor.moveToPosition(cursorOption)
        val cnt = 300
        try {
        while (cursor.moveToNext() && i < cnt) {
            // i counts every row visited, including rows skipped below, so cursorOption stays in
            // step with cursor positions.
            i++
            val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val id = cursor.getLong(columnIndex)
            val contentUri: Uri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                id
            )
            val columnIndex2: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val absolutePath = cursor.getString(columnIndex2)

            // Rows whose DATA path no longer exists on disk are left out of imageList but are
            // still counted in i.
            if (java.io.File(absolutePath).exists()) {
                imageList.add(ImageSelectBean(absolutePath, contentUri, false))
            }
        }

        } finally {
            cursor.close()
        }

        cursorOption += i
        // A short page means the cursor ran out; for example, reading 120 of 300 rows marks
        // everything as loaded.
        if (i < cnt) {
            isLoadedAll = true
        }

        // The adapter gets the whole accumulated list, not just the new page.
        photoAdapter.updateList(imageList)

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result with no data intent is dropped before it reaches the superclass.
        if (data == null) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onClick(view: View) {
        // Clicks that AppUtils.isRapidClick reports as rapid are ignored.
        if (AppUtils.isRapidClick()) {
            return
        }
        when (view.id) {
            R.id.btnCloseMuti -> {
                // When the activity was launched with isCheckbox, close leaves the screen;
                // otherwise it only turns off the adapter's select mode and hides the bar.
                if (multiSelect) {
                    finish()
                } else {
                    photoAdapter.selectMode = false
                    photoAdapter.notifyDataSetChanged()
                    binding.layerMuti.visibility = View.GONE
                }
            }

            R.id.btnOkMuti -> {
                // With nothing selected this button does nothing; otherwise the paths are copied
                // in order into a JSONArray, which is stored in BatchWaterActivity's static field
                // before that activity starts.
                if (selectedPaths.isNotEmpty()) {
                    val jsonArray = JSONArray()
                    val size = selectedPaths.size
                    for (i in 0 until size) {
                        jsonArray.add(selectedPaths[i])
                    }
                    BatchWaterActivity.batchJsonArray = jsonArray
                    startActivity(Intent(this, BatchWaterActivity::class.java))
                }
            }
        }
    }

    companion object {
        /**
         * Casts its argument to String, so any other argument, null included, throws.
         */
        @JvmField
        var sharedCache: (Any?) -> Any? = { it as String }
    }

}
