/*
 * Holds no state or behaviour; its only member is an empty constructor.
 */
package com.ixmelio.netquicken;

public class DataBindingInfo {

  public DataBindingInfo() {
  }
}
