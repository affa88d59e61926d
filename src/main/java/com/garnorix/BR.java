/*
 * Integer ids that name the data binding variables. The activities' getVariableId returns 7, the
 * viewModel id here, and _all (0) stands for every property.
 */
package com.garnorix;

/**
 * The binding variable ids that the data binding compiler generates for the app. The binding
 * classes use these numbers as literals.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int detailOpt = 2;

  public static final int opt = 3;

  public static final int stati = 4;

  public static final int keyword = 5;

  public static final int user = 6;

  public static final int viewModel = 7;
}
