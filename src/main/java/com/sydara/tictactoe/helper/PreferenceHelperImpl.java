/*
 * Returns the application's default SharedPreferences, one store for every activity, so
 * setup-screen settings reach the game screen and persist.
 */
package com.sydara.tictactoe.helper;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.inject.Inject;

public class PreferenceHelperImpl implements PreferenceHelper
{
  @Inject Application application;

  @Override
  public SharedPreferences getPreferences()
  {
    return PreferenceManager.getDefaultSharedPreferences(this.application);
  }
}
