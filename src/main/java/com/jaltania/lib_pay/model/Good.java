package com.jaltania.lib_pay.model;

import cn.bmob.v3.BmobObject;

/**
 * Row of the Bmob Good table: a VIP offer. pay_price is the price in yuan as text and
 * use_time_limit the VIP days it buys; original_price (before the discount) and des are shown with it.
 */
public class Good extends BmobObject {
    private Integer id;
    public String name;
    public String pay_price;
    public int use_time_limit;
    public String original_price;
    public String des;
}
