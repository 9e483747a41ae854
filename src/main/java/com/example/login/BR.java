/*
 * Fixed int ids for binding variable names: _all is 0, and the rest count up from 1 in
 * alphabetical order.
 */
package com.example.login;

public class BR {
  public static final int _all = 0;

  public static final int dataBean = 1;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int view = 4;

  public static final int viewHolder = 5;

  public static final int viewmodel = 6;
}
