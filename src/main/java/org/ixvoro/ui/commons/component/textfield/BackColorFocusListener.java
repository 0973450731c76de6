package org.ixvoro.ui.commons.component.textfield;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;

/**
 * 背景色設定用のフォーカスリスナ
 *
 */
public class BackColorFocusListener implements FocusListener {

	/** デフォルトのフォーカスなし時の背景色 */
	private static final Color DEFAULT_OUT_COLOR = new Color(255, 255, 255); // #FFFFFF

	/** デフォルトのフォーカスあり時の背景色 */
	private static final Color DEFAULT_IN_COLOR = new Color(224, 255, 255); // #E0FFFF

	/** フォーカスなし時の背景色 */
	private Color outColor;

	/** フォーカスあり時の背景色 */
	private Color inColor;

	/**
	 * コンストラクタ。
	 * デフォルトの背景色を使用。
	 */
	public BackColorFocusListener() {
		// Defaults are white when unfocused and light cyan when focused.
		outColor = DEFAULT_OUT_COLOR;
		inColor = DEFAULT_IN_COLOR;
	}

	/**
	 * コンストラクタ。
	 * @param oColor フォーカスなし時の背景色
	 * @param iColor フォーカスあり時の背景色
	 */
	public BackColorFocusListener(Color oColor, Color iColor) {
		// The colors are used as given. A null is not replaced by the defaults.
		outColor = oColor;
		inColor = iColor;
	}

	/* (非 Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e) {
		((JComponent)e.getSource()).setBackground(inColor);
	}

	/* (非 Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e) {
		((JComponent)e.getSource()).setBackground(outColor);
	}
}
