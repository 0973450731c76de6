/*
 * Item listener that shows a radio button's selection through its font. On each state change the
 * button gets a new font, bold when selected and plain otherwise, with the same name and size.
 */
package org.ixvoro.ui.commons.component.radio;

import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JRadioButton;

public class RadioItemChangeListener implements ItemListener {

  /* (非 J ドキュメント) :キーワード:
   *   {@link JRadioButton}のItemStateの変化を判定して太字のトグルを行う
   * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
   */
	 
	public void itemStateChanged(ItemEvent e) {
		/** RadioButtonの取得 */
		JRadioButton radio = (JRadioButton)e.getSource();
		/** Fontのインポート */
		Font bffont = radio.getFont();
		int style = 0;
		// This reads isSelected, not the event's state; any italic on the old font is dropped.
		if (radio.isSelected()) {
		  /** 太字 */
		  style = Font.BOLD;
		} else {
		  /** 標準 */
		  style = Font.PLAIN;
		}
		/** FontのExport */
		Font affont = new Font(bffont.getName(), style, bffont.getSize());
		/** Fontの設定 */
		radio.setFont( affont );
	}
}
