// Stand-in for a tab indicator (the mark under the selected title) of the
// net.lucode.hackware.magicindicator library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {
    /** The row of title views the indicator marks. */
    void setTitles(ViewGroup titles);

    void onPageSelected(int position);
}
