package com.jaltania.lib_pay.model;

/**
 * The "more" field sent with a payment: what the payment service hands back to the server.
 */
public class OrderMore {
    private int use_time_limit;
    private String userObjectId;

    public OrderMore(int use_time_limit, String userObjectId) {
        this.use_time_limit = use_time_limit;
        this.userObjectId = userObjectId;
    }
}
