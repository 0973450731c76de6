/*
 * Draws the layer set in 2D through OpenGL for a GLCanvas. init installs a GLDraw2 designer into
 * the layer set and sets the clear color. reshape sets an orthographic projection as wide and tall
 * as the surface plus the layer set's margins, and hands the top and left margins to the
 * designer's GLParam. display clears, refreshes the GLParam with the drawable, prepares the text
 * renderer at the current zoom, has the layer set draw, then flushes and releases the text
 * renderer and drawable.
 */
package org.ixvoro.ui.commons.graphics.draw.gl;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLEventListener;
import com.jogamp.opengl.glu.GLU;

import java.awt.Color;

import javax.vecmath.Color4f;

import org.ixvoro.ui.commons.graphics.GraphicsContexts;
import org.ixvoro.ui.commons.graphics.layer.LayerSet;
import org.ixvoro.ui.commons.log.BestGuiLogger;

/**
 * GLCanvasのイベントの処理
 * 
 * 
 */
public class GLBestEventListner implements GLEventListener {

	/** レイヤーセット */
	protected LayerSet layerSet;

	/** グラフィックの背景色 */
	protected Color bgColor;

	/**
	 * コンストラクタ
	 * 
	 * @param layerSet
	 *            レイヤーセット
	 * @param bgColor
	 *            背景色
	 */
	public GLBestEventListner(LayerSet layerSet, Color bgColor) {
		// Logs the construction at debug level.
		BestGuiLogger.debug(getClass(), "コンストラクタ", "");
		this.layerSet = layerSet;
		this.bgColor = bgColor;
	}

	/**
	 * OpenGLの初期化.
	 * 
	 * @param drawable
	 *            {@inheritDoc}
	 * @see com.jogamp.opengl.GLEventListener#init(com.jogamp.opengl.GLAutoDrawable)
	 */
	@Override
	public void init(GLAutoDrawable drawable) {
		BestGuiLogger.debug(getClass(), "init", "パネルの初期化");

		// Installs a new GLDraw2 as the layer set's designer. display and reshape read its GLParam
		// through a cast to GLDraw.
		GLParam param = new GLParam();
		param.setDrawable(drawable);
		GLDraw d = new GLDraw2(param);
		layerSet.setDesigner(d);

		// 背景色初期化
		Color4f bgColor4f = new Color4f(bgColor);
		GL gl = drawable.getGL();
		gl.glClearColor(bgColor4f.x, bgColor4f.y, bgColor4f.z, bgColor4f.w);
	}

	/**
	 * GLインタフェースの関数 GLの画面描写.
	 * 
	 * @param drawable
	 *            {@inheritDoc}
	 * @see com.jogamp.opengl.GLEventListener#display(com.jogamp.opengl.GLAutoDrawable)
	 */
	@Override
	public void display(GLAutoDrawable drawable) {
		GL gl = drawable.getGL();
		// 背景色初期化
		Color4f bgColor4f = new Color4f(bgColor);
		// The clear color is rebuilt from bgColor every frame, so it follows the field's current
		// value.
		gl.glClearColor(bgColor4f.x, bgColor4f.y, bgColor4f.z, bgColor4f.w);
		gl.glClear(GL.GL_COLOR_BUFFER_BIT);

		// The cast relies on the designer being the GLDraw installed by init.
		GLDraw designer = ((GLDraw) layerSet.getDesigner());
		GLParam glParam = designer.getGLParam();
		glParam.setDrawable(drawable);
		glParam.setDrawableHeight(drawable.getSurfaceHeight());
		double rate = 0.01;
		// The zoom value is scaled by 0.01, so 150 becomes 1.5 for the text renderer.
		double zoom = GraphicsContexts.getGraphicInfo().getZoom() * rate;
		designer.initTextRenderer(zoom);

		layerSet.design(7168);

		// The output is flushed before the text renderer and drawable are released, and those
		// releases pair with the setup above.
		gl.glFlush();

		designer.disposeTextRenderer();
		glParam.clearDrawable();
	}

	/**
	 * GLインタフェースの関数 リハイブ.GLCanvasサイズが変更された場合
	 * 
	 * @param drawable
	 *            {@inheritDoc}
	 * @param x
	 *            {@inheritDoc}
	 * @param y
	 *            {@inheritDoc}
	 * @param width
	 *            {@inheritDoc}
	 * @param height
	 *            {@inheritDoc}
	 * @see com.jogamp.opengl.GLEventListener#reshape(com.jogamp.opengl.GLAutoDrawable,
	 *      int, int, int, int)
	 */
	@Override
	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
		BestGuiLogger.debug(getClass(), "reshape", "変更");

		GL2 gl = drawable.getGL().getGL2();
		// A new GLU is made on each reshape, only to call gluOrtho2D.
		GLU glu = new GLU();
		// 背景色初期化
		Color4f bgColor4f = new Color4f(bgColor);
		gl.glClearColor(bgColor4f.x, bgColor4f.y, bgColor4f.z, bgColor4f.w);

		// glのviewPortを設定する
		gl.glViewport(0, 0, width, height);

		// プロジェクション行列を設定する
		gl.glMatrixMode(GL2.GL_PROJECTION);
		gl.glLoadIdentity();

		// Left and top are negated while right and bottom are added as they are. For example,
		// getLeft -20 and getRight 30 on a width of 800 give 800 + 20 + 30 = 850 units across.
		double leftMargin = -layerSet.getLeft();
		double topMargin = -layerSet.getTop();
		double rightMargin = layerSet.getRight();
		double bottomMargin = layerSet.getBottom();

		// 下記のように座標を設定
		// ●━━━━━━━━→ x
		// ┃ x:0,y:0 : 左上 x:width,y:0: 右上
		// ┃
		// ┃
		// ↓y x:0,y:height: 左下 x:width,y:heightが右下
		//
		double xZeroToRightEnd = width + leftMargin + rightMargin;
		double yZeroToTopEnd = height + topMargin + bottomMargin;
		// The margins are stored only when a designer with a GLParam exists, which avoids a
		// NullPointerException before init has run.
		if (layerSet.getDesigner() != null && ((GLDraw) layerSet.getDesigner()).getGLParam() != null) {
			GLParam param = ((GLDraw) layerSet.getDesigner()).getGLParam();
			param.setTop(topMargin);
			param.setLeftMargin(leftMargin);

		}

		// Builds a tab-separated debug line with the surface size and the computed ortho extents.
		StringBuilder sb = new StringBuilder();
		sb.append("x:" + x);
		sb.append("\t");
		sb.append("y:" + y);
		sb.append("\t");
		sb.append("width:" + width);
		sb.append("\t");
		sb.append("height:" + height);
		sb.append("\t");
		sb.append("xZeroToRightEnd:" + xZeroToRightEnd);
		sb.append("\t");
		sb.append("yZeroToTopEnd:" + yZeroToTopEnd);
		BestGuiLogger.debug(getClass(), "reshape", sb.toString());

		// Maps x from 0 to xZeroToRightEnd and y from 0 to yZeroToTopEnd onto the viewport. With
		// zero margins that is one unit per pixel.
		glu.gluOrtho2D(0, xZeroToRightEnd, 0, yZeroToTopEnd);

		// The projection is left set and modelview is made current, without loading identity.
		gl.glMatrixMode(GL2.GL_MODELVIEW);
	}

	@Override
	public void dispose(GLAutoDrawable drawable) {

	}
}
