package org.ixvoro.ui.commons.manager.config;

/**
 * 画面管理設定情報エンティティ
 */
public class PanelConfigParam implements Cloneable {

    /** 前回終了時建物のobjectId */
    private String lastTimeObjectId;
    /** 前回終了時のパネルID */
    private String lastTimePanelId;
    /** 前回終了時の画面の広さ（横幅） */
    private int lastTimeWindowWidth;
    /** 前回終了時の画面の広さ（縦） */
    private int lastTimeWindowHeight;
    /** 前回終了時の画面位置 X */
    private int lastTimeWindowLocationX;
    /** 前回終了時の画面位置 Y */
    private int lastTimeWindowLocationY;
    /** 前回終了時の画面最大化状態 */
    private boolean lastTimeWindowMaximum;
    /** 前回終了時の計算結果区分 */
    private String lastTimeResultDispDivision;
    /** 前回終了時の建物のID(建物検索のみ) */
    private String lastTimeResultId;
    /** 前回終了時の建物の名称(建物検索のみ) */
    private String lastTimeResultName;

    /**
     * コンストラクタ
     *
     * @param lastTimeObjectId 前回終了時建物のobjectId
     * @param lastTimePanelId 前回終了時のパネルID
     * @param lastTimeWindowHeight 前回終了時の画面の広さ（縦）
     * @param lastTimeWindowWidth 前回終了時の画面の広さ（横幅）
     * @param lastTimeWindowLocationX 前回終了時の画面位置 X
     * @param lastTimeWindowLocationY 前回終了時の画面位置 Y
     * @param lastTimeWindowMaximum 前回終了時の画面最大化状態
     * @param lastTimeResultDispDivision 前回終了時の計算結果区分
     * @param lastTimeResultId 前回終了時の建物のID
     * @param lastTimeResultName 前回終了時の建物の名称
     */
    public PanelConfigParam(String lastTimeObjectId, String lastTimePanelId, int lastTimeWindowHeight,
            int lastTimeWindowWidth, int lastTimeWindowLocationX, int lastTimeWindowLocationY,
            boolean lastTimeWindowMaximum, String lastTimeResultDispDivision, String lastTimeResultId, String lastTimeResultName) {
        // Height comes before width in the parameter list, the reverse of the field order, so
        // swapping these two arguments swaps the stored dimensions.
        this.lastTimeObjectId = lastTimeObjectId;
        this.lastTimePanelId = lastTimePanelId;
        // Third parameter is height; the fourth is width.
        this.lastTimeWindowHeight = lastTimeWindowHeight;
        this.lastTimeWindowWidth = lastTimeWindowWidth;
        this.lastTimeWindowLocationX = lastTimeWindowLocationX;
        this.lastTimeWindowLocationY = lastTimeWindowLocationY;
        this.lastTimeWindowMaximum = lastTimeWindowMaximum;
        this.lastTimeResultDispDivision = lastTimeResultDispDivision;
        this.lastTimeResultId = lastTimeResultId;
        this.lastTimeResultName = lastTimeResultName;
    }

    /**
     * コピー and 画面管理設定情報パラメータを返却
     *
     * @return 本インスタンスのコピー
     *
     * @exception CloneNotSupportedException スーパークラスclone中にスローされた場合
     */
    @Override
    protected PanelConfigParam clone() throws CloneNotSupportedException {
        // Object.clone gives a shallow copy. Since all fields are String or primitive, setters on
        // a copy from ConfigManager.getPanelConfig() leave the cached instance unchanged.
        return (PanelConfigParam) super.clone();
    }

    /**
     * 前回終了時建物のobjectIdの取得
     *
     * @return lastTimeObjectId 前回終了時建物のobjectId
     */
    public String getLastTimeObjectId() {
        // Null when the panel config failed to load and the empty fallback is in use.
        return lastTimeObjectId;
    }

    /**
     * 前回終了時建物のobjectIdの設定
     *
     * @param lastTimeObjectId 前回終了時建物のobjectId
     */
    public void setLastTimeObjectId(String lastTimeObjectId) {
        // Only assigns the field; this class does not write the value anywhere else.
        this.lastTimeObjectId = lastTimeObjectId;
    }

    /**
     * 前回終了時のパネルIDの取得
     *
     * @return lastTimePanelId 前回終了時のパネルID
     */
    public String getLastTimePanelId() {
        return lastTimePanelId;
    }

    /**
     * 前回終了時のパネルIDの設定
     *
     * @param lastTimePanelId 前回終了時のパネルID
     */
    public void setLastTimePanelId(String lastTimePanelId) {
        this.lastTimePanelId = lastTimePanelId;
    }

