/*
 * Builds a fresh 128-byte stipple array on each call, so no caller shares another's array.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

/**
 * glPolygonStippleに渡す32×32ドットの塗りつぶしパターンです。
 * 1行4バイト、32行の128バイトで、先頭が最下行です。
 */
public final class PolygonStipplePatterns {

	private PolygonStipplePatterns() {
	}

	/**
	 * パターン名に対応するパターンを取得します。 どの名前にも市松模様を返します。
	 *
	 * @param patternName
	 *            パターン名
	 * @return 128バイトのパターン
	 */
	public static byte[] getStipple(String patternName) {
		byte[] pattern = new byte[128];
		for (int y = 0; y < 32; y++) {
			for (int x = y % 2; x < 32; x += 2) {
				// Row y sets every other bit starting at column y%2, so row 0's bytes become 0xAA
				// and row 1's become 0x55.
				pattern[y * 4 + x / 8] |= (byte) (0x80 >> (x % 8));
			}
		}
		return pattern;
	}

}
