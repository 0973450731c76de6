/*
 * An invisible border giving the same padding on all four sides.
 */
package org.ixvoro.ui.commons.component.border;

import javax.swing.border.EmptyBorder;

public class PaddingBorder extends EmptyBorder {

	public PaddingBorder(int size) {
		super(size, size, size, size);
	}
}
