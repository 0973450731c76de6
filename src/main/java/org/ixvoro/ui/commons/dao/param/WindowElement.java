package org.ixvoro.ui.commons.dao.param;

/**
 * <p>窓要素。</p>
 *
 */
public class WindowElement {

    /** 窓ID */
    private String id;

    /** ブラインドタイプ */
    private String blindType;

    /**
     *
     * <p>コンストラクタ。</p>
     *
     * @param id ID
     * @param blindType ブラインドタイプ
     */
    public WindowElement(String id, String blindType) {
        // Both values are stored as given, with no null check. The blind type stays a string and
        // is not checked here.
        this.id = id;
        this.blindType = blindType;
    }

    /**
     * <p>窓IDを取得します。</p>
     *
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * <p>ブラインドタイプを取得します。</p>
     *
     * @return blindType
     */
    public String getBlindType() {
        return blindType;
    }

}
