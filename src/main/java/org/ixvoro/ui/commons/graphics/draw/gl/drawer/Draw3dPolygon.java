/*
 * Draws a polygon part that is already split into triangles. All triangle vertices go into one
 * client vertex array, which is drawn as GL_TRIANGLES in the paint color when the draw type is
 * Fill. One normal is used for every triangle, taken from the first border polygon through crs.
 * Depth writes are off for non-opaque parts, and the mask is restored at the end.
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
import org.ixvoro.ui.commons.graphics.part.Polygon3dPointPart;
import org.ixvoro.ui.commons.graphics.part.Polygon3dPointPartParam;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon3D;

public class Draw3dPolygon {

	/**
	 * Draws the triangulated list as GL_TRIANGLES. The buffer is sized for exactly three vertices
	 * per polygon, so a polygon with more vertices overflows it.
	 */
	public static void draw2(GLParam glParam, Polygon3dPointPart part, int mode) {
		Polygon3dPointPartParam param = part.getParam();
		// An empty triangle list returns before any GL state changes.
		if (param.getTrianglePolygonList().size() == 0) return;

		GL2 gl = glParam.getGl().getGL2();
		// A vertex count, not a double count: 2 triangles give 6 vertices and an 18-double buffer.
		int size = param.getTrianglePolygonList().size() * 3;
		DoubleBuffer data = Buffers.newDirectDoubleBuffer(size * 3);

		for (Polygon3D polygon : param.getTrianglePolygonList()) {
			for (Point3d point : polygon.getVertices()) {
				data.put(point.getX());
				data.put(point.getY());
				data.put(point.getZ());
			}
		}
		// Rewound so GL reads from the first vertex and not from where the puts ended.
		data.rewind();
		// 2D drawers disable the vertex array after drawing, so it is enabled for each draw.
		gl.glEnableClientState(GL2.GL_VERTEX_ARRAY);
		gl.glVertexPointer(3, GL2.GL_DOUBLE, 0, data);

		if (!param.isOpaque()) {
			gl.glDepthMask(false);
		}

		if (param.getPaintColor() != null && param.getDrawType() == DrawTypeEnum.Fill) {
			// The normal comes from the border outline, not the triangles, so the border list must
			// hold a polygon with at least two vertices whenever the part is filled.
			List<Point3d> pointList = param.getBorderPolygonList().get(0).getVertices();
			double[] n = crs(pointList.get(0), pointList.get(1), pointList.get(0), pointList.get(pointList.size() - 1));
			gl.glNormal3d(n[0], n[1], n[2]);

			Color4f color = new Color4f(param.getPaintColor());
			gl.glColor4f(color.x, color.y, color.z, color.w);
			gl.glDrawArrays(GL2.GL_TRIANGLES, 0, size);
		}

		// Restored unconditionally, because a non-opaque part cleared it above.
		gl.glDepthMask(true);
	}

	/**
	 * Given two edges that leave the same vertex, it returns the squared components of their cross
	 * product: edges (1,0,0) and (0,1,0) give (0,0,1).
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
