/*
 * Builds a new 32×32 stipple mask on every call. The name picks a pixel rule, and each lit pixel
 * sets one bit of a 128-byte array, four bytes per row, with the high bit of a byte as its
 * leftmost pixel.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

/**
 * glPolygonStippleに渡す32×32ドットの塗りつぶしパターンです。
 * 1行4バイト、32行の128バイトで、先頭が最下行です。
 */
public final class PolygonStipplePatterns {

	/** 市松模様（既定） */
	public static final String HALFTONE = "halftone";

	/** 右上がりの斜線 */
	public static final String DIAGONAL = "diagonal";

	/** 横線 */
	public static final String HORIZONTAL = "horizontal";

	/** 縦線 */
	public static final String VERTICAL = "vertical";

	private PolygonStipplePatterns() {
	}

	/**
	 * パターン名に対応するパターンを取得します。 nullや未知の名前には市松模様を返します。
	 *
	 * @param patternName
	 *            パターン名
	 * @return 128バイトのパターン
	 */
	public static byte[] getStipple(String patternName) {
		byte[] pattern = new byte[128];
		for (int y = 0; y < 32; y++) {
			for (int x = 0; x < 32; x++) {
				boolean on;
				if (DIAGONAL.equals(patternName)) {
					on = (x - y) % 8 == 0;
				} else if (HORIZONTAL.equals(patternName)) {
					on = y % 4 == 0;
				} else if (VERTICAL.equals(patternName)) {
					on = x % 4 == 0;
				} else {
					// Null and unknown names end up here, because equals on the constants returns
					// false for null.
					on = (x + y) % 2 == 0;
				}
				if (on) {
					// For x = 10 on row y, the bit goes into byte y*4 + 1 with mask 0x80 >> 2 =
					// 0x20.
					pattern[y * 4 + x / 8] |= (byte) (0x80 >> (x % 8));
				}
			}
		}
		return pattern;
	}

}
