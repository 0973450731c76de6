package org.ixvoro.ui.commons.component.combobox;

import java.awt.Dimension;
import java.nio.charset.Charset;

import javax.swing.JComboBox;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Comboboxのサイズ自動調節
 *
 */
public class WidePopupMenuListener implements PopupMenuListener {

	/** 全角文字のバイト数 */
	private static final int KANJI_BYTES = 2;

	/** AN文字のポイント補正値 */
	private static final int ANK_FONT_ADJUST = 2;

	/** AN文字調整値 */
	private static final Double ANK_POINT_ADJUST = 1.1d;

	/** 調整中判定 */
	private boolean adjusting;

	/**
	 * Widens the combo box so the popup opens at least as wide as its longest item, then restores
	 * the box to its own size.
	 */
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {

		JComboBox comp = (JComboBox) e.getSource();
		Dimension dimension = comp.getSize();

		// The flag keeps the nested call caused by showPopup below from measuring again; that
		// nested call only restores its size and clears the flag.
		if(!adjusting) {
			this.adjusting = true;

			int maxWidth = dimension.width;

			// アイテム数毎に。。。
			for (int i = 0; i < comp.getItemCount(); i++) {
				int fontSize = comp.getFont().getSize();
				// The shown text: an item's own string, or a KeyValueComboItem's value.
				int byteCount = String.valueOf(comp.getItemAt(i)).getBytes(Charset.forName("Windows-31J")).length;
				int charCount = String.valueOf(comp.getItemAt(i)).length();
				// This measures in Windows-31J, which uses two bytes for a full-width character. For
				// "AB漢" at font size 12: ankCount is 2, kanjiCount is 1, and the width is
				// 2*1.1*12/2+12 = 25.
				int ankCount = charCount*KANJI_BYTES - byteCount;

				int kanjiCount = charCount - ankCount;
				Double itemWidth = ankCount*ANK_POINT_ADJUST*fontSize/ANK_FONT_ADJUST + kanjiCount*fontSize;

				int itemSize = itemWidth.intValue();

				/** 格納, アイテムがコンボボックスの表示行より多い場合はスクロールバー分を追加 */
				if(comp.getItemCount() > comp.getMaximumRowCount()) {
					itemSize += (fontSize+fontSize);
				}

				/** 格納 */
				if(itemSize > maxWidth) {
					maxWidth = itemSize;
				}
			}
			comp.setSize(maxWidth, dimension.height);
			comp.showPopup();
		}
		comp.setSize(dimension);
		this.adjusting = false;
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}

}
