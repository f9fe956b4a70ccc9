/*
 * Holds the error code, error message, token and mda that the response types extend; errorCode is
 * a primitive int, so an unset code reads as 0.
 */
package com.hx.currency.data;

/**
 * 基类-响应
 */
public class BaseResp {
    private String mda;
    /**
     * 错误码
     */
    private int errorCode;
    /**
     * 错误信息
     */
    private String errorMessage;
    /**
     * token
     */
    private String token;

    @Override
    public String toString(){
        // Subclasses such as EmojiEditResp override toString without calling this one, so their
        // printed text omits these four fields even when they are set.
        return "BaseResp{"+
                "errorCode="+errorCode+
                ", errorMessage='"+errorMessage+'\''+
                ", mda='"+mda+'\''+
                ", token='"+token+'\''+
                '}';
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMda() {
        return mda;
    }

    public String getToken() {
        return token;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMda(String mda) {
        this.mda = mda;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
