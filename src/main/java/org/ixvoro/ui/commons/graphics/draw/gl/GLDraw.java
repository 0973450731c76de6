/*
 * Implements IDraw for OpenGL by turning each design part into a drawer call. Every drawing method
 * follows the same path: an initProperty hook, then a copy of the part, then setGlSize to scale
 * and shift that copy using the current zoom and pixels-per-centimetre from GraphicsContexts, then
 * a drawer object that receives it with glParam and the mode. Two TextRenderer fields are shared
 * state across calls. initTextRenderer must run before any method that passes or reads them, and
 * drawString replaces rendererDrawString as it goes. getMousePoint runs the scaling in reverse,
 * turning a window click into part coordinates.
 */
package org.ixvoro.ui.commons.graphics.draw.gl;

import com.jogamp.opengl.util.awt.TextRenderer;

import java.awt.Font;
import java.io.IOException;

import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.exception.BestGuiRuntimeException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.graphics.GraphicsContexts;
import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.draw.LineTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawArrowLine;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawCircle;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawDoubletLine;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawImage;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawLine;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawLocatableImage;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawPoint;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawPolygon;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawRect;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawString;
import org.ixvoro.ui.commons.graphics.draw.gl.drawer.DrawTurnRect;
import org.ixvoro.ui.commons.graphics.event.MousePoint;
import org.ixvoro.ui.commons.graphics.layer.LayerSet;
import org.ixvoro.ui.commons.graphics.part.ArrowLinePointPart;
import org.ixvoro.ui.commons.graphics.part.CirclePointPart;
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
 * OpenGL描画用クラス
 */
public class GLDraw implements IDraw {

    /** OpenGLの情報 */
    protected GLParam glParam;

    /** 一時保持しておくfont。DrawRectのFont。 */
    protected TextRenderer rendererDrawRect;

    /** 一時保持しておくfont。DrawStringのFont。 */
    protected TextRenderer rendererDrawString;


    /**
     * The GLParam is held by reference, so drawables, heights and flags set on it later are seen
     * by every later draw call.
     */
    public GLDraw(GLParam param) {
        glParam = param;
    }


    public void initTextRenderer(double zoomKeisuu) {
        // Both fonts come out as 11 scaled by zoomKeisuu and the screen ratio, truncated to int;
        // zoomKeisuu 1.5 with ratio 2 gives 33. The renderers are built antialiased without
        // fractional metrics, and the new ones replace whatever the fields held.
        double fontSize = 11;

        // DrawRect用の情報クリア
        Font font = new Font(null, Font.PLAIN,(int) (fontSize * zoomKeisuu * AppContexts.getScreenRatio()));
        rendererDrawRect = new TextRenderer(font, true, false);

        // DrawString用の情報クリア
        Font font2 = new Font(null, Font.PLAIN,(int) (fontSize * zoomKeisuu * AppContexts.getScreenRatio()));
        rendererDrawString = new TextRenderer(font2, true, false);
    }

    /**
     * Must follow initTextRenderer, since on null fields this throws NullPointerException;
     * afterwards the fields still point at the disposed renderers.
     */
    public void disposeTextRenderer() {
        rendererDrawRect.dispose();
        rendererDrawString.dispose();
    }

    public GLParam getGLParam() {
        return glParam;
    }


    @Override
    public void drawLine(LinePointPart part, int mode) {

        // initProperty has an empty body in this class, so this first step has no effect here.
        initProperty();

        // パートのコピー
        part = LinePointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // 線の種類の描画
        LinePointPartParam param = part.getParam();
        // Only Normal and Doublet are handled; any other line type falls through and nothing is
        // drawn.
        if (param.getLineType() == LineTypeEnum.Normal) {

            // 実線
            new DrawLine().draw(glParam, part, mode,rendererDrawRect);

        } else if (param.getLineType() == LineTypeEnum.Doublet) {

            // ニ重線
            new DrawDoubletLine().draw(glParam, part, mode,rendererDrawRect);

        }

    }

    @Override
    public void drawPoint(PointPart part, int mode) {

        initProperty();

        // パートのコピー
        part = PointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // 点の描画
        new DrawPoint().draw(glParam, part, mode,rendererDrawRect);

    }

    @Override
    public void drawArrowLine(ArrowLinePointPart part, int mode) {

        initProperty();

        // パートのコピー
        part = ArrowLinePointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // 矢印が付いた線分を描画
        new DrawArrowLine().draw(glParam, part, mode,rendererDrawRect);

    }

