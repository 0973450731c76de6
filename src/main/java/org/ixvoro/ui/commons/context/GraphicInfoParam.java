package org.ixvoro.ui.commons.context;

/**
 * 画像パラーメータ.
 */
public class GraphicInfoParam {

	/** 表示倍率初期値. */
	public static final int DEFAULT_ZOOM = 100;

	/** cmあたりのpx数初期値. */
	public static final int DEFAULT_PX_PER_CM = 10;

	/** 表示倍率. */
	private int zoom;

	/** cmあたりのpx数. */
	private int pxPerCm;

	/** テキスト表示の可否. */
	private boolean displayRoomText;

	/**
	 * 表示倍率取得.<br>
	 *
	 * @return int 表示倍率
	 */
	public int getZoom() {
		// Zoom and px per cm stay 0 until the setters or setDefaultZoom and setDefaultPxPerCm run.
		return this.zoom;
	}

	/**
	 * 表示倍率設定.<br>
	 *
	 * @param zoom int 表示倍率
	 */
	public void setZoom(int zoom) {
		this.zoom = zoom;
	}

	/**
	 * 表示倍率をデフォルトにセットする.
	 */
	public void setDefaultZoom() {
		this.zoom = DEFAULT_ZOOM;
	}

	/**
	 * cmあたりのpx数取得.<br>
	 *
	 * @return int cmあたりのpx数
	 */
	public int getPxPerCm() {
		// The value is scaled by the screen ratio and truncated: 10 px/cm at ratio 1.25 gives 12.
		// The stored value stays unscaled, so passing this result back into setPxPerCm applies the
		// scale twice.
		return (int)(this.pxPerCm * AppContexts.getScreenRatio());
	}

	/**
	 * cmあたりのpx数設定<br>
	 *
	 * @param pxPerCm int cmあたりのpx数
	 */
	public void setPxPerCm(int pxPerCm) {
		this.pxPerCm = pxPerCm;
	}

	/**
	 * テキスト表示可否取得.<br>
	 *
	 * @return boolean テキスト表示可否
	 */
	public boolean isDisplayRoomText() {
		return this.displayRoomText;
	}

	/**
	 * テキスト表示可否設定.<br>
	 *
	 * @param displayRoomText boolean テキスト表示可否
	 */
	public void setDisplayRoomText(final boolean displayRoomText) {
		this.displayRoomText = displayRoomText;
	}

	/**
	 * cmあたりのpx数をデフォルトセットにする.<br>
	 */
	public void setDefaultPxPerCm() {
		this.pxPerCm = DEFAULT_PX_PER_CM;
	}
}
