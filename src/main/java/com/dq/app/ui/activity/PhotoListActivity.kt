package com.dq.app.ui.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dq.app.databinding.ActivityPhotoListBinding
import com.dq.app.ui.adapter.PhotoAdapter
import com.dq.app.ui.dialog.ActionDialog as DeleteDialog
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import config.AppConfig as AppData
import listener.PhotoCallback

class PhotoListActivity : BaseBindingActivity<ActivityPhotoListBinding>(ActivityPhotoListBinding::inflate)
    , View.OnClickListener {

    /**
     * title and gridSpacing live in the companion, so one value is shared by every instance. The title
     * must be set before this activity starts, because initView reads it only once.
     */
    companion object {
        var title: String = ""
        var gridSpacing: () -> Unit = {}
    }

    lateinit var adapter: PhotoAdapter

    override fun initView() {
        binding.btnClose.setOnClickListener(this)

        binding.textTitle.text = PhotoListActivity.title
        if (AppData.historyList.isEmpty()) {
            binding.textNone.visibility = View.VISIBLE
        } else {
            binding.textNone.visibility = View.GONE
        }

        adapter = PhotoAdapter()
        adapter.data = AppData.historyList
        // The photo grid has three columns.
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter

        // Tapping an item scrolls the grid smoothly until that position is in view.
        adapter.photoCallback = PhotoCallback { position ->
            binding.recyclerView.smoothScrollToPosition(position)
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btnClose) { // Close
            finish()
        } else if (id == R.id.btnShare) { // Share
            // Reading imagePath fails while no image has been selected
            if (imagePath != null) {
            }

        } else if (id == R.id.btnDelete) { // Delete
            DeleteDialog(this, {
                // This redraws every cell, since this code cannot tell which items the delete
                // changed.
                adapter.notifyDataSetChanged()
            }, {}).show()

        }
    }

    private lateinit var imagePath: String
}
