package com.hx.ad

/**用户行为*/
enum class UserBehavior(val display: String = "应用启动") {
    /**
     * Each behavior carries its display label. The default label equals APPSTART's.
     */
    APPSTART("应用启动"), /**应用启动*/
    APPOUT("应用退出"), /**应用退出*/
    VISITPAGE("访问页面"), /**访问页面*/
}
