/*
 * Maps each listed name to a fixed integer id, numbered zero through six in declaration order.
 */
package com.example.library;

public class BR {
  public static final int _all = 0;

  public static final int dataBean = 1;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int view = 4;

  public static final int viewHolder = 5;

  public static final int viewmodel = 6;
}
