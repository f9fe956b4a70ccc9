/*
 * Builds a page from a view binding held in a nullable field, which is set in onCreateView and
 * cleared in onDestroyView. While inflating, it builds the same nine-node tree from a local array
 * as the edit dialog and walks it in four orders. It then attaches a MultiActionClickListener,
 * built from 6 and this fragment, to the submit button.
 */
package com.dq.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dq.app.databinding.FragmentFeedbackBinding
import listener.MultiActionClickListener
import java.util.LinkedList

/**
 * 联系客服
 */
class FeedbackFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! accesses throw if used outside
     * that span.
     */
    var binding: FragmentFeedbackBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and without the container, so no layout
        // params come from a parent.
        binding = FragmentFeedbackBinding.inflate(layoutInflater)

        val startTime = System.currentTimeMillis()
        val preArray = intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6)
        val tree1 = buildTree(preArray, 0, 8)
        val javaPreStr = preOrder(tree1).joinToString()
        val javaInStr = inOrder(tree1).joinToString()
        // Post-order for this tree is 9, 1, 5, 2, 3, 6, 4, 8, 7, with the root 7 visited last.
        val javaPostStr = postOrder(tree1).joinToString()


        //层序遍历
        val javaBfsStr = bfs(tree1).joinToString()


        binding!!.btnSubmit.setOnClickListener(MultiActionClickListener(6, this))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy
        // reachable while the fragment itself has no view.
        binding = null
    }


    /**
     * 中序遍历
     * @param tree tree
     * @return List<Int>
     */
    private fun inOrder(tree: BinarySearchNode?): List<Int> {
        return if (tree == null) {
            emptyList()
        } else {
            inOrder(tree.left) + listOf(tree.value) + inOrder(tree.right)
        }
    }

    /**
     * 前序遍历
     * @param tree tree
     * @return List<Int>
     */
    private fun preOrder(tree: BinarySearchNode?): List<Int> {
        return if (tree == null) {
            emptyList()
        } else {
            // Visits the node before both subtrees, so the root 7 comes first.
            listOf(tree.value) + preOrder(tree.left) + preOrder(tree.right)
        }
    }

    /**
     * 后序遍历
     * @param tree tree
     * @return List<Int>
     */
    private fun postOrder(tree: BinarySearchNode?): List<Int> {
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
     * @return BinarySearchNode?
     */
    private fun buildTree(a: IntArray, from: Int, to: Int): BinarySearchNode? {
        if (from > to)
            return null
        // For the range 5..8 the midpoint is 6 (value 8), which leaves 5..5 on the left and 7..8
        // on the right.
        val mid = (from + to) / 2
        val r = a[mid]
        val node = BinarySearchNode()
        node.value = r
        node.left = null
        node.right = null
        node.left = buildTree(a, from, mid - 1)
        node.right = buildTree(a, mid + 1, to)
        return node
    }

    /**
     * BFS 层序遍历
     * @param root BinarySearchNode?
     * @return List<Int>
     */
    private fun bfs(root: BinarySearchNode?): List<Int> {
        if (root == null) {
            return emptyList()
        }
        //实现一个队列
        val result = mutableListOf<Int>()
        val queue = LinkedList<BinarySearchNode>()
        queue.add(root) //往队列中增加根节点
        while (queue.isNotEmpty()) {
            // poll cannot return null here because isNotEmpty was checked just before.
            val target = queue.poll()//从队列中获取一个节点，并从对尊中移除
            result.add(target.value)
            target.left?.let { queue.add(it) }
            target.right?.let { queue.add(it) }
        }

        return result
    }
}