    @Override
    public void drawRect(RectPointPart part, int mode) {

        initProperty();

        // パートのコピー
        part = RectPointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // 矩形の描画
        new DrawRect().draw(glParam, part, mode,rendererDrawRect);

    }

    @Override
    public void drawTurnRect(TurnRectPointPart part, int mode) {

        initProperty();

        // パートのコピー
        part = TurnRectPointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // 回転矩形の描画
        new DrawTurnRect().draw(glParam, part, mode,rendererDrawRect);

    }

    @Override
    public void drawPolygon(PolygonPointPart part, int mode) {

        initProperty();

        // パートのコピー
        part = PolygonPointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // 多角形の描画
        new DrawPolygon().draw(glParam, part, mode);

    }

    @Override
    public void draw3dPolygon(Polygon3dPointPart part, int mode) {
    }

    @Override
    public void draw3dPolygon(Polygon3dNotTrianglePointPart info, int mode) {
    }

    @Override
    public void drawString(StringRectPointPart part, int mode) {

        initProperty();

        // パートのコピー
        part = StringRectPointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // Strings are sized from 12 while initTextRenderer used 11; the branches below decide
        // whether to rebuild rendererDrawString, and a rebuilt renderer stays in the field for
        // later calls.
        double fontSize = 12;

        // フォントサイズを設定し直す。但し、ZoomAutoの場合は以下の条件。
        // 100%以上の拡大縮小の場合は、100%のzoom時までのフォントサイズ
        if(part.getParam().getZoomType() == ZoomableTypeEnum.None){
            // ZoomNoneに変更された場合、100%のzoomのサイズで再設定
            rendererDrawString.dispose();
            // With zoom type None the renderer is disposed and rebuilt on every call at 12 times
            // the screen ratio whatever the zoom; ratio 1.5 gives 18.
            Font font = new Font(null, Font.PLAIN,(int) (fontSize * AppContexts.getScreenRatio()));
            rendererDrawString = new TextRenderer(font, true, false);
        }else if(part.getParam().getZoomType() == ZoomableTypeEnum.AutoUnder100){
            // The current size is compared with plain 12, without the screen ratio: with ratio 1 a
            // 16-point renderer is rebuilt at 12 when zoom is 150, and kept as is when zoom is 80.
            int size = rendererDrawString.getFont().getSize();
            // すでにサイズが設定されている場合、zoom100以上の拡大縮小時に再設定する。
            if (size > fontSize && GraphicsContexts.getGraphicInfo().getZoom() > 100) {
                rendererDrawString.dispose();
                Font font = new Font(null, Font.PLAIN,(int) (fontSize * AppContexts.getScreenRatio()));
                rendererDrawString = new TextRenderer(font, true, false);
            }
        }else{
            // Covers Auto and any other zoom type: always disposed and rebuilt at 12 times
            // zoom/100 times the screen ratio, truncated; zoom 150 with ratio 1 gives 18.
            rendererDrawString.dispose();
            double rate=0.01;
            double zoom = GraphicsContexts.getGraphicInfo().getZoom() * rate;
            int size=(int)(fontSize * zoom * AppContexts.getScreenRatio());
            Font font = new Font(null, Font.PLAIN,size);
            rendererDrawString = new TextRenderer(font, true, false);
        }


        // 文字列の描画
        new DrawString().draw(glParam, part, mode, rendererDrawString);

    }

    @Override
    public void drawCircle(CirclePointPart part, int mode) {

        initProperty();

        // パートのコピー
        part = CirclePointPart.copy(part);

        // 拡大縮小
        setGlSize(part);

        // 円の描画
        new DrawCircle().draw(glParam, part, mode);

    }

    @Override
    public void drawImage(ImagePart part, int mode) {

        initProperty();

        // パートのコピー
        try {
            // copy declares IOException for image parts; the failure is logged and rethrown
            // unchecked as BestGuiRuntimeException with an ErrorInfo, so nothing is drawn.
            part = ImagePart.copy(part);
        } catch (IOException e) {
            // ERROR 画像の読み込みに失敗しました
            BestGuiLogger.error(this.getClass(), "drawImage","画像の読み込みに失敗しました");
            ErrorInfo errInfo = new ErrorInfo("E10001");
            throw new BestGuiRuntimeException(errInfo, e);
        }

        // 拡大縮小
        setGlSize(part);

        // 画像の描画
        new DrawImage().draw(glParam, part, mode);
    }