    /**
     * 前回終了時の画面の広さ（横幅）の取得
     *
     * @return lastTimeWindowWidth 前回終了時の画面の広さ（横幅）
     */
    public int getLastTimeWindowWidth() {
        // 0 in the empty fallback, so callers must not treat 0 as a usable size.
        return lastTimeWindowWidth;
    }

    /**
     * 前回終了時の画面の広さ（横幅）の設定
     *
     * @param lastTimeWindowWidth 前回終了時の画面の広さ（横幅）
     */
    public void setLastTimeWindowWidth(int lastTimeWindowWidth) {
        this.lastTimeWindowWidth = lastTimeWindowWidth;
    }

    /**
     * 前回終了時の画面の広さ（縦）の取得
     *
     * @return lastTimeWindowHeight 前回終了時の画面の広さ（縦）
     */
    public int getLastTimeWindowHeight() {
        // 0 in the empty fallback, like the width.
        return lastTimeWindowHeight;
    }

    /**
     * 前回終了時の画面の広さ（縦）の設定
     *
     * @param lastTimeWindowHeight 前回終了時の画面の広さ（縦）
     */
    public void setLastTimeWindowHeight(int lastTimeWindowHeight) {
        this.lastTimeWindowHeight = lastTimeWindowHeight;
    }

    /**
     * 前回終了時の画面位置 Xの取得
     *
     * @return lastTimeWindowLocationX 前回終了時の画面位置 X
     */
    public int getLastTimeWindowLocationX() {
        // 0 in the empty fallback, which cannot be told apart from a saved position at the screen
        // origin.
        return lastTimeWindowLocationX;
    }

    /**
     * 前回終了時の画面位置 Xの設定
     *
     * @param lastTimeWindowLocationX 前回終了時の画面位置 X
     */
    public void setLastTimeWindowLocationX(int lastTimeWindowLocationX) {
        this.lastTimeWindowLocationX = lastTimeWindowLocationX;
    }

    /**
     * 前回終了時の画面位置 Yの取得
     *
     * @return lastTimeWindowLocationY 前回終了時の画面位置 Y
     */
    public int getLastTimeWindowLocationY() {
        return lastTimeWindowLocationY;
    }

    /**
     * 前回終了時の画面位置 Yの設定
     *
     * @param lastTimeWindowLocationY 前回終了時の画面位置 Y
     */
    public void setLastTimeWindowLocationY(int lastTimeWindowLocationY) {
        this.lastTimeWindowLocationY = lastTimeWindowLocationY;
    }

    /**
     * 前回終了時の画面最大化状態の取得
     *
     * @return lastTimeWindowMaximum 前回終了時の画面最大化状態
     */
    public boolean isLastTimeWindowMaximum() {
        // False in the empty fallback.
        return lastTimeWindowMaximum;
    }

    /**
     * 前回終了時の画面最大化状態の設定
     *
     * @param lastTimeWindowMaximum 前回終了時の画面最大化状態
     */
    public void setLastTimeWindowMaximum(boolean lastTimeWindowMaximum) {
        this.lastTimeWindowMaximum = lastTimeWindowMaximum;
    }

    /**
     * 前回終了時の計算結果区分の取得
     *
     * @return lastTimeResultDispDivision 前回終了時の計算結果区分
     */
    public String getLastTimeResultDispDivision() {
        // Null in the empty fallback.
        return lastTimeResultDispDivision;
    }

    /**
     * 前回終了時の計算結果区分の設定
     *
     * @param lastTimeResultDispDivision 前回終了時の計算結果区分
     */
    public void setLastTimeResultDispDivision(String lastTimeResultDispDivision) {
        this.lastTimeResultDispDivision = lastTimeResultDispDivision;
    }

    /**
     * 前回終了時のIDの取得
     *
     * @return lastTimeResultId 前回終了時の建物のID
     */
    public String getLastTimeResultId() {
        // Null in the empty fallback, as well as whenever no building was chosen by search.
        return lastTimeResultId;
    }

    /**
     * 前回終了時のIDの設定
     *
     * @param lastTimeResultId 前回終了時の建物のID
     */
    public void setLastTimeResultId(String lastTimeResultId) {
        this.lastTimeResultId = lastTimeResultId;
    }

    /**
     * 前回終了時の名称取得
     *
     * @return lastTimeResultName 前回終了時の建物の名称
     */
    public String getLastTimeResultName() {
        return lastTimeResultName;
    }

    /**
     * 前回終了時の名称設定
     *
     * @param lastTimeResultName 前回終了時の建物の名称
     */
    public void setLastTimeResultName(String lastTimeResultName) {
        this.lastTimeResultName = lastTimeResultName;
    }

}
