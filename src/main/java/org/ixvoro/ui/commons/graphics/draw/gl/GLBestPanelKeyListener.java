/*
 * Sends key releases on the GL panel to the selected parts of the layer set's selected layer. With
 * exactly one selected part, that part's event gets the release. With several, the layer's
 * multi-part event gets it, if the layer has one. Nothing is sent when no layer is selected or the
 * layer has no selected part, and keyPressed and keyTyped are ignored.
 */
package org.ixvoro.ui.commons.graphics.draw.gl;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import org.ixvoro.ui.commons.graphics.draw.IGlBestPanel;
import org.ixvoro.ui.commons.graphics.event.GraphicsKeyEventArgs;
import org.ixvoro.ui.commons.graphics.layer.AbstractDesigneLayer;
import org.ixvoro.ui.commons.graphics.layer.LayerSet;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;
import org.ixvoro.ui.commons.log.BestGuiLogger;

/**
 * 部品のキーイベント判定
 * 
 * 
 */
public class GLBestPanelKeyListener implements KeyListener {

	/** パネル */
	private IGlBestPanel glPanel;

	/**
	 * コンストラクタ
	 * 
	 * @param glPanel
	 *            パネル
	 */
	public GLBestPanelKeyListener(IGlBestPanel glPanel) {
		// Only the panel is kept. The layer set is fetched from it on every key release, so a
		// replaced layer set is picked up.
		this.glPanel = glPanel;
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
		try {
			// The args wrap the panel and the AWT event, and either handler below receives them.
			GraphicsKeyEventArgs args = new GraphicsKeyEventArgs(glPanel, e);

			LayerSet layerSet = glPanel.getLayerSet();

			// Returns without action when no layer is selected.
			AbstractDesigneLayer selectedLayer = layerSet.getSelectedLayer();
			if (selectedLayer == null) {
				return;
			}

			// 選択中の部品取得
			List<AbstractDesignPartSet> parts = selectedLayer.getSelectedPart();
			// Returns early when no part is selected, so parts.get(0) below always has an element.
			if (parts.isEmpty()) {
				return;
			}

			// With exactly one part, that part's handler gets the release. When the part has no
			// event registered, the release is only logged at debug level.
			if (parts.size() == 1) {
				AbstractDesignPartSet part = parts.get(0);

				// 部品のイベント実行
				if (part.getEvent() != null) {
					// part.event(null) runs before the handler is fetched, so the handler used is
					// the one getEvent returns after that call.
					part.event(null);
					part.getEvent().keyReleased(args);
				} else {
					BestGuiLogger.debug(getClass(), "keyReleased", "パーツにイベントが登録されていません。");
				}
			} else if (selectedLayer.getMultiPartsEvent() != null) {
				// レイヤーに部品全体に対するイベントが指定されている場合は、レイヤーのイベントを実行
				selectedLayer.multiPartEvent(null);
				// With several parts selected, the layer's multi-part handler gets the release,
				// after the same event(null)-style call made on the layer.
				selectedLayer.getMultiPartsEvent().keyReleased(args);
			}
		} catch (Exception ex) {
			// Any exception in the dispatch is logged and not rethrown, so the AWT event thread
			// keeps running.
			BestGuiLogger.error(getClass(), "keyReleased", ex);
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}
}
