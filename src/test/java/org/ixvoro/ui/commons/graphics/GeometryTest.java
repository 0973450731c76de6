/*
 * Tests the 2D and 3D geometry helpers against small shapes whose answers can be worked by hand: a
 * 4 by 4 square, crossing diagonals, lines along the axes and a triangle lifted in z. The p
 * overloads build the points, and floating results are compared within a tolerance.
 */
package org.ixvoro.ui.commons.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import javax.vecmath.Point3d;

import org.ixvoro.ui.commons.graphics.part.polygon.Geometric2DUtility;
import org.ixvoro.ui.commons.graphics.part.polygon.Geometric3DUtility;
import org.ixvoro.ui.commons.graphics.part.polygon.Line3D;
import org.ixvoro.ui.commons.graphics.part.polygon.LineSegment2D;
import org.ixvoro.ui.commons.graphics.part.polygon.LineSegment3D;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon2D;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon3D;
import org.ixvoro.ui.commons.graphics.part.polygon.StraightLine2D;
import org.junit.jupiter.api.Test;

/**
 * 幾何（ジョブ35）。
 */
class GeometryTest {

	/**
	 * Returns Point2D.Double, so assertEquals on two points compares their coordinates exactly,
	 * with no tolerance.
	 */
	private static Point2D p(double x, double y) {
		return new Point2D.Double(x, y);
	}

	/**
	 * The overload is picked by argument count and gives a vecmath Point3d for the 3D cases.
	 */
	private static Point3d p(double x, double y, double z) {
		return new Point3d(x, y, z);
	}

	@Test
	void polygonsContainMeasureAndOverlap() {
		Polygon2D square = new Polygon2D(p(0, 0), p(4, 0), p(4, 4), p(0, 4));
		assertTrue(square.contains(p(2, 2)));
		// (4, 2) lies on the right edge, so contains counts edge points as inside while
		// containsWithoutOnLine below leaves them out.
		assertTrue(square.contains(p(4, 2)));
		assertFalse(square.containsWithoutOnLine(p(4, 2)));
		assertFalse(square.contains(p(5, 2)));
		assertEquals(16, square.getArea(), 1e-9);
		// The overlap of [0,4]² and [2,6]² is [2,4]², a 2 by 2 square of area 4, checked with a
		// looser tolerance because that polygon is computed.
		Polygon2D shifted = new Polygon2D(p(2, 2), p(6, 2), p(6, 6), p(2, 6));
		Polygon2D overlap = Geometric2DUtility.getOverlappingPolygon(square, shifted);
		assertEquals(4, overlap.getArea(), 1e-6);
		// The segment starts inside at (3, 3) and leaves the square, so contains accepts a partly
		// inside segment while containsAll needs all of it inside.
		assertTrue(square.contains(new LineSegment2D(p(3, 3), p(9, 9))));
		assertFalse(square.containsAll(new LineSegment2D(p(3, 3), p(9, 9))));
	}

	@Test
	void segmentsAndLinesIntersect() {
		LineSegment2D a = new LineSegment2D(p(0, 0), p(4, 4));
		LineSegment2D b = new LineSegment2D(p(0, 4), p(4, 0));
		assertTrue(a.isIntersects(b));
		// y = x and y = 4 − x meet where x = 2, and the exact point comparison needs exactly (2,
		// 2).
		assertEquals(p(2, 2), a.getIntersection(b));
		// (5, 0)–(9, 4) has slope 1 like a but is shifted 5 along x, so it is parallel and never
		// meets a.
		assertFalse(a.isIntersects(new LineSegment2D(p(5, 0), p(9, 4))));
		assertTrue(a.isParallel(new LineSegment2D(p(5, 0), p(9, 4))));
		// The shared part of (0,0)–(4,4) and (1,1)–(3,3) runs from (1,1) to (3,3), of length √(2²
		// + 2²) = √8 ≈ 2.828.
		assertEquals(Math.sqrt(8), a.getOverlappedLineLength(new LineSegment2D(p(1, 1), p(3, 3))), 1e-4);
		assertEquals(p(1, 1), Geometric2DUtility.getIntersectsPoint(new Line2D.Double(0, 0, 2, 2), new Line2D.Double(0, 2, 2, 0)));

		// straight lines: y = x and x + y = 6 meet at (3, 3)
		Point2D cross = new StraightLine2D(p(0, 0), p(1, 1)).getIntersection(new StraightLine2D(p(6, 0), p(0, 6)));
		assertEquals(3, cross.getX(), 1e-9);
		assertEquals(3, cross.getY(), 1e-9);
	}

	@Test
	void threeDimensionalSegmentsAndLines() {
		Line3D x = new Line3D(p(0, 0, 0), p(2, 0, 0));
		Line3D y = new Line3D(p(1, -1, 0), p(1, 1, 0));
		// x runs along the x axis from 0 to 2 and y crosses it at (1, 0, 0).
		assertTrue(Geometric3DUtility.intersectsLine(x, y));
		// skew lines (one lifted in z) and lines sharing an end do not cross
		assertFalse(Geometric3DUtility.intersectsLine(x, new Line3D(p(1, -1, 1), p(1, 1, 1))));
		// Meeting only at the end point (2, 0, 0) is expected not to count as an intersection, and
		// neither is the same line given twice below.
		assertFalse(Geometric3DUtility.intersectsLine(x, new Line3D(p(2, 0, 0), p(2, 3, 0))));
		assertFalse(Geometric3DUtility.intersectsLine(x, new Line3D(p(0, 0, 0), p(2, 0, 0))));
		assertEquals(2, Geometric3DUtility.getLineLength(x), 1e-9);
		// The direction vectors (2, 0, 0) and (0, 2, 0) are perpendicular, so their dot product is
		// 0.
		assertEquals(0, Geometric3DUtility.dot(x, y), 1e-9);

		LineSegment3D segment = new LineSegment3D(p(0, 0, 0), p(0, 0, 10));
		assertTrue(segment.isPointOnLine(p(0, 0, 4)));
		assertFalse(segment.isPointOnLine(p(0, 0, 11)));
		assertTrue(segment.isOverlapped(new LineSegment3D(p(0, 0, 2), p(0, 0, 5))));
		// z from 0 to 10 and z from 2 to 5 share z from 2 to 5, a length of 3.
		assertEquals(3, segment.getOverlappedLineLength(new LineSegment3D(p(0, 0, 2), p(0, 0, 5))), 1e-9);
		assertFalse(segment.isParallel(new LineSegment3D(p(0, 0, 0), p(1, 0, 0))));

		Polygon3D face = new Polygon3D(p(0, 0, 0), p(1, 0, 0), p(1, 1, 2));
		assertEquals(2, face.getMaxZ(), 1e-9);
		// Max X going from 1 to 2 and max Z from 2 to 3 show a shift of 1 along x and along z in
		// this call.
		face.move(1, 1, 1, 5, 4);
		assertEquals(2, face.getMaxX(), 1e-9);
		assertEquals(3, face.getMaxZ(), 1e-9);
	}
}
