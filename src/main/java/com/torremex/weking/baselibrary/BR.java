/*
 * Holds the integer ids that Android data binding uses to name bindable properties, with _all as 0
 * and each other property numbered 1 to 9.
 */
package com.torremex.weking.baselibrary;

public class BR {
  public static final int _all = 0;
  public static final int selectedIp = 1;
  public static final int networkInfo = 2;
  public static final int pushUri = 3;
  public static final int netSpeed = 4;
  public static final int dataInfo = 5;
  public static final int dataState = 6;
  public static final int push = 7;
  public static final int selected = 8;
  public static final int info = 9;
}
