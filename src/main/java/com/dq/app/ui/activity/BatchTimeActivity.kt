/*
 * Shows one row per photo path in the shared imageArray and hands the rows back through the onSave
 * callback. imageArray and onSave live in the companion, so a caller sets them before starting
 * this screen. batchTimes also lives there, so rows and their values are kept between openings of
 * the same batch. initView rebuilds the rows only when the photo paths have changed, binds them to
 * a BatchTimeAdapter, and onClick handles the close, save and random-time buttons. The companion
 * also holds binary-tree helpers that build a balanced tree from an array and list its values in
 * pre-, in- and post-order.
 */
package com.dq.app.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.dq.app.ui.adapter.BatchTimeAdapter
import com.dq.app.ui.bean.BatchTimeBean
import com.dq.app.ui.fragment.BatchRandTimeFragment
import com.hx.common.ui.base.BaseBindingActivity
import com.dq.app.databinding.ActivityBatchTimeBinding
import com.lanbemex.syxjdwzs.R
import com.dq.app.ui.activity.LinkNode as TreeNode
import java.util.LinkedList

class BatchTimeActivity : BaseBindingActivity<ActivityBatchTimeBinding>(ActivityBatchTimeBinding::inflate),
    View.OnClickListener {
    companion object{
        /**
         * The default does nothing; btnSave passes the batchTimes list itself to whatever callback
         * has been set.
         */
        var onSave: (mutableList: MutableList<BatchTimeBean>) -> Unit = {mutableList->

        }
        /**
         * This list is kept in the companion, so it outlives one activity instance; initView
         * decides whether to reuse or rebuild it.
         */
        val batchTimes = arrayListOf<BatchTimeBean>()
        /**
         * It must be assigned before initView runs, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var imageArray: JSONArray
        //前序递归遍历
        fun preorder(root: TreeNode?):List<Int>{
            if (root==null)return emptyList()
            return listOf<Int>(root.value) + preorder(root.left)+preorder(root.right)
        }
        fun inorder(root:TreeNode?):List<Int>{
            if (root==null)return emptyList()
            return inorder(root.left)+listOf(root.value)+inorder(root.right)
        }
        fun postorder(root:TreeNode?):List<Int>{
            if (root==null)return emptyList()
            return postorder(root.left)+postorder(root.right)+listOf(root.value)
        }
        //取中点为根，递归构建左右子树
        fun buildTree(values:IntArray,start:Int,end:Int):TreeNode?{
            // An empty range ends the recursion. Each call takes the middle index: start 0 and end
            // 8 give mid 4, then 0..3 gives mid 1 and 5..8 gives mid 6, so the two subtree sizes
            // differ by at most one.
            if (start>end)return null
            val mid = (start+end)/2
            val node = TreeNode()
            node.value = values[mid]
            node.left = null
            node.right = null
            node.left = buildTree(values,start,mid-1)
            node.right = buildTree(values,mid+1,end)

            return node
        }
    }
    lateinit var adapter: BatchTimeAdapter
    override fun initView() {
        System.currentTimeMillis()
        val root = buildTree(intArrayOf(9,2,5,1,7,3,8,4,6),0,8)
        var t = preorder(root)
        t.joinToString()
        t = inorder(root)
        t.joinToString()
        t = postorder(root)
        t.joinToString()
        //层序遍历
        val levelOrder = if (root == null){
            emptyList<Int>()
        }else{
            val rootList = arrayListOf<Int>()
            val queue = LinkedList<TreeNode>()
            queue.add(root)
            while(queue.isNotEmpty()){
                val node = queue.poll()
                rootList.add(node.value)
                node.left?.let {
                    queue.add(it)
                }
                node.right?.let {
                    queue.add(it)
                }
            }
            rootList
        }
        levelOrder.joinToString()
        binding.btnClose.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnRandomTime.setOnClickListener(this)
        // Rows left from another batch's photos are dropped first.
        if (batchTimes.map { it.imagePath } != imageArray) batchTimes.clear()
        // This is true only after the clear above with a non-empty imageArray, so rows are rebuilt
        // from scratch rather than appended to old ones.
        if (batchTimes.size!=imageArray.size){//说明有新的
            imageArray.forEach {
                val item = it as String
                // The row name is the last path segment, so "/sdcard/DCIM/a.jpg" gives "a.jpg".
                val imgName = item.split("/").let {
                    if (it.isNotEmpty()){
                        it.last()
                    }else{
                        item
                    }
                }
                // Each new row starts with the current time in milliseconds and 0L.
                batchTimes.add(BatchTimeBean(item,imgName,System.currentTimeMillis(),0L))
            }
        }
        adapter = BatchTimeAdapter()
        // The adapter is given batchTimes itself, not a copy, so notifyDataSetChanged redraws
        // whatever that list now holds.
        adapter.data = batchTimes
        val layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.listener = {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btnClose->{
                finish()
            }
            R.id.btnSave->{
                // Passes the rows out before closing, and the rows stay in the companion
                // afterwards.
                onSave(batchTimes)
                finish()
            }
            R.id.btnRandomTime->{
                // The whole list is redrawn once the fragment's callback has run.
                BatchRandTimeFragment {
                    androidx.camera.core.impl.utils.IndexedCallback(4, this).invoke(it)
                    adapter.notifyDataSetChanged()
                }.show(this.supportFragmentManager,BatchRandTimeFragment::class.java.simpleName)
            }
        }
    }

}
