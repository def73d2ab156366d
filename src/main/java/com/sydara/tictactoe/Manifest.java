/*
 * Holds a permission name as a string constant for code to reference.
 */
package com.sydara.tictactoe;

public final class Manifest
{
  public static final class permission
  {
    public static final String C2D_MESSAGE="com.dlbruss.rayy.dayy.dazyy.permission.C2D_MESSAGE";
  }
}
