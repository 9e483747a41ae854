package com.jaltania.lib_pay.model.entry;

import cn.bmob.v3.BmobObject;

/**
 * Row of the Bmob CreditCategory table: the points a welfare task gives or costs.
 */
public class CreditCategory extends BmobObject {
    public String category;
    public Integer integral;
}
