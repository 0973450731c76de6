/*
 * Contract for a group of drawing parts that can be moved, scaled and drawn through an IDraw in a
 * given mode, and that knows its parent layer.
 */
package org.ixvoro.ui.commons.graphics.partset;

import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.layer.AbstractDesigneLayer;

public interface IDesignPartSet  {
	/**
	 * AbstractDesignPartSet stores and looks up its main part under this key.
	 */
	public static final String MAIN_PART = "mainPart";
	/**
	 * 対象オブジェクトを移動する
	 * @param x
	 * @param y
	 */
	public void move(double x, double y);

	/**
	 * 対象オブジェクトを拡大縮小する
	 *
	 * @param keisuu
	 */
	public void resize(double keisuu);

	public void  design(IDraw draw,int mode);

	public AbstractDesigneLayer getParentLayer();

}
