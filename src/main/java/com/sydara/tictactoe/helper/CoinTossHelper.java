/*
 * Picks X or O with even odds, using a new Random on each call.
 */
package com.sydara.tictactoe.helper;

import com.sydara.tictactoe.util.GameSymbol;

import java.util.Random;

public class CoinTossHelper
{
  public GameSymbol toss()
  {
    return GameSymbol.values()[new Random().nextInt(2)];
  }
}
