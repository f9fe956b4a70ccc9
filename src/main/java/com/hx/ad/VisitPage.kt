package com.hx.ad

/***访问页面***/
enum class VisitPage(val display: String = "首页") {
    /**
     * Each entry carries the page's display label. The default label equals PAGEHOME's.
     */
    PAGEHOME("首页"),/**首页*/
    PAGELOGIN("登录"),/**登录*/
    PAGEWITHDRAWAL("提现"),/**提现*/
    PAGESIGN("签到"),/**签到*/
    PAGEDRAW("抽奖"),/**抽奖*/
    PAGESET("设置"),/**设置*/
    PAGEPIGGYBANK("存钱罐"),/**存钱罐*/
    PAGEINVITE("邀请"),/**邀请*/
    PAGEINCOME("摇钱树"),/**我的收益*/
    PAGEREDONE("气泡红包"),/**气泡红包*/
    PAGEREDTWO("惊喜红包"),/**惊喜红包*/
    PAGEREDTHREE("过关红包"),/**过关红包*/
    PAGEPUSH("互推"),/**互推*/
}
