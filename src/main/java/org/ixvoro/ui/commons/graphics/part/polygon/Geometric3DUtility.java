/*
 * Static 3D vector helpers for dot and cross products, segment lengths and a segment intersection
 * test, with results rounded half-up to five decimal places through BigDecimal. intersectsLine
 * builds unit directions and uses the squared sine between them to reject parallels. It then finds
 * the closest points of the two infinite lines, and calls isSameDirectionLine with rounded unit
 * vectors to decide whether those points fall inside both segments. No state is kept between
 * calls.
 */
package org.ixvoro.ui.commons.graphics.part.polygon;

import java.math.BigDecimal;

import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

public class Geometric3DUtility {
    
    /**
     * Decimal places for the one-argument getScaledDoubleValue, through which most rounded results
     * in this class pass.
     */
    private static final int SCALE = 5;
    
    public static double getScaledDoubleValue(double dval) {
        return getScaledDoubleValue(dval, SCALE, BigDecimal.ROUND_HALF_UP);
    }
    
    public static double getScaledDoubleValue(double dval, int scale, int mode) {
        // The exact binary value of the double is rounded. NaN or infinity makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal num = new BigDecimal(dval);
        num = num.setScale(scale, mode);
        return num.doubleValue();
    }
    
    public static double dot(double dx1, double dy1, double dz1, double dx2, double dy2, double dz2) {
        double dot = dx1 * dx2 + dy1 * dy2 + dz1 * dz2;
        return Geometric3DUtility.getScaledDoubleValue(dot);
    }
    
    public static double dot(Point3d start1, Point3d end1, Point3d start2, Point3d end2) {
        double dx1 = end1.getX() - start1.getX();
        double dy1 = end1.getY() - start1.getY();
        double dz1 = end1.getZ() - start1.getZ();
        double dx2 = end2.getX() - start2.getX();
        double dy2 = end2.getY() - start2.getY();
        double dz2 = end2.getZ() - start2.getZ();
        
        return dot(dx1, dy1, dz1, dx2, dy2, dz2);
    }
    
    public static double dot(Line3D line1, Line3D line2) {
        return dot(line1.getP1(), line1.getP2(), line2.getP1(), line2.getP2());
    }
    
    public static double dot(Vector3d v1, Vector3d v2) {
        return dot(v1.getX(), v1.getY(), v1.getZ(), v2.getX(), v2.getY(), v2.getZ());
    }
    
    /**
     * @param dx1 dx1 - the distance between the two points of vector 1
     * @param dy1 dy1 - the distance between the two points of vector 1
     * @param dz1 dz1 - the distance between the two points of vector 1
     * @param dx2 dx2 - the distance between the two points of vector 2
     * @param dy2 dy2 - the distance between the two points of vector 2
     * @param dz2 dz2 - the distance between the two points of vector 2
     * @return the squared length of the cross product (== 0 : parallel)
     */
    public static double cross(double dx1, double dy1, double dz1, double dx2, double dy2, double dz2) {
        // This is the sum of the squared cross-product components, that is its squared length. The
        // result is never negative and carries no orientation: (1,0,0) with (0,1,0) gives 1, and
        // parallel directions give 0.
        double cross = Math.pow(dx1 * dy2 - dy1 * dx2, 2) + Math.pow(dy1 * dz2 - dz1 * dy2, 2) + Math.pow(dz1 * dx2 - dx1 * dz2, 2);
        return Geometric3DUtility.getScaledDoubleValue(cross);
    }
    
    /**
     * @param start1 start point of line 1
     * @param end1   end point of line 1
     * @param start2 start point of line 2
     * @param end2   end point of line 2
     * @return the squared length of the cross product (== 0 : parallel)
     */
    public static double cross(Point3d start1, Point3d end1, Point3d start2, Point3d end2) {
        double dx1 = end1.getX() - start1.getX();
        double dy1 = end1.getY() - start1.getY();
        double dz1 = end1.getZ() - start1.getZ();
        double dx2 = end2.getX() - start2.getX();
        double dy2 = end2.getY() - start2.getY();
        double dz2 = end2.getZ() - start2.getZ();
        
        return cross(dx1, dy1, dz1, dx2, dy2, dz2);
    }
    
    /**
     * @param line1 line 1
     * @param line2 line 2
     * @return the squared length of the cross product (== 0 : parallel)
     */
    public static double cross(Line3D line1, Line3D line2) {
        return cross(line1.getP1(), line1.getP2(), line2.getP1(), line2.getP2());
    }
    
