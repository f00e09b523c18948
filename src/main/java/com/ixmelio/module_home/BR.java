package com.ixmelio.module_home;

/**
 * A generated class to hold constant values for all BR's.
 */
public class BR {
  /**
   * These ids must match InnerBrLookup in DataBinderMapperImpl. _all (0) means every bindable
   * property changed.
   */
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
