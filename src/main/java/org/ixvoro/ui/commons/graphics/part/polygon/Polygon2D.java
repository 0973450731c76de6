/*
 * Holds a 2D polygon as a copied vertex list, a closed ring of edge segments, a GeneralPath used
 * for point containment, and its bounding box. All of these are derived together in initialize.
 * Both move and resize build a new vertex list and pass it back through initialize, so every
 * derived field stays consistent with the vertices. The containment, crossing, overlap and
 * sameness tests combine the path with LineSegment2D tests on the edges. Area is computed with
 * BigDecimal arithmetic.
 */
package org.ixvoro.ui.commons.graphics.part.polygon;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.ixvoro.ui.commons.graphics.part.ResizeTypeEnum;

/**
 * 2次元関係まとめて
 */
public class Polygon2D
{
	// ポリゴンかどうかを表す
	private boolean polygon;
	// 頂点リスト
	private List<Point2D> vertices;
	// 周囲の線分リスト
	private List<LineSegment2D> aroundLines;
	// 包含判定用パス
	private GeneralPath path;
	
	// 最小x座標
	private double minX;
	// 最大x座標
	private double maxX;
	// 最小y座標
	private double minY;
	// 最大y座標
	private double maxY;
	
	/**
	 * コンストラクタ
	 * @param shapeList 頂点リスト
	 */
	public Polygon2D(final List<Point2D> shapeList) {
		this.initialize(shapeList);
	}
	
	/**
	 * Wraps the array with Arrays.asList. initialize then copies it into a new ArrayList, so later
	 * writes to the array do not reach vertices.
	 */
	public Polygon2D(final Point2D... shapePoints) {
		this(Arrays.asList(shapePoints));
	}

	/**
	 * Clears every field first so move and resize can call this again on an existing object. An
	 * empty list leaves polygon false, the lists and path null, and all bounds 0.
	 */
	private void initialize(final List<Point2D> shapeList)
	{
		this.polygon = false;
		this.vertices = null;
		this.aroundLines = null;
		this.path = null;
		
		this.minX = 0d;
		this.maxX = 0d;
		this.minY = 0d;
		this.maxY = 0d;
		
		if(shapeList.isEmpty()) { return; }
		
		this.polygon = true;
		
		this.vertices = new ArrayList<>(shapeList);
		this.aroundLines = new ArrayList<>(this.vertices.size());
		this.path = new GeneralPath();
		this.path.moveTo(
				this.vertices.get(0).getX(),
				this.vertices.get(0).getY());
		
		List<Double> xPoints = new ArrayList<>();
		List<Double> yPoints = new ArrayList<>();
		xPoints.add(Double.valueOf(this.vertices.get(0).getX()));
		yPoints.add(Double.valueOf(this.vertices.get(0).getY()));

		// n vertices give n edges, with the last one closing back to the first. For a triangle
		// A,B,C: i=1 adds AB, and i=2 adds BC and CA. A single vertex gives no edges and an
		// unclosed path. Two vertices give AB and BA.
		for(int i = 1; i < this.vertices.size(); i++) {
			
			this.aroundLines.add(
					new LineSegment2D(
							this.vertices.get(i-1), this.vertices.get(i)));

			if(i == this.vertices.size()-1) {
				this.aroundLines.add(
						new LineSegment2D(
								this.vertices.get(i), this.vertices.get(0)));
			}

			this.path.lineTo(
					this.vertices.get(i).getX(),
					this.vertices.get(i).getY());
			
			if(i == this.vertices.size()-1)
			{
				this.path.closePath();
			}
			
			xPoints.add(Double.valueOf(this.vertices.get(i).getX()));
			yPoints.add(Double.valueOf(this.vertices.get(i).getY()));
		}
		
		// After sorting, the first and last entries are the minimum and maximum. Both lists
		// already hold the first vertex, so the isEmpty guards always pass here.
		Collections.sort(xPoints);
		Collections.sort(yPoints);
		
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
	}
	
