/*
 * Holds one error code with its message and display type; the constructor takes the code first.
 */
package com.example.library.CommonBase.api.error;

/**
 * 错误码对象
 */
public class ErrorBean {

    public String msg;
    public int type;
    /**错误码**/
    public long code;

    public ErrorBean(long code,String msg,int type) {
        super();
        this.msg = msg;
        this.type = type;
        this.code = code;
    }
}
