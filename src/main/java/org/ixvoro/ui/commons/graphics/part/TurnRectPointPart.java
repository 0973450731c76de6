/*
 * A rectangle part drawn through IDraw.drawTurnRect, with everything else inherited from
 * RectPointPart. Both constructors take a TurnRectPointPartParam, which also carries an angle.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.geom.Rectangle2D;

import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

public class TurnRectPointPart extends RectPointPart {
	
	public TurnRectPointPart(AbstractDesignPartSet part,
			TurnRectPointPartParam param) {
		super(part, param);
	}


	public TurnRectPointPart(AbstractDesignPartSet part,
			TurnRectPointPartParam param, PartTypeEnum partType) {
		super(part, param, partType);
	}
	
	@Override
	public void design(IDraw d, int mode) {
		d.drawTurnRect(this, mode);
	}
	
	/**
	 * Copies every shared parameter field plus the angle into a new TurnRectPointPartParam. The
	 * copy gets a new Rectangle2D.Double with the same bounds, so its geometry is independent of
	 * the original. It keeps the original's parent and part type.
	 */
	public static TurnRectPointPart copy(TurnRectPointPart part){
		TurnRectPointPartParam param = (TurnRectPointPartParam)part.getParam();
		TurnRectPointPartParam newParam = new TurnRectPointPartParam();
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
		newParam.setAngle(param.getAngle());
		TurnRectPointPart newPart = new TurnRectPointPart(part.getParentPart(), newParam,part.getPartType());
		return newPart;
	}
	
}
