/*
 * Builds the rectangle covered by a mouse press and release, ordering the two corners so that
 * width and height are never negative.
 */
package org.ixvoro.ui.commons.graphics.tree;

import java.awt.geom.Rectangle2D;

import org.ixvoro.ui.commons.graphics.event.MousePoint;

/**
 * <B>GUI Common Library</B>
 * <B>イベントハンドリングを処理するツリーノードのユーティリティクラス</B>
 * イベントハンドリングを処理するツリーノードのユーティリティクラス
 */
public class BestEventNodeUtility {
	
	/**
	 * ドラッグした場合の選択範囲を作成.
	 *
	 * @param startPoint マウスがプレスされた位置
	 * @param endPoint マウスがドラッグ後にリリースされた位置
	 * @return Rectangle2D 範囲
	 */
    public static Rectangle2D createDraggedArea(MousePoint startPoint, MousePoint endPoint) {
        Rectangle2D rect = new Rectangle2D.Double();
        //　単なるクリック
        if (endPoint == null) {
            // With no end point the result is an empty rectangle at the press position; startPoint
            // must not be null in either case.
            rect.setRect(startPoint.getClickPointX(), startPoint.getClickPointY(), 0, 0);
            return rect;
        }
        
        // The start values go in as max and are swapped only when smaller; e.g. start (10,40) and
        // end (30,20) give x 10..30 and y 20..40, so the rectangle is (10,20,20,20).
        double maxX = startPoint.getClickPointX();
        double minX = endPoint.getClickPointX();
        double maxY = startPoint.getClickPointY();
        double minY = endPoint.getClickPointY();
        // 複数選択の場合

        if (maxX < minX) {
            minX = startPoint.getClickPointX();
            maxX = endPoint.getClickPointX();
            
        }
        if (maxY < minY) {
            minY = startPoint.getClickPointY();
            maxY = endPoint.getClickPointY();
        }
        double w = maxX - minX;
        double h = maxY - minY;
        rect.setRect(minX, minY, w, h);
        
        return rect;
    }

}
