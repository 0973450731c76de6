package org.ixvoro.ui.commons.graphics.layer;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ixvoro.ui.commons.base.DataFieldMap;
import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.draw.gl.GLDraw;
import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.event.MousePoint;
import org.ixvoro.ui.commons.graphics.tree.BestEventTree;
import org.ixvoro.ui.commons.log.BestGuiLogger;

/**
 * レイヤーの集合体
 */
public class LayerSet {

	/** レイヤーセット */
	protected Map<String, AbstractDesigneLayer> layeres = new HashMap<String, AbstractDesigneLayer>();

	/** デザイナー */
	protected IDraw designer;

	/** 選択されているレイヤー */
	private AbstractDesigneLayer selectedLayer;

	// デザインする順番 key <=> レイヤーのキー
	private List<String> designOrder;

	// 最左幅
	private double left = 0;

	// 最右幅
	private double right = 0;

	// 最上幅
	private double top = 0;

	// 最底幅
	private double bottom = 0;

	// 画面に表示するデータ
	private DataFieldMap dataFieldMap;

	// コンテンツエリアの大きさ
	private int contentAreaWidth;
	private int contentAreaHeight;
	
	private BestEventTree eventTree;
	
	/**
	 * Passed through to designer.getMousePoint when converting mouse coordinates.
	 */
	private boolean noResize;

	/**
	 * コンストラクタ
	 */
	public LayerSet() {
		// The order starts empty, so design draws nothing until setDesignOrder or getDesignOrder
		// adds layer ids.
		this.designOrder = new ArrayList<String>();
		noResize = false;
	}

	/**
	 * レイヤーセットの初期化
	 */
	public void clearLayerSet() {
		// Only the layers and the order are reset. The designer, bounds and data map are kept, and
		// dropped layers still hold this set as their parent.
		this.layeres = new HashMap<String, AbstractDesigneLayer>();
		this.designOrder = new ArrayList<String>();
	}

	/**
	 * レイヤの追加
	 * 
	 * @param l
	 */
	public void addLayer(AbstractDesigneLayer l) {
		// The layer name is the map key, so a second layer with the same name replaces the first.
		// This is only logged. A null name is stored under the null key.
		if (layeres.containsKey(l.getName())) {
			// もしlayerが存在するときコンソールに対して可能性通知
			BestGuiLogger.debug(this.getClass(), "addLayer", "レイヤの上書き:" + l.getName());
		}
		l.setParentLayerSet(this);
		layeres.put(l.getName(), l);

	}

	/**
	 * すべてのレイヤーに対して選択を解除する。
	 */
	public void clearAllSelected() {
		for (AbstractDesigneLayer layer : layeres.values()) {
			layer.clearSelect();
		}
		this.selectedLayer = null;
	}

	/**
	 * レイヤを取得する。
	 * 
	 * @param layerId
	 * @return
	 */
	public AbstractDesigneLayer getLayer(String layerId) {
		// An unknown id is logged and gives null, not an exception.
		if (layeres.containsKey(layerId)) {
			return layeres.get(layerId);
		} else {
			BestGuiLogger.debug(this.getClass(), "", "レイヤがみつからない layerId:" + layerId);
		}
		return null;
	}

	/**
	 * ターゲットとなるレイヤクラスにキャストする。
	 * 
	 * @param layerId
	 * @return
	 */
	public <T> T getCastLayer(String layerId) {
		// The cast is unchecked. A wrong target type fails with ClassCastException where the
		// caller assigns the result, not here.
		return (T) this.getLayer(layerId);
	}

	/**
	 * 設計する。
	 * 
	 * @param mode
	 */
	public void design(int mode) {
		// A missing designer is only logged. Drawing still goes on and each layer receives null.
		if (designer == null) {
			BestGuiLogger.debug(this.getClass(), "design", "デザイナが設定されていないよ");
		}
		// Ids later in designOrder are drawn over earlier ones. Layers whose id is not listed are
		// never drawn, and an id listed twice is drawn twice.
		for (String layerId : designOrder) {
			if (layeres.containsKey(layerId)) {
				AbstractDesigneLayer layer = layeres.get(layerId);
				layer.design(designer, mode);
			} else {
				BestGuiLogger.debug(this.getClass(), "design", "レイヤの描画に失敗:" + layerId);
			}
		}
	}

	/**
	 * 移動する
	 * 
	 * @param x
	 * @param y
	 */
	public void move(double x, double y) {
		// HashMap iteration order is unspecified. This is harmless because each layer moves
		// independently.
		for (AbstractDesigneLayer l : layeres.values()) {
			l.move(x, y);
		}
	}

	/**
	 * 移動する
	 * 
	 * @param x
	 * @param y
	 * @param z
	 */
	public void move(double x, double y, double z) {
		for (AbstractDesigneLayer l : layeres.values()) {
			l.move(x, y, z);
		}
	}

