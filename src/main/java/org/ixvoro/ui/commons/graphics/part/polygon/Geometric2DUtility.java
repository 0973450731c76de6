/*
 * Rounded 2D vector arithmetic and polygon-overlap helpers for java.awt.geom points and lines and
 * javax.vecmath vectors. Dot, cross and length results pass through getScaledDoubleValue, so tests
 * such as isParallel and containsPoint compare values rounded to five decimals rather than raw
 * doubles. getOverlappingPolygon builds on Polygon2D containment tests and LineSegment2D
 * intersections. It gathers each polygon's vertices that lie in the other, plus rounded edge
 * crossings, into a set. getPolygonByPointList then orders those points by a pseudo-angle around
 * one base point to form the result. All methods are static and share no state.
 */
package org.ixvoro.ui.commons.graphics.part.polygon;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Vector2d;

public class Geometric2DUtility {
    
    /**
     * Default number of decimal places kept by getScaledDoubleValue and getOverlappingPolygon;
     * values differing by less than half of 0.00001 can round to the same result.
     */
    private static final int SCALE = 5;
    
    /**
     * Pairs a point with its pseudo-angle around the base point, so getPolygonByPointList can sort
     * by angle and still recover each point.
     */
    private static class PointAndAngleParam implements Comparable<PointAndAngleParam> {
        private Point2D point;
        private double angle;
        
        public PointAndAngleParam(Point2D point, double angle) {
            this.point = point;
            this.angle = angle;
        }
        
        public Point2D getPoint() {
            return point;
        }
        
        @Override
        public int compareTo(PointAndAngleParam o) {
            // Orders by angle ascending, then by X ascending for points at the same angle; points
            // equal in both compare as 0, so the stable Collections.sort keeps their input order.
            double comareAngle = angle - o.angle;
            if (comareAngle < 0) {
                return -1;
            }
            else if (comareAngle > 0) {
                return 1;
            }
            
            double compareX = point.getX() - o.getPoint().getX();
            if (compareX < 0) {
                return -1;
            }
            else if (compareX > 0) {
                return 1;
            }
            
            return 0;
        }
    }
    
    /**
     * Rounds to SCALE decimals, half up: 0.1 + 0.2, stored as 0.30000000000000004, becomes 0.3.
     */
    public static double getScaledDoubleValue(double dval) {
        return getScaledDoubleValue(dval, SCALE, BigDecimal.ROUND_HALF_UP);
    }
    
    public static double getScaledDoubleValue(double dval, int scale, int mode) {
        // new BigDecimal(double) takes the exact binary value, so rounding works on that value
        // rather than its shortest decimal form; it throws NumberFormatException for NaN or
        // infinity.
        BigDecimal num = new BigDecimal(dval);
        num = num.setScale(scale, mode);
        return num.doubleValue();
    }
    
    public static double dot(double dx1, double dy1, double dx2, double dy2) {
        double dot = dx1 * dx2 + dy1 * dy2;
        // Infinite or NaN products are mapped to 0 here because BigDecimal cannot hold them;
        // containsPoint relies on this when a unit vector comes out as NaN.
        if (Double.isInfinite(dot) || Double.isNaN(dot)) {
            return 0;
        }
        return Geometric2DUtility.getScaledDoubleValue(dot);
    }
    
    public static double dot(Point2D start1, Point2D end1, Point2D start2, Point2D end2) {
        double dx1 = end1.getX() - start1.getX();
        double dy1 = end1.getY() - start1.getY();
        double dx2 = end2.getX() - start2.getX();
        double dy2 = end2.getY() - start2.getY();
        
        return dot(dx1, dy1, dx2, dy2);
    }
    
    public static double dot(Line2D line1, Line2D line2) {
        return dot(line1.getP1(), line1.getP2(), line2.getP1(), line2.getP2());
    }
    
    public static double dot(Vector2d v1, Vector2d v2) {
        return dot(v1.getX(), v1.getY(), v2.getX(), v2.getY());
    }
    
    /**
     * @param dx1 dx1 - the distance between the two points of vector 1
     * @param dy1 dy1 - the distance between the two points of vector 1
     * @param dx2 dx2 - the distance between the two points of vector 2
     * @param dy2 dy2 - the distance between the two points of vector 2
     * @return the result (> 0 : positive angle, < 0 : negative angle, == 0 : parallel)
     */
    public static double cross(double dx1, double dy1, double dx2, double dy2) {
        // Z component of the 2D cross product, rounded to SCALE decimals: (1,0) with (0,1) gives
        // 1, (0,1) with (1,0) gives -1, and any result whose magnitude is below 0.000005 becomes
        // 0, which means parallel.
        double cross =  dx1 * dy2 - dx2 * dy1;
        return Geometric2DUtility.getScaledDoubleValue(cross);
    }
    
