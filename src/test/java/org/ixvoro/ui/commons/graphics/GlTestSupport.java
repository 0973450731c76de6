package org.ixvoro.ui.commons.graphics;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import org.ixvoro.ui.commons.context.GraphicInfoParam;
import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.draw.IGl3dPanel;
import org.ixvoro.ui.commons.graphics.draw.gl.GLMouseInfoParam;
import org.ixvoro.ui.commons.graphics.event.LayerInputModeTypeEnum;
import org.ixvoro.ui.commons.graphics.layer.AbstractDesigneLayer;
import org.ixvoro.ui.commons.graphics.layer.LayerSet;
import org.ixvoro.ui.commons.graphics.part.IDesignPart;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLDrawableFactory;
import com.jogamp.opengl.GLEventListener;
import com.jogamp.opengl.GLProfile;

/**
 * テスト用: 呼び出し側の部品（レイヤ・部品セット・パネル）と、オフスクリーン描画。
 */
public final class GlTestSupport {

	private GlTestSupport() {
	}

	/** 呼び出し側のレイヤ */
	public static class TestLayer extends AbstractDesigneLayer {
		/**
		 * Adds itself to the layer set and appends its name to the set's design order.
		 */
		public TestLayer(LayerSet layerSet, String name) {
			super(layerSet);
			setName(name);
			layerSet.addLayer(this);
			layerSet.getDesignOrder().add(name);
		}
	}

	/** 呼び出し側の部品セット: 持っている部品を描きます。 */
	public static class TestPartSet extends AbstractDesignPartSet {
		/**
		 * Adds itself to the given layer on construction.
		 */
		public TestPartSet(AbstractDesigneLayer layer) {
			super(layer);
			layer.add(this);
		}

		@Override
		public void design(IDraw draw, int mode) {
			// Draws MAIN_PART first and then "label", so a label lands on top, and skips a key
			// with no part.
			for (String key : new String[] { MAIN_PART, "label" }) {
				IDesignPart part = get(key);
				if (part != null) {
					part.design(draw, mode);
				}
			}
		}

		/**
		 * Assigns the event field inherited from AbstractDesignPartSet.
		 */
		public void setEvent(org.ixvoro.ui.commons.graphics.event.AbstractPartEvent event) {
			this.event = event;
		}
	}

	/** 呼び出し側のパネル */
	public static class TestPanel implements IGl3dPanel {
		/**
		 * The panel only hands these back. Its other methods do nothing or return fixed values,
		 * including null for the input mode.
		 */
		final LayerSet layerSet;
		final GLMouseInfoParam mouseInfo = new GLMouseInfoParam();

		public TestPanel(LayerSet layerSet) {
			this.layerSet = layerSet;
		}

		@Override
		public void reflesh() {
		}

		@Override
		public LayerSet getLayerSet() {
			return layerSet;
		}

		@Override
		public LayerInputModeTypeEnum getInputMode() {
			return null;
		}

		@Override
		public void display() {
		}

		@Override
		public void setFocus() {
		}

		@Override
		public String getCurrentId() {
			return "panel";
		}

		@Override
		public GLMouseInfoParam getMouseInfoParam() {
			return mouseInfo;
		}
	}

	/** 描画だけを行うリスナ */
	public static class DisplayOnly implements GLEventListener {
		/**
		 * The callback runs once on each display call. init, dispose and reshape do nothing.
		 */
		private final java.util.function.Consumer<GLAutoDrawable> display;

		public DisplayOnly(java.util.function.Consumer<GLAutoDrawable> display) {
			this.display = display;
		}

		@Override
		public void display(GLAutoDrawable drawable) {
			display.accept(drawable);
		}

		@Override
		public void init(GLAutoDrawable drawable) {
		}

		@Override
		public void dispose(GLAutoDrawable drawable) {
		}

		@Override
		public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
		}
	}

	/** 表示倍率 100%、1cm 10px */
	public static void defaultGraphicInfo() {
		GraphicInfoParam info = new GraphicInfoParam();
		info.setZoom(GraphicInfoParam.DEFAULT_ZOOM);
		info.setPxPerCm(GraphicInfoParam.DEFAULT_PX_PER_CM);
		GraphicsContexts.setGraphicInfo(info);
	}

	/** オフスクリーンで一度描き、画素を上の行から並べた画像で返します。 */
	public static BufferedImage render(GLEventListener listener, int width, int height) {
		// The GL2 profile, off screen, with a 24 bit depth buffer.
		GLProfile profile = GLProfile.get(GLProfile.GL2);
		GLCapabilities caps = new GLCapabilities(profile);
		caps.setOnscreen(false);
		caps.setDepthBits(24);
		GLAutoDrawable drawable = GLDrawableFactory.getFactory(profile).createOffscreenAutoDrawable(null, caps, null, width,
				height);
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		drawable.addGLEventListener(listener);
		// Listeners run in the order they were added, so the pixels are read only after the
		// caller's listener has drawn.
		drawable.addGLEventListener(new DisplayOnly(d -> {
			// Four bytes per pixel, to match the RGBA format requested below.
			ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
			d.getGL().glReadPixels(0, 0, width, height, GL.GL_RGBA, GL.GL_UNSIGNED_BYTE, pixels);
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					// glReadPixels returns rows from the bottom, so image row y reads GL row
					// height-1-y. For example, with a height of 150, row 0 comes from GL row 149.
					// The alpha byte at i+3 is dropped.
					int i = ((height - 1 - y) * width + x) * 4;
					image.setRGB(x, y, (pixels.get(i) & 0xff) << 16 | (pixels.get(i + 1) & 0xff) << 8 | (pixels.get(i + 2) & 0xff));
				}
			}
		}));
		// One frame is drawn, then the drawable is destroyed, so every call creates a new context.
		drawable.display();
		drawable.destroy();
		return image;
	}
}
