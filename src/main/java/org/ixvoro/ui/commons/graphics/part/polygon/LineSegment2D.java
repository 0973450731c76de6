/*
 * Wraps two endpoints as a segment, keeping an AWT Line2D for intersection tests and
 * Geometric2DUtility calls, and a StraightLine2D for computing intersection points. Relations
 * between segments rest on two primitives: isParallel compares the rounded cross product of the
 * directions, and isPointOnLine tests whether a point lies between the ends. The overlap,
 * sameness, intersection and overlapped-length methods combine these two.
 */
package org.ixvoro.ui.commons.graphics.part.polygon;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.List;

public class LineSegment2D {
    
    private static final int LINE_SEGMENT_POINT_NUM = 2;

    /**
     * False when construction got a null end or a list that does not hold exactly two points. In
     * that case the other fields stay null, and only getLength checks this flag.
     */
    private boolean lineSegment;
    private Point2D start;
    private Point2D end;
    private Line2D line2D;
    private StraightLine2D straight;
    
    public LineSegment2D(Point2D start, Point2D end) {
        if (start == null || end == null) {
            this.lineSegment = false;
        } else {
            this.lineSegment = true;
            this.start = start;
            this.end = end;
            line2D = new Line2D.Double(this.start, this.end);
            straight = new StraightLine2D(this.start, this.end);
        }
    }
    
    public LineSegment2D(List<Point2D> points) {
        if (points == null || (points.size() != LINE_SEGMENT_POINT_NUM)) {
            this.lineSegment = false;
        } else {
            this.lineSegment = true;
            this.start = points.get(0);
            this.end = points.get(1);
            line2D = new Line2D.Double(this.start, this.end);
            straight = new StraightLine2D(this.start, this.end);
        }
    }
    
    public boolean isLineSegment() {
        return lineSegment;
    }
    
    public Point2D getStart() {
        return start;
    }

    public Point2D getEnd() {
        return end;
    }

    public Line2D getLine2D() {
        return line2D;
    }
    
    public StraightLine2D getStraightLine2D() {
        return straight;
    }

    public double getLength() {
        if (!lineSegment) {
            return 0;
        } else {
            return Geometric2DUtility.getLineLength(line2D);
        }
    }
    
