/*
 * Ordinal 0 (X) or 1 (O) is what the player-symbol setting stores.
 */
package com.sydara.tictactoe.util;

public enum GameSymbol
{
  X, O
}
