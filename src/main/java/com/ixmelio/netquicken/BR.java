/*
 * Integer ids for bindable properties; DataBinderMapperImpl's BR lookup maps each of these numbers
 * back to the same name, for example 4 to netSpeed.
 */
package com.ixmelio.netquicken;

public class BR {
  public static final int _all = 0;

  public static final int dataInfo = 5;

  public static final int dataState = 6;

  public static final int info = 9;

  public static final int netSpeed = 4;

  public static final int networkInfo = 2;

  public static final int push = 7;

  public static final int pushUri = 3;

  public static final int selected = 8;

  public static final int selectedIp = 1;
}
