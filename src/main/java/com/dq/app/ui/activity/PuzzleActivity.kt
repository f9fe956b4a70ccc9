package com.dq.app.ui.activity

import events.EventReporter
import helpers.AppHelper
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.camera.core.impl.utils.IndexedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.BackWater_2
import com.dq.app.databinding.ActivityPuzzleBinding
import com.dq.app.ui.adapter.PuzzleAdapter
import com.dq.app.ui.fragment.EditPingFragment
import com.dq.app.ui.fragment.PuzzleEditFragment
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import config.AppConfig as PuzzleConfig
import task.PermissionTask
import util.setTextColorRes
import java.util.LinkedList

/**
 * Report-template screen. PuzzleConfig.puzzleIndex picks one of three layouts (0, 1 or 2). Each
 * layout has its own container and its own title, name, date and line views. The horizontal list
 * shows either template choices or layout choices, depending on the selected tab.
 */
class PuzzleActivity : BaseBindingActivity<ActivityPuzzleBinding>(PuzzleActivityInflater), View.OnClickListener {

    lateinit var adapter: PuzzleAdapter
    /**
     * This is 0 while the list holds mobanResIds and 1 while it holds paibanResIds. It is only
     * changed by the two tab clicks in onClick.
     */
    var tabIndex = 0

    companion object {
        /**
         * Until the first assignment, reading this throws UninitializedPropertyAccessException.
         * initView assigns it from the template at puzzleIndex2.
         */
        lateinit var puzzleData: JSONArray

        /**
         * A null node gives an empty list, so an empty tree yields an empty list. Each level
         * builds new lists by concatenation, and recursion depth equals tree height.
         */
        fun preOrder(node: LinkNodeAlt?): List<Int> = node?.let { listOf(it.value) + preOrder(it.left) + preOrder(it.right) } ?: listOf()

        /**
         * For a tree built by buildTree, in-order gives back the array slice in its original
         * order, e.g. 9, 2, 5, 1, 7, 3, 8, 4, 6 for the array used in initView.
         */
        fun inOrder(node: LinkNodeAlt?): List<Int> = node?.let { inOrder(it.left) + listOf(it.value) + inOrder(it.right) } ?: listOf()
        fun postOrder(node: LinkNodeAlt?): List<Int> = node?.let { postOrder(it.left) + postOrder(it.right) + listOf(it.value) } ?: listOf()

        /**
         * The midpoint of start..end becomes the root, so subtree sizes differ by at most one.
         * Integer division rounds down, so with an even count the left side gets one fewer.
         * Example for 0..8: mid 4 gives root 7, 0..3 gives mid 1 (value 2), 5..8 gives mid 6
         * (value 8). When start > end the range is empty and the result is null. Indices must lie
         * inside arr.
         */
        fun buildTree(arr: IntArray, start: Int, end: Int): LinkNodeAlt? {
            if (start > end) return null
            val mid = (start + end) / 2

            val node = LinkNodeAlt()
            node.value = arr[mid]
            node.left = null
            node.right = null
            node.left = buildTree(arr, start, mid - 1)
            node.right = buildTree(arr, mid + 1, end)

            return node
        }

        /**
         * Returns n! lists. Input of size 0 or 1 comes back as the only permutation, so an empty
         * list gives one empty permutation. The first slot takes each index in turn, so [1, 2, 3]
         * gives 123, 132, 213, 231, 312, 321. Positions are permuted, not values, so repeated
         * values give repeated results.
         */
        fun permutations(list: List<Int>): List<List<Int>> {
            if (list.size <= 1) return listOf(list)
            val result = mutableListOf<List<Int>>()
            for (i in list.indices) {
                val first = list[i]
                // Working on a copy keeps the caller's list unchanged across iterations.
                val remaining = list.toMutableList().apply { removeAt(i) }
                for (perm in permutations(remaining)) {
                    result.add(listOf(first) + perm)  // 关键：第一个元素在前
                }
            }
            return result
        }


        /**
         * Collects strictly increasing triples, each element above the previous one. current is
         * back to its entry contents on return. Starting at 1 with an empty current, the result is
         * [1,2,3], [1,2,4], [1,3,4], [2,3,4].
         */
        fun collectCombinations(result: MutableList<List<Int>>, start: Int, current: MutableList<Int>) {
            if (current.size == 3) {
                // toList copies, because current keeps being mutated after this triple is stored.
                result.add(current.toList())
                return
            }

            // 剪枝：起点超过该值就不可能再收集到3个元素，直接返回
            val last = 5 - (3 - current.size)
            // With 0, 1 or 2 elements already chosen, last is 2, 3 or 4.
            if (start > last) return

            for (i in start..last) {
                current.add(i)
                collectCombinations(result, i + 1, current)
                // Removing the element just added restores the prefix for the next i.
                current.removeAt(current.size - 1)
            }
        }
    }

