/*
 * Reports the default label font size, read from a newly created Swing JLabel, for comparison with
 * the constants 12, 14 and 16.
 */
package org.ixvoro.ui.commons.util;

import javax.swing.JLabel;

/**
 * フォントに関するユーティリティです。
 *
 */
public class FontUtility {

    /** フォントサイズ 12 */
    public static final int FONT_SIZE_12 = 12;

    /** フォントサイズ 14 */
    public static final int FONT_SIZE_14 = 14;

    /** フォントサイズ 16 */
    public static final int FONT_SIZE_16 = 16;

    /**
     * 現行のフォントサイズを取得します。
     * ラベルでの値を代表値とします。
     * @return サイズ
     */
    public static int currentFontSize() {
        return new JLabel().getFont().getSize();

    }
}
