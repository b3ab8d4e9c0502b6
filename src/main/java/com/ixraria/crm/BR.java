/*
 * Fixed integer ids, zero through three, naming data-binding variables.
 */
package com.ixraria.crm;

public class BR {
  public static final int _all = 0;

  public static final int presenter = 1;

  public static final int user = 2;

  public static final int viewModel = 3;
}
