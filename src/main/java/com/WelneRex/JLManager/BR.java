/*
 * Holds a single static int constant, _all, set to zero.
 */
package com.WelneRex.JLManager;

public class BR {
  public static final int _all = 0;
}
