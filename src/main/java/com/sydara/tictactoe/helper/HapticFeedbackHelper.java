/*
 * Buzzes the injected system Vibrator for 50 milliseconds per call.
 */
package com.sydara.tictactoe.helper;

import android.os.Vibrator;

import com.google.inject.Inject;

public class HapticFeedbackHelper
{
  @Inject Vibrator vibrator;

  public void vibrate()
  {
    this.vibrator.vibrate(50);
  }
}
