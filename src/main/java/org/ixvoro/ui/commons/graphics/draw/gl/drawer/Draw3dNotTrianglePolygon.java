/*
 * Uploads a polygon's 3D vertices as a client vertex array and, when the part is filled with a
 * paint color, draws them as one GL_POLYGON with a single normal and color. The normal comes from
 * crs, which is given two edges that both leave the first vertex: one toward the second vertex and
 * one toward the last. For a non-opaque part, depth writes are off while drawing, and the depth
 * mask is set back to true at the end in every case.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL2;

import java.nio.DoubleBuffer;
import java.util.List;

import javax.vecmath.Color4f;
import javax.vecmath.Point3d;

import org.ixvoro.ui.commons.graphics.draw.DrawTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.part.Polygon3dNotTrianglePointPart;
import org.ixvoro.ui.commons.graphics.part.Polygon3dNotTrianglePointPartParam;

public class Draw3dNotTrianglePolygon {

	/**
	 * Nothing is drawn unless a paint color is set and the draw type is Fill.
	 */
	public static void draw2(GLParam glParam, Polygon3dNotTrianglePointPart part, int mode) {
		Polygon3dNotTrianglePointPartParam param = part.getParam();
		if (param.getPolygon() == null) return;

		GL2 gl = glParam.getGl().getGL2();
		int size = param.getPolygon().getVertices().size();
		// Three doubles per vertex in x, y, z order; a 4-vertex polygon needs a 12-double buffer.
		DoubleBuffer data = Buffers.newDirectDoubleBuffer(size * 3);

		for (Point3d point : param.getPolygon().getVertices()) {
			data.put(point.getX());
			data.put(point.getY());
			data.put(point.getZ());
		}
		// The puts left the position at the end, so it is rewound for GL to read from the first
		// vertex.
		data.rewind();
		// 2D drawers disable the vertex array after drawing, so it is enabled for each draw.
		gl.glEnableClientState(GL2.GL_VERTEX_ARRAY);
		gl.glVertexPointer(3, GL2.GL_DOUBLE, 0, data);

		// Depth testing still applies, but a translucent face does not write depth, so geometry
		// drawn later behind it is not hidden.
		if (!param.isOpaque()) {
			gl.glDepthMask(false);
		}

		if (param.getPaintColor() != null && param.getDrawType() == DrawTypeEnum.Fill) {
			List<Point3d> pointList = param.getPolygon().getVertices();
			// Needs at least two vertices; with exactly two, both edges end at vertex 1, so every
			// component is 0.
			double[] n = crs(pointList.get(0), pointList.get(1), pointList.get(0), pointList.get(pointList.size() - 1));
			gl.glNormal3d(n[0], n[1], n[2]);

			Color4f color = new Color4f(param.getPaintColor());
			gl.glColor4f(color.x, color.y, color.z, color.w);
			gl.glDrawArrays(GL2.GL_POLYGON, 0, size);
		}

		// Restored even when nothing was drawn, because the mask may have been cleared above.
		gl.glDepthMask(true);
	}

	/**
	 * Example: p1 = pp1 = (0,0,0), p2 = (1,0,0) and pp2 = (0,1,0) give edges (1,0,0) and (0,1,0),
	 * so the result is (0,0,1).
	 */
	private static double[] crs(Point3d p1, Point3d p2, Point3d pp1, Point3d pp2) {
		// 始点から終点へのベクトルを求める
		double vX1 = p2.getX() - p1.getX();
		double vY1 = p2.getY() - p1.getY();
		double vZ1 = p2.getZ() - p1.getZ();

		// 2つめの始点から終点へのベクトルを求める
		double vX2 = pp2.getX() - pp1.getX();
		double vY2 = pp2.getY() - pp1.getY();
		double vZ2 = pp2.getZ() - pp1.getZ();

		// 2つのベクトルの外積の各成分を二乗する
		double crsX = Math.pow(vY1 * vZ2 - vZ1 * vY2, 2);
		double crsY = Math.pow(vZ1 * vX2 - vX1 * vZ2, 2);
		double crsZ = Math.pow(vX1 * vY2 - vY1 * vX2, 2);

		return new double[] { crsX, crsY, crsZ };
	}

}
