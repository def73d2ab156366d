/*
 * Drives the setup screen and the game screens it launches under Robolectric, checking a
 * one-player game against the android and then a two-player win.
 */
package com.sydara.tictactoe.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
  private MainActivity main = Robolectric.setupActivity(MainActivity.class);

  @Test
  public void setsUpAndPlaysGames()
  {
    // The android answers; the player is X until a toss is stored
    assertTrue(this.play(4).endsWith("Turn:X"));
    // The toss picks X or O at random, hence the [XO] at the start of the expected text.
    this.main.coinTossButton.performClick();
    this.main.twoPlayerButton.performClick();
    // The taps play out as X at 0, the repeat on 0 ignored, O at 3, X at 1, O at 4, then X at 2
    // completing the top row, and the tap on 5 comes after the game is over.
    assertTrue(this.play(0, 0, 3, 1, 4, 2, 5).matches("[XO]X,X,X,O,O,,,,,Winner:X"));
    assertTrue(shadowOf(this.main.getSystemService(Vibrator.class)).isVibrating());
  }

  // The player's symbol, then the started game's boxes after the taps
  private String play(int... boxIds)
  {
    this.main.buttonNewGame.performClick();
    GameActivity game = Robolectric.buildActivity(
        GameActivity.class, shadowOf(this.main).getNextStartedActivity()).setup().get();
    String board = "" + this.main.turnDisplay.getText();
    for (int boxId : boxIds)
    {
      game.gridLayout.getChildAt(boxId).performClick();
    }
    for (int boxId = 0; boxId < 9; boxId++)
    {
      board += ((Button) game.gridLayout.getChildAt(boxId)).getText() + ",";
    }
    return board + game.getMessageTurnIndicator.getText() + game.messageTurnIndicatorValue.getText();
  }
}
