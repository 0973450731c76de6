/*
 * Draws one rectangle part with legacy immediate-mode OpenGL. It can rotate the part, fill it
 * solid with alpha blending or with a polygon stipple, and then outline it with a solid or dashed
 * line loop. Both methods run the same steps on the GL2 taken from the caller's GLParam. A
 * non-zero angle changes the current matrix before drawing, and the inverse transform is applied
 * at the end, so the matrix is left as it was found. Blend, polygon-stipple and line-stipple state
 * is switched on only around the primitive that needs it.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.util.awt.TextRenderer;

import java.nio.ByteBuffer;

import javax.vecmath.Color4f;

import org.ixvoro.ui.commons.graphics.draw.BorderTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.DrawTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.part.TurnRectPointPart;
import org.ixvoro.ui.commons.graphics.part.TurnRectPointPartParam;

public class DrawTurnRect 
{
	/**
	 * Takes the part's position, size, z and style from its TurnRectPointPartParam, and writes
	 * straight into the current GL matrix and colour state. The vertical flip reads the height
	 * from glParam, not from the drawableHeight argument.
	 */
	public void draw(GLParam glParam, TurnRectPointPart part, int drawableHeight, TextRenderer gl2DrawerTextDrawer) 
	{
		GL2 gl = glParam.getGl().getGL2();
		TurnRectPointPartParam param = (TurnRectPointPartParam) part.getParam();

		boolean isDrawed = false;

		// Turns a top-down y into OpenGL's bottom-up y for the rectangle's lower edge. For
		// example, with a height of 600, startY 100 and part height 50, this gives 450.
		double startY = glParam.getDrawableHeight() - part.getStartY() - part.getHeight();
		// Angle
		if (param.getAngle() != 0.0) 
		{
			double moveX = 0;
			// The pivot is at mid-height on the left edge (minX). With the numbers above, it sits
			// at y 475.
			double moveY = part.getHeight() / 2;
			// Moving to the pivot, rotating and moving back spins the rectangle about the pivot.
			// The angle is in degrees, turning counterclockwise about the z axis.
			gl.glTranslated((part.getMinX() + moveX) * 1, (startY + moveY) * 1, 0.0);
			gl.glRotated(param.getAngle(), 0, 0, 1);
			gl.glTranslated((part.getMinX() + moveX) * -1, (startY + moveY) * -1, 0.0);
		}

		if (param.getPaintColor() != null) 
		{
			if (param.getDrawType() == DrawTypeEnum.Fill) 
			{
				gl.glEnable(GL2.GL_BLEND);
				// Blending with source alpha lets the paint colour's alpha make the fill
				// see-through; blending is switched off again after the quad.
				gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);
				gl.glBegin(GL2.GL_QUADS);
				Color4f cf = new Color4f(param.getPaintColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
				// The four corners go counterclockwise in y-up space. The outline further down
				// uses the same corner order.
				gl.glVertex3d(part.getStartX(), startY, part.getZ());
				gl.glVertex3d(part.getStartX() + part.getWidth(), startY, part.getZ());
				gl.glVertex3d(part.getStartX() + part.getWidth(), startY + part.getHeight(), part.getZ());
				gl.glVertex3d(part.getStartX(), startY + part.getHeight(), part.getZ());
				gl.glEnd();

				gl.glDisable(GL2.GL_BLEND);
				// Only a solid fill sets this, so after a stipple fill the border is drawn when there is a
				// border colour.
				isDrawed = true;
			} 
			else if (param.getDrawType() == DrawTypeEnum.PolygonStipple) 
			{
				gl.glEnable(GL2.GL_POLYGON_STIPPLE);

				// The pattern is chosen by the param's stipple key. glPolygonStipple reads a 32x32
				// bit mask, which is 128 bytes, from this array.
				byte[] patternList = PolygonStipplePatterns.getStipple(param.getStipplePattern());

				ByteBuffer pattern2 = ByteBuffer.wrap(patternList);
				gl.glPolygonStipple(pattern2);
				gl.glBegin(GL2.GL_QUADS);
				Color4f cf = new Color4f(param.getPaintColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
				gl.glVertex3d(part.getStartX(), startY, part.getZ());
				gl.glVertex3d(part.getStartX() + part.getWidth(), startY, part.getZ());
				gl.glVertex3d(part.getStartX() + part.getWidth(), startY + part.getHeight(), part.getZ());
				gl.glVertex3d(part.getStartX(), startY + part.getHeight(), part.getZ());
				gl.glEnd();

				gl.glDisable(GL2.GL_POLYGON_STIPPLE);
			}
		}
		// Draw Border
		if (param.getColor() == null || (isDrawed && param.getColor().equals(param.getPaintColor()))) 
		{
		} 
		else 
		{
			// The border is skipped without a border colour, and when a solid fill was drawn in the
			// same colour, where it would not show.
			Color4f cf = new Color4f(param.getColor());
			gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
			// Draw border
			if (param.getBorderType() == BorderTypeEnum.Dash) 
			{
				gl.glEnable(GL2.GL_LINE_STIPPLE);
				short stripple = 0x1111;
				// A repeat factor of 2 stretches each bit of the 16-bit pattern over two pixels
				// along the line.
				gl.glLineStipple(2, stripple);
			}

			// The width is cast to float for glLineWidth. It stays as the GL line width after this
			// call returns.
			gl.glLineWidth((float) param.getWidth());
			gl.glBegin(GL2.GL_LINE_LOOP);
			gl.glVertex3d(part.getStartX(), startY, part.getZ());
			gl.glVertex3d(part.getStartX() + part.getWidth(), startY, part.getZ());

			gl.glVertex3d(part.getStartX() + part.getWidth(), startY + part.getHeight(), part.getZ());
			gl.glVertex3d(part.getStartX(), startY + part.getHeight(), part.getZ());
			gl.glEnd();

			if (param.getBorderType() == BorderTypeEnum.Dash) 
			{
				gl.glDisable(GL2.GL_LINE_STIPPLE);
			}
		}

		// Angle
		if (param.getAngle() != 0.0) 
		{
			double moveX = 0;
			double moveY = part.getHeight() / 2;
			gl.glTranslated((part.getMinX() + moveX) * 1, (startY + moveY) * 1, 0.0);
			// Running translate, rotate by minus the angle, then translate back cancels the first
			// transform, because T·R(a)·T⁻¹·T·R(−a)·T⁻¹ is the identity. The same startY and pivot
			// must be used in both places.
			gl.glRotated(-param.getAngle(), 0, 0, 1);
			gl.glTranslated((part.getMinX() + moveX) * -1, (startY + moveY) * -1, 0.0);
		}
	}
    /**
     * Static twin of draw with the same steps and state handling, so it can be called without an
     * instance. Any change to one method has to be made in the other for both to draw alike.
     */
    public static void draw2(GLParam glParam, TurnRectPointPart part, int drawableHeight,TextRenderer gl2DrawerTextDrawer)
    {
        GL2 gl = glParam.getGl().getGL2();
        TurnRectPointPartParam param = (TurnRectPointPartParam)part.getParam();
        
        boolean isDrawed = false;
        
        // Same flip as in draw: drawable height minus top y minus part height.
        double startY = glParam.getDrawableHeight() - part.getStartY() - part.getHeight();
        //Angle
        if (param.getAngle() != 0.0) 
        {
            double moveX = 0;
            double moveY = part.getHeight() / 2;
            gl.glTranslated((part.getMinX() + moveX) * 1, (startY + moveY) * 1, 0.0);
            gl.glRotated(param.getAngle(), 0, 0, 1);
            gl.glTranslated((part.getMinX() + moveX) * -1, (startY + moveY) * -1, 0.0);
        }
        
        if(param.getPaintColor() != null)
        {
            if(param.getDrawType() == DrawTypeEnum.Fill)
            {
                gl.glEnable(GL2.GL_BLEND);
                gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);
                gl.glBegin(GL2.GL_QUADS);    
                Color4f cf = new Color4f(param.getPaintColor());
                gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
                gl.glVertex3d(part.getStartX(),  startY, part.getZ());
                gl.glVertex3d(part.getStartX() + part.getWidth(),  startY, part.getZ());
                gl.glVertex3d(part.getStartX() + part.getWidth(),  startY + part.getHeight(), part.getZ());
                gl.glVertex3d(part.getStartX(),  startY + part.getHeight(), part.getZ());
                gl.glEnd();
                
                gl.glDisable(GL2.GL_BLEND);
                // As in draw, only the solid fill lets a matching border colour suppress the
                // outline.
                isDrawed = true;
            }
            else if(param.getDrawType() == DrawTypeEnum.PolygonStipple)
            {
                gl.glEnable(GL2.GL_POLYGON_STIPPLE); 
                
                byte[] patternList = PolygonStipplePatterns.getStipple(param.getStipplePattern());
                
                ByteBuffer pattern2 = ByteBuffer.wrap(patternList);
                gl.glPolygonStipple(pattern2);
                gl.glBegin(GL2.GL_QUADS);    
                Color4f cf = new Color4f(param.getPaintColor());
                gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
                gl.glVertex3d(part.getStartX(),  startY, part.getZ());
                gl.glVertex3d(part.getStartX() + part.getWidth(),  startY, part.getZ());
                gl.glVertex3d(part.getStartX() + part.getWidth(),  startY + part.getHeight(), part.getZ());
                gl.glVertex3d(part.getStartX(),  startY + part.getHeight(), part.getZ());
                gl.glEnd();
                
                gl.glDisable(GL2.GL_POLYGON_STIPPLE);
            }
        }
        //Draw Border
        if(param.getColor() == null || (isDrawed && param.getColor().equals(param.getPaintColor())))
        {
        }
        else
        {
            Color4f cf = new Color4f(param.getColor());
            gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
            // Draw border
            if(param.getBorderType() == BorderTypeEnum.Dash)
            {
                gl.glEnable(GL2.GL_LINE_STIPPLE);
                short stripple = 0x1111;
                gl.glLineStipple(2, stripple);
            }
            
            gl.glLineWidth((float) param.getWidth());
            gl.glBegin(GL2.GL_LINE_LOOP);
            gl.glVertex3d(part.getStartX(), startY, part.getZ());
            gl.glVertex3d(part.getStartX() + part.getWidth(), startY, part.getZ());
            
            gl.glVertex3d(part.getStartX() + part.getWidth(), startY + part.getHeight(), part.getZ());
            gl.glVertex3d(part.getStartX(), startY + part.getHeight(), part.getZ());
            gl.glEnd();
        
            if(param.getBorderType() == BorderTypeEnum.Dash)
            {
                gl.glDisable(GL2.GL_LINE_STIPPLE);
            }
        }

        //Angle
        if (param.getAngle() != 0.0) 
        {
            double moveX = 0;
            double moveY = part.getHeight() / 2;
            gl.glTranslated((part.getMinX() + moveX) * 1, (startY + moveY) * 1, 0.0);
            // Negating the angle here undoes the earlier rotation about the same pivot.
            gl.glRotated(-param.getAngle(), 0, 0, 1);
            gl.glTranslated((part.getMinX() + moveX) * -1, (startY + moveY) * -1, 0.0);
        }
    }
}
