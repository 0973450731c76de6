/*
 * Keeps an ordered list of part sets as one drawing layer and passes move, resize and draw calls
 * on to each of them. Selection is kept as a flag on each part. The select methods also make this
 * layer the selected layer of its parent layer set, so the parent must be set before any of them
 * are called. Drawing does nothing while the layer is hidden. Mouse input goes to the single or
 * multi-part event object if one has been assigned; otherwise it is only logged.
 */
package org.ixvoro.ui.commons.graphics.layer;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point3d;

import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.event.AbstractLayerEvent;
import org.ixvoro.ui.commons.graphics.event.AbstractMultiPartEvent;
import org.ixvoro.ui.commons.graphics.event.IDesignEvent;
import org.ixvoro.ui.commons.graphics.event.MousePoint;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;
import org.ixvoro.ui.commons.log.BestGuiLogger;

/**
 * おおもとのレイヤー定義
 * データの描画系統をすべてこの中にまとめる
 * 
 */
public abstract class AbstractDesigneLayer {

	/** 設計上の部品リスト */
	protected List<AbstractDesignPartSet> desineObjects = new ArrayList<AbstractDesignPartSet>();

	/** 名称 */
	protected String name;

	/**
	 * Stays null unless a subclass assigns it; until then event() only logs a debug message.
	 */
	protected AbstractLayerEvent event;
	
	protected AbstractMultiPartEvent multiPartsEvent;

	/** 親レイヤーセット */
	private LayerSet parentLayerSet;

	/**
	 * Set to true by the constructor; when false, design() draws nothing.
	 */
	private boolean visible;
	
	/**
	 * Set to true by the constructor; in this class it is only stored and returned.
	 */
	private boolean opaque;

	// レイヤーの最大値
	private Point3d maxPoint;

	// レイヤーの最小値
	private Point3d minPoint;

	/**
	 * コンストラクタ
	 * 
	 * @param layerSet
	 */
	public AbstractDesigneLayer(LayerSet layerSet) {
		this.parentLayerSet = layerSet;
		this.visible = true;
		this.opaque = true;
	}

	/**
	 * 名称を取得する。
	 * 
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * 部品セットの追加
	 * 
	 * @param o
	 */
	public void add(AbstractDesignPartSet o) {
		desineObjects.add(o);
	}

	/**
	 * すべての選択状態を解除する。
	 */
	public void clearSelect() {
		for (AbstractDesignPartSet p : desineObjects) {
			p.setSelected(false);
		}
	}

	/**
	 * 選択されている部品リストを取得する
	 */
	public List<AbstractDesignPartSet> getSelectedPart() {
		List<AbstractDesignPartSet> parts = new ArrayList<AbstractDesignPartSet>();
		for (AbstractDesignPartSet p : desineObjects) {
			if (p.isSelected()) {
				parts.add(p);
			}
		}
		return parts;
	}

	/**
	 * 選択状態を設定する
	 * 
	 * @param o
	 */
	public void setSelectedPart(AbstractDesignPartSet... o) {
		// 選択の解除
		clearSelect();
		// clearSelect has already run, so an empty or null call still deselects every part. It
		// returns before selectInParent, so the parent's selected layer is left as it was.
		if(o == null || o.length <=0){
			// もしなにもないときには処理するものはない
			return;
		}
		// Copies the array into a list and hands it to the list overload, which clears the
		// selection a second time.
		List<AbstractDesignPartSet> parts = new ArrayList<AbstractDesignPartSet>(o.length);
		for(AbstractDesignPartSet p: o){
			parts.add(p);
		}
		// 新しい選択モードの作成
		setSelectedPart(parts);
	}
	
	/**
	 * 選択された部品を選択状態にする。
	 * 
	 * @param o
	 */
	public void setSelectedPart(List<AbstractDesignPartSet> o) {
		// 選択の解除
		clearSelect();
		// An empty list leaves all parts deselected and does not make this layer the parent's
		// selected layer.
		if(o == null || o.isEmpty()){
			// もしなにもないときには処理するものはない
			return;
		}
		
		// 部品に対して選択を設定する。
		for (AbstractDesignPartSet p : o) {
			p.setSelected(true);
		}
		selectInParent();
	}

	/**
	 * 追加選択
	 * 
	 * @param o
	 */
	public void addSelectedPart(AbstractDesignPartSet o) {
		// Keeps the parts that are already selected; o must not be null.
		o.setSelected(true);
		selectInParent();
	}

	/**
	 * 選択された部品を追加する
	 * 
	 * @param o
	 */
	public void addSelectedPart(List<AbstractDesignPartSet> o) {
		for (AbstractDesignPartSet p : o) {
			p.setSelected(true);
		}
		selectInParent();
	}

	/**
	 * 親のレイヤセットで、このレイヤを選択中のレイヤにします。
	 */
	private void selectInParent() {
		// Throws NullPointerException if no parent layer set has been given.
		parentLayerSet.setSelectedLayer(this);
	}

	/**
	 * 親レイヤセットを取得する
	 * 
	 * @return
	 */
	public LayerSet getParentLayerSet() {
		return parentLayerSet;
	}

