/*
 * Orders WindowParam objects by ascending glass thickness, using only the sign of the difference.
 */
package org.ixvoro.ui.commons.manager.window;

import java.util.Comparator;

public class WindowParamThicknessComparator implements Comparator<WindowParam>
{
	/* (非 Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(WindowParam o1, WindowParam o2)
	{
		// A NaN difference fails both tests and sorts as greater.
		double remainder = o1.getGlassThickness() - o2.getGlassThickness();
		if (remainder < 0)
		{
			return -1;
		}
		else if (remainder == 0)
		{
			return 0;
		}
		else
		{
			return 1;
		}
	}
}
