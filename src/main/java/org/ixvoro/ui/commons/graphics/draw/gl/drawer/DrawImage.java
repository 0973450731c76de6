/*
 * Draws an ImagePart's RGBA byte buffer with glDrawPixels, with alpha blending switched on only
 * for that one draw. The Y position is flipped from a top-down coordinate into OpenGL's bottom-up
 * raster space. The instance method draw and the static draw2 have the same body.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;

import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.part.ImagePart;
import org.ixvoro.ui.commons.graphics.part.ImagePartParam;

public class DrawImage {

    public void draw(GLParam glParam, ImagePart part, int mode) {
        ImagePartParam param = part.getParam();

        GL2 gl = glParam.getGl().getGL2();

        // With drawable height 600, leftBottomY 100 and height 50, y is 450. The pixels fill GL
        // rows 450 to 500, which are rows 100 to 150 counted from the top.
        double y = glParam.getDrawableHeight() - param.getLeftBottomY() - param.getHeight();
        gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
        gl.glEnable(GL.GL_BLEND);
        gl.glRasterPos2d(param.getLeftBottomX(), y);
        gl.glDrawPixels((int) param.getWidth(), (int) param.getHeight(), GL2.GL_RGBA, GL.GL_UNSIGNED_BYTE, param.getBuffer());
        gl.glDisable(GL.GL_BLEND);
    }

    public static void draw2(GLParam glParam, ImagePart part, int mode) {
        ImagePartParam param = part.getParam();

        GL2 gl = glParam.getGl().getGL2();

        double y = glParam.getDrawableHeight() - param.getLeftBottomY() - param.getHeight();
        gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
        gl.glEnable(GL.GL_BLEND);
        gl.glRasterPos2d(param.getLeftBottomX(), y);
        gl.glDrawPixels((int) param.getWidth(), (int) param.getHeight(), GL2.GL_RGBA, GL.GL_UNSIGNED_BYTE, param.getBuffer());
        gl.glDisable(GL.GL_BLEND);
    }

}