    /**
     * @param start1 start point of line 1
     * @param end1   end point of line 1
     * @param start2 start point of line 2
     * @param end2   end point of line 2
     * @return the result (> 0 : positive angle, < 0 : negative angle, == 0 : parallel)
     */
    public static double cross(Point2D start1, Point2D end1, Point2D start2, Point2D end2) {
        double dx1 = end1.getX() - start1.getX();
        double dy1 = end1.getY() - start1.getY();
        double dx2 = end2.getX() - start2.getX();
        double dy2 = end2.getY() - start2.getY();
        
        return cross(dx1, dy1, dx2, dy2);
    }
    
    /**
     * @param line1 line 1
     * @param line2 line 2
     * @return the result (> 0 : positive angle, < 0 : negative angle, == 0 : parallel)
     */
    public static double cross(Line2D line1, Line2D line2) {
        return cross(line1.getP1(), line1.getP2(), line2.getP1(), line2.getP2());
    }
    
    /**
     * @param v1 vector1
     * @param v2 vector2
     * @return the result (> 0 : positive angle, < 0 : negative angle, == 0 : parallel)
     */
    public static double cross(Vector2d v1, Vector2d v2) {
        return cross(v1.getX(), v1.getY(), v2.getX(), v2.getY());
    }
    
    public static double getLineLength(Point2D start, Point2D end) {
        double dx = end.getX() - start.getX();
        double dy = end.getY() - start.getY();
        
        double len = dx * dx + dy * dy;
        // Euclidean length rounded to SCALE decimals, e.g. (0,0) to (3,4) gives 5.0.
        return Geometric2DUtility.getScaledDoubleValue(Math.sqrt(len));
    }
    
    public static double getLineLength(Line2D line) {
        return getLineLength(line.getP1(), line.getP2());
    }
    
    /**
     * Segments overlap when they are the same segment, or when they are parallel and both
     * endpoints of line2 lie on line1; only that direction of containment is tested, so a longer
     * line2 covering line1 yields false.
     */
    public static boolean isOverlapped(Line2D line1, Line2D line2) {
        // 線分に交点がないことが前提
        
        if (isSame(line1, line2)) {
            return true;
        }
        
        // 平行でないなら重なっていない
        if (!isParallel(line1, line2)) {
            return false;
        }
        else {
            // 平行で線分1に線分2の2点が含まれているなら重なっている
            if (containsPoint(line1, line2.getP1()) && containsPoint(line1, line2.getP2())) {
                return true;
            }
            else {
                // 平行だが線分がそれぞれ含まれいないなら重なっていない
                return false;
            }
        }
    }
    
    /**
     * Equal endpoints in either order count as the same segment; the comparison is exact, with no
     * rounding.
     */
    public static boolean isSame(Line2D line1, Line2D line2) {
        if ((line1.getX1() == line2.getX1() && line1.getY1() == line2.getY1() &&
                line1.getX2() == line2.getX2() && line1.getY2() == line2.getY2())
                ||
                (line1.getX1() == line2.getX2() && line1.getY1() == line2.getY2() &&
                line1.getX2() == line2.getX1() && line1.getY2() == line2.getY1())) {
            return true;
        }
        return false;
    }
    
    public static boolean isParallel(Line2D line1, Line2D line2) {
        // Uses the rounded cross product, so segments on distinct but parallel lines also count as
        // parallel.
        if (cross(line1, line2) == 0) {
            return true;
        }
        else {
            return false;
        }
    }
    
    public static boolean containsPoint(Line2D line, Point2D point) {
        Point2D p1 = line.getP1();
        Point2D p2 = line.getP2();
        
        // The start point is accepted first, because the vector from p1 to it has zero length and
        // its unit vector would be NaN.
        if (p1.getX() == point.getX() && p1.getY() == point.getY()) {
            return true;
        }
        
        // (1) ２点から単位ベクトルを作成する
        Vector2d v1 = getUnitVector(new Vector2d(p2.getX() - p1.getX(), p2.getY() - p1.getY()));
        // Same direction means a positive dot product and a rounded zero cross product of the unit
        // vectors. If p1 equals p2, v1 is NaN, dot returns 0, and the && stops before cross is
        // handed NaN.
        Vector2d v2 = getUnitVector(new Vector2d(point.getX() - p1.getX(), point.getY() - p1.getY()));
        
        // (2) ２つの単位ベクトルが同じ値だった場合
        if (dot(v1, v2) > 0 && cross(v1, v2) == 0) {
            // (3) ベクトルの長さで比較
            double x = p2.getX() - p1.getX();
            double y = p2.getY() - p1.getY();
            double l1 = Math.sqrt(x * x + y * y);
            
            x = point.getX() - p1.getX();
            y = point.getY() - p1.getY();
            double l2 = Math.sqrt(x * x + y * y);
            
            // With the direction matching, the point is on the segment when it is no farther from
            // p1 than p2 is: for (0,0)-(2,0), point (1,0) gives l2 = 1 <= 2 and true, point (3,0)
            // gives false, and (-1,0) already failed the dot test.
            if (l1 >= l2) {
                // (4) 重なっている
                return true;
            } else {
                // (5) 重なっていない
                return false;
            }
        } else {
            // (6) 重なっていない
            return false;
        }
    }
    
