package com.hx.ad

/**
 * Ids run 1 to 4 in declaration order. The default id equals PLAY's.
 */
enum class DramaBehavior(val id: Int = 1) {
    PLAY(1), /**观看*/
    AD(2), /**广告*/
    RECHARGE(3), /**充值*/
    SIGN(4) /**签到*/
}