    val sharedItems: JSONArray = JSONArray()


    override fun initView() {
        System.currentTimeMillis()
        // 构建平衡二叉搜索树并遍历
        val root = buildTree(intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6), 0, 8)
        preOrder(root).joinToString()
        inOrder(root).joinToString()
        postOrder(root).joinToString()
        // 层序遍历 (BFS)
        val levelOrder: List<Int> = if (root == null) {
            listOf()
        } else {
            val result = ArrayList<Int>()
            val queue = LinkedList<LinkNodeAlt>()
            queue.add(root)
            while (!queue.isEmpty()) {
                val node = queue.poll()
                result.add(node.value)
                val left = node.left
                if (left != null) {
                    queue.add(left)
                }
                val right = node.right
                if (right != null) {
                    queue.add(right)
                }
            }
            result
        }
        levelOrder.joinToString()

        // Assigned before any view is wired, from the template selected at entry.
        puzzleData = PuzzleConfig.buildPuzzleJson(PuzzleConfig.puzzleIndex)

        binding.btnClose.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        binding.btnWord.setOnClickListener(this)
        binding.layerScreenshot.setOnClickListener(this)
        binding.textTab1.setOnClickListener(this)
        binding.textTab2.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        // This depends only on puzzleIndex2, so it can run before the adapter exists.
        updateTabVisibility()

        // 整理data
        var data = JSONArray()
        // A new array, so the adapter holds its own list rather than PuzzleConfig's.
        data.addAll(PuzzleConfig.mobanResIds)
        adapter = PuzzleAdapter()
        // The screen opens on tab 0, so the selection follows puzzleIndex2, the same as the
        // textTab1 click.
        adapter.selectedIndex = PuzzleConfig.puzzleIndex
        adapter.items = data
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        adapter.listener = PuzzleActivityHolder(this)

