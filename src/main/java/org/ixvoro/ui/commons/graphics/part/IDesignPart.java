package org.ixvoro.ui.commons.graphics.part;

import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.event.MousePoint;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

/**
 * 描画の各構成オブジェクト
 */
public interface IDesignPart {

    /**
     * 指定したX座標とY座標に移動する
     * 
     * @param moveX X座標
     * @param moveY Y座標
     */
    void move(double moveX, double moveY);

    /**
     * 指定したX座標とY座標とZ座標に移動する
     * 
     * @param moveX X座標
     * @param moveY Y座標
     * @param moveZ Z座標
     */
    void move(double moveX, double moveY, double moveZ);

    /**
     * 拡大縮小する
     * 
     * @param keisuu 係数
     */
    void resize(double keisuu);

    /**
     * 拡大縮小する 自由に変形できるために、係数は使用しない
     * 
     * @param info
     */
    void resizeCustom(double info);

    /**
     * 描画する
     * 
     * @param d
     */
    void design(IDraw d, int mode);

    /**
     * マウスポイント内に当オブジェクトが含まれるかどうか
     * 
     * @param point マウスポイント
     * @return true 含まれている/false 含まれていない
     */
    boolean picking(MousePoint point);

    /**
     * 親のDesignPartSetを取得
     * 
     * @return
     */
    AbstractDesignPartSet getParentPart();

    /**
     * 当部品のタイプを取得
     * 
     * @return
     */
    PartTypeEnum getPartType();
}