    public boolean isPointOnLine(Point2D point) {
        // A point between the ends makes the vectors toward start and end collinear and opposite,
        // so cross is 0 and dot is at most 0. On (0,0)-(4,0), (1,0) gives dot -3 and is accepted,
        // while (5,0) gives 5 and is rejected. An endpoint yields a zero vector and dot 0, so the
        // ends count as on the line.
        LineSegment2D line1 = new LineSegment2D(point, start);
        LineSegment2D line2 = new LineSegment2D(point, end);
        
        if (!line1.isParallel(line2)) {
            return false;
        }
        
        if (Geometric2DUtility.dot(line1.getLine2D(), line2.getLine2D()) <= 0) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isParallel(LineSegment2D line) {
        // Compares directions only, so parallel segments on different lines also return true.
        if (Geometric2DUtility.cross(getLine2D(), line.getLine2D()) == 0) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isOverlapped(LineSegment2D line) {
        // 平行でないなら重なっていない
        if (!isParallel(line)) {
            return false;
        }
        else {
            // Makes this the longer segment by re-calling with the roles swapped; equal lengths do
            // not swap, so the recursion ends. Then either end of the shorter segment lying on the
            // longer means they share at least one point, including touching end to end.
            if (line.getLength() > getLength()) {
                return line.isOverlapped(this);
            }
            else {
                // 線分がそれぞれ含まれているか（両端が同じであることも含まれる）
                if (!isPointOnLine(line.getStart()) && !isPointOnLine(line.getEnd())) {
                    return false;
                }
                else {
                    return true;
                }
            }
        }
    }
    
    public boolean isOverlappedWithoutPoint(LineSegment2D line) {
        // 平行でないなら重なっていない
        if (!isParallel(line)) {
            return false;
        }
        else {
            // 線分がそれぞれ含まれているが、接点なら重なっていない
            if ((getStart().equals(line.getStart()) && !isPointOnLine(line.getEnd())) ||
                    (getStart().equals(line.getEnd()) && !isPointOnLine(line.getStart())) ||
                    (getEnd().equals(line.getStart()) && !isPointOnLine(line.getEnd())) ||
                    (getEnd().equals(line.getEnd()) && !isPointOnLine(line.getStart()))
                ) {
                // Segments that share one endpoint, while the argument's other end lies off this
                // segment, touch only at that point and do not count as overlapping.
                return false;
            }
            
            if (line.getLength() > getLength()) {
                return line.isOverlappedWithoutPoint(this);
            }
            else {
                // 線分がそれぞれ含まれているか（両端が同じであることも含まれる）
                if (!isPointOnLine(line.getStart()) && !isPointOnLine(line.getEnd())) {
                    return false;
                }
                else {
                    return true;
                }
            }
        }
    }
    
    public boolean isSame(LineSegment2D line) {
        if (!isOverlapped(line)) {
            return false;
        }
        else {
            // Lengths are the five-place rounded values, compared exactly.
            if (getLength() != line.getLength()) {
                return false;
            }
            
            if (isPointOnLine(line.getStart()) && isPointOnLine(line.getEnd())) {
                return true;
            }
            else {
                return false;
            }
        }
    }
    
    /**
     * 本メソッドでは接点を含む場合はtrueになる
     */
    public boolean isIntersects(LineSegment2D line) {
        // Parallel segments, even collinear overlapping ones, never count as intersecting here.
        if (!isParallel(line)) {
            if (line2D.intersectsLine(line.getLine2D())) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * 接点は含まない
     */
    public boolean isIntersectsWithoutOnLine(LineSegment2D line) {
        if (isParallel(line)) {
            return false;
        }
        
        // Any end of either segment lying on the other, as in a T junction or a shared corner, is
        // excluded.
        if (isPointOnLine(line.getStart()) || isPointOnLine(line.getEnd())) {
            return false;
        }
        if (line.isPointOnLine(getStart()) || line.isPointOnLine(getEnd())) {
            return false;
        }
        
        return line2D.intersectsLine(line.getLine2D());
    }
    
    public Point2D getIntersection(LineSegment2D line) {
        // The point is computed only for segments that pass isIntersects, so parallel or
        // non-touching segments give null.
        if (!isIntersects(line)) {
            return null;
        }
        
        StraightLine2D sline = new StraightLine2D(line);
        return straight.getIntersection(sline);
    }
    
    /**
     * Returns the length of the shared stretch. If the argument lies within this segment, that is
     * the argument's length; if this lies within the argument, it is this length. Otherwise it is
     * the distance from the argument's end lying on this segment to this segment's end lying on
     * the argument. For (0,0)-(4,0) with (2,0)-(6,0), s = (2,0), e = (4,0) and the result is 2; if
     * either end is not found, the result is 0.
     */
    public double getOverlappedLineLength(LineSegment2D line) {
        
        if (isPointOnLine(line.getStart()) && isPointOnLine(line.getEnd())) {
            return line.getLength();
        }
        
        if (line.isPointOnLine(start) && line.isPointOnLine(end)) {
            return getLength();
        }
        
        Point2D s = null;
        if (isPointOnLine(line.getStart())) {
            s = line.getStart();
        }
        else if(isPointOnLine(line.getEnd())) {
            s = line.getEnd();
        }
        
        Point2D e = null;
        if (line.isPointOnLine(start)) {
            e = start;
        }
        else if (line.isPointOnLine(end)) {
            e = end;
        }
        
        
        if (s != null && e != null) {
            return Geometric2DUtility.getLineLength(s, e);
        }
        
        return 0;
    }
    
}
