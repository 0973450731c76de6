/*
 * Loads a picture once per resource name into a shared cache as a vertically flipped RGBA byte
 * buffer, then places it as a rectangle whose bottom-left corner and size live in the part's
 * param. The constructor copies the cached pixel size and buffer into the param before building
 * the four-corner polygon, so the rectangle takes the picture's pixel width and height. Bounds and
 * moves work on the param's corner, polygon edits are written back through updateParamPoints, and
 * drawing is handed to the IDraw implementation.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.Graphics2D;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.event.MousePoint;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon2D;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

public class ImagePart extends AbstractPolygonPart {

	private ImagePartParam param;

	private AbstractDesignPartSet parentPart;

	/**
	 * Shared by every instance and keyed by the resource name exactly as given, so two spellings
	 * of one path are read and stored separately; this class only ever adds entries.
	 */
	private static Map<String, ImagePartParam> IMAGE_MAP = new HashMap<String, ImagePartParam>();

	public ImagePart(AbstractDesignPartSet part, ImagePartParam param) throws IOException {
		this(part, param, PartTypeEnum.Content);
	}

	public ImagePart(AbstractDesignPartSet part, ImagePartParam param, PartTypeEnum partType) throws IOException {
		super(partType);
		this.parentPart = part;
		this.param = param;
		// Runs before the rectangle is built because it overwrites the param's width and height
		// with the picture's pixel size; a 32 × 16 picture with its corner at (5, 7) gives a
		// rectangle from (5, 7) to (37, 23).
		read(param.getFileName(), param);
		Rectangle2D points = new Rectangle2D.Double(param.getLeftBottomX(), param.getLeftBottomY(), param.getWidth(),
				param.getHeight());
		Point2D leftBottom = new Point2D.Double(points.getMinX(), points.getMinY());
		Point2D leftTop = new Point2D.Double(points.getMinX(), points.getMaxY());
		Point2D rightTop = new Point2D.Double(points.getMaxX(), points.getMaxY());
		Point2D rightBottom = new Point2D.Double(points.getMaxX(), points.getMinY());
		polygon = new Polygon2D(leftBottom, leftTop, rightTop, rightBottom);
	}

	@Override
	public void move(double moveX, double moveY) {
		// Only the param's corner is shifted; the bounds getters below read from it, so they
		// follow the move at once.
		param.setLeftBottomX(param.getLeftBottomX() + moveX);
		param.setLeftBottomY(param.getLeftBottomY() + moveY);
	}

	@Override
	public void resize(double keisuu) {
		super.resize(keisuu);
	}

	@Override
	public double getMaxX() {
		return param.getLeftBottomX() + param.getWidth();
	}

	@Override
	public double getMinX() {
		return param.getLeftBottomX();
	}

	@Override
	public double getMaxY() {
		return param.getLeftBottomY() + param.getHeight();
	}

	@Override
	public double getMinY() {
		return param.getLeftBottomY();
	}

	@Override
	public boolean picking(MousePoint point) {
		// 選択させない
		return false;
	}

	/**
	 * Only the corner is written back; the param's width and height keep the picture's pixel size
	 * whatever shape the polygon now has.
	 */
	@Override
	protected void updateParamPoints() {
		// 左下
		param.setLeftBottomX(polygon.getMinX());
		param.setLeftBottomY(polygon.getMinY());
	}

	@Override
	public void design(IDraw d, int mode) {
		d.drawImage(this, mode);
	}

	/**
	 * 画像を読み込み
	 *
	 * @param fileName パス
	 *
	 * @throws IOException
	 */
	private void read(String fileName, ImagePartParam p) throws IOException {
		// A cache hit returns the shared cached param, so only its three fields are copied into p
		// and the cached object itself is never handed to the part.
		ImagePartParam param = getImage(fileName);
		p.setWidth(param.getWidth());
		p.setHeight(param.getHeight());
		p.setBuffer(param.getBuffer());
	}

	public ImagePartParam getParam() {
		return param;
	}

	@Override
	public AbstractDesignPartSet getParentPart() {
		return parentPart;
	}

	public static ImagePart copy(ImagePart part) throws IOException {
		ImagePartParam param = part.getParam();
		ImagePartParam newParam = new ImagePartParam();
		newParam.setBuffer(param.getBuffer());
		newParam.setColor(param.getColor());
		newParam.setFileName(param.getFileName());
		newParam.setHeight(param.getHeight());
		newParam.setLeftBottomX(param.getLeftBottomX());
		newParam.setLeftBottomY(param.getLeftBottomY());
		newParam.setName(param.getName());
		newParam.setPaintColor(param.getPaintColor());
		newParam.setWidth(param.getWidth());
		newParam.setZ(param.getZ());

		// The constructor reads through the cache again, so the copied width, height and buffer
		// are replaced by the cached values for the same file name.
		ImagePart newPart = new ImagePart(part.getParentPart(), newParam, part.getPartType());
		return newPart;
	}

	private ImagePartParam getImage(String fileName) throws IOException {
		// Once a name is cached, the contents read the first time are returned for it from then on
		// and the resource is not opened again.
		if (IMAGE_MAP.containsKey(fileName)) {
			return IMAGE_MAP.get(fileName);
		}

		BufferedImage bufferedImage = null;
		int w = 0;
		int h = 0;
		// Class.getResource resolves a name without a leading slash against this class's package;
		// an unknown name yields null, which ImageIO.read rejects with IllegalArgumentException.
		bufferedImage = ImageIO.read(getClass().getResource(fileName));
		w = bufferedImage.getWidth();
		h = bufferedImage.getHeight();
		// Four interleaved byte bands with non-premultiplied alpha, so each pixel is R, G, B, A
		// bottom row first. The buffer holds w × h × 4 bytes, so a 32 × 16 image gives 2048
		// bytes.
		WritableRaster raster = Raster.createInterleavedRaster(DataBuffer.TYPE_BYTE, w, h, 4, null);
		ComponentColorModel colorModel = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_sRGB),
				new int[] { 8, 8, 8, 8 }, true, false, Transparency.TRANSLUCENT, DataBuffer.TYPE_BYTE);
		BufferedImage dukeImg = new BufferedImage(colorModel, raster, false, null);
		Graphics2D g = dukeImg.createGraphics();
		// glDrawPixels takes the first row as the bottom one, so the image goes into the buffer
		// upside down: its top row is the last one.
		g.translate(0, h);
		g.scale(1, -1);
		// With y mapped to h - y, the picture's top row 0 lands in raster row h - 1, for example
		// row 15 when h is 16.
		g.drawImage(bufferedImage, null, null);
		g.dispose();

		DataBufferByte dukeBuf = (DataBufferByte) raster.getDataBuffer();
		// getData gives the raster's own backing array, which the drawing above filled, and wrap
		// shares that array without copying it.
		byte dukeRGBA[] = dukeBuf.getData();
		ByteBuffer bb = ByteBuffer.wrap(dukeRGBA);
		bb.position(0);
		// Marking position 0 lets a reader call reset to return to the first pixel after consuming
		// bytes.
		bb.mark();

		ImagePartParam p = new ImagePartParam();
		p.setWidth(w);
		p.setHeight(h);
		p.setBuffer(bb);
		IMAGE_MAP.put(fileName, p);
		return p;
	}

}
