/*
 * Lists the eight lines of the board, with boxes numbered 0 to 8 row by row.
 */
package com.sydara.tictactoe.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

public enum GameWinPattern
{
  ROW_1(0, 1, 2), ROW_2(3, 4, 5), ROW_3(6, 7, 8),
  COLUMN_1(0, 3, 6), COLUMN_2(1, 4, 7), COLUMN_3(2, 5, 8),
  DIAGONAL_1(0, 4, 8), DIAGONAL_2(2, 4, 6);

  private final int[] boxIds;

  GameWinPattern(int... boxIds)
  {
    this.boxIds = boxIds;
  }

  public boolean containsBoxId(int boxId)
  {
    return Arrays.stream(this.boxIds).anyMatch(patternBoxId -> patternBoxId == boxId);
  }

  public int returnFirstMatch(int[] boxIds, int noMatch)
  {
    // Scans boxIds in their given order; for example, ROW_2 with {0, 5, 4} and -1 returns 5.
    return Arrays.stream(boxIds).filter(this::containsBoxId).findFirst().orElse(noMatch);
  }

  public static GameWinPattern[] randomBunchOfWinningPatterns(int count, Random random)
  {
    GameWinPattern[] patterns = values();
    // values() returns a fresh array on each call, so shuffling it through the list view leaves
    // the order for other callers untouched.
    Collections.shuffle(Arrays.asList(patterns), random);
    return Arrays.copyOf(patterns, count);
  }
}
