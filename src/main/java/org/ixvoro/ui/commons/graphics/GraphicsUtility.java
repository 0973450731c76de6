/*
 * Static helpers that turn grid cell ranges, point lists and polygons into AWT rectangles and
 * lines, and measure text width at the current zoom. Corner coordinates may be passed in any
 * order; each method sorts them into min and max first. getRectangle2D builds a Polygon2D and
 * hands it to getRectangle(Polygon2D) for the bounding box, and meargeRect unions rectangles and
 * then calls getRectangle2D. getStringLength reads the zoom from the shared GraphicsContexts
 * state, so its result depends on that state at call time.
 */
package org.ixvoro.ui.commons.graphics;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon2D;
import org.ixvoro.ui.commons.graphics.partset.PartLocationParam;
import org.ixvoro.ui.commons.graphics.partset.PartLocationRangeParam;

public class GraphicsUtility {

    /**
     * Keys of the map built by getLines, one per rectangle edge.
     */
    public static final String TOP = "TOP";
    public static final String BOTTOM = "BOTTOM";
    public static final String LEFT = "LEFT";
    public static final String RIGHT = "RIGHT";

    /**
     * Accepts two opposite corners in either order, for example (5, 8, 1, 2) gives x=1, y=2, width
     * 4, height 6. Equal coordinates give a zero width or height.
     */
    public static Rectangle2D getRectangle2D(double x1, double y1, double x2, double y2) {
        // Starts by assuming the first value is the larger one and swaps only when that guess is
        // wrong.
        double maxX = x1;
        double minX = x2;
        double maxY = y1;
        double minY = y2;

        if (maxX < minX) {
            maxX = x2;
            minX = x1;
        }
        if (maxY < minY) {
            maxY = y2;
            minY = y1;
        }

        Point2D p1 = new Point2D.Double(minX, minY);
        Point2D p2 = new Point2D.Double(minX, maxY);
        Point2D p3 = new Point2D.Double(maxX, maxY);
        Point2D p4 = new Point2D.Double(maxX, minY);
        Polygon2D polygon = new Polygon2D(p1, p2, p3, p4);

        return getRectangle(polygon);
    }

    /**
     * Same corner sorting for integer grid positions, for example (3, 0, 1, 4) gives start (1, 0)
     * and end (3, 4). The int casts lose nothing because the inputs are ints.
     */
    public static PartLocationRangeParam getLocation(int x1, int y1, int x2, int y2) {
        double maxX = x1;
        double minX = x2;
        double maxY = y1;
        double minY = y2;

        if (maxX < minX) {
            maxX = x2;
            minX = x1;
        }
        if (maxY < minY) {
            maxY = y2;
            minY = y1;
        }

        PartLocationParam startLoc = new PartLocationParam((int) minX, (int) minY);
        PartLocationParam endLoc = new PartLocationParam((int) maxX, (int) maxY);
        return new PartLocationRangeParam(startLoc, endLoc);
    }

    /**
     * Returns the bounding box that covers every rectangle in the list, or null when the list is
     * empty. For example [x0 y0 w2 h2] and [x1 y-1 w2 h2] give minX 0, minY -1, maxX 3, maxY 1,
     * which is x0 y-1 w3 h2.
     */
    public static Rectangle2D meargeRect(List<Rectangle2D> rects) {
        if (rects.isEmpty()) {
            return null;
        }
        Rectangle2D rect1 = rects.get(0);
        double maxX = rect1.getMaxX();
        double minX = rect1.getMinX();
        double maxY = rect1.getMaxY();
        double minY = rect1.getMinY();

        // Begins at index 1 because the first rectangle already seeded the bounds.
        for (int i = 1; i < rects.size(); i++) {
            Rectangle2D cell = rects.get(i);
            if (maxX < cell.getMaxX()) {
                maxX = cell.getMaxX();
            }
            if (minX > cell.getMinX()) {
                minX = cell.getMinX();
            }
            if (maxY < cell.getMaxY()) {
                maxY = cell.getMaxY();
            }
            if (minY > cell.getMinY()) {
                minY = cell.getMinY();
            }
        }
        return getRectangle2D(minX, minY, maxX, maxY);
    }
    /**
     * Copies the range's polygon vertices into a new Polygon2D and returns its axis-aligned
     * bounding box, whose width and height are max minus min.
     */
    public static Rectangle2D getRectangle(PartLocationRangeParam range) {
        Polygon2D polygon = new Polygon2D(range.getPolygon().getVertices());
        Rectangle2D rect = new Rectangle2D.Double();

        double maxX = polygon.getMaxX();
        double minX = polygon.getMinX();
        double maxY = polygon.getMaxY();
        double minY = polygon.getMinY();

        double w = maxX - minX;
        double h = maxY - minY;

        rect.setRect(minX, minY, w, h);

        return rect;
    }

    /**
     * Bounding box of the given points, computed through a Polygon2D.
     */
    public static Rectangle2D getRectangle(List<Point2D> points) {
        Polygon2D polygon = new Polygon2D(points);
        Rectangle2D rect = new Rectangle2D.Double();

        double maxX = polygon.getMaxX();
        double minX = polygon.getMinX();
        double maxY = polygon.getMaxY();
        double minY = polygon.getMinY();

        double w = maxX - minX;
        double h = maxY - minY;

        rect.setRect(minX, minY, w, h);

        return rect;
    }

