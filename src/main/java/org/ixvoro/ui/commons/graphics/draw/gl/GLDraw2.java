/*
 * Specialises GLDraw so that each part is drawn through the drawers' static draw2 methods, with
 * the same copy-then-setGlSize preparation before each call. It also draws 3D polygons, which the
 * parent leaves empty, and for those it skips the copy and scaling when glParam reports noResize.
 * Text uses three shared renderers: rendererDrawRect for the line, point, arrow, rect and
 * turn-rect drawers, and rendererDrawString or rendererDrawStringSmall for strings, chosen by the
 * part's small-size flag. drawString rebuilds the chosen renderer only when its size no longer
 * matches, and writes it back to its field. drawCircle and getMousePoint are inherited unchanged.
 */
package org.ixvoro.ui.commons.graphics.draw.gl;

import com.jogamp.opengl.util.awt.TextRenderer;

import java.awt.Font;
import java.io.IOException;

import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.exception.BestGuiRuntimeException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.graphics.GraphicsContexts;
import org.ixvoro.ui.commons.graphics.draw.LineTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.Draw3dNotTrianglePolygon;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.Draw3dPolygon;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawArrowLine;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawDoubletLine;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawImage;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawLine;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawLocatableImage;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawPoint;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawPolygon;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawRect;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawString;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawTurnRect;
import org.ixvoro.ui.commons.graphics.layer.LayerSet;
import org.ixvoro.ui.commons.graphics.part.ArrowLinePointPart;
import org.ixvoro.ui.commons.graphics.part.IDesignPart;
import org.ixvoro.ui.commons.graphics.part.ImagePart;
import org.ixvoro.ui.commons.graphics.part.LinePointPart;
import org.ixvoro.ui.commons.graphics.part.LinePointPartParam;
import org.ixvoro.ui.commons.graphics.part.LocatableImagePart;
import org.ixvoro.ui.commons.graphics.part.PartTypeEnum;
import org.ixvoro.ui.commons.graphics.part.PointPart;
import org.ixvoro.ui.commons.graphics.part.Polygon3dNotTrianglePointPart;
import org.ixvoro.ui.commons.graphics.part.Polygon3dPointPart;
import org.ixvoro.ui.commons.graphics.part.PolygonPointPart;
import org.ixvoro.ui.commons.graphics.part.RectPointPart;
import org.ixvoro.ui.commons.graphics.part.StringRectPointPart;
import org.ixvoro.ui.commons.graphics.part.TurnRectPointPart;
import org.ixvoro.ui.commons.log.BestGuiLogger;

/**
 * OpenGL描画用クラス2
 */
public class GLDraw2 extends GLDraw {

    /** 一時保持しておくfont。DrawStringのFont。サイズ小用 */
    protected TextRenderer rendererDrawStringSmall;

    /** DesignPartのリサイズの既定係数 */
    private static final double DEFAULT_KEISUU = 10.0;

