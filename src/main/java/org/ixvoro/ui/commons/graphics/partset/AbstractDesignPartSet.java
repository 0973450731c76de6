/*
 * Groups named drawing parts under string keys and forwards move, resize and hit tests to each
 * part in turn. The main part is kept under the MAIN_PART key of IDesignPartSet. Hit tests skip
 * any key added through addNoPickingKey. The picking point and the selected flag are plain state
 * that callers set and read. Because the constructor leaves event unset, a subclass must assign it
 * before event() is called. delete asks the parent layer to remove this set.
 */
package org.ixvoro.ui.commons.graphics.partset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ixvoro.ui.commons.graphics.event.AbstractPartEvent;
import org.ixvoro.ui.commons.graphics.event.IDesignEvent;
import org.ixvoro.ui.commons.graphics.event.MousePoint;
import org.ixvoro.ui.commons.graphics.layer.AbstractDesigneLayer;
import org.ixvoro.ui.commons.graphics.part.IDesignPart;

public abstract class AbstractDesignPartSet implements  IDesignPartSet {
	/** キー： 部品の種類*/
	private Map<String,IDesignPart> parts;

	/*選択用のポイント*/
	protected MousePoint pickingPoint;

	/*関連のイベント*/
	protected AbstractPartEvent event;

	/*親レーヤ*/
	private AbstractDesigneLayer parentLayer;
	private boolean selected;

	/*選択対象から外すパーツ*/
	private List<String> noPigkingPartKeys;

	public  AbstractDesignPartSet(AbstractDesigneLayer  layer){
		this.parentLayer = layer;
		this.parts = new HashMap<String, IDesignPart>();

		this.noPigkingPartKeys = new ArrayList<String>();

	}

	public void put(String key, IDesignPart p){
		this.parts.put(key, p);
	}

	public IDesignPart get(String key){
		return this.parts.get(key);
	}

	/**
	 * 対象オブジェクトのメインパートを戻す
	 * @return
	 */
	public IDesignPart getMainPart(){
		// Returns null when no part has been put under MAIN_PART.
		return this.parts.get(MAIN_PART);
	}
	/**
	 * 選択ポイントがパートの範囲内かをチエック
	 *
	 * @param point
	 * @return
	 */
	public boolean isPicking(MousePoint point){

		// HashMap order is unspecified, but the result does not depend on it: the result is true
		// as soon as any part outside the excluded keys contains the point, and false for an empty
		// set.
		for(String key : this.parts.keySet()){
			if(this.noPigkingPartKeys.contains(key)){
				continue;
			}
			IDesignPart p = this.parts.get(key);
			if(p.picking(point)){
				return true;
			}
		}
		return false;
	}

	public MousePoint getPickingPoint() {
		return pickingPoint;
	}

	public void setPickingPoint(MousePoint point) {
		this.pickingPoint = point;
	}

	/**
	 * イベント実行
	 */
	public void event(MousePoint currentPoint){
		// Fails if event is still null; the event object receives this set together with the
		// point.
		this.event.setParam(this, currentPoint);
	}




	@Override
	public AbstractDesigneLayer getParentLayer() {
		return parentLayer;
	}


	public void setParentLayer(AbstractDesigneLayer parentLayer) {
		this.parentLayer = parentLayer;
	}
	/**
	 * 対象オブジェクトを移動する
	 * @param x
	 * @param y
	 */
	@Override
	public void move(double x, double y){
		// Every part moves, including parts that are excluded from picking, so the set keeps its
		// shape.
		for(IDesignPart p : this.parts.values()){
			p.move(x, y);
		}

	}

	public void move(double x, double y, double z){
		for(IDesignPart p : this.parts.values()){
			p.move(x, y, z);
		}
	}

	/**
	 * 対象オブジェクトを拡大縮小する
	 *
	 * @param keisuu
	 */
	public void resize(double keisuu){
		for(IDesignPart p : this.parts.values()){
			p.resize(keisuu);
		}
	}

	public IDesignEvent getEvent() {
		return this.event;
	}

	public void delete() {
		AbstractDesigneLayer layer = this.getParentLayer();
		layer.remove(this);
	}

	public boolean isSelected() {
		return this.selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;

	}

	protected void addNoPickingKey(String key){
		this.noPigkingPartKeys.add(key);
	}
}