        // Runs last, filling the fields of whichever container updateTabVisibility made visible.
        bindReportFields()
    }

    /// 按当前拼图模板切换容器显示
    fun updateTabVisibility() {
        // 1. 字符串 Int 指纹
        val names = listOf("abc", "abcd", "abcde", "gg")
        // Masking with Int.MAX_VALUE keeps each step non-negative. For "gg" ('g' = 103): 103, then
        // 103*31+103 = 3296.
        val positionFingerprints = names.map { str -> str.fold(0) { acc, c -> (acc * 31 + c.code) and Int.MAX_VALUE } }.toMutableList()

        // 2. Long 类型指纹对
        val hashPairs = names.map { str ->
            var h1 = 2654435769L
            // Long multiplication wraps on overflow without error. Shift counts stay below 32 and
            // 16.
            var h2 = 3210233709L
            for (i in str.indices) {
                val c = str[i].code.toLong()
                h1 = (h1 xor (c shl (i % 32))) * 2246822507L
                h2 = (h2 xor (c shr (i % 16))) * 3266489909L
            }
            h1 xor h2
        }

        // 3. 排序组合遍历
        permutations(listOf(1, 2, 3))

        val combinations = mutableListOf<List<Int>>()
        val current = mutableListOf<Int>()

        // 开始回溯
        collectCombinations(combinations, 1, current)

        // Any value other than 0, 1 or 2 leaves all three containers as they were.
        if (PuzzleConfig.puzzleIndex == 0) {
            binding.layerContainer1.isVisible = true
            binding.layerContainer2.isVisible = false
            binding.layerContainer3.isVisible = false
        } else if (PuzzleConfig.puzzleIndex == 1) {
            binding.layerContainer1.isVisible = false
            binding.layerContainer2.isVisible = true
            binding.layerContainer3.isVisible = false
        } else if (PuzzleConfig.puzzleIndex == 2) {
            binding.layerContainer1.isVisible = false
            binding.layerContainer2.isVisible = false
            binding.layerContainer3.isVisible = true
        }
    }

    /// 通用汇报位置排列
    fun bindReportFields() {
        // Each entry is expected to carry name, text and isClosed. The logo entry and unknown
        // names are skipped. For an index outside 0..2 nothing is bound.
        if (PuzzleConfig.puzzleIndex == 0) {
            var isOneDate = false
            var isOneName = false
            for (item in puzzleData) {
                // An element that is not a JSONObject throws ClassCastException here.
                val obj = item as JSONObject
                if (obj.getString("name") != "品牌图片LOGO") {
                    if (obj.getString("name") == "标题") {
                        binding.textTitle1.text = obj.getString("text")
                        // Only in layout 0 does a closed title also hide btnMbTop.
                        if (obj.getBoolean("isClosed")) {
                            binding.btnMbTop.isGone = true
                            binding.textTitle1.isGone = true
                        } else {
                            binding.btnMbTop.isVisible = true
                            binding.textTitle1.isVisible = true
                        }
                    } else if (obj.getString("name") == "汇报人") {
                        binding.textNameRole1.text = "汇报人:" + obj.getString("text")
                        if (obj.getBoolean("isClosed")) {
                            isOneName = true
                        }
                    } else if (obj.getString("name") == "日期") {
                        binding.textDate1.text = "日期:" + obj.getString("text")
                        if (obj.getBoolean("isClosed")) {
                            isOneDate = true
                        }
                    }
                }
            }
            // The colour always comes from element 0, whatever its name. Its "color" value must be
            // a valid index into colorResIds.
            val aaa = resources.getColor(PuzzleConfig.colorResIds[puzzleData.getJSONObject(0).getInteger("color")]);
            binding.lineOne1.setBackgroundColor(aaa);
            binding.lineOne2.setBackgroundColor(aaa);
            binding.lineOne3.setBackgroundColor(aaa);
            binding.lineOne4.setBackgroundColor(aaa);
            binding.lineBtm.setBackgroundColor(aaa);
            binding.textTitle1.setTextColor(aaa);
            binding.btnMbTop.imageTintList = ColorStateList.valueOf(aaa);
            // Both closed hides the whole bottom container and leaves its children as they were.
            // Otherwise the container is shown and only the closed field is hidden.
            if (isOneDate && isOneName) {
                //都是都隐藏
                binding.layerContainerBtm1.isGone = true
            } else  if (isOneDate == false && isOneName== false) {
                //都显示
                binding.textNameRole1.isVisible = true
                binding.textDate1.isVisible = true
                binding.layerContainerBtm1.isVisible = true
            } else  if (isOneName) {
                //名字隐藏其他显示
                binding.textNameRole1.isGone = true
                binding.textDate1.isVisible = true
                binding.layerContainerBtm1.isVisible = true
            }  else {
                //时间隐藏其他显示
                binding.textNameRole1.isVisible = true
                binding.textDate1.isGone = true
                binding.layerContainerBtm1.isVisible = true
            }
        } else if (PuzzleConfig.puzzleIndex == 1) {
            var isOneDate = false
            var isOneName = false
            for (item in puzzleData) {
                val obj = item as JSONObject
                if (obj.getString("name") != "品牌图片LOGO") {
                    if (obj.getString("name") == "标题") {
                        binding.textTitle2.text = obj.getString("text")
                        if (obj.getBoolean("isClosed")) {
                            binding.textTitle2.isGone = true
                        } else {
                            binding.textTitle2.isVisible = true
                        }
                    } else if (obj.getString("name") == "汇报人") {
                        binding.textNameRole2.text = "汇报人:" + obj.getString("text")
                        if (obj.getBoolean("isClosed")) {
                            isOneName = true
                        }
                    } else if (obj.getString("name") == "日期") {
                        binding.textDate2.text = "日期:" + obj.getString("text")
                        if (obj.getBoolean("isClosed")) {
                            isOneDate = true
                        }
                    }
                }
            }
            val aaa = resources.getColor(PuzzleConfig.colorResIds[puzzleData.getJSONObject(0).getInteger("color")]);
            binding.lineBtm2.setBackgroundColor(aaa);
            binding.lineBtm21.setBackgroundColor(aaa);
            binding.textTitle2.setTextColor(aaa);
            if (isOneDate && isOneName) {
                //都是都隐藏
                binding.layerContainerBtm2.isGone = true
            } else  if (isOneDate == false && isOneName== false) {
                //都显示
                binding.textNameRole2.isVisible = true
                binding.textDate2.isVisible = true
                binding.layerContainerBtm2.isVisible = true
            } else  if (isOneName) {
                //名字隐藏其他显示
                binding.textNameRole2.isGone = true
                binding.textDate2.isVisible = true
                binding.layerContainerBtm2.isVisible = true
            }  else {
                //时间隐藏其他显示
                binding.textNameRole2.isVisible = true
                binding.textDate2.isGone = true
                binding.layerContainerBtm2.isVisible = true
            }
        } else if (PuzzleConfig.puzzleIndex == 2) {
            var isOneDate = false
            var isOneName = false
            for (item in puzzleData) {
                val obj = item as JSONObject
                if (obj.getString("name") != "品牌图片LOGO") {
                    if (obj.getString("name") == "标题") {
                        binding.textTitle3.text = obj.getString("text")
                        if (obj.getBoolean("isClosed")) {
                            binding.textTitle3.isGone = true
                        } else {
                            binding.textTitle3.isVisible = true
                        }
                    } else if (obj.getString("name") == "汇报人") {
                        binding.textNameRole3.text = "汇报人:" + obj.getString("text")
                        if (obj.getBoolean("isClosed")) {
                            isOneName = true
                        }
                    } else if (obj.getString("name") == "日期") {
                        binding.textDate3.text = "日期:" + obj.getString("text")
                        if (obj.getBoolean("isClosed")) {
                            isOneDate = true
                        }
                    } else if (obj.getString("name") == "工作前") {
                        binding.btnBefore.text = obj.getString("text")
                        if (obj.getBoolean("isClosed")) {
                            binding.btnBefore.isGone = true
                        } else {
                            binding.btnBefore.isVisible = true
                        }
                    } else if (obj.getString("name") == "工作后") {
                        binding.btnAfter.text = obj.getString("text")
                        if (obj.getBoolean("isClosed")) {
                            binding.btnAfter.isGone = true
                        } else {
                            binding.btnAfter.isVisible = true
                        }
                    }
                }
            }
            val aaa = resources.getColor(PuzzleConfig.colorResIds[puzzleData.getJSONObject(0).getInteger("color")]);
            binding.btnBefore.backgroundTintList = ColorStateList.valueOf(aaa);
            binding.btnAfter.backgroundTintList = ColorStateList.valueOf(aaa);
            binding.lineBtm3.setBackgroundColor(aaa);
            binding.textTitle3.setTextColor(aaa);
            if (isOneDate && isOneName) {
                //都是都隐藏
                binding.layerContainerBtm3.isGone = true
            } else  if (isOneDate == false && isOneName== false) {
                //都显示
                binding.textNameRole3.isVisible = true
                binding.textDate3.isVisible = true
                binding.layerContainerBtm3.isVisible = true
            } else  if (isOneName) {
                //名字隐藏其他显示
                binding.textNameRole3.isGone = true
                binding.textDate3.isVisible = true
                binding.layerContainerBtm3.isVisible = true
            }  else {
                //时间隐藏其他显示
                binding.textNameRole3.isVisible = true
                binding.textDate3.isGone = true
                binding.layerContainerBtm3.isVisible = true
            }
        }
    }


    override fun onClick(view: View) {
        if (view.id == R.id.btnClose) {
            // finish() does not end this method, so the history screen still starts and replaces
            // this one.
            finish()
            startActivity(Intent(this, PuzzleHistoryActivity::class.java))
        } else if (view.id == R.id.btnAdd) {
            // btnAdd and btnSave make the same storage request. They differ only in the second
            // argument of PuzzleActionFunction (0 or 1).
            BackWater_2.requestPermission(this, "STORAGE", PermissionTask(3, PuzzleActionFunction(this,0) , this));
        } else if (view.id == R.id.btnWord) {
            EditPingFragment("", { IndexedCallback(7, this).invoke(it) })
                .show(supportFragmentManager, "EditPingFragment")
        } else if (view.id == R.id.layerScreenshot) {
            val fragment = PuzzleEditFragment()
            fragment.show(supportFragmentManager, "PuzzleEditFragment")
            // show() only commits a transaction, so this field is set before the fragment's
            // lifecycle callbacks run.
            fragment.puzzleActivity = this
        } else if (view.id == R.id.textTab1) {
            setTextColorRes(binding.textTab1, R.color.five)
            setTextColorRes(binding.textTab2, R.color.nine)
            tabIndex = 0
            val data = JSONArray()
            data.addAll(PuzzleConfig.mobanResIds)
            adapter.selectedIndex = PuzzleConfig.puzzleIndex
            adapter.items = data
            // The list is replaced as a whole, so the adapter is refreshed in full.
            adapter.notifyDataSetChanged()
        } else if (view.id == R.id.textTab2) {
            setTextColorRes(binding.textTab1, R.color.nine)
            setTextColorRes(binding.textTab2, R.color.five)
            tabIndex = 1
            val data = JSONArray()
            data.addAll(PuzzleConfig.paibanResIds)
            // Tab 1 keeps its own selection in paibanIndex, separate from puzzleIndex2.
            adapter.selectedIndex = PuzzleConfig.paibanIndex
            adapter.items = data
            adapter.notifyDataSetChanged()
        } else if (view.id == R.id.btnSave) {
            // The event is logged on every tap, before the permission outcome is known.
            EventReporter.reportEvent(this,"syxjpzzs_click_report_mode_save");
            BackWater_2.requestPermission(this, "STORAGE", PermissionTask(3, PuzzleActionFunction(this,1) , this));
        }
    }


    /// 销毁
    override fun onDestroy() {
        // An empty mobanResIds gives the range 0..-1, which runs no iterations. This runs before
        // super.onDestroy.
        for (i in 0..PuzzleConfig.mobanResIds.size - 1) {
            //存储pzkey
            val key = "puzzle" + i
            val puzzles = PuzzleConfig.puzzleCache
            // Keys missing from the cache are skipped, so any value stored earlier under them
            // stays.
            if (puzzles.containsKey(key)) {
                AppHelper.putStringPref(key, puzzles[key].toString())
            }
        }
        super.onDestroy()
    }
}