	/** ポリゴンかどうかを返す */
	public boolean isPolygon() { return this.polygon; }
	/** 頂点リストを返す */
	public List<Point2D> getVertices() { return this.vertices; }
	/** 周囲の線分リストを返す */
	public List<LineSegment2D> getAroundLines() { return this.aroundLines; }
	/** 最小x座標を返す */
	public double getMinX() { return this.minX; }
	/** 最大x座標を返す */
	public double getMaxX() { return this.maxX; }
	/** 最小y座標を返す */
	public double getMinY() { return this.minY; }
	/** 最大y座標を返す */
	public double getMaxY() { return this.maxY; }
	
	/**
	 * 包含関係を判定する
	 * @param point ポイント
	 * @return 包含の場合true
	 */
	public boolean contains(final Point2D point)
	{
		// GeneralPath.contains follows the Java2D insideness rule, under which some boundary
		// points are outside. Checking the edges afterwards makes every boundary point count as
		// contained.
		if(this.path.contains(point)) return true;
		
		for(LineSegment2D line : this.aroundLines)
		{
			if(line.isPointOnLine(point))
			{
				return true;
			}
		}
		
		return false;
	}

	/**
	 * 包含関係を判定する（周囲の線分上の点は含まない）
	 * @param point ポイント
	 * @return 包含の場合true
	 */
	public boolean containsWithoutOnLine(final Point2D point)
	{
		// Edges are checked before the path, so a boundary point returns false even when the path
		// would call it inside.
		for(LineSegment2D line : this.aroundLines)
		{
			if(line.isPointOnLine(point))
			{
				return false;
			}
		}
		if(this.path.contains(point)) return true;
		
		return false;
	}
	