	/**
	 * サイズを変更する。
	 * 
	 * @param keisuu
	 */
	public void resize(double keisuu) {
		for (AbstractDesigneLayer l : layeres.values()) {
			l.resize(keisuu);
		}
	}

	public MousePoint getOriginalZoomMousePoint(MousePoint point, boolean excludePxPerCm) {
		// left and bottom are passed as the view offset for turning screen coordinates into
		// drawing coordinates.
		return designer.getMousePoint(point, left, bottom, noResize, excludePxPerCm);
	}
	
	public MousePoint getMousePoint(MouseEvent event) {
		return getMousePoint(event, false);
	}
	
	/**
	 * ズーム化されたくずれを表示サイズへ更新する。
	 * 
	 * @param e
	 * @return
	 */
	public MousePoint getMousePoint(MouseEvent e, boolean excludePxPerCm) {

		// Requires the designer to be a GLDraw; any other IDraw throws ClassCastException.
		GLParam glParam = ((GLDraw)this.getDesigner()).getGLParam();

	     int x = e.getX(); 
	     // AWT y grows downward from the top. With a drawable height of 600, e.getY() = 100
	     // becomes y = 500.
	     int y = glParam.getDrawableHeight()- e.getY();
	     
	     //「ゼロ」を、画面左下と合わせる。
	     MousePoint point = new MousePoint(x, y);
	     return getOriginalZoomMousePoint(point, excludePxPerCm);
	}
	
	
	


	/**
	 * 選択されたレイヤの取得
	 * 
	 * @return
	 */
	public AbstractDesigneLayer getSelectedLayer() {
		return selectedLayer;
	}

	/**
	 * 部品を選択したレイヤを設定します。 レイヤが部品を選択したときに呼びます。
	 *
	 * @param selectedLayer 選択中のレイヤ
	 */
	void setSelectedLayer(AbstractDesigneLayer selectedLayer) {
		this.selectedLayer = selectedLayer;
	}

	/**
	 * デサインの順番を取得する
	 * 
	 * @return
	 */
	public List<String> getDesignOrder() {
		// Returns the live list; edits change the next design pass.
		return designOrder;
	}

	/**
	 * デザインする場合のレイヤーIDリストを設定する。
	 * 
	 * @param designOrder
	 */
	public void setDesignOrder(List<String> designOrder) {
		// Stored by reference, not copied.
		this.designOrder = designOrder;
	}

	/**
	 * デザイナーをセットする。
	 * 
	 * @param d
	 */
	public void setDesigner(IDraw d) {
		this.designer = d;
	}

	/**
	 * デザイナを取得する。
	 * 
	 * @return
	 */
	public IDraw getDesigner() {
		return designer;
	}

	/**
	 * @return the left
	 */
	public double getLeft() {
		return left;
	}

	/**
	 * @return the top
	 */
	public double getTop() {
		return top;
	}

	/**
	 * @param top
	 *            the top to set
	 */
	public void setTop(double top) {
		this.top = top;
	}

	/**
	 * @param left
	 *            the left to set
	 */
	public void setLeft(double left) {
		this.left = left;
	}

	/**
	 * @return the right
	 */
	public double getRight() {
		return right;
	}

	/**
	 * @param right
	 *            the right to set
	 */
	public void setRight(double right) {
		this.right = right;
	}

	/**
	 * @return the bottom
	 */
	public double getBottom() {
		return bottom;
	}

	/**
	 * @param bottom
	 *            the bottom to set
	 */
	public void setBottom(double bottom) {
		this.bottom = bottom;
	}
	
	/**
	 * 設定された画面データを取得する。
	 * @return
	 */
	public DataFieldMap getDataFieldMap(){
		return this.dataFieldMap;
	}

	/**
	 * @param dataFieldMap
	 */
	public void setDataFieldMap(DataFieldMap dataFieldMap) {
		this.dataFieldMap = dataFieldMap;
	}

	/**
	 * @return the contentAreaWidth
	 */
	public int getContentAreaWidth() {
		return contentAreaWidth;
	}

	/**
	 * @param width
	 *            the contentAreaWidth to set
	 */
	public void setContentAreaWidth(int width) {
		this.contentAreaWidth = width;
	}

	/**
	 * @return the contentAreaHeight
	 */
	public int getContentAreaHeight() {
		return contentAreaHeight;
	}

	/**
	 * @param height
	 *            the contentAreaHeight to set
	 */
	public void setContentAreaHeight(int height) {
		this.contentAreaHeight = height;
	}

	/**
	 * @return the eventTree
	 */
	public BestEventTree getEventTree() {
		return eventTree;
	}

	/**
	 * @param eventTree the eventTree to set
	 */
	public void setEventTree(BestEventTree eventTree) {
		this.eventTree = eventTree;
	}

	public void setNoResize(boolean noResize) {
		this.noResize = noResize;
	}
	

}
