/*
 * Holds a 3D polygon as a vertex list, a closed ring of edge segments and an axis-aligned bounding
 * box, all rebuilt together by initialize. Both constructors and both transform methods go through
 * initialize, so the edges and min/max values follow the current vertices. move and resize first
 * build a new rounded vertex list and then reinitialize from it. An empty list marks the object as
 * not a polygon, with null lists and zero bounds.
 */
package org.ixvoro.ui.commons.graphics.part.polygon;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.vecmath.Point3d;

import org.ixvoro.ui.commons.graphics.part.ResizeTypeEnum;

/**
 * 3次元関係まとめて
 */
public class Polygon3D
{
	// ポリゴンかどうかを表す
	private boolean polygon;
	// 頂点リスト
	private List<Point3d> vertices;
	// 周囲の線分リスト
	private List<LineSegment3D> aroundLines;
	
	// 最小x座標
	private double minX;
	// 最大x座標
	private double maxX;
	// 最小y座標
	private double minY;
	// 最大y座標
	private double maxY;
	// 最小z座標
	private double minZ;
	// 最大z座標
	private double maxZ;
	
	/**
	 * コンストラクタ
	 * @param shapeList 頂点リスト
	 */
	public Polygon3D(final List<Point3d> shapeList) {
		this.initialize(shapeList);
	}
	
	public Polygon3D(final Point3d... shapePoints) {
		// initialize copies the list into its own ArrayList, so the array wrapped by Arrays.asList
		// is not kept as the vertex list.
		this(Arrays.asList(shapePoints));
	}

	private void initialize(final List<Point3d> shapeList)
	{
		this.polygon = false;
		this.vertices = null;
		this.aroundLines = null;
		
		this.minX = 0d;
		this.maxX = 0d;
		this.minY = 0d;
		this.maxY = 0d;
		this.minZ = 0d;
		this.maxZ = 0d;
		
		// Empty input leaves polygon false, vertices and aroundLines null and all bounds at 0,
		// which is why move and resize return early on null vertices.
		if(shapeList.isEmpty()) { return; }
		
		this.polygon = true;
		
		this.vertices = new ArrayList<>(shapeList);
		this.aroundLines = new ArrayList<>(this.vertices.size());
		
		List<Double> xPoints = new ArrayList<>();
		List<Double> yPoints = new ArrayList<>();
		List<Double> zPoints = new ArrayList<>();
		xPoints.add(Double.valueOf(this.vertices.get(0).getX()));
		yPoints.add(Double.valueOf(this.vertices.get(0).getY()));
		zPoints.add(Double.valueOf(this.vertices.get(0).getZ()));

		// Each step adds the edge from the previous vertex, and the last index also adds the
		// closing edge back to vertex 0. Three vertices A, B, C give AB, BC, CA, and two give AB
		// and BA. A single vertex skips the loop, so aroundLines stays empty.
		for(int i = 1; i < this.vertices.size(); i++) {
			
			this.aroundLines.add(
					new LineSegment3D(
							this.vertices.get(i-1), this.vertices.get(i)));

			if(i == this.vertices.size()-1) {
				this.aroundLines.add(
						new LineSegment3D(
								this.vertices.get(i), this.vertices.get(0)));
			}

			xPoints.add(Double.valueOf(this.vertices.get(i).getX()));
			yPoints.add(Double.valueOf(this.vertices.get(i).getY()));
			zPoints.add(Double.valueOf(this.vertices.get(i).getZ()));
		}
		
		// After sorting, index 0 holds the minimum and the last index the maximum; each list holds
		// at least the first vertex here, so the isEmpty checks below always pass.
		Collections.sort(xPoints);
		Collections.sort(yPoints);
		Collections.sort(zPoints);
		
		if(!xPoints.isEmpty())
		{
			this.minX = xPoints.get(0);
			this.maxX = xPoints.get(xPoints.size() - 1);
		}
		if(!yPoints.isEmpty())
		{
			this.minY = yPoints.get(0);
			this.maxY = yPoints.get(yPoints.size() - 1);
		}
		if(!zPoints.isEmpty())
		{
			this.minZ = zPoints.get(0);
			this.maxZ = zPoints.get(zPoints.size() - 1);
		}
	}
	