    /**
     * @param v1 vector1
     * @param v2 vector2
     * @return the squared length of the cross product (== 0 : parallel)
     */
    public static double cross(Vector3d v1, Vector3d v2) {
        return cross(v1.getX(), v1.getY(), v1.getZ(), v2.getX(), v2.getY(), v2.getZ());
    }
    
    public static Vector3d crossVector(Vector3d v1, Vector3d v2) {
        Vector3d cross = new Vector3d();
        // Each component is rounded independently; crossVectorNoScale returns the same vector
        // unrounded.
        cross.x = Geometric3DUtility.getScaledDoubleValue(v1.y * v2.z - v1.z * v2.y);
        cross.y = Geometric3DUtility.getScaledDoubleValue(v1.z * v2.x - v1.x * v2.z);
        cross.z = Geometric3DUtility.getScaledDoubleValue(v1.x * v2.y - v1.y * v2.x);
        
        return cross;
    }
    
    public static Vector3d crossUnitVector(Point3d start1, Point3d end1, Point3d start2, Point3d end2) {
        Vector3d v1 = new Vector3d(end1.x - start1.x, end1.y - start1.y, end1.z - start1.z);
        Vector3d v2 = new Vector3d(end2.x - start2.x, end2.y - start2.y, end2.z - start2.z);
        // Parallel inputs give a zero cross vector, and the public getUnitVector then yields NaN
        // components.
        return getUnitVector(crossVector(v1, v2));
    }
    
    public static Vector3d crossVectorNoScale(Vector3d v1, Vector3d v2) {
        Vector3d cross = new Vector3d();
        cross.x = v1.y * v2.z - v1.z * v2.y;
        cross.y = v1.z * v2.x - v1.x * v2.z;
        cross.z = v1.x * v2.y - v1.y * v2.x;
        
        return cross;
    }
    
    public static double getLineLength(Point3d start, Point3d end) {
        double dx = end.getX() - start.getX();
        double dy = end.getY() - start.getY();
        double dz = end.getZ() - start.getZ();
        
        double len = dx * dx + dy * dy + dz * dz;
        return Geometric3DUtility.getScaledDoubleValue(Math.sqrt(len));
    }
    
    public static double getLineLength(Line3D line) {
        return getLineLength(line.getP1(), line.getP2());
    }
    
