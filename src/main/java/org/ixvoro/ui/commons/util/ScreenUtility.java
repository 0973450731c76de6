/*
 * Reports how many screen devices the local graphics environment has and the sum of their widths,
 * both read through getGraphicsDevice.
 */
package org.ixvoro.ui.commons.util;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;

/**
 * <p>
 * スクリーンに関して把握できる情報
 *
 */
public final class ScreenUtility {

    /**
     * グラフィック機器数を返します。
     * @return グラフィック機器数
     */
    public static int getScreenDeviceCount() {
        final GraphicsDevice[] gs = getGraphicsDevice();
        if(gs != null) {
            return gs.length;
        }
        return 0;
    }

    /**
     * 総スクリ－ン幅を返します。
     * @return 総画面幅
     */
    public static int totalScreenWidth() {
        final GraphicsDevice[] gs = getGraphicsDevice();
        int total = 0;
        if(gs != null) {
            for (GraphicsDevice d : gs) {
                // Each device adds the width of its default configuration bounds, so two
                // 1920-pixel screens give 3840 however they are arranged.
                total += d.getDefaultConfiguration().getBounds().width;
            }
            return total;
        }
        return total;
    }

    /**
     * グラフィックデバイスを返します。
     * @return グラフィックデバイス
     */
    private static GraphicsDevice[] getGraphicsDevice() {
        final GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        return ge.getScreenDevices();
    }
}
