/*
 * Holds one order as a BmobObject whose field names serve as column names, as the order_uid query
 * in OrderSwipeActivity relies on. Several fields have only setters here, being written when an
 * order is saved and not read back.
 */
package com.jaltania.lib_pay.model.entry;

import com.example.library.CommonBase.module.entry.MyUser;

import cn.bmob.v3.BmobObject;

/**
 * Row of the Bmob Order table. payType 0 is Alipay and 1 WeChat; orderStatus 1 paid, 2 unpaid,
 * 3 wrong amount, 4 no such order (0 when unknown).
 */
public class Order extends BmobObject {
    private String orderId;
    private int payType;
    /**
     * Boxed, so an unset price stays null rather than 0.0.
     */
    private Double price;
    private String productName;
    private int orderStatus;
    private String aoid;
    /**
     * A user pointer; OrderSwipeActivity filters on this column with a BmobPointer to the current
     * user, so renaming the field breaks that query.
     */
    private MyUser order_uid;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setAoid(String aoid) {
        this.aoid = aoid;
    }

    public void setOrder_uid(MyUser order_uid) {
        this.order_uid = order_uid;
    }
}
