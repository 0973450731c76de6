/*
 * Renders the layer set in 3D through OpenGL. init installs a GLDraw2 designer and turns on depth
 * testing and lighting. reshape sets a perspective projection whose far plane comes from the
 * panel's mouse info. display applies the view translation and rotation from the same mouse info,
 * sets up light and blending, and has the layer set draw through the designer. display casts the
 * designer to GLDraw, so it relies on init having run first.
 */
package org.ixvoro.ui.commons.graphics.draw.gl;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLAutoDrawable;

import java.awt.Color;
import java.nio.FloatBuffer;

import javax.vecmath.Color4f;

import org.ixvoro.ui.commons.graphics.GraphicsContexts;
import org.ixvoro.ui.commons.graphics.draw.IGl3dPanel;
import org.ixvoro.ui.commons.graphics.layer.LayerSet;

/**
 * 描画イベントの処理
 * 
 * 
 */
public class GL3dEventListner extends GLBestEventListner {

	/** 3d画面(GLCanvas) */
	private IGl3dPanel glPanel;

	/**
	 * コンストラクタ
	 * 
	 * @param layerSet
	 *            レイヤーセット
	 * @param bgColor
	 *            背景色
	 * @param panel
	 *            table3d(GLCanvas)
	 */
	public GL3dEventListner(LayerSet layerSet, Color bgColor, IGl3dPanel panel) {
		// The superclass keeps layerSet and bgColor as protected fields, and init and display read
		// them.
		super(layerSet, bgColor);
		this.glPanel = panel;
	}

	/**
	 * GLイベント初期化.
	 * 
	 * @param drawable
	 *            {@inheritDoc}
	 * @see org.ixvoro.ui.commons.graphics.draw.gl.GLBestEventListner#init(com.jogamp.opengl.GLAutoDrawable)
	 */
	@Override
	public void init(GLAutoDrawable drawable) {
		// Replaces the layer set's designer with a GLDraw2 bound to this drawable. display later
		// casts it back to GLDraw to reach its GLParam.
		GLParam param = new GLParam();
		param.setDrawable(drawable);
		GLDraw d = new GLDraw2(param);
		layerSet.setDesigner(d);

		GL gl = drawable.getGL();

		// Color4f holds the AWT color's components as floats in the 0 to 1 range that glClearColor
		// expects.
		Color4f bgColor4f = new Color4f(bgColor);

		// 背景色の設定
		// RGBAの順で設定して、背景色のクリア値として使用する
		gl.glClearColor(bgColor4f.x, bgColor4f.y, bgColor4f.z, bgColor4f.w);

		// デプスバッファを利用するように設定
		GL2 gl2 = gl.getGL2();
		// Depth testing is needed for 3D, and display clears the depth buffer every frame to go
		// with it.
		gl2.glEnable(GL.GL_DEPTH_TEST);

		// ライティングを使用するように設定
		gl.glEnable(GL2.GL_LIGHTING);

		// デフォルトのライトを使用するように設定
		gl.glEnable(GL2.GL_LIGHT0);

		// カラートラッキングを有効
		gl.glEnable(GL2.GL_COLOR_MATERIAL);

		// 法線を再設定して陰を計算させる
		gl.glEnable(GL2.GL_NORMALIZE);
	}

