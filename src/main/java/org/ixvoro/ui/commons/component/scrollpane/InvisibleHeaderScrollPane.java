/*
 * A scroll pane that ignores setColumnHeaderView, so no view passed there becomes its column
 * header.
 */
package org.ixvoro.ui.commons.component.scrollpane;

import java.awt.Component;

import javax.swing.JScrollPane;

public class InvisibleHeaderScrollPane extends JScrollPane {
	
	@Override
	public void setColumnHeaderView(Component view) {
	}
}
