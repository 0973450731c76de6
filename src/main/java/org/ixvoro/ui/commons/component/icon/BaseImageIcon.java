/*
 * Rescales icons by the application's screen ratio: each constructor loads the image through
 * ImageIcon, then redraws it at the scaled size and swaps it in as the icon's image.
 */
package org.ixvoro.ui.commons.component.icon;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

import org.ixvoro.ui.commons.context.AppContexts;

/**
 * イメージICON拡張クラス
 *
 */
public class BaseImageIcon extends ImageIcon {

	/**
	 * コンストラクタ
	 */
	public BaseImageIcon(Image image) {
		super(image);
		setScaleIcon();
	}

	public BaseImageIcon(URL url) {
		super(url);
		setScaleIcon();
	}

	/**
	 * ICONサイズ設定
	 */
	private void setScaleIcon() {
		Image img = super.getImage();
		// Each side is the source size times the screen ratio, cut to an int; with a ratio of 1.5,
		// a 16x16 image becomes 24x24.
		BufferedImage bi = new BufferedImage((int)(img.getWidth(null) * AppContexts.getScreenRatio()),
			(int)(img.getHeight(null) * AppContexts.getScreenRatio()),
			BufferedImage.TYPE_INT_ARGB);
		Graphics g = bi.createGraphics();
		g.drawImage(img,
			0,
			0,
			(int)(img.getWidth(null) * AppContexts.getScreenRatio()),
			(int)(img.getHeight(null) * AppContexts.getScreenRatio()),
			null);
		g.dispose();
		ImageIcon newIcon = new ImageIcon(bi);
		// The scaled copy replaces the loaded image, so getIconWidth and getIconHeight report the
		// scaled size.
		super.setImage(newIcon.getImage());
	}
}