	/**
	 * GLの画面描写.
	 * 
	 * @param drawable
	 *            {@inheritDoc}
	 * @see org.ixvoro.ui.commons.graphics.draw.gl.GLBestEventListner#display(com.jogamp.opengl.GLAutoDrawable)
	 */
	@Override
	public void display(GLAutoDrawable drawable) {
		GL gl = drawable.getGL();
		GL2 gl2 = gl.getGL2();

		// カラー、デプスとステンシルバッファ初期化
		gl2.glClearStencil(0);
		// The stencil clear value is set just before, so glClear fills the stencil buffer with 0
		// along with the color and depth buffers.
		gl2.glClear(GL.GL_DEPTH_BUFFER_BIT | GL.GL_STENCIL_BUFFER_BIT | GL.GL_COLOR_BUFFER_BIT);

		// スムーズシェーディング
		gl2.glShadeModel(GL2.GL_SMOOTH);

		// 3D回転による画面描写用
		gl2.glPushMatrix();

		// 各種値のセット
		GLMouseInfoParam mouseInfo = glPanel.getMouseInfoParam();

		// 移動と回転
		gl2.glTranslatef(0, 0, -mouseInfo.getViewPoint());
		// Transforms apply to vertices in reverse order: the model is rotated about z by angleY,
		// then about x by angleX, then panned, then pushed back by viewPoint along -z.
		gl2.glTranslatef(mouseInfo.getDistanceX(), mouseInfo.getDistanceY(), 0);
		gl2.glRotatef(mouseInfo.getAngleX(), 1, 0, 0);
		gl2.glRotatef(mouseInfo.getAngleY(), 0, 0, 1);

		FloatBuffer pAmbient = FloatBuffer.wrap(new float[] { 0.2f, 0.2f, 0.2f, 1.0f }); // 環境光の設定
		FloatBuffer pDiffuse = FloatBuffer.wrap(new float[] { 0.7f, 0.7f, 0.7f, 1.0f }); // 拡散光の設定
		FloatBuffer pSpecular = FloatBuffer.wrap(new float[] { 1.0f, 1.0f, 1.0f, 1.0f }); // 鏡面反射光の設定
		// A w of 0 makes light 0 directional. Its direction passes through the modelview matrix
		// current at this call, so it follows the rotation above.
		FloatBuffer lightPos = FloatBuffer.wrap(new float[] { 3.0f, 0.0f, 1.0f, 0.0f }); // 光源の方向の定義
		gl2.glLightfv(GL2.GL_LIGHT0, GL2.GL_AMBIENT, pAmbient);
		gl2.glLightfv(GL2.GL_LIGHT0, GL2.GL_DIFFUSE, pDiffuse);
		gl2.glLightfv(GL2.GL_LIGHT0, GL2.GL_SPECULAR, pSpecular);
		gl2.glLightfv(GL2.GL_LIGHT0, GL2.GL_POSITION, lightPos);

		// ブレンディングを有効にする
		gl2.glEnable(GL.GL_BLEND);
		// Standard alpha blending: each pixel becomes src times alpha plus dst times (1 - alpha).
		gl2.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);

		// 頂点配列を有効にする
		gl2.glEnableClientState(GL2.GL_VERTEX_ARRAY);

		// ポリゴンのアンチエイリアスを有効にする
		gl.glEnable(GL2.GL_POLYGON_SMOOTH);

		// 各種値のセット
		GLDraw designer = ((GLDraw) layerSet.getDesigner());
		// The shared GLParam gets this frame's drawable and surface height before the layers draw.
		GLParam glParam = designer.getGLParam();
		glParam.setDrawable(drawable);
		glParam.setDrawableHeight(drawable.getSurfaceHeight());
		double rate = 0.01;
		// The zoom value is scaled by 0.01, so 150 becomes 1.5.
		double zoom = GraphicsContexts.getGraphicInfo().getZoom() * rate;
		designer.initTextRenderer(zoom);
		// The no-resize flag is copied from the mouse info to the GLParam on every frame.
		glParam.setNoResize(mouseInfo.isNoResize());

		// 各種描写
		layerSet.design(7168);

		// Blending is turned off after the layers draw, and the output is flushed. The text
		// renderer is then disposed and the drawable cleared from GLParam, undoing the setup made
		// before design.
		gl.glDisable(GL.GL_BLEND);
		gl.glFlush();
		designer.disposeTextRenderer();
		glParam.clearDrawable();

		// 回転用のスタックを破棄
		gl2.glPopMatrix();
	}

	/**
	 * リハイブ.GLCanvasサイズが変更された場合
	 * 
	 * @param drawable
	 *            GLの描画エリア
	 * @param x
	 *            X座標
	 * @param y
	 *            Y座標
	 * @param width
	 *            幅
	 * @param height
	 *            高さ
	 */
	@Override
	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
		// アスペクト比の計算
		double ratio = (double) height / (double) width;

		// 視体積の設定
		GLMouseInfoParam mouseInfo = glPanel.getMouseInfoParam();
		// The far plane comes from the mouse info and the near plane is 1.0. For 800x600 the ratio
		// is 0.75, so y spans -0.375 to 0.375 against x of -0.5 to 0.5, which keeps the aspect. A
		// width of 0 makes the ratio infinite, or NaN if the height is also 0.
		double far = mouseInfo.getMaxValue(); // 視体積の最遠点

		GL2 gl = drawable.getGL().getGL2();

		// ビューポートを再設定する。
		gl.glViewport(0, 0, width, height);

		// 変換行列の初期化
		gl.glMatrixMode(GL2.GL_PROJECTION);
		gl.glLoadIdentity();

		// 透視変換行列の設定
		gl.glFrustum(-0.5, 0.5, -ratio / 2.0, ratio / 2.0, 1.0, far);

		// モデルビュー変換行列の設定
		gl.glMatrixMode(GL2.GL_MODELVIEW);
		// The modelview matrix is reset to identity, so display's push, translate and rotate start
		// from a clean matrix.
		gl.glLoadIdentity();
	}
}
