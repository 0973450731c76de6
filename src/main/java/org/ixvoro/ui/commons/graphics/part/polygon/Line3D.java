/*
 * Holds a 3D segment between two points and copies each point on the way in and on the way out, so
 * callers cannot change the stored coordinates. Equality and hash follow the coordinate values in
 * order, so a reversed segment is not equal to the original.
 */
package org.ixvoro.ui.commons.graphics.part.polygon;

import javax.vecmath.Point3d;

/**
 * 3次元の2点を結ぶ線です。 java.awt.geom.Line2Dの3次元版で、値で比較します。
 */
public class Line3D {

    // 始点
    private final Point3d p1;
    // 終点
    private final Point3d p2;

    /**
     * コンストラクタ
     * @param p1 始点
     * @param p2 終点
     */
    public Line3D(final Point3d p1, final Point3d p2) {
        // Because of these copies, later changes to the caller's points do not move this line.
        this.p1 = new Point3d(p1);
        this.p2 = new Point3d(p2);
    }

    /** 始点 */
    public Point3d getP1() { return new Point3d(this.p1); }
    /** 終点 */
    public Point3d getP2() { return new Point3d(this.p2); }
    /** 始点のX座標 */
    public double getX1() { return this.p1.x; }
    /** 始点のY座標 */
    public double getY1() { return this.p1.y; }
    /** 始点のZ座標 */
    public double getZ1() { return this.p1.z; }
    /** 終点のX座標 */
    public double getX2() { return this.p2.x; }
    /** 終点のY座標 */
    public double getY2() { return this.p2.y; }
    /** 終点のZ座標 */
    public double getZ2() { return this.p2.z; }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof Line3D)) {
            return false;
        }
        final Line3D line = (Line3D) obj;
        return this.p1.equals(line.p1) && this.p2.equals(line.p2);
    }

    @Override
    public int hashCode() {
        // Combines the two point hashes in the same order that equals compares the points, so
        // equal lines get equal hashes.
        return 31 * this.p1.hashCode() + this.p2.hashCode();
    }

}
