package org.ixvoro.ui.commons.component.radio;

import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JRadioButton;
import javax.swing.JToolTip;
import javax.swing.plaf.FontUIResource;

import org.ixvoro.ui.commons.component.tooltip.StandardToolTip;

/**<pre>
 * キーバリューラジオボタン
 *
 * ラジオボタンを生成
 *

 *</pre>
 */
public class KeyValueRadioButton extends JRadioButton {

	/** キー */
	private String key;

	/** 親ButtonGroup */
	private KeyValueRadioButtonGroup parentButtonGroup;

	/** リスナー有効判定 */
	private boolean listenerValid;

	/**<pre>
	 * ラジオボタンを生成します
	 * @param key
	 * @param value
	 *</pre>
	 */
	public KeyValueRadioButton(String key, String value){
		// The value is the displayed text, and the key is what the group reports.
		super(value);
		this.key = key;
		listenerValid = true;
		super.setOpaque(false);
		  	/** Fontインポート */
		  Font bffont = super.getFont();
		  // The font is rebuilt as plain with the same name and size. Being a FontUIResource, a
		  // look-and-feel update may replace it.
		  Font affont = new FontUIResource(bffont.getName(),Font.PLAIN,bffont.getSize());
		  super.setFont(affont);
		
		super.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent arg0) {
				// This is false while the selection is set in code, so the button does not push
				// its key back into the group.
				if(!listenerValid ) return;
				if(parentButtonGroup == null)return;
				// Deselection events are ignored, so only the newly selected button reports its
				// key.
				if(!isSelected())return;
				parentButtonGroup.setComponentValue(getKey());
			}
		});
	}

	/**<pre>
	 * キーを取得します
	 * @return
	 *</pre>
	 */
	public String getKey(){
		return key;
	}

	/**<pre>
	 * 親ButtonGroupを設定
	 * @param parent
	 *</pre>
	 */
	public void setParentButtonGroup(KeyValueRadioButtonGroup parent){
		this.parentButtonGroup = parent;
	} 

	/**<pre>
	 * 状態を指定して選択状態を設定します
	 * @param selected 選択状態
	 * @param bool 設定中にリスナーを有効にするか
	 *</pre>
	 */
	public void setSelected(boolean selected,boolean bool){
		// The flag is set back to true afterwards, whatever bool was.
		listenerValid = bool;
		super.setSelected(selected);
		listenerValid = true;
	}

	 
	public JToolTip createToolTip() {
		return new StandardToolTip();
	}

}
