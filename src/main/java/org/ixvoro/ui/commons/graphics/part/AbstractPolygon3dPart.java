/*
 * Solid part made of a list of 3D polygons. Every move, resize or replacement of the list ends by
 * calling updateParamPoints(), so a subclass can recompute its parameters from the new geometry. A
 * 2D move is forwarded as a 3D move with z set to 0.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.graphics.part.polygon.Polygon3D;

/**
 * 立体
 * 
 * 
 */
public abstract class AbstractPolygon3dPart implements IDesignPart {

	private PartTypeEnum partType;

	protected List<Polygon3D> polygonList = new ArrayList<Polygon3D>();

	/**
	 * コンストラクタ
	 * 
	 * @param partType
	 */
	public AbstractPolygon3dPart(PartTypeEnum partType) {
		this.partType = partType;
	}

	@Override
	public void move(double x, double y) {
		this.move(x, y, 0d);
	}

	@Override
	public void move(double x, double y, double z) {
		for (Polygon3D p : polygonList) {
			p.move(x, y, z, 5, 4);
		}
		// Runs once after all polygons have moved, so the subclass sees the final positions.
		this.updateParamPoints();
	}

	@Override
	public void resize(double keisuu) {
		for (Polygon3D p : polygonList) {
			p.resize(keisuu, ResizeTypeEnum.Auto);
		}
		this.updateParamPoints();
	}

	@Override
	public void resizeCustom(double keisuu) {

	}

	public void updatePolygon(List<Polygon3D> newPoints) {
		// Copies into a fresh list, so later changes to the caller's list do not reach this part;
		// the refresh hook then runs.
		polygonList = new ArrayList<Polygon3D>();
		polygonList.addAll(newPoints);
		this.updateParamPoints();
	}

	/**
	 * パラメータの更新
	 */
	protected abstract void updateParamPoints();

	protected List<Polygon3D> getPolygonList() {
		return polygonList;
	}

	@Override
	public PartTypeEnum getPartType() {
		return this.partType;
	}

}
