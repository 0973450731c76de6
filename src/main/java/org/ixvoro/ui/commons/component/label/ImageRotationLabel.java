/*
 * Label that paints its icon centred and turned by the angle last given to rotate. The angle is
 * kept in point and read on each repaint, and painting stops early when no icon is set.
 */
package org.ixvoro.ui.commons.component.label;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.ixvoro.ui.commons.util.ResourceUtility;

public class ImageRotationLabel extends JLabel {

    /** 回転数 */
    private int point;

    /** ラベルイメージ */
    private ImageIcon icon;

    /** ベース値 */
    private static final short BASE_NUMBER = 180;

    public ImageRotationLabel(String iconImage) {
        icon = ResourceUtility.getResourceImageIcon(iconImage);
        super.setIcon(icon);
    }

    public void rotate(int nowPoint) {
        point = nowPoint;
        super.repaint();
    }

    @Override
    public void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        if (icon == null) {
            return;
        }
        // point is taken as degrees and turned into radians by point*PI/180, so rotate(90) turns
        // the image a quarter turn about the label's centre.
        g2d.rotate(point * Math.PI / BASE_NUMBER, super.getWidth() / 2.0, super.getHeight() / 2.0);
        g2d.drawImage(icon.getImage(), (super.getWidth() - icon.getIconWidth()) / 2, (super.getHeight() - icon.getIconHeight()) / 2, this);
    }

    @Override
    public void setIcon(Icon icon) {
        // The cast needs an ImageIcon; any other Icon type throws ClassCastException.
        this.icon = (ImageIcon) icon;
        super.setIcon(icon);
    }

}
