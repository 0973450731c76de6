/*
 * A rectangle part whose drawing goes to IDraw.drawString instead of drawRect. Geometry, hit
 * testing and resizing come unchanged from RectPointPart. Both constructors accept only a
 * StringRectPointPartParam, which is the type the cast in copy expects.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.geom.Rectangle2D;

import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

public class StringRectPointPart extends RectPointPart {
	
	public StringRectPointPart(AbstractDesignPartSet part,
			StringRectPointPartParam param) {
		super(part, param);
	}


	public StringRectPointPart(AbstractDesignPartSet part,
			StringRectPointPartParam param, PartTypeEnum partType) {
		super(part, param, partType);
	}

	@Override
	public void design(IDraw d, int mode) {
		d.drawString(this, mode);
	}
	
	/**
	 * Performs the same field-by-field copy as RectPointPart.copy, adds textLength, and builds a
	 * new rectangle so the copy's geometry is independent. The parent, part type and the bordering
	 * and smallsize flags are carried over.
	 */
	public static StringRectPointPart copy(StringRectPointPart part){
		StringRectPointPartParam param = (StringRectPointPartParam)part.getParam();
		StringRectPointPartParam newParam = new StringRectPointPartParam();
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
		newParam.setTextLength(param.getTextLength());
		StringRectPointPart newPart = new StringRectPointPart(part.getParentPart(), newParam,part.getPartType());
		newPart.setBordering(part.isBordering());
		newPart.setSmallsize(part.isSmallsize());
		return newPart;
	}
	
}
