package com.wx.login

/**
 * The WeChat authorization answer (SendAuth.Resp) read back through Gson; code is the
 * authorization code handed on to the bind request.
 */
data class WXBaseRespEntity(val code: String?)
