/*
 * Carries the OpenGL state that drawers and GLDraw read: the GL object from the current drawable,
 * new GLUT and GLU helpers, margins, the drawable height that GLDraw.getMousePoint uses to flip y,
 * and the noResize flag that GLDraw2 checks for 3D polygons. setDrawable fills the GL handles and
 * clearDrawable nulls them, so their getters return null outside that span.
 */
package org.ixvoro.ui.commons.graphics.draw.gl;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.glu.GLU;
import com.jogamp.opengl.util.gl2.GLUT;

/**
 * OpenGL用パラメータクラス
 */
public class GLParam {

    // ---------------------------------------------------
    // OpenGLの情報
    // ---------------------------------------------------
    
    // OpenGLの情報
    private GL gl;
    private GLUT glut;
    private GLU glu;
    
    // 描画のための情報
    private GLAutoDrawable drawable;


    // 描画の情報
    private double leftMargin;
    private double top;
    private int drawableHeight;
    
    // Windowのサイズによるリサイズをしない場合か？
    private boolean noResize;
    
    /**
     * Fresh GLUT and GLU helpers are created on every call; the drawable must not be null, since
     * getGL is called on it.
     */
    public void setDrawable(GLAutoDrawable drawable){
        this.drawable=drawable;
        this.gl=drawable.getGL();
        this.glut=new GLUT();
        this.glu=new GLU();
    }
    
    public void clearDrawable(){
        this.drawable=null;
        this.gl=null;
        this.glut=null;
        this.glu=null;
    }

    public GLAutoDrawable getDrawable() {
        return drawable;
    }

    public GL getGl() {
        return gl;
    }

    public GLUT getGlut() {
        return glut;
    }
    
    public GLU getGlu() {
        return glu;
    }

    public double getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(double leftMargin) {
        this.leftMargin = leftMargin;
    }

    /**
     * Returns the value stored by setTop.
     */
    public double getBottomMargin() {
        return top;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public int getDrawableHeight() {
        return drawableHeight;
    }

    public void setDrawableHeight(int drawableHeight) {
        this.drawableHeight = drawableHeight;
    }

    public boolean isNoResize() {
        return noResize;
    }

    public void setNoResize(boolean noResize) {
        this.noResize = noResize;
    }
    
}