	public void setParentLayerSet(LayerSet parentLayerSet) {
		this.parentLayerSet = parentLayerSet;
	}

	/**
	 * Checks parts in the order they were added and returns the first one whose isPicking is true,
	 * or null if none is hit.
	 */
	public AbstractDesignPartSet search(MousePoint point) {
		AbstractDesignPartSet result = null;
		for (AbstractDesignPartSet p : desineObjects) {
			if (p.isPicking(point)) {
				result = p;
				break;
			}
		}

		return result;
	}

	/**
	 * 移動
	 * 
	 * @param x
	 * @param y
	 */
	public void move(double x, double y) {
		for (AbstractDesignPartSet o : desineObjects) {
			o.move(x, y);
		}
	}

	/**
	 * 移動
	 * 
	 * @param x
	 * @param y
	 * @param z
	 */
	public void move(double x, double y, double z) {
		for (AbstractDesignPartSet o : desineObjects) {
			o.move(x, y, z);
		}
	}

	/**
	 * リサイズ
	 * 
	 * @param keisuu
	 */
	public void resize(double keisuu) {
		for (AbstractDesignPartSet o : desineObjects) {
			o.resize(keisuu);
		}
	}

	/**
	 * デザイン
	 * 
	 * @param designer
	 * @param mode
	 */
	public void design(IDraw designer, int mode) {
		// A hidden layer also skips the flush below.
		if (!visible) {
			return;
		}
		// 非選択部を書いて、選択部は最後に書く
		List<AbstractDesignPartSet> selectedParts = new ArrayList<AbstractDesignPartSet>();
		// The first pass draws unselected parts and holds selected ones back, so the selected
		// parts are painted on top. For example, [A selected, B, C selected] is drawn as B, A, C.
		for (AbstractDesignPartSet o : desineObjects) {
			if (o.isSelected()) {
				selectedParts.add(o);
			} else {
				o.design(designer, mode);
			}
		}

		for (AbstractDesignPartSet o : selectedParts) {
			o.design(designer, mode);
		}
		// Called once, after every part has been drawn.
		designer.flush();

	}

	/**
	 * 登録されたイベントにパラメータを渡す
	 */
	public void event(MousePoint point) {

		if (event == null) {
			BestGuiLogger.debug(this.getClass(), "event", "イベントが登録されていません。");
			return;
		}
		event.setParam(this, point);

	}

	/**
	 * イベントを取得する
	 * 
	 * @return
	 */
	public IDesignEvent getEvent() {
		return event;
	}
	
	
	/**
	 * 登録された複数部品イベントに選択部品とパラメータを渡す
	 */
	public void multiPartEvent(MousePoint point) {

		if (multiPartsEvent == null) {
			BestGuiLogger.debug(this.getClass(), "event", "イベントが登録されていません。");
			return;
		}
		// Passes a new list built from the current selection flags, not the layer's own list.
		multiPartsEvent.setParam(this, this.getSelectedPart(), point);
	}
	
	

	public AbstractMultiPartEvent getMultiPartsEvent() {
		return multiPartsEvent;
	}

	/**
	 * 部品セットを削除する。
	 * 
	 * @param part
	 */
	public void remove(AbstractDesignPartSet part) {
		// Does not clear the selected flag of the removed part.
		desineObjects.remove(part);
	}

	/**
	 * 名称を設定する
	 * 
	 * @param name
	 */
	protected void setName(String name) {
		this.name = name;
	}

	/**
	 * 表示状態を設定する
	 * 
	 * @param v
	 */
	public void setVisible(boolean v) {
		this.visible = v;
	}

	/**
	 * 表示状態を取得する
	 * 
	 * @return
	 */
	public boolean isVisible() {
		return this.visible;
	}

	/**
	 * @return the opaque
	 */
	public boolean isOpaque() {
		return opaque;
	}

	/**
	 * @param opaque the opaque to set
	 */
	public void setOpaque(boolean opaque) {
		this.opaque = opaque;
	}

	/**
	 * @return the maxPoint
	 */
	public Point3d getMaxPoint() {
		return maxPoint;
	}

	/**
	 * @param maxPoint
	 *            the maxPoint to set
	 */
	public void setMaxPoint(Point3d maxPoint) {
		this.maxPoint = maxPoint;
	}

	/**
	 * @return the minPoint
	 */
	public Point3d getMinPoint() {
		return minPoint;
	}

	/**
	 * @param minPoint
	 *            the minPoint to set
	 */
	public void setMinPoint(Point3d minPoint) {
		this.minPoint = minPoint;
	}

	/**
	 * @return the desineObjects
	 */
	public List<AbstractDesignPartSet> getDesineObjects() {
		// Returns the layer's live list, so changes made through it affect this layer directly.
		return desineObjects;
	}

	/**
	 * すべての描画要素、今現在の選択を削除する。
	 */
	public void removeAll() {
		// 選択解除
		clearSelect();
		// 要素の削除
		desineObjects.clear();

	}
}