    /**
     * Bounding box of the polygon; the other getRectangle overloads and getRectangle2D compute the
     * same box.
     */
    public static Rectangle2D getRectangle(Polygon2D polygon) {
        Rectangle2D rect = new Rectangle2D.Double();

        double maxX = polygon.getMaxX();
        double minX = polygon.getMinX();
        double maxY = polygon.getMaxY();
        double minY = polygon.getMinY();

        double w = maxX - minX;
        double h = maxY - minY;

        rect.setRect(minX, minY, w, h);

        return rect;
    }

    /**
     * Splits a range into unit cells, columns in the outer loop and rows in the inner loop, with
     * the end column and end row excluded. For example (0,0)-(2,1) gives (0,0)-(1,1) and then
     * (1,0)-(2,1). If an end is not greater than its start, the list is empty.
     */
    public static List<PartLocationRangeParam> parseRange(PartLocationRangeParam range) {
        List<PartLocationRangeParam> ranges = new ArrayList<>();
        for (int i = range.getStartColumn(); i < range.getEndColumn(); i++) {
            for (int j = range.getStartRow(); j < range.getEndRow(); j++) {
                /**
                 * 頂点間を直線の線で区切る
                 */
                PartLocationParam start = new PartLocationParam(i, j);
                PartLocationParam end = new PartLocationParam(i + 1, j + 1);
                PartLocationRangeParam parseRange = new PartLocationRangeParam(start, end);
                ranges.add(parseRange);
            }
        }
        return ranges;
    }

    /**
     * Builds a range from two location strings, each parsed by PartLocationParam.parse.
     */
    public static PartLocationRangeParam getLocationRange(String start, String end) {
        PartLocationParam startLoc = PartLocationParam.parse(start);
        PartLocationParam endLoc = PartLocationParam.parse(end);
        return new PartLocationRangeParam(startLoc, endLoc);
    }

    /**
     * Maps column to x and row to y, so the line runs from the range's start corner to its end
     * corner.
     */
    public static Line2D getLine(PartLocationRangeParam range) {
        Point2D start = new Point2D.Double(range.getStartColumn(), range.getStartRow());
        Point2D end = new Point2D.Double(range.getEndColumn(), range.getEndRow());
        return new Line2D.Double(start, end);
    }

    /**
     * Returns the four edges of the rectangle keyed TOP, BOTTOM, LEFT and RIGHT, with TOP at the
     * smaller y. A new Line2D is made for each edge so that the map entries are separate objects.
     */
    public static Map<String, Line2D> getLines(Rectangle2D point) {
        Map<String, Line2D> lines = new HashMap<>();
        Line2D line = new Line2D.Double();
        line.setLine(point.getMinX(), point.getMinY(), point.getMaxX(), point.getMinY());
        lines.put(TOP, line);
        line = new Line2D.Double();
        line.setLine(point.getMinX(), point.getMaxY(), point.getMaxX(), point.getMaxY());
        lines.put(BOTTOM, line);
        line = new Line2D.Double();
        line.setLine(point.getMaxX(), point.getMinY(), point.getMaxX(), point.getMaxY());
        lines.put(RIGHT, line);
        line = new Line2D.Double();
        line.setLine(point.getMinX(), point.getMinY(), point.getMinX(), point.getMaxY());
        lines.put(LEFT, line);
        return lines;
    }

    /**
     * Scales a base font size of 12 by zoom/100. None keeps 12. AutoUnder100 only shrinks, so zoom
     * 50 gives 6 but zoom 200 keeps 12. Any other type scales both ways, so zoom 200 gives 24.
     * Sizes are truncated to int, and the measured width is divided by 10.
     */
    public static double getStringLength(String str, ZoomableTypeEnum zoomType) {
        double fontSize = 12.0;
        if (zoomType != ZoomableTypeEnum.None) {
            if (zoomType == ZoomableTypeEnum.AutoUnder100) {
                double rate = 0.01;
                double zoom = GraphicsContexts.getGraphicInfo().getZoom() * rate;
                if (zoom < 1.0) {
                    fontSize = (int) (fontSize * zoom);
                }
            } else {
                double rate = 0.01;
                double zoom = GraphicsContexts.getGraphicInfo().getZoom() * rate;
                fontSize = (int) (fontSize * zoom);
            }
        }

        Font font = new Font("SansSerif", Font.PLAIN, (int) fontSize);
        // A 1x1 image supplies a Graphics2D whose FontRenderContext is needed to measure the
        // string; the graphics is disposed once the bounds are taken.
        BufferedImage img = new BufferedImage(1, 1, BufferedImage.TYPE_3BYTE_BGR);
        Graphics2D g2 = img.createGraphics();
        Rectangle2D rectangle = font.getStringBounds(str, g2.getFontRenderContext());
        g2.dispose();
        return rectangle.getWidth() / 10;
    }

}