    public GLDraw2(GLParam param) {
        super(param);
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * org.ixvoro.ui.commons.graphics.draw.gl.GLDraw#drawRect(org.ixvoro.ui.commons
     * .graphics.part.RectPointPart, int)
     */
    @Override
    public void drawRect(RectPointPart part, int mode) {

        // Preparation matches the parent: the empty initProperty hook, then a copy that setGlSize
        // scales and moves. Only the last step differs, calling draw2 on the drawer class itself
        // so no drawer object is created per call.
        initProperty();

        // パートのコピー
        part = RectPointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // 矩形の描画
        DrawRect.draw2(glParam, part, mode, rendererDrawRect);
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * org.ixvoro.ui.commons.graphics.draw.gl.GLDraw#drawPolygon(org.ixvoro.ui.commons
     * .graphics.part.PolygonPointPart, int)
     */
    @Override
    public void drawPolygon(PolygonPointPart part, int mode) {

        initProperty();

        // パートのコピー
        part = PolygonPointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // 多角形の描画
        DrawPolygon.draw2(glParam, part, mode);
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * org.ixvoro.ui.commons.graphics.draw.gl.GLDraw#drawLine(org.ixvoro.ui.commons
     * .graphics.part.LinePointPart, int)
     */
    @Override
    public void drawLine(LinePointPart part, int mode) {

        initProperty();

        // パートのコピー
        part = LinePointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // 線の種類の描画
        LinePointPartParam param = part.getParam();
        // As in the parent, line types other than Normal and Doublet draw nothing.
        if (param.getLineType() == LineTypeEnum.Normal) {

            // 実線
            DrawLine.draw2(glParam, part, mode, rendererDrawRect);

        } else if (param.getLineType() == LineTypeEnum.Doublet) {

            // ニ重線
            DrawDoubletLine.draw2(glParam, part, mode, rendererDrawRect);

        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * org.ixvoro.ui.commons.graphics.draw.gl.GLDraw#drawPoint(org.ixvoro.ui.commons
     * .graphics.part.PointPart, int)
     */
    @Override
    public void drawPoint(PointPart part, int mode) {

        initProperty();

        // パートのコピー
        part = PointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // 点の描画
        DrawPoint.draw2(glParam, part, mode, rendererDrawRect);
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * org.ixvoro.ui.commons.graphics.draw.gl.GLDraw#drawArrowLine(org.ixvoro.ui.commons
     * .graphics.part.ArrowLinePointPart, int)
     */
    @Override
    public void drawArrowLine(ArrowLinePointPart part, int mode) {

        initProperty();

        // パートのコピー
        part = ArrowLinePointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // 矢印が付いた線分を描画
        DrawArrowLine.draw2(glParam, part, mode, rendererDrawRect);
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * org.ixvoro.ui.commons.graphics.draw.gl.GLDraw#drawTurnRect(org.ixvoro.ui.commons
     * .graphics.part.TurnRectPointPart, int)
     */
    @Override
    public void drawTurnRect(TurnRectPointPart part, int mode) {

        initProperty();

        // パートのコピー
        part = TurnRectPointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // 回転矩形の描画
        DrawTurnRect.draw2(glParam, part, mode, rendererDrawRect);

    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * org.ixvoro.ui.commons.graphics.draw.gl.GLDraw#draw3dPolygon(org.ixvoro.ui.commons
     * .graphics.part.Polygon3dPointPart, int)
     */
    @Override
    public void draw3dPolygon(Polygon3dPointPart part, int mode) {

        // Unlike the 2D methods, whether the part is prepared depends on the noResize flag of the
        // shared GLParam, which must be set before this call.
        initProperty();

        // On this path the part is neither copied nor passed through setGlSize: it is drawn as
        // given.
        if (glParam.isNoResize()) {
            // リサイズしない場合は、引数のpartを必ず、見かけ上の座標情報とする。
            // 3次元の場合は透視変換を行うため。
            Draw3dPolygon.draw2(glParam, part, mode);
        } else {
            // パートのコピー
            part = Polygon3dPointPart.copy(part);

            // 拡大縮小
            setGlSize(part);

            // 3次元ポリゴンの描画
            Draw3dPolygon.draw2(glParam, part, mode);
        }

    }

    @Override
    public void draw3dPolygon(Polygon3dNotTrianglePointPart part, int mode) {

        // Same split as the triangle overload: with noResize the caller's part goes straight to
        // the drawer, otherwise a copy is scaled and moved by setGlSize first.
        initProperty();

        if (glParam.isNoResize()) {
            // リサイズしない場合は、引数のpartを必ず、見かけ上の座標情報とする。
            // 3次元の場合は透視変換を行うため。
            Draw3dNotTrianglePolygon.draw2(glParam, part, mode);
        } else {
            // パートのコピー
            part = Polygon3dNotTrianglePointPart.copy(part);

            // 拡大縮小
            setGlSize(part);

            // 3次元ポリゴンの描画
            Draw3dNotTrianglePolygon.draw2(glParam, part, mode);
        }

    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * org.ixvoro.ui.commons.graphics.draw.gl.GLDraw#drawString(org.ixvoro.ui.commons
     * .graphics.part.StringRectPointPart, int)
     */
    @Override
    public void drawString(StringRectPointPart part, int mode) {

        initProperty();

        // パートのコピー
        part = StringRectPointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // フォントのサイズ
        int defaultFontSize = (int) (12.0F
                * AppContexts.getScreenRatio());

        // フォントサイズを設定し直す。但し、ZoomAutoの場合は以下の条件。
        // 100%以上の拡大縮小の場合は、100%のzoom時までのフォントサイズ

        TextRenderer renderer = rendererDrawString;

        // サイズ小の場合
        if (part.isSmallsize()) {
            // Small parts use base 10 and their own renderer, so the two text sizes keep
            // independent cached renderers; with screen ratio 1.5 the bases are 18 and 15.
            defaultFontSize = (int) (10.0F
                    * AppContexts.getScreenRatio());
            renderer = rendererDrawStringSmall;
        }

        // initTextRenderer must have run, or a null renderer throws NullPointerException here.
        // Each branch below compares this size with its target and rebuilds only on a mismatch, so
        // an unchanged zoom reuses the renderer.
        int orgSize = renderer.getFont().getSize();

        if (part.getParam().getZoomType() == ZoomableTypeEnum.None) {

            // ZoomNoneに変更された場合、100%のzoomのサイズで再設定
            if (orgSize != defaultFontSize) {
                // Zoom type None: rebuilt at the unzoomed base only when the current size differs
                // from it.
                renderer.dispose();
                Font font = new Font(null, Font.PLAIN, defaultFontSize);
                renderer = new TextRenderer(font, true, false);
            }

        } else if (part.getParam().getZoomType() == ZoomableTypeEnum.AutoUnder100) {

            // すでにサイズが設定されている場合、zoom100以上の拡大縮小時に再設定する。
            if (orgSize > defaultFontSize
                    && GraphicsContexts.getGraphicInfo().getZoom() > 100) {
                // Shrinks to the base only when the renderer is larger and zoom is above 100
                // percent: with base 18, a 27-point renderer at zoom 150 drops to 18, while at
                // zoom 80 it stays at 27.
                renderer.dispose();
                Font font = new Font(null, Font.PLAIN, defaultFontSize);
                renderer = new TextRenderer(font, true, false);
            }

        } else {

            // ZoomType.Autoの場合。
            double rate = 0.01;
            double zoom = GraphicsContexts.getGraphicInfo().getZoom() * rate;
            // Auto: the already truncated base times the zoom factor, truncated again; base 18 at
            // zoom 125 gives 22 (22.5 cut down), and a renderer already at 22 is reused.
            int size = (int) (defaultFontSize * zoom);
            if (orgSize != size) {
                renderer.dispose();
                Font font = new Font(null, Font.PLAIN, size);
                renderer = new TextRenderer(font, true, false);
            }
        }

        // 文字列の描画
        DrawString.draw2(glParam, part, mode, renderer);

        // After a rebuild the field still refers to the disposed renderer, so the local one is
        // written back to the field it was taken from; without this the next call would read the
        // disposed one.
        if (part.isSmallsize()) {
            rendererDrawStringSmall = renderer;
        } else {
            rendererDrawString = renderer;
        }

    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * org.ixvoro.ui.commons.graphics.draw.gl.GLDraw#drawImage(org.ixvoro.ui.commons
     * .graphics.part.ImagePart, int)
     */
    @Override
    public void drawImage(ImagePart part, int mode) {

        initProperty();

        // パートのコピー
        try {
            // A failed image copy is logged and rethrown as an unchecked BestGuiRuntimeException,
            // as in the parent.
            part = ImagePart.copy(part);
        } catch (IOException e) {
            // ERROR 画像の読み込みに失敗しました
            BestGuiLogger.error(this.getClass(), "drawImage",
                    "画像の読み込みに失敗しました");
            ErrorInfo errInfo = new ErrorInfo("E10001");
            throw new BestGuiRuntimeException(errInfo, e);
        }

        // 拡大縮小
        setGlSize(part);

        // 画像の描画
        DrawImage.draw2(glParam, part, mode);
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * org.ixvoro.ui.commons.graphics.draw.gl.GLDraw#drawImage(org.ixvoro.ui.commons
     * .graphics.part.LocatableImagePart, int)
     */
    @Override
    public void drawImage(LocatableImagePart part, int mode) {

        initProperty();

        // パートのコピー
        try {
            part = LocatableImagePart.copy(part);
        } catch (IOException e) {
            // ERROR 画像の読み込みに失敗しました
            BestGuiLogger.error(this.getClass(), "drawImage",
                    "画像の読み込みに失敗しました");
            ErrorInfo errInfo = new ErrorInfo("E10001");
            throw new BestGuiRuntimeException(errInfo, e);
        }

        // 拡大縮小
        setGlSize(part);

        // 画像の描画
        DrawLocatableImage.draw2(glParam, part, mode);
    }

    /**
     * textRenderetrの初期処理.
     * 
     * @param zoomKeisuu
     */
    @Override
    public void initTextRenderer(double zoomKeisuu) {

        // DrawRect用(rect)
        int size = (int) (12.0 * zoomKeisuu * AppContexts
                .getScreenRatio());
        // All three renderers are built antialiased with fractional metrics, unlike the parent's.
        // Rect and normal strings start at 12 and small strings at 10, each times zoomKeisuu and
        // the screen ratio, truncated; zoomKeisuu 1 with ratio 1.5 gives 18, 18 and 15.
        Font font = new Font(null, Font.PLAIN, size);
        rendererDrawRect = new TextRenderer(font, true, true);

        // DrawString用のrenderer(String) サイズ大
        int sizeDS = (int) (12.0 * zoomKeisuu * AppContexts
                .getScreenRatio());
        Font fontDS = new Font(null, Font.PLAIN, sizeDS);
        rendererDrawString = new TextRenderer(fontDS, true, true);

        // サイズ小用
        int sizeDSS = (int) (10.0 * zoomKeisuu * AppContexts
                .getScreenRatio());
        Font fontDSS = new Font(null, Font.PLAIN, sizeDSS);
        rendererDrawStringSmall = new TextRenderer(fontDSS, true, true);

    }

    /**
     * glの大きさの設定 DesignPartのリサイズ処理
     * 
     * @param info
     */
    @Override
    protected void setGlSize(IDesignPart info) {

        // DesignPartのリサイズ処理
        LayerSet layerSet = info.getParentPart().getParentLayer()
                .getParentLayerSet();
        // Same scaling rule as the parent, with the percent zoom times 0.01: at zoom 200 and 30
        // px/cm, Content parts resize by 60, NoResize parts by DEFAULT_KEISUU alone, and others by
        // DEFAULT_KEISUU and then resizeCustom(6).
        int pxPerCm = GraphicsContexts.getGraphicInfo().getPxPerCm();

        double rate = 0.01;

        double zoom = GraphicsContexts.getGraphicInfo().getZoom() * rate;
        double defaultKeisuu = DEFAULT_KEISUU;

        if (info.getPartType() == PartTypeEnum.Content) {
            // リサイズ(拡大縮小)
            info.resize(zoom * pxPerCm);
            // Part の移動
            double x = layerSet.getLeft()
                    * 10.0;
            double y = layerSet.getBottom()
                    * 10.0;
            // Each branch moves the part only after resizing, by the layer set's left and bottom
            // times 10; a layer set at left 1.5 shifts parts by 15.
            info.move(x, y);
        } else if (info.getPartType() == PartTypeEnum.NoResize) {
            // リサイズ(拡大縮小)は行わない
            info.resize(defaultKeisuu);
            // Part の移動
            double x = layerSet.getLeft()
                    * 10.0;
            double y = layerSet.getBottom()
                    * 10.0;
            info.move(x, y);
        } else {
            // 既定の係数でリサイズした後、独自の拡大縮小を行う
            info.resize(defaultKeisuu);
            info.resizeCustom(zoom * pxPerCm / defaultKeisuu);
            // Part の移動
            double x = layerSet.getLeft()
                    * 10.0;
            double y = layerSet.getBottom()
                    * 10.0;
            info.move(x, y);
        }

    }

}