    /**
     * Returns null when the segments do not touch, or when det is 0 (parallel or collinear);
     * otherwise it solves for the crossing point along line1.
     */
    public static Point2D getIntersectsPoint(Line2D line1, Line2D line2) {
        if (!line1.intersectsLine(line2)) {
            return null;
        }
        
        double det = 
                (line1.getX1() - line1.getX2()) * (line2.getY2() - line2.getY1()) - (line2.getX2() - line2.getX1()) * (line1.getY1() - line1.getY2());
        if (det == 0) {
            return null;
        }

        // t is the weight of line1's first point, so the result is t * P1 + (1 - t) * P2. Example:
        // line1 (0,0)-(2,2) and line2 (0,2)-(2,0) give det 8, t 0.5 and the point (1,1).
        double t = (
              (line2.getY2() - line2.getY1()) * (line2.getX2() - line1.getX2()) +
              (line2.getX1() - line2.getX2()) * (line2.getY2() - line1.getY2())
              ) / det;
        
        double x = (t * line1.getX1()) + (1 - t) * line1.getX2();
        double y = (t * line1.getY1()) + (1 - t) * line1.getY2();
        
        return new Point2D.Double(x, y);
    }
    
    /**
     * A zero-length vector yields NaN components, which dot turns into 0.
     */
    public static Vector2d getUnitVector(Vector2d v) {
        double length = Math.sqrt(v.x * v.x + v.y * v.y);
        Vector2d unit = new Vector2d(v.x / length, v.y / length);
        return unit;
    }
    
    public static Polygon2D getOverlappingPolygon(Polygon2D polygon1, Polygon2D polygon2) {
        return getOverlappingPolygon(polygon1, polygon2, SCALE);
    }
    
    /**
     * Returns null when polygon1.containsWithoutOnLine(polygon2) is false. If every vertex of
     * polygon2 passes polygon1.contains, polygon2 itself is returned, and likewise polygon1 when
     * all its vertices pass polygon2.contains; otherwise the result is rebuilt from the vertices
     * found inside plus the edge intersections.
     */
    public static Polygon2D getOverlappingPolygon(Polygon2D polygon1, Polygon2D polygon2, int scale) {
        // 重なっているか
        if (!polygon1.containsWithoutOnLine(polygon2)) {
            return null;
        }
        
        boolean containts = true;
        // A HashSet of Point2D drops points with equal coordinates, since Point2D equality
        // compares X and Y; vertices are added unrounded.
        Set<Point2D> pointList = new HashSet<Point2D>();
        
        // 座標＋線上は除く
        // 図形1 が 図形2 を含む
        for (Point2D point : polygon2.getVertices()) {
            if (polygon1.contains(point)) {
                pointList.add(point);
            } else {
                containts = false;
            }
        }
        
        if (containts) {
            return polygon2;
        }

        // 座標＋線上は除く
        containts = true;
        // 図形2 が 図形1 を含む
        for (Point2D point: polygon1.getVertices()) {
            if (polygon2.contains(point)) {
                pointList.add(point);
            } else {
                containts = false;
            }
        }
        
        if (containts) {
            return polygon1;
        }
        
        // 交点の算出
        for (LineSegment2D line1 : polygon1.getAroundLines()) {
            for (LineSegment2D line2 : polygon2.getAroundLines()) {
                // 交点を＋１
                Point2D point = line1.getIntersection(line2);
                if (point == null) {
                    continue;
                }
                // Rounds the intersection in place to scale decimals, so crossings computed from
                // different edge pairs, such as at a shared corner, coincide and collapse to one
                // set entry; this alters the point object returned by getIntersection.
                point.setLocation(getScaledDoubleValue(point.getX(), scale, BigDecimal.ROUND_HALF_UP),
                        getScaledDoubleValue(point.getY(), scale, BigDecimal.ROUND_HALF_UP));
                if (!pointList.contains(point)) {
                    // 重複は取り除く
                    pointList.add(point);
                }
            }
        }
        
        // 重複しないように座標を格納する
        return getPolygonByPointList(new ArrayList<Point2D>(pointList));
    }
    
