/*
 * Integer ids of bindable variables that each binding's setVariable matches on.
 */
package com.app.monrotv;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int viewmodel = 2;
}
