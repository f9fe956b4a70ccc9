package com.hx.ad

/***短剧推广入口事件类型***/
enum class DramaEnter(val id: Int = 1) {
    /**
     * Ids run 1 to 9 in declaration order. The default id equals RECOMMEND's.
     */
    RECOMMEND(1), /**推荐*/
    THEATER(2), /**剧场*/
    HISTORY(3), /**历史*/
    SEARCH(4), /**搜索*/
    TASK(5), /**任务*/
    BOX(6), /**宝箱*/
    MINE(7), /**我的*/
    HOME(8), /**首页*/
    SIGN(9) /**签到*/
}
