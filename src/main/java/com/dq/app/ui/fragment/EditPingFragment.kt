/*
 * Shows a bottom dialog with an edit box, prefilled with contentStr when that is non-empty, and
 * returns the typed text through callback on confirm. Before wiring the buttons and focusing the
 * box, initView builds a nine-node binary tree from a local array with buildTree. It then walks
 * the tree in pre-, in-, post- and level order and joins each visit list into a string. The
 * recursive traversals return an empty list for a null node and build each result by concatenating
 * the subtree lists.
 */
package com.dq.app.ui.fragment

import util.AppUtils
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dq.app.databinding.FragmentEditPingBinding
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.lanbemex.syxjdwzs.R
import java.util.LinkedList
import com.dq.app.ui.fragment.AvlNode as TreeNode

class EditPingFragment(
    private val contentStr: String,
    private val callback: (String) -> Unit
) : BaseBindingBottomDialogFragment<FragmentEditPingBinding>(FragmentEditPingBinding::inflate),
    View.OnClickListener {

    override fun initView() {
        val startTime = System.currentTimeMillis()
        val preArray = intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6)
        // Bounds are inclusive, so 0 to 8 covers all nine elements; the root is the middle value
        // 7.
        val tree1 = buildTree(preArray, 0, 8)
        // For this tree pre-order gives 7, 2, 9, 5, 1, 8, 3, 4, 6, and in-order gives back the
        // array order 9, 2, 5, 1, 7, 3, 8, 4, 6.
        val javaPreStr = preOrder(tree1).joinToString()
        val javaInStr = inOrder(tree1).joinToString()
        val javaPostStr = postOrder(tree1).joinToString()


        //层序遍历
        val javaBfsStr = bfs(tree1).joinToString()


        binding.btnHide.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)


        if (contentStr != "") {
            binding.editBox.setText(contentStr)
        }

        binding.editBox.requestFocus()
    }

    /**
     * Both buttons clear focus and hide the keyboard for the box's window before dismissing;
     * confirm also hands the untrimmed, possibly empty text to callback first.
     */
    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) return
        val id = v.id
        if (id == R.id.btnHide) {
            binding.editBox.clearFocus()
            val imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editBox.windowToken, 0) //强制隐藏键盘
            dismiss()
        } else if (id == R.id.btnConfirm) {
            binding.editBox.clearFocus()
            val imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editBox.windowToken, 0) //强制隐藏键盘

            val inputText = binding.editBox.text.toString()

            callback.invoke(inputText)

            dismiss()
        }
    }

    /**
     * 中序遍历
     * @param tree tree
     * @return List<Int>
     */
    private fun inOrder(tree: TreeNode?): List<Int> {
        return if (tree == null) {
            emptyList()
        } else {
            // Visits the left subtree, then the node, then the right subtree; with buildTree's
            // midpoint split this reproduces the source array order.
            inOrder(tree.left) + listOf(tree.value) + inOrder(tree.right)
        }
    }

    /**
     * 前序遍历
     * @param tree tree
     * @return List<Int>
     */
    private fun preOrder(tree: TreeNode?): List<Int> {
        return if (tree == null) {
            emptyList()
        } else {
            listOf(tree.value) + preOrder(tree.left) + preOrder(tree.right)
        }
    }

    /**
     * 后序遍历
     * @param tree tree
     * @return List<Int>
     */
    private fun postOrder(tree: TreeNode?): List<Int> {
        return if (tree == null) {
            emptyList()
        } else {
            postOrder(tree.left) + postOrder(tree.right) + listOf(tree.value)
        }
    }

    /**
     * 生成树
     * @param a IntArray
     * @param from Int
     * @param to Int
     * @return TreeNode?
     */
    private fun buildTree(a: IntArray, from: Int, to: Int): TreeNode? {
        if (from > to)
            return null
        // Midpoint of an inclusive range: for 0..8 it is 4, and for 0..3 it is 1, so with an even
        // count the right part gets the extra element.
        val mid = (from + to) / 2
        val r = a[mid]
        val node = TreeNode()
        node.value = r
        node.left = null
        node.right = null
        // The reset links are replaced by the recursive results; an empty range (from > to)
        // returns null, which ends the recursion below the leaves.
        node.left = buildTree(a, from, mid - 1)
        node.right = buildTree(a, mid + 1, to)
        return node
    }

    /**
     * BFS 层序遍历
     * @param root TreeNode?
     * @return List<Int>
     */
    private fun bfs(root: TreeNode?): List<Int> {
        if (root == null) {
            return emptyList()
        }
        //实现一个队列
        val result = mutableListOf<Int>()
        // Works as a FIFO queue: nodes are polled in insertion order, and children are added left
        // before right, so each level is read left to right before the next.
        val queue = LinkedList<TreeNode>()
        queue.add(root) //往队列中增加根节点
        while (!queue.isEmpty()) {
            // poll cannot return null here because the loop condition has just checked that the
            // queue is not empty.
            val target = queue.poll()//从队列中获取一个节点，并从对尊中移除
            result.add(target.value)
            target.left?.let { queue.add(it) }
            target.right?.let { queue.add(it) }
        }

        return result
    }


}
