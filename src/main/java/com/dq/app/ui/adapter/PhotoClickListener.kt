/*
 * Reacts to a tap on one album thumbnail in one of two ways. In select mode it toggles the photo's
 * selection. It keeps three things in step: the item's isSelector flag, the adapter's
 * selectedItems list and the activity's selectedPaths. It then refreshes the count label and the
 * confirm button's alpha. Outside select mode, filterType picks where the chosen path goes: the
 * image screen, the report screen's image, a crop flow, or a shared callback. Each of these
 * branches finishes the album activity.
 */
package com.dq.app.ui.adapter

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide
import com.dq.app.databinding.ActivityPhotoAlbumBinding
import com.dq.app.databinding.ActivityReportBinding
import com.dq.app.ui.activity.CropImageActivity
import com.dq.app.ui.activity.ImageActivity
import com.dq.app.ui.activity.PhotoAlbumActivity
import com.dq.app.ui.activity.ReportActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.bean.ImageSelectBean
import com.lanbemex.syxjdwzs.R

class PhotoClickListener(
    val adapter: PhotoAllRecyclerViewAdapter,
    val bean: ImageSelectBean,
    val position: Int,
    val holder: PhotoAllRecyclerViewAdapter.ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (adapter.selectMode) {
            if (bean.isSelector) {
                // 取消选择
                for (i in 0 until adapter.selectedItems.size) {
                    if (adapter.selectedItems[i].path == bean.path) {
                        adapter.items[position].isSelector = false
                        adapter.selectedItems.removeAt(i)
                        holder.selectorLayout.setBackgroundResource(R.drawable.image_unselect)
                        val path = bean.path
                        val activity = adapter.activity
                        activity.selectedPaths.remove(path!!)
                        val binding = activity.binding as ActivityPhotoAlbumBinding
                        binding.textSelectNum.text =
                            "已选" + activity.selectedPaths.size + "张"
                        if (activity.selectedPaths.size > 0) {
                            binding.btnConfirm.alpha = 1.0f
                        } else {
                            binding.btnConfirm.alpha = 0.6f
                        }
                        // The break is needed because removeAt shifts later indices while the loop
                        // range was fixed at the start. It also stops after the first match.
                        break
                    }
                }
            } else {
                // 判断已选数量达到最大值
                if (adapter.selectedItems.size + 1 <= adapter.maxCount) {
                    adapter.items[position].isSelector = true
                    adapter.selectedItems.add(bean)
                    holder.selectorLayout.setBackgroundResource(R.drawable.image_select)
                    val path = bean.path
                    val activity = adapter.activity
                    activity.selectedPaths.add(path!!)
                    val binding = activity.binding as ActivityPhotoAlbumBinding
                    binding.textSelectNum.text =
                        "已选" + activity.selectedPaths.size + "张"
                    if (activity.selectedPaths.size > 0) {
                        binding.btnConfirm.alpha = 1.0f
                    } else {
                        binding.btnConfirm.alpha = 0.6f
                    }
                } else {
                    Toast.makeText(adapter.activity, "不能添加更多图片", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // If filterType matches none of these values, the tap does nothing outside select
            // mode.
            if (adapter.filterType == 1001) {
                // 打开图片页
                val context = adapter.activity
                val path = bean.path
                ImageActivity.imagePath = path
                context.startActivity(Intent(context, ImageActivity::class.java))
                adapter.activity.finish()
            } else if (adapter.filterType == 1000) {
                //报告
                val activity = ReportActivity.instance!!
                val path = bean.path
                Glide.with(activity).load(path)
                    .into((activity.binding as ActivityReportBinding).imgReport)
                adapter.activity.finish()
            } else if (adapter.filterType == 1005) {
                // 裁剪选中的 logo 图
                val context = SelectLogoActivity.instance!!
                val path = bean.path
                // If the file cannot be decoded, the tap returns here and the album stays open.
                val bitmap: Bitmap = BitmapFactory.decodeFile(path) ?: return
                val cropCallback = androidx.camera.core.impl.utils.IndexedCallback(9, context)
                CropImageActivity.enterBitmap = bitmap
                // The cropper receives the bitmap through static fields, so both must be set
                // before the activity starts. The crop result is then handed to cropCallback.
                CropImageActivity.cropCallback = { cropCallback.invoke(it) }
                context.startActivity(Intent(context, CropImageActivity::class.java))
                adapter.activity.finish()
            } else if (adapter.filterType == 1010) {
                // 回传选中的图片路径
                val path = bean.path
                // The path goes straight to the shared callback, and may be null here because no
                // !! is applied.
                PhotoAlbumActivity.sharedCache.invoke(path)
                adapter.activity.finish()
            }

        }
    }

}
