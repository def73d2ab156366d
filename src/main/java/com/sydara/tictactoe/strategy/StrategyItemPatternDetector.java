/*
 * Picks a box by scanning a random subset of winning patterns for one holding exactly two boxes of
 * the watched symbol, then returns a free box from that pattern. It returns -1 when no pattern
 * qualifies.
 */
package com.sydara.tictactoe.strategy;

import com.sydara.tictactoe.util.GameSymbol;
import com.sydara.tictactoe.util.GameWinPattern;

public class StrategyItemPatternDetector extends StrategyItem
{
  protected int numberOfPatternsToDetect;
  protected GameSymbol symbolToDetect;

  public StrategyItemPatternDetector (
      StrategyItem successor, int numberOfPatternsToDetect, GameSymbol symbolToDetect)
  {
    this.setSuccessor(successor);
    this.numberOfPatternsToDetect = numberOfPatternsToDetect;
    this.symbolToDetect = symbolToDetect;

  }

  @Override
  public int getBoxId(int[] selectedXBoxIds, int[] selectedOBoxIds, GameSymbol androidSymbol)
  {
    int[] selectedBoxesToInspect;
    // Only the boxes of the detected symbol are counted, and any value other than X uses the O
    // list.
    if (this.symbolToDetect == GameSymbol.X)
    {
      selectedBoxesToInspect = selectedXBoxIds;
    }
    else
    {
      selectedBoxesToInspect = selectedOBoxIds;
    }

    // A request larger than the number of patterns is cut down to that number, and the field keeps
    // the reduced value for later calls.
    this.numberOfPatternsToDetect =
        (this.numberOfPatternsToDetect > GameWinPattern.values().length) ?
            GameWinPattern.values().length : this.numberOfPatternsToDetect;

    GameWinPattern[] gameWinPatternsSubSet =
        GameWinPattern.randomBunchOfWinningPatterns(
            this.numberOfPatternsToDetect, this.getRandomObject());

    for (GameWinPattern gameWinPattern : gameWinPatternsSubSet)
    {
      // Count the inspected boxes that lie in this winning pattern
      int matches = 0;
      for (int selectedBoxId : selectedBoxesToInspect)
      {
        if (gameWinPattern.containsBoxId(selectedBoxId))
        {
          matches++;
        }
      }

      // Exactly two is required, so a pattern holding more of the symbol's boxes is passed over.
      if ( matches == 2 )
      {
          int firstMatch = gameWinPattern.returnFirstMatch(this.availableBoxes, -1);
          if (firstMatch > -1)
          {
            return firstMatch;
          }
      }
    }
    // No pattern with two marked boxes and a free box was found
    return -1;
  }
}
