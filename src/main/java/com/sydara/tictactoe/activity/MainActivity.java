/*
 * Lets the user set up a game and then opens GameActivity. Each choice is written through ToeGame
 * into shared preferences, which is how the settings reach the game screen. The coin toss stores
 * the tossed symbol's ordinal as the player's symbol and shows it at once, while starting a game
 * stores the player mode and skill just before launching.
 */
package com.sydara.tictactoe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.inject.Inject;
import com.sydara.tictactoe.R;
import com.sydara.tictactoe.engine.ToeGame;
import com.sydara.tictactoe.helper.CoinTossHelper;
import com.sydara.tictactoe.helper.HapticFeedbackHelper;
import com.sydara.tictactoe.helper.HtmlHelper;

import roboguice.activity.RoboActivity;
import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_main)
public class MainActivity extends RoboActivity implements View.OnClickListener
{
  @Inject ToeGame toeGame;
  @Inject HtmlHelper htmlHelper;
  @Inject CoinTossHelper coinTossHelper;
  @Inject HapticFeedbackHelper hapticFeedbackHelper;

  @InjectView(R.id.messageYouWillBe) TextView messageYouWillBe;
  @InjectView(R.id.skillSpinner) Spinner skillSpinner;
  @InjectView(R.id.coinTossButton) Button coinTossButton;
  @InjectView(R.id.onePlayerButton) RadioButton onePlayerButton;
  @InjectView(R.id.twoPlayerButton) RadioButton twoPlayerButton;
  @InjectView(R.id.buttonNewGame) Button buttonNewGame;
  @InjectView(R.id.turnDisplay) TextView turnDisplay;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.coinTossButton.setOnClickListener(this);
    this.buttonNewGame.setOnClickListener(this);
    this.showPlayerSymbol();
  }

  @Override
  public void onClick(View view)
  {
    this.hapticFeedbackHelper.vibrate();
    if (view == this.coinTossButton)
    {
      this.toeGame.setSetting(ToeGame.PLAYER_SYMBOL, this.coinTossHelper.toss().ordinal());
      this.showPlayerSymbol();
    }
    else
    {
      this.toeGame.setSetting(ToeGame.TWO_PLAYERS, this.twoPlayerButton.isChecked() ? 1 : 0);
      // The spinner position is stored as the skill, which ToeGame turns into 2 + 3 × skill
      // patterns: position 0 gives 2, and position 1 gives 5.
      this.toeGame.setSetting(ToeGame.SKILL, this.skillSpinner.getSelectedItemPosition());
      this.startActivity(new Intent(this, GameActivity.class));
    }
  }

  private void showPlayerSymbol()
  {
    this.turnDisplay.setText(
        this.htmlHelper.fromHtml("<b>" + this.toeGame.getPlayerSymbol() + "</b>"));
  }
}