    /**
     * Projects P onto the infinite line through A and B as X = A + u * (u · AP), with u the unit
     * vector of AB and the distance rounded by dot. Example: A (0,0), B (4,0), P (1,3) gives
     * (1,0); P (6,1) gives (6,0), beyond B, because the result is not clamped.
     */
    public static Point2D getNearPointOnLine(Point2D pointA, Point2D pointB, Point2D pointP) {
        // Returning A here keeps a zero-length AB from producing a NaN unit vector.
        if (pointA.equals(pointB)) {
            return pointA;
        }
        
        Vector2d vectorAB = new Vector2d(pointB.getX() - pointA.getX(), pointB.getY() - pointA.getY());
        Vector2d vectorAP = new Vector2d(pointP.getX() - pointA.getX(), pointP.getY() - pointA.getY());
        
        // 単位ベクトル
        Vector2d unitAB = getUnitVector(vectorAB);
        // AXの距離
        double distAX = Geometric2DUtility.dot(unitAB, vectorAP);
        // Xの座標
        return new Point2D.Double(pointA.getX() + unitAB.x * distAX, pointA.getY() + unitAB.y * distAX);
    }
    
    /**
     * Orders distinct points into a polygon by choosing a base point, sorting the rest by
     * pseudo-angle around it and putting the base first. Needs at least one point, since get(0) on
     * an empty list throws IndexOutOfBoundsException.
     */
    private static Polygon2D getPolygonByPointList(List<Point2D> pointList) {
        List<Point2D> sPointList = new ArrayList<Point2D>();
        for (Point2D point : pointList) {
            sPointList.add(point);
        }

        // 左下を選択
        Collections.sort(sPointList, new Comparator<Point2D>() {
            @Override
            public int compare(Point2D o1, Point2D o2) {
                // Y: 降順, X: 昇順
                double compareY = o1.getY() - o2.getY();
                // Larger Y sorts first and ties go to smaller X, so element 0 has the largest Y
                // and, among those, the smallest X.
                if (compareY < 0) {
                    return 1;
                } else if (compareY > 0) {
                    return -1;
                }
                double compareX = o1.getX() - o2.getX();
                if (compareX < 0) {
                    return -1;
                } else if (compareX > 0) {
                    return 1;
                }

                return 0;
            }
        });
        
        // 選択した左下を基準点にする
        Point2D basePoint = sPointList.get(0);
        // 基準点を除く
        sPointList.remove(0);
        
        // 左下を軸にアーク・タンジェントで (-) 側をマイナスに、(+) 側をプラスにして算出する
        List<PointAndAngleParam> pointAndAngleParamList = new ArrayList<PointAndAngleParam>();
        // Because the base has the largest Y, every other point has dy <= 0. Taking absolute
        // values therefore loses no sign, and angles stay within 0 to 180.
        for (int i = 0; i < sPointList.size(); i++) {
            Point2D point = sPointList.get(i);
            
            // The pseudo-angle dyn / (dxn + dyn) * 90 rises with the true angle without
            // trigonometry: dx 3 and |dy| 1 give 22.5, a point with the same X gives 90, and dx -1
            // with |dy| 1 gives 180 - 45 = 135. A point equal to the base would give 0/0, which
            // the set in getOverlappingPolygon rules out.
            double dxn = Math.abs(point.getX() - basePoint.getX());
            double dyn = Math.abs(point.getY() - basePoint.getY());
            
            // 0   < angle < 90
            double angle = (dyn / (dxn + dyn)) * 90.0;
            
            if ((point.getX() - basePoint.getX()) < 0) {
                // -90 < angle < 90 →  90 < angle < 180
                angle = 180 - angle;
            }
            
            // 点で管理する
            pointAndAngleParamList.add(new PointAndAngleParam(point, angle));
        }
        
        // 四角形の場合は比較順のリストの反対になるので対応が必要 ※点がある場合（多角形） 時計になる場合もある
        Collections.sort(pointAndAngleParamList);
        
        // The result is the base point followed by the others in ascending pseudo-angle; points at
        // the same angle follow X ascending.
        List<Point2D> sortedPointList = new ArrayList<Point2D>();
        
        sortedPointList.add(basePoint);
        for (int i = 0; i < pointAndAngleParamList.size(); i++) {
            sortedPointList.add(pointAndAngleParamList.get(i).getPoint());
        }
        
        return new Polygon2D(sortedPointList);
    }
    
}