	/**
	 * Reports whether the two interiors share area. It tries several tests in turn and returns
	 * true at the first success: a vertex strictly inside the other polygon (both ways), a pair of
	 * edges where isIntersectsWithoutOnLine holds, every vertex of one polygon lying on the
	 * other's edges (both ways, which makes identical shapes match), and finally an edge midpoint
	 * strictly inside the other polygon (both ways).
	 */
	public boolean containsWithoutOnLine(final Polygon2D polygon)
	{
		for(Point2D point : polygon.getVertices())
		{
			if(!this.containsWithoutOnLine(point)) continue;

			boolean onLine = false;
			for(LineSegment2D line : this.getAroundLines())
			{
				if(line.isPointOnLine(point))
				{
					onLine = true;
					break;
				}
			}

			if(!onLine)
			{
				return true;
			}
		}
		
		for(Point2D point : this.getVertices())
		{
			if(!polygon.containsWithoutOnLine(point)) continue;

			boolean onLine = false;
			for(LineSegment2D line : polygon.getAroundLines())
			{
				if(line.isPointOnLine(point))
				{
					onLine = true;
					break;
				}
			}

			if(!onLine)
			{
				return true;
			}
		}
		
		for(LineSegment2D line1 : this.getAroundLines())
		{
			for(LineSegment2D line2 : polygon.getAroundLines())
			{
				if(line1.isIntersectsWithoutOnLine(line2))
				{
					return true;
				}
			}
		}
		
		// Covers shapes whose vertices all sit on this boundary, such as an identical polygon. In
		// that case none of the strict vertex tests above can succeed.
		boolean allOnLine = true;
		for(Point2D point : polygon.getVertices())
		{
			boolean onLine = false;
			for(LineSegment2D line : this.getAroundLines())
			{
				if(line.isPointOnLine(point))
				{
					onLine = true;
					break;
				}
			}

			if(!onLine)
			{
				allOnLine = false;
				break;
			}
		}
		
		if(allOnLine)
		{
			return true;
		}

		allOnLine = true;
		for(Point2D point : this.getVertices())
		{
			boolean onLine = false;
			for(LineSegment2D line : polygon.getAroundLines())
			{
				if(line.isPointOnLine(point))
				{
					onLine = true;
					break;
				}
			}

			if(!onLine)
			{
				allOnLine = false;
				break;
			}
		}

		if(allOnLine)
		{
			return true;
		}
		
		// Midpoints catch overlaps where every vertex lies outside or on the other boundary, but
		// an edge passes through its interior.
		for(LineSegment2D line : this.getAroundLines())
		{
			Point2D point = new Point2D.Double(
					(line.getStart().getX() + line.getEnd().getX()) / 2d,
					(line.getStart().getY() + line.getEnd().getY()) / 2d);
			
			if(polygon.containsWithoutOnLine(point) == true)
			{
				return true;
			}
		}

		for(LineSegment2D line : polygon.getAroundLines())
		{
			Point2D point = new Point2D.Double(
					(line.getStart().getX() + line.getEnd().getX()) / 2d,
					(line.getStart().getY() + line.getEnd().getY()) / 2d);

			if(this.containsWithoutOnLine(point) == true)
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 線分を含むか判定する（一部分でも含むならtrue）
	 * @param line 線分
	 * @return 判定結果
	 */
	public boolean contains(final LineSegment2D line)
	{
		// Only the two endpoints are tested. A segment from (-1,1) to (3,1) across the square
		// (0,0)-(2,2) has both ends outside, so this returns false for it.
		if(!this.contains(line.getStart()) && !this.contains(line.getEnd()))
		{
			return false;
		}
		
		return true;
	}

	/**
	 * 線分を含むか判定する（全部含むならtrue）
	 * @param line 線分
	 * @return 判定結果
	 */
	public boolean containsAll(final LineSegment2D line)
	{
		// Only the endpoints are sampled. Each one may be inside or on the boundary.
		if(this.contains(line.getStart()) && this.contains(line.getEnd()))
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * 交差する線分リストを返す
	 * @param line 線分
	 * @return 交差する線分リスト
	 */
	public List<LineSegment2D> getCrossLines(final LineSegment2D line)
	{
		List<LineSegment2D> crossLines = new ArrayList<>();
		for(LineSegment2D around : this.aroundLines)
		{
			// The returned list holds this polygon's own edge objects, in edge order.
			if(line.isIntersects(around))
			{
				crossLines.add(around);
			}
		}
		
		return crossLines;
	}
	
	/**
	 * オーバーラップ線分リスト
	 * @param lineList 判定対象
	 * @return 判定結果
	 */
	public List<LineSegment2D> getOverlapLines(final List<LineSegment2D> lineList)
	{
		List<LineSegment2D> overlapLines = new ArrayList<>();
		
		for(LineSegment2D line : lineList)
		{
			// Uses the any-endpoint contains, so a line with just one end inside is kept.
			if(!this.contains(line)) continue;
			
			overlapLines.add(line);
		}
		
		return overlapLines;
	}

	/**
	 * 同じか否かを判断する
	 * @param polygon 判定対象
	 * @return 判定結果
	 */
	public boolean isSame(final Polygon2D polygon)
	{
		// Only one direction is checked. Every edge of this must find a LineSegment2D.isSame match
		// in polygon, and extra edges in polygon do not change the result.
		final List<LineSegment2D> lines1 = this.getAroundLines();
		final List<LineSegment2D> lines2 = polygon.getAroundLines();
		for(LineSegment2D line1 : lines1)
		{
			boolean existSameLine = false;
			for(LineSegment2D line2 : lines2)
			{
				if(line1.isSame(line2))
				{
					existSameLine = true;
					break;
				}
			}
			if(!existSameLine) return false;
		}
		
		return true;
	}
	
	/**
	 * 多角形の面積を求める
	 * @return 多角形の面積
	 */
	public double getArea(){
		// 多角形の頂点のリストを取得
		final List<Point2D> fig1PointList = this.vertices;
		// 頂点が無いか2未満の場合は面積0とする
		if(fig1PointList == null || fig1PointList.size() < 2){ return 0d; }
		
		// 総和
		BigDecimal siguma = BigDecimal.ZERO;
		
		// 頂点数だけループする
		for(int k = 0; k < fig1PointList.size(); k++){
			
			// 対象の頂点座標のxの値をセットする
			final BigDecimal xk = new BigDecimal(fig1PointList.get(k).getX());
			
			// k-1の座標取得
			int k1 = k - 1;
			// Shoelace sum of x_k*(y_{k-1}-y_{k+1}), with the indices wrapping at both ends. Unit
			// square (0,0),(1,0),(1,1),(0,1): the terms are 0, -1, -1 and 0, so the sum is -2 and
			// the area is 1.
			if(k == 0){
				// ０の場合は最後のカウントからとする
				k1 = fig1PointList.size() - 1;
			}
			BigDecimal y1 = new BigDecimal(fig1PointList.get(k1).getY());
			

			// k+1の座標取得
			int k2 = k + 1;
			if(k == fig1PointList.size() - 1){
				// 最後の場合は０からとする
				k2 = 0;
			}
			BigDecimal y2 = new BigDecimal(fig1PointList.get(k2).getY());
			
			// (y1-y2)*xkを算出
			final BigDecimal val = y1.subtract(y2).multiply(xk);
			
			// Taking abs below makes the area independent of winding order. Dividing a BigDecimal
			// by 2 always gives a terminating result, so the exact divide cannot throw.
			siguma = siguma.add(val);
		}
		
		// 2で割る
		siguma = siguma.abs().divide(new BigDecimal(2));
		
		// double型に変換
		return Double.parseDouble(siguma.toString());
	}
	
	/**
	 * 頂点を平行移動する
	 * @param x x方向の移動量
	 * @param y y方向の移動量
	 */
	public void move(final double x, final double y){
		// 座標リスト
		final List<Point2D> newPoints = new ArrayList<>();
		// 要素を調整する
		for(final Point2D p : this.vertices){
			// Builds new points instead of changing the shared Point2D objects. initialize then
			// rebuilds the edges, path and bounds.
			final Point2D newP = new Point2D.Double(p.getX() + x, p.getY() + y);
			newPoints.add(newP);
		}
		this.initialize(newPoints);
	}
	
	/**
	 * @param keisuu 係数
	 * @param resizeType サイズ変更タイプ
	 */
	public void resize(double keisuu, ResizeTypeEnum resizeType){
		// 座標リスト
		final List<Point2D> newPoints = new ArrayList<>();
		// A resizeType other than the three handled below leaves newPoints empty, so initialize
		// turns this into a non-polygon.
		double xKeisuu = keisuu;
		double yKeisuu = keisuu;
		// ポイントが取得されていない場合
		if(this.vertices == null){
			return;
		}
		// Scales each coordinate about the origin. For example, (1,2) with keisuu 2 becomes (2,4).
		if(resizeType == ResizeTypeEnum.Auto){
			for(final Point2D p : this.vertices){
				final Point2D newP = new Point2D.Double(p.getX() * xKeisuu, p.getY() * yKeisuu);
				newPoints.add(newP);
			}
		}else if(resizeType == ResizeTypeEnum.Position){
			// Replaces the shape with a rectangle whose corner is the min corner times keisuu and
			// whose size is the bounding size times 10, whatever keisuu is. Bounds x 1..3 and y
			// 0..2 with keisuu 2 give corner (2,0), width 20 and height 20.
			final double defaultKeisuu = 10;
			double width = this.maxX * defaultKeisuu - this.minX * defaultKeisuu;
			double height = this.maxY * defaultKeisuu - this.minY * defaultKeisuu;
			
			double minX = this.minX * xKeisuu;
			double minY = this.minY * yKeisuu;
			Point2D newP = new Point2D.Double(minX, minY);
			newPoints.add(newP);
			newP = new Point2D.Double(minX, minY + height);
			newPoints.add(newP);
			newP = new Point2D.Double(minX + width, minY + height);
			newPoints.add(newP);
			newP = new Point2D.Double(minX + width, minY);
			newPoints.add(newP);
		}else if(resizeType == ResizeTypeEnum.Size){
			// Keeps the min corner and scales the bounding size into a rectangle. Bounds x 1..3
			// and y 0..2 with keisuu 2 give (1,0),(1,4),(5,4),(5,0).
			double width = this.maxX * xKeisuu - this.minX * xKeisuu;
			double height = this.maxY * yKeisuu - this.minY * yKeisuu;
			
			Point2D newP = new Point2D.Double(this.minX, this.minY);
			newPoints.add(newP);
			newP = new Point2D.Double(this.minX, this.minY + height);
			newPoints.add(newP);
			newP = new Point2D.Double(this.minX + width, this.minY + height);
			newPoints.add(newP);
			newP = new Point2D.Double(this.minX + width, this.minY);
			newPoints.add(newP);
		}
		this.initialize(newPoints);
	}
}