    @Override
    public void drawImage(LocatableImagePart part, int mode) {

        initProperty();

        // パートのコピー
        try {
            // Same failure handling as the ImagePart overload above.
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
        new DrawLocatableImage().draw(glParam, part, mode);
    }

    /**
     * glの大きさの設定 DesignPartのリサイズ処理
     *
     * @param info
     */
    protected void setGlSize(IDesignPart info) {

        // DesignPartのリサイズ処理
        LayerSet layerSet = info.getParentPart().getParentLayer()
                .getParentLayerSet();
        // The parent chain read just above must be complete, or a NullPointerException is thrown.
        // Zoom is kept as a percent, so the 0.01 rate turns 150 into 1.5.
        int pxPerCm = GraphicsContexts.getGraphicInfo().getPxPerCm();
        double rate=0.01;
        double zoom = GraphicsContexts.getGraphicInfo().getZoom() * rate;
        double defaultKeisuu = 10.0;

        // Content parts scale by zoom times pxPerCm, e.g. 1.5 × 40 = 60; NoResize parts use the
        // fixed factor 10 at any zoom; all other types are scaled by 10 and then by resizeCustom
        // with zoom × pxPerCm / 10, which at 150 percent and 40 px/cm is 6.
        if (info.getPartType() == PartTypeEnum.Content) {
            // リサイズ(拡大縮小)
            info.resize(zoom * pxPerCm);
            // Part の移動
            double x = layerSet.getLeft() * 10.0;
            double y = layerSet.getBottom()* 10.0;
            // Every branch moves the part only after resizing, by the layer set's left and bottom
            // times 10; left 2 and bottom 3 give a move of (20, 30).
            info.move(x,y);
        } else if (info.getPartType() == PartTypeEnum.NoResize) {
            // リサイズ(拡大縮小)は行わない
            info.resize(defaultKeisuu);
            // Part の移動
            double x = layerSet.getLeft() * 10.0;
            double y = layerSet.getBottom()* 10.0;
            info.move(x,y);
        } else {
            // 既定の係数でリサイズした後、独自の拡大縮小を行う
            info.resize(defaultKeisuu);
            info.resizeCustom(zoom * pxPerCm / defaultKeisuu);
            // Part の移動
            double x = layerSet.getLeft() * 10.0;
            double y = layerSet.getBottom()* 10.0;
            info.move(x,y);
        }

    }

    /**
     * 描画時のプロパティの初期化を行う.
     */
    protected void initProperty() {

    }

    @Override
    public MousePoint getMousePoint(MousePoint point, double left, double top,
            boolean noResize,boolean excludePxPerCm) {

        // Inverts setGlSize: window pixels are divided by pxPerCm, the layer offset is removed,
        // and the result is divided by the zoom factor.
        double rate = 0.01;
        double zoom = GraphicsContexts.getGraphicInfo().getZoom() * rate;
        int pxPerCm = GraphicsContexts.getGraphicInfo().getPxPerCm();

        // リサイズしない場合、基準のzoom,pxPerCmを元に座標を算出する
        if (noResize) {

            // 基準のzoom
            zoom = 1;

            // 基準のpxPerCm
            pxPerCm = 10;

        }

        // layerSetの表示したい左下の座標をpx単位の座標に変換する
        double leftPx = left * 10.0 / pxPerCm;
        // left and top are scaled by 10 / pxPerCm, so with pxPerCm 40 a left of 8 becomes 2.
        double topPx = top * 10.0 / pxPerCm;

        // Windowをクリックした際のポインタの座標を取得する
        double clickX = point.getClickPointX();
        double clickY = point.getClickPointY();

        // Windowをクリックした際のポインタの座標を、画面の位置取得用の座標に変換する
        double x = (clickX/pxPerCm - leftPx)/zoom;
        // Window y grows downward, so it is flipped against glParam's drawable height first. For
        // x, pxPerCm 40, zoom 200, left 8 and clickX 200 give (5 − 2) / 2 = 1.5.
        double y = ((glParam.getDrawableHeight() - clickY)/pxPerCm - topPx)/zoom;

        // 座標が負になった場合、基準のpxPerCmとzoomで座標を算出し直す
        if (!noResize && x < 0 && excludePxPerCm) {
            // Only when scaling is on and excludePxPerCm is set, a negative result is recomputed
            // with pxPerCm 10 and zoom 1 against the raw left and top; clickX 100 with left 4
            // gives 6.
            x = (clickX/10 - left)/1;
        }
        if (!noResize && y < 0 && excludePxPerCm) {
            y = ((glParam.getDrawableHeight() - clickY)/10 - top)/1;
        }

        // クリックした座標を保持する
        MousePoint originalPoint = new MousePoint(x, y);

        return originalPoint;

    }



    /**
     * Has no body here, so a flush does nothing for this drawer.
     */
    @Override
    public void flush() {
    }



}
