package org.ixvoro.ui.commons.dao.param;

/**
 * <p>壁要素。</p>
 *
 */
public class WallElement {

    /** 壁ID */
    private String id;

    /** 壁厚さ */
    private String thickness;

    /**
     *
     * <p>コンストラクタ。</p>
     *
     * @param id ID
     * @param thickness 厚さ
     */
    public WallElement(String id, String thickness) {
        // Both values are stored as given, with no null check. The thickness stays a string and is
        // not parsed here.
        this.id = id;
        this.thickness = thickness;
    }

    /**
     * <p>壁IDを取得します。</p>
     *
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * <p>壁厚さを取得できます。</p>
     *
     * @return thickness
     */
    public String getThickness() {
        return thickness;
    }

}
