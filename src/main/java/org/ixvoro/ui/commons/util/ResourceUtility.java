/*
 * Loads classpath resources through this class's class loader as a URL, a Swing icon or an AWT
 * image. Both image methods go through getResourceUrl and return null whenever it does.
 */
package org.ixvoro.ui.commons.util;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * <p>
 * ユーティリティクラスです。
 * 
 */
public final class ResourceUtility {

    /**
     * リソースのURLを返します
     * 
     * @param resourceName リソース名
     * @return リソースのURL
     */
    public static URL getResourceUrl(final String resourceName) {
        // Null, empty or whitespace-only names return null without a lookup.
        if (resourceName == null || resourceName.trim().length() == 0) {
            return null;
        }
        final URL url = ResourceUtility.class.getClassLoader().getResource(resourceName);
        return url;
    }

    /**
     * アイコンイメージを返します
     * 
     * @param resourceName リソース名
     * @return アイコンイメージ
     */
    public static ImageIcon getResourceImageIcon(final String resourceName) {
        final URL url = getResourceUrl(resourceName);
        if (url == null) {
            return null;
        }
        return new ImageIcon(url);
    }

    /**
     * イメージを返します。
     * 
     * @param resourceName リソース名
     * @return イメージ
     */
    public static Image getResourceImage(final String resourceName) {
        final URL url = getResourceUrl(resourceName);
        if (url == null) {
            return null;
        }
        // Toolkit.getImage returns at once and loads the image data later, so the image may not be
        // ready when it is returned.
        return Toolkit.getDefaultToolkit().getImage(url);
    }
}
