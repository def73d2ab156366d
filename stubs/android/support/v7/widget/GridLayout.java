// Stand-in for the support library's GridLayout (served only as an AAR)
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Inherits framework GridLayout behavior; the support library class extends ViewGroup with its own
 * layout code.
 */
public class GridLayout extends android.widget.GridLayout
{
  public GridLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
}
