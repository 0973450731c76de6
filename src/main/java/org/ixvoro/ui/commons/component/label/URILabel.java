/*
 * Shows text as an HTML link and, on any mouse click, hands the stored URI to the desktop browser.
 * It returns quietly when browsing is unsupported or fails.
 */
package org.ixvoro.ui.commons.component.label;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JLabel;

/**
 * リンクラベルクラス
 *
 * クリックするとURIを既定のブラウザで開くラベルを生成します。
 * ブラウザを開けない環境では何もしません。
 *
 */
public class URILabel extends JLabel {

	/** URI */
	private final String uri;

	/**
	 * コンストラクタ。
	 * @param text ラベルテキスト
	 * @param uri クリックで開くURI
	 */
	public URILabel(String text, String uri) {
		super("<html><a href=\"" + uri + "\">" + text + "</a></html>");
		this.uri = uri;
		// The hand cursor marks the label as clickable.
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				browse();
			}
		});
	}

	/**
	 * URIを既定のブラウザで開きます。
	 */
	private void browse() {
		if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			return;
		}
		try {
			// The URI string is parsed again on each click, so a malformed value only shows up
			// then, as a URISyntaxException that the catch below swallows.
			Desktop.getDesktop().browse(new URI(uri));
		} catch (IOException | URISyntaxException e) {
			// 開けない場合はリンクとして表示するのみ
		}
	}

}
