/*
 * Turns simple markup such as bold tags into styled text through Html.fromHtml.
 */
package com.sydara.tictactoe.helper;

import android.text.Html;
import android.text.Spanned;

public class HtmlHelper
{
  public Spanned fromHtml(String html)
  {
    return Html.fromHtml(html);
  }
}