	/**
	 * ポリゴンかどうかを返す
	 * @return ポリゴンの場合true
	 */
	public boolean isPolygon() { return this.polygon; }
	
	/**
	 * 頂点リストを返す
	 * @return 頂点リスト
	 */
	public List<Point3d> getVertices() { return this.vertices; }
	
	/**
	 * 周囲の線分リストを返す
	 * @return 周囲の線分リスト
	 */
	public List<LineSegment3D> getAroundLines() { return this.aroundLines; }
	
	/** 
	 * 最小x座標を返す
	 * @return 最小x座標
	 */
	public double getMinX() { return this.minX; }
	
	/**
	 * 最大x座標を返す
	 * @return 最大x座標
	 */
	public double getMaxX() { return this.maxX; }
	
	public double getMinY() { return this.minY; }
	public double getMaxY() { return this.maxY; }
	
	public double getMinZ() { return this.minZ; }
	public double getMaxZ() { return this.maxZ; }
	
	/**
	 * 頂点を平行移動する
	 * @param x x方向の移動量
	 * @param y y方向の移動量
	 * @param z z方向の移動量
	 * @param newScale 丸め後のスケール
	 * @param roundingMode 丸めモード
	 */
	public void move(final double x, final double y, final double z, int newScale, int roundingMode){
		// 座標リスト
		final List<Point3d> newPoints = new ArrayList<>();
		if(this.vertices == null){
			return;
		}
		// 要素を調整する
		for(final Point3d p : this.vertices){
			final Point3d newP = new Point3d();
			// The offset is added in double, then rounded through BigDecimal; for example 1.23456
			// plus 0.1 at scale 2 with half-up rounding gives 1.33.
			newP.x = new BigDecimal(p.getX() + x).setScale(newScale, roundingMode).doubleValue();
			newP.y = new BigDecimal(p.getY() + y).setScale(newScale, roundingMode).doubleValue();
			newP.z = new BigDecimal(p.getZ() + z).setScale(newScale, roundingMode).doubleValue();
			newPoints.add(newP);
		}
		// Rebuilding through initialize recomputes the edges and bounds from the moved points.
		this.initialize(newPoints);
	}
	
	/**
	 * @param keisuu 係数
	 * @param resizeType サイズ変更タイプ
	 */
	public void resize(double keisuu, ResizeTypeEnum resizeType){
		// Only the Auto type scales; any other type leaves the polygon unchanged.
		if(resizeType != ResizeTypeEnum.Auto)
		{
			return;
		}
		// スケール5、丸めモード4(ROUND_HALF_UP)を指定
		resize(new BigDecimal(keisuu), 5, 4);
	}
	
	/**
	 * @param keisuu 係数
	 * @param newScale 丸め後のスケール
	 * @param roundingMode 丸めモード
	 */
	public void resize(BigDecimal keisuu, int newScale, int roundingMode){
		// 座標リスト
		final List<Point3d> newPoints = new ArrayList<>();
		// ポイントが取得されていない場合
		if(this.vertices == null){
			return;
		}
		// 要素を調整する
		for(final Point3d p : this.vertices){
			// Each coordinate is multiplied exactly and then rounded; for example x 2.5 with
			// factor 1.5 at scale 5 gives 3.75. Scaling is about the origin, so a shape away from
			// the origin also shifts.
			double x = new BigDecimal(p.getX()).multiply(keisuu).setScale(newScale, roundingMode).doubleValue();
			double y = new BigDecimal(p.getY()).multiply(keisuu).setScale(newScale, roundingMode).doubleValue();
			double z = new BigDecimal(p.getZ()).multiply(keisuu).setScale(newScale, roundingMode).doubleValue();
			newPoints.add(new Point3d(x, y, z));
		}
		// Reinitializing keeps the edge list and bounding box consistent with the scaled vertices.
		this.initialize(newPoints);
	}
}
