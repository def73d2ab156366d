/*
 * A return of -1 from getBoxId means no proposal, and the same arguments then pass unchanged to
 * the successor. Only the last link in the chain falls back to a random free box.
 */
package com.sydara.tictactoe.strategy;

import com.sydara.tictactoe.util.GameSymbol;

import java.util.Random;

/**
 * A link of a chain: it proposes a box, else its successor, else a random one.
 */
public abstract class StrategyItem
{
  protected int[] availableBoxes;
  private StrategyItem successor;
  private Random random = new Random();

  public void setSuccessor(StrategyItem successor)
  {
    this.successor = successor;
  }

  protected Random getRandomObject()
  {
    return this.random;
  }

  public abstract int getBoxId(
      int[] selectedXBoxIds, int[] selectedOBoxIds, GameSymbol androidSymbol);

  public int selectBox(
      int[] availableBoxes, int[] selectedXBoxIds, int[] selectedOBoxIds, GameSymbol androidSymbol)
  {
    // Set before getBoxId runs, because subclasses read the free boxes from this field rather than
    // from a parameter.
    this.availableBoxes = availableBoxes;
    int boxId = this.getBoxId(selectedXBoxIds, selectedOBoxIds, androidSymbol);
    if (boxId == -1)
    {
      // The random pick needs at least one free box, since nextInt(0) throws.
      boxId = this.successor == null ?
          availableBoxes[this.random.nextInt(availableBoxes.length)] :
          this.successor.selectBox(availableBoxes, selectedXBoxIds, selectedOBoxIds, androidSymbol);
    }
    return boxId;
  }
}
