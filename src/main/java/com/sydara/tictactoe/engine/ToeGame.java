/*
 * Holds the board and the rules, keeps settings in shared preferences, and plays the android's
 * moves. The board is nine slots in row-major order, where null marks a free box. Turn, winner and
 * game over are all worked out afresh from the board on each call. A missing setting reads as 0,
 * so by default the player is X, play is against the android and skill is 0.
 */
package com.sydara.tictactoe.engine;

import com.google.inject.Inject;
import com.sydara.tictactoe.helper.PreferenceHelper;
import com.sydara.tictactoe.strategy.StrategyItemPatternDetector;
import com.sydara.tictactoe.util.GameSymbol;
import com.sydara.tictactoe.util.GameWinPattern;

import java.util.Arrays;
import java.util.stream.IntStream;

public class ToeGame
{
  public static final String TWO_PLAYERS = "twoPlayers";
  public static final String SKILL = "skill";
  public static final String PLAYER_SYMBOL = "playerSymbol";

  private PreferenceHelper preferenceHelper;
  private GameSymbol[] boxes = new GameSymbol[9];

  @Inject
  public ToeGame(PreferenceHelper preferenceHelper)
  {
    this.preferenceHelper = preferenceHelper;
  }

  public int getSetting(String key)
  {
    return this.preferenceHelper.getPreferences().getInt(key, 0);
  }

  public void setSetting(String key, int value)
  {
    this.preferenceHelper.getPreferences().edit().putInt(key, value).apply();
  }

  public GameSymbol getPlayerSymbol()
  {
    return GameSymbol.values()[this.getSetting(PLAYER_SYMBOL)];
  }

  public GameSymbol getSymbol(int boxId)
  {
    return this.boxes[boxId];
  }

  // X moves first
  public GameSymbol getTurn()
  {
    // Derived from the free-box count: 9 free gives X, 8 free gives O, and 7 free gives X again.
    return this.getBoxIds(null).length % 2 == 1 ? GameSymbol.X : GameSymbol.O;
  }

  public void newGame()
  {
    Arrays.fill(this.boxes, null);
  }

  public void selectBox(int boxId)
  {
    if (this.boxes[boxId] == null && !this.isOver())
    {
      this.boxes[boxId] = this.getTurn();
    }
  }

  public void androidMove()
  {
    GameSymbol androidSymbol = this.getTurn();
    // Moves only in one-player mode, only when the turn is not the player's symbol, and only on an
    // unfinished board, so at least one free box is left for the chain to pick.
    if (this.getSetting(TWO_PLAYERS) == 0 && androidSymbol != this.getPlayerSymbol()
        && !this.isOver())
    {
      int patterns = 2 + 3 * this.getSetting(SKILL);
      this.selectBox(new StrategyItemPatternDetector(
          new StrategyItemPatternDetector(null, patterns, this.getPlayerSymbol()),
          patterns, androidSymbol).selectBox(this.getBoxIds(null),
          this.getBoxIds(GameSymbol.X), this.getBoxIds(GameSymbol.O), androidSymbol));
    }
  }

  public GameSymbol getWinner()
  {
    for (GameWinPattern pattern : GameWinPattern.values())
    {
      for (GameSymbol symbol : GameSymbol.values())
      {
        // Counts how many of the symbol's boxes lie on this line, and 3 means the line is full.
        // Lines are checked in enum order, with X before O.
        if (Arrays.stream(this.getBoxIds(symbol)).filter(pattern::containsBoxId).count() == 3)
        {
          return symbol;
        }
      }
    }
    return null;
  }

  public boolean isOver()
  {
    return this.getWinner() != null || this.getBoxIds(null).length == 0;
  }

  // null gives the free boxes
  private int[] getBoxIds(GameSymbol symbol)
  {
    return IntStream.range(0, 9).filter(boxId -> this.boxes[boxId] == symbol).toArray();
  }
}
