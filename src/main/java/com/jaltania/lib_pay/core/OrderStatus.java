/*
 * Static mutable fields hold one order's id, platform order id, product id, type and price for the
 * whole process; every reader and writer shares the same single copy, which starts as empty
 * strings and zeros.
 */
package com.jaltania.lib_pay.core;

public class OrderStatus {
    /**
     * 订单id
     */
    public static String orderId="";
    /**
     * 支付平台订单id
     */
    public static String aoid="";
    /**
     * 产品id
     */
    public static String orderObjectId="";
    /**
     * 订单类型
     */
    public static int orderType = 0;
    /**
     * 订单金额
     */
    public static double orderPrice = 0;


}
