package org.ixvoro.ui.commons.component.tooltip;

import javax.swing.JToolTip;

/**
 * ツールチップ標準.<br>
 *
 */
public class StandardToolTip extends JToolTip {
} // end of [class StandardToolTip]
