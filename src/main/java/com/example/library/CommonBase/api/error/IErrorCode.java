package com.example.library.CommonBase.api.error;

/**
 * http 接口错误码接口
 */
public interface IErrorCode {

    /**
     * 隐藏错误码,该错误码方便统一处理,也可以自行处理
     */
    int HIDE = 0;

    /**
     * toast
     */
    int TOAST = HIDE+1;

    /**
     * dialog
     */
    int DIALOG = HIDE+2;

    /**
     * dialog 重试
     */
    int DIALOG_RETRY = HIDE+3;

    /**
     * dialog
     */
    int DIALOG_IKNOW = HIDE+4;

    /**
     * dialog token过期
     */
    int DIALOG_TOKEN_OUT = HIDE+5;

    /**
     * dialog 更新
     */
    int DIALOG_UPDATE = HIDE+6;

    /**
     * 根据错误码获取错误信息
     **/
    String getHttpErrorMsg(long errCode);

    /**
     * 根据错误码 获取需要显示类型 隐藏 toast,dialog 等上述类型
     **/
    int getErrorViewerType(long errCode);


    /**
     * Groups what the two lookups above give for one code into a single ErrorBean.
     */
    ErrorBean getHttpErrorBean(long errCode);

}
