/*
 * Represents a rectangle part inside a design part set and keeps two views of its geometry in
 * step: the bounds rectangle in a RectPointPartParam, and the inherited four-corner polygon used
 * for hit tests, edge queries and size reads. setRectangle writes both views, and the constructor
 * and resizeCustom go through it. updateParamPoints works the other way, reading the bounds back
 * from the polygon. Drawing goes to IDraw.drawRect, resize also scales the font size held in the
 * parameters, and the static copy builds a part with its own rectangle.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.graphics.GraphicsUtility;
import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;
import org.ixvoro.ui.commons.graphics.part.polygon.LineSegment2D;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon2D;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

public class RectPointPart extends AbstractPolygonPart {
	protected static final int FONT_SIZE = 11;

	protected boolean bordering;
	protected boolean smallsize;
	
	private RectPointPartParam param;
	private AbstractDesignPartSet parentPart;

	/**
	 * Uses Content as the part type.
	 */
	public RectPointPart(AbstractDesignPartSet part,
			RectPointPartParam param) {
		this(part, param, PartTypeEnum.Content);
	}

	public RectPointPart(AbstractDesignPartSet part,
			RectPointPartParam param, PartTypeEnum partType) {
		super(partType);
		this.param = param;
		this.parentPart = part;
		// param.getPoints() must be non-null at this point, because setRectangle reads its bounds
		// at once and stores that same rectangle back into param.
		setRectangle(param.getPoints());
	}


	public boolean contains(Point2D point){
		return polygon.contains(point);
	}

	
	/**
	 * Builds a new list on each call, turning every polygon edge into a Line2D.Double with the
	 * same start and end. Changing the returned list does not change the polygon.
	 */
	public List<Line2D> getLineList() {
		List<Line2D> lines = new ArrayList<Line2D>();
		List<LineSegment2D> arroundLines = polygon.getAroundLines();
		for (LineSegment2D l : arroundLines) {
			Line2D l2d = new Line2D.Double();
			l2d.setLine(l.getStart(), l.getEnd());
			lines.add(l2d);
		}
		return lines;
	}

	/**
	 * Returns true only when both endpoints of the line lie on one and the same edge, as judged by
	 * isPointOnLine. A diagonal from one corner to the opposite corner gives false, because those
	 * two corners share no edge.
	 */
	public boolean isOverlappedAtArroundLine(Line2D line) {
		List<LineSegment2D> arroundLines = polygon.getAroundLines();
		for (LineSegment2D l : arroundLines) {
			if (l.isPointOnLine(line.getP2()) && l.isPointOnLine(line.getP1())) {
				return true;
			}
		}

		return false;
	}
	
	public boolean containsAll(Line2D line){
		LineSegment2D ls = new LineSegment2D(line.getP1(), line.getP2());
		return polygon.containsAll(ls);
	}

	@Override
	public  void design(IDraw d, int mode) {
		d.drawRect(this, mode);
	}

	/**
	 * After the inherited resize, the font size is scaled by keisuu depending on the zoom type:
	 * AutoUnder100 only when shrinking, AutoOver100 only when growing, and Auto always. Any other
	 * type, or null, leaves the font size alone. The int cast truncates, so size 11 at 0.5 becomes
	 * 5, and repeated shrinking keeps losing the fractions.
	 */
	@Override
	public void resize(double keisuu) {
		super.resize(keisuu);
		if (param.getZoomType() == ZoomableTypeEnum.AutoUnder100 && keisuu < 1) {
			param.setFontSize((int) (param.getFontSize() * keisuu));
		}
		if (param.getZoomType() == ZoomableTypeEnum.AutoOver100 && keisuu > 1) {
			param.setFontSize((int) (param.getFontSize() * keisuu));
		}
		if (param.getZoomType() == ZoomableTypeEnum.Auto) {
			param.setFontSize((int) (param.getFontSize() * keisuu));
		}
		
	}
	@Override
	public void resizeCustom(double keisuu){
		// The vertical bounds are recorded before resize, and the rectangle is then rebuilt from
		// the resized horizontal bounds and the old vertical ones. A Top part that spans y 10 to
		// 30 therefore still spans 10 to 30 after resizing, while its width and font size change.
		if(getPartType() == PartTypeEnum.Top){
			double miny = polygon.getMinY();
			double maxy = polygon.getMaxY();
			resize(keisuu);
			Rectangle2D newRect = GraphicsUtility.getRectangle(polygon);
			Rectangle2D customRect = GraphicsUtility.getRectangle2D(newRect.getMinX(), miny, newRect.getMaxX(), maxy);
			setRectangle(customRect);
		}else if(getPartType() == PartTypeEnum.Bottom || getPartType() == PartTypeEnum.Right){
			
		}else if(getPartType() == PartTypeEnum.Left){
			double minx = polygon.getMinX();
			double maxx = polygon.getMaxX();
			resize(keisuu);
			Rectangle2D newRect = GraphicsUtility.getRectangle(polygon);
			Rectangle2D customRect = GraphicsUtility.getRectangle2D(minx, newRect.getMinY(), maxx, newRect.getMaxY());
			setRectangle(customRect);
		}else if(getPartType() == PartTypeEnum.LeftTop){
			// All four bounds are saved and put back after resize, so the rectangle returns to
			// where it was while the font-size scaling done by resize remains.
			double miny = polygon.getMinY();
			double maxy = polygon.getMaxY();
			double minx= polygon.getMinX();
			double maxx = polygon.getMaxX();
			resize(keisuu);
			Rectangle2D customRect = GraphicsUtility.getRectangle2D(minx, miny, maxx, maxy);
			setRectangle(customRect);
		}
		
	}
	
	/**
	 * Copies the polygon's current bounds into param, the opposite direction to setRectangle.
	 */
	@Override
	protected void updateParamPoints(){
		param.setPoints(GraphicsUtility.getRectangle(super.getPolygon()));
	}

	/**
	 * Stores the given rectangle object itself in param, not a copy. The corners then run
	 * min-x/min-y, min-x/max-y, max-x/max-y, max-x/min-y, so the edges go round the rectangle
	 * without crossing.
	 */
	protected void setRectangle(Rectangle2D points) {
		param.setPoints(points);
		// build the polygon from the rectangle's four corners
		Point2D leftBottom = new Point2D.Double(points.getMinX(), points.getMinY());
		Point2D leftTop = new Point2D.Double(points.getMinX(), points.getMaxY());
		Point2D rightTop = new Point2D.Double(points.getMaxX(), points.getMaxY());
		Point2D rightBottom = new Point2D.Double(points.getMaxX(), points.getMinY());
		polygon = new Polygon2D(leftBottom, leftTop, rightTop, rightBottom);
	}
	
	
	
	@Override
	public AbstractDesignPartSet getParentPart() {
		return parentPart;
	}


	public RectPointPartParam getParam() {
		return param;
	}

	public double getStartX() {
		return polygon.getMinX();
	}

	public double getStartY() {
		return polygon.getMinY();
	}

	/**
	 * The width is measured from the polygon's extent, not taken from param.getWidth().
	 */
	public double getWidth() {
		return polygon.getMaxX() - polygon.getMinX();
	}

	public double getHeight() {
		return polygon.getMaxY() - polygon.getMinY();
	}

	public double getZ() {
		return 0;
	}

	public boolean isBordering() {
		return bordering;
	}

	public void setBordering(boolean bordering) {
		this.bordering = bordering;
	}

	public boolean isSmallsize() {
		return smallsize;
	}

	public void setSmallsize(boolean smallsize) {
		this.smallsize = smallsize;
	}

	/**
	 * Copies every parameter field into a new RectPointPartParam and gives it a new
	 * Rectangle2D.Double with the same bounds, so moving or resizing the copy leaves the original
	 * unchanged. Colors and strings are shared between the two. The parent, part type and the
	 * bordering and smallsize flags are carried over.
	 */
	public static RectPointPart copy(RectPointPart part){
		RectPointPartParam param = part.getParam();
		RectPointPartParam newParam = new RectPointPartParam();
		newParam.setBorderType(param.getBorderType());
		newParam.setColor(param.getColor());
		newParam.setStipplePattern(param.getStipplePattern());
		newParam.setDashLine(param.getDashLine());
		newParam.setDashSpace(param.getDashSpace());
		newParam.setDrawType(param.getDrawType());
		newParam.setFontSize(param.getFontSize());
		newParam.setLoc(param.getLoc());
		newParam.setName(param.getName());
		newParam.setPaintColor(param.getPaintColor());
		newParam.setPoints(new Rectangle2D.Double(param.getPoints().getMinX(), param.getPoints().getMinY(), param.getPoints().getWidth(), param.getPoints().getHeight()));
		newParam.setVertical(param.isVertical());
		newParam.setWidth(param.getWidth());
		newParam.setZ(param.getZ());
		newParam.setZoomType(param.getZoomType());
		RectPointPart newPart = new RectPointPart(part.getParentPart(), newParam,part.getPartType());
		newPart.setBordering(part.isBordering());
		newPart.setSmallsize(part.isSmallsize());
		return newPart;
	}
	
}