    /**
     * True when the two segments meet at one point. Segments equal per Line3D.equals, and pairs
     * sharing an endpoint, give false even though they touch.
     */
    public static boolean intersectsLine(Line3D line1, Line3D line2) {
        // 対象１と対象２が同じ
        if (line1.equals(line2)) {
            return false;
        }
        
        // 隣接点の同じ（交点ではない）
        if ((line1.getX1() == line2.getX2() && line1.getY1() == line2.getY2() && line1.getZ1() == line2.getZ2())
                || (line1.getX1() == line2.getX1() && line1.getY1() == line2.getY1() && line1.getZ1() == line2.getZ1())
                || (line1.getX2() == line2.getX1() && line1.getY2() == line2.getY1() && line1.getZ2() == line2.getZ1())
                || (line1.getX2() == line2.getX2() && line1.getY2() == line2.getY2() && line1.getZ2() == line2.getZ2())) {
            return false;
        }
        
        // 対象１の単位ベクトルの作成
        Vector3d unitV1 = getUnitVector(line1.getX2() - line1.getX1(), line1.getY2() - line1.getY1(), line1.getZ2() - line1.getZ1());
        // A zero-length segment has no direction, so the private getUnitVector returns null and
        // the test fails.
        if (unitV1 == null) {
            return false;
        }
        // 対象２の単位ベクトルの作成
        Vector3d unitV2 = getUnitVector(line2.getX2() - line2.getX1(), line2.getY2() - line2.getY1(), line2.getZ2() - line2.getZ1());
        if (unitV2 == null) {
            return false;
        }
        
        double work1 = unitV1.dot(unitV2);
        // work1 is the cosine of the angle between the unit directions, and work2 = 1 - cos^2 is
        // its squared sine. Rounding to five places treats nearly parallel directions as parallel.
        double work2 = 1 - (work1 * work1);
        
        double check = getScaledDoubleValue(work2);
        if (check == 0) {
            // 平行
            return false;
        }
        
        // 点比較ベクトルの作成、方向を変えたい場合は、外積で出した角度方向を加味する
        Vector3d v = new Vector3d(line2.getX1() - line1.getX1(), line2.getY1() - line1.getY1(), line2.getZ1() - line1.getZ1());
        
        // These are the parameters, along each unit direction, of the closest points on the two
        // infinite lines; they solve d1 - c*d2 = v.u1 and c*d1 - d2 = v.u2 with c = work1. For
        // (0,0,0)-(2,0,0) against (1,-1,0)-(1,1,0): c = 0, v = (1,-1,0), d1 = 1 and d2 = 1, so
        // both closest points are (1,0,0).
        double d1 = (v.dot(unitV1) - (work1 * v.dot(unitV2))) / work2;
        double d2 = ((work1 * v.dot(unitV1)) - v.dot(unitV2)) / work2;

        Point3d p1 = new Point3d(line1.getX1() + (d1 * unitV1.x), line1.getY1() + (d1 * unitV1.y), line1.getZ1() + (d1 * unitV1.z));
        Point3d p2 = new Point3d(line2.getX1() + (d2 * unitV2.x), line2.getY1() + (d2 * unitV2.y), line2.getZ1() + (d2 * unitV2.z));

        // 最近点間の距離
        double dist = getScaledDoubleValue(p1.distance(p2));

        // A nonzero rounded distance means the lines are skew and never meet.
        if (dist != 0.0) {
            // 接触点ではない
            return false;
        }
        
        // 最近点が線分の外側にある場合は交差していない
        if (isSameDirectionLine(new Line3D(line1.getP1(), p1), new Line3D(line1.getP2(), p1), true)) {
            // If the directions from both ends toward the closest point agree, the point lies
            // beyond one end. In the example above they are (1,0,0) and (-1,0,0), so the point is
            // inside. A closest point exactly on an end gives a zero-length line, a null unit
            // vector and false, so it is not rejected.
            return false;
        }
        
        if (isSameDirectionLine(new Line3D(line2.getP1(), p2), new Line3D(line2.getP2(), p2), true)) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Compares the unit directions of the two lines with Vector3d.equals, component by component.
     * With isRound, each component is first rounded to five places so nearly equal directions
     * match. A zero-length line makes the result false.
     */
    public static boolean isSameDirectionLine(Line3D line1, Line3D line2, boolean isRound) {
        Vector3d unitV1;
        Vector3d unitV2;
        
        // 対象１の単位ベクトルの作成
        if (isRound) {
            unitV1 = getRoundUnitVector(line1.getX2() - line1.getX1(), line1.getY2() - line1.getY1(), line1.getZ2() - line1.getZ1());
        }
        else {
            unitV1 = getUnitVector(line1.getX2() - line1.getX1(), line1.getY2() - line1.getY1(), line1.getZ2() - line1.getZ1());
        }
        if (unitV1 == null) {
            return false;
        }
        // 対象２の単位ベクトルの作成
        if (isRound) {
            unitV2 = getRoundUnitVector(line2.getX2() - line2.getX1(), line2.getY2() - line2.getY1(), line2.getZ2() - line2.getZ1());
        }
        else {
            unitV2 = getUnitVector(line2.getX2() - line2.getX1(), line2.getY2() - line2.getY1(), line2.getZ2() - line2.getZ1());
        }
        if (unitV2 == null) {
            return false;
        }
        
        if (unitV1.equals(unitV2)) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Unlike the private overload below, this has no zero check, so a zero vector gives NaN
     * components.
     */
    public static Vector3d getUnitVector(Vector3d v) {
        double length = Math.sqrt(v.x * v.x + v.y * v.y + v.z * v.z);
        Vector3d unit = new Vector3d(v.x / length, v.y / length, v.z / length);
        return unit;
    }
    
    /**
     * Returns null for a zero vector so callers can treat a degenerate segment as a failed test.
     */
    private static Vector3d getUnitVector(double x, double y, double z) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length == 0) {
            return null;
        }
        Vector3d unit = new Vector3d(x / length, y / length, z / length);
        return unit;
    }
    
    private static Vector3d getRoundUnitVector(double x, double y, double z) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length == 0) {
            return null;
        }
        Vector3d unit = new Vector3d(getScaledDoubleValue(x / length), getScaledDoubleValue(y / length), getScaledDoubleValue(z / length));
        return unit;
    }
    
}
