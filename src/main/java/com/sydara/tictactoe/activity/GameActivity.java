/*
 * Shows a nine-button board, hands each tap to ToeGame as a box id and redraws the whole screen
 * after every tap. Box ids are the buttons' child indexes in the grid, so they follow the order in
 * which onCreate adds the buttons. Each redraw first lets the android move, so it answers a tap at
 * once and opens the game itself when the player holds O.
 */
package com.sydara.tictactoe.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.inject.Inject;
import com.sydara.tictactoe.R;
import com.sydara.tictactoe.engine.ToeGame;
import com.sydara.tictactoe.helper.HapticFeedbackHelper;
import com.sydara.tictactoe.helper.HtmlHelper;
import com.sydara.tictactoe.util.GameSymbol;

import java.util.Objects;

import roboguice.activity.RoboActivity;
import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_game)
public class GameActivity extends RoboActivity implements View.OnClickListener
{
  @Inject ToeGame toeGame;
  @Inject HtmlHelper htmlHelper;
  @Inject HapticFeedbackHelper hapticFeedbackHelper;

  @InjectView(R.id.gridLayout) GridLayout gridLayout;
  @InjectView(R.id.messageTurnIndicatorValue) TextView messageTurnIndicatorValue;
  @InjectView(R.id.getMessageTurnIndicator) TextView getMessageTurnIndicator;
  @InjectView(R.id.newGameButton) Button newGameButton;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    for (int boxId = 0; boxId < 9; boxId++)
    {
      Button box = new Button(this);
      box.setOnClickListener(this);
      this.gridLayout.addView(box);
    }
    this.newGameButton.setOnClickListener(this);
    this.update();
  }

  @Override
  public void onClick(View view)
  {
    this.hapticFeedbackHelper.vibrate();
    if (view == this.newGameButton)
    {
      this.toeGame.newGame();
    }
    else
    {
      // A tap on a filled box or on a finished board is ignored by selectBox, yet the screen is
      // still redrawn.
      this.toeGame.selectBox(this.gridLayout.indexOfChild(view));
    }
    this.update();
  }

  private void update()
  {
    this.toeGame.androidMove();
    for (int boxId = 0; boxId < 9; boxId++)
    {
      ((Button) this.gridLayout.getChildAt(boxId)).setText(
          Objects.toString(this.toeGame.getSymbol(boxId), ""));
    }
    GameSymbol winner = this.toeGame.getWinner();
    // No winner and no free box means a draw, which shows the draw label with an empty value;
    // otherwise the value is the bold winner or the symbol to move.
    boolean draw = winner == null && this.toeGame.isOver();
    this.getMessageTurnIndicator.setText(
        winner != null ? R.string.winner : draw ? R.string.draw : R.string.turn);
    this.messageTurnIndicatorValue.setText(this.htmlHelper.fromHtml(
        draw ? "" : "<b>" + (winner != null ? winner : this.toeGame.getTurn()) + "</b>"));
  }
}
