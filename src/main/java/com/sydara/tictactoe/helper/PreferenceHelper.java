/*
 * Supplies the settings store; Guice injects PreferenceHelperImpl wherever no other binding
 * replaces it.
 */
package com.sydara.tictactoe.helper;

import android.content.SharedPreferences;

import com.google.inject.ImplementedBy;

@ImplementedBy(PreferenceHelperImpl.class)
public interface PreferenceHelper
{
  SharedPreferences getPreferences();
}
