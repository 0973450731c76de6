/*
 * Two-point line part that draws itself with IDraw.drawArrowLine instead of the plain line
 * drawing. Its static copy builds a new part from a fresh parameter object holding the same values
 * as the original's.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.geom.Line2D;

import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

/**
 * 点を２つ持った矢印付き直線描画用部品
 */
public class ArrowLinePointPart extends LinePointPart {

	/**
	 * コンストラクタ
	 * 
	 * @param part
	 * @param param
	 */
	public ArrowLinePointPart(AbstractDesignPartSet part, LinePointPartParam param) {
		// Defaults the part type to Content.
		this(part, param, PartTypeEnum.Content);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param part
	 * @param param
	 * @param partType
	 */
	public ArrowLinePointPart(AbstractDesignPartSet part, LinePointPartParam param, PartTypeEnum partType) {
		super(part, param, partType);

	}

	/*
	 * 再描画
	 */
	@Override
	public void design(IDraw d, int mode) {
		// Hands the whole part to the drawer, which can read the arrow settings from its parameter
		// object.
		d.drawArrowLine(this, mode);
	}

	/**
	 * オブジェクトコピー
	 * 
	 * @param part
	 * @return
	 */
	public static ArrowLinePointPart copy(ArrowLinePointPart part) {
		// The cast requires the part to have been built with an ArrowLinePointPartParam; any other
		// parameter type throws ClassCastException.
		ArrowLinePointPartParam param = (ArrowLinePointPartParam) part.getParam();
		ArrowLinePointPartParam newParam = new ArrowLinePointPartParam();
		newParam.setBorderType(param.getBorderType());
		newParam.setColor(param.getColor());
		// Builds a new Line2D from the four coordinates, so moving the copy's line does not move
		// the original's.
		newParam.setLine(new Line2D.Double(param.getLine().getX1(), param.getLine().getY1(), param.getLine().getX2(), param.getLine().getY2()));
		newParam.setName(param.getName());
		newParam.setPaintColor(param.getPaintColor());
		newParam.setWidth(param.getWidth());
		newParam.setLineType(param.getLineType());
		newParam.setRound(param.isRound());
		newParam.setResizeType(param.getResizeType());
		newParam.setRoundColor(param.getRoundColor());
		newParam.setArrowHeight(param.getArrowHeight());
		newParam.setArrowWidth(param.getArrowWidth());
		newParam.setArrowStartPoint(param.isArrowStartPoint());
		newParam.setArrowEndPoint(param.isArrowEndPoint());
		
		// Keeps the original's parent part and part type; the copy is only returned, not added to
		// any part set or layer.
		ArrowLinePointPart newPart = new ArrowLinePointPart(part.getParentPart(), newParam, part.getPartType());

		return newPart;
	}
}
