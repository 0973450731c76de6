/*
 * Places a picture, optionally rotated by a number of degrees, inside a rectangle kept in its
 * param, reading the picture as a vertically flipped RGBA byte buffer. Unrotated pictures are
 * cached per resource name in a shared map, while rotated ones are read afresh each time. The
 * param's rectangle, not the picture size, sets the four-corner polygon; polygon edits are written
 * back as a rectangle through updateParamPoints, and resize chooses between the inherited resize
 * and a direct polygon resize depending on the zoom type.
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

import org.ixvoro.ui.commons.graphics.GraphicsUtility;
import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon2D;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

public class LocatableImagePart extends AbstractPolygonPart {

	private LocatableImagePartParam param;

	private AbstractDesignPartSet parentPart;

	/**
	 * Divisor that turns the angle into radians as angle × π / 180, so an angle of 90 rotates by π
	 * / 2.
	 */
	private static final short BASE_NUMBER = 180;

	private static Map<String, LocatableImagePartParam> IMAGE_MAP = new HashMap<String, LocatableImagePartParam>();

	public LocatableImagePart(AbstractDesignPartSet part, LocatableImagePartParam param) throws IOException {
		this(part, param, PartTypeEnum.Content);
	}

	public LocatableImagePart(AbstractDesignPartSet part, LocatableImagePartParam param, PartTypeEnum partType)
			throws IOException {
		this(part, param, partType, true);
	}

	public LocatableImagePart(AbstractDesignPartSet part, LocatableImagePartParam param, PartTypeEnum partType,
			boolean imageReadFlg) throws IOException {
		super(partType);
		this.parentPart = part;
		this.param = param;
		// copy passes false because it already carries the source's buffer and image size, so no
		// file is opened.
		if (imageReadFlg) {
			read(param.getFileName(), param.getAngle(), param);
		}

		// Runs whether or not a picture was read, so the polygon always comes from the param's
		// rectangle.
		setRectangle(this.param.getPoints());
	}

	@Override
	protected void updateParamPoints() {
		param.setPoints(GraphicsUtility.getRectangle(super.getPolygon()));
	}

	@Override
	public void design(IDraw d, int mode) {
		d.drawImage(this, mode);
	}

	/**
	 * 画像を読み込み
	 * 
	 * @param fileName パス
	 * @param angle 角度
	 * @throws IOException
	 */
	private void read(String fileName, double angle, LocatableImagePartParam p) throws IOException {
		LocatableImagePartParam param = getImage(fileName, angle);
		p.setImageWidth(param.getImageWidth());
		p.setImageHeight(param.getImageHeight());
		p.setBuffer(param.getBuffer());
	}

	@Override
	public void resize(double keisuu) {

		// Boundary for the automatic zoom types: AutoUnder100 hands factors below 10 to the
		// inherited resize and AutoOver100 hands factors above 10 to it, while the other side of
		// the boundary resizes the polygon directly with the param's resize type; any other zoom
		// type always uses the inherited resize.
		double defaultKeisuu = 10;

		if (param.getZoomType() == ZoomableTypeEnum.AutoUnder100) {
			// 自動拡大縮小ではあるが、境界値以上の場合、通常の拡大縮小をさせる
			if (keisuu < defaultKeisuu) {
				super.resize(keisuu);
			} else {
				// The polygon is resized by hand here, so the param's rectangle is refreshed from
				// it at once; for example AutoUnder100 with a factor of 12 lands here, while a
				// factor of 5 goes to the inherited resize.
				polygon.resize(keisuu, param.getResizeType());
				updateParamPoints();
			}
		} else if (param.getZoomType() == ZoomableTypeEnum.AutoOver100) {
			// 自動拡大縮小ではあるが、境界値以下の場合、通常の拡大縮小をさせる
			if (keisuu > defaultKeisuu) {
				super.resize(keisuu);
			} else {
				polygon.resize(keisuu, param.getResizeType());
				updateParamPoints();
			}
		} else {
			super.resize(keisuu);
		}

	}

	public LocatableImagePartParam getParam() {
		return param;
	}

	@Override
	public AbstractDesignPartSet getParentPart() {
		return parentPart;
	}

	private void setRectangle(Rectangle2D points) {

		Point2D leftBottom = new Point2D.Double(points.getMinX(), points.getMinY());
		Point2D leftTop = new Point2D.Double(points.getMinX(), points.getMaxY());
		Point2D rightTop = new Point2D.Double(points.getMaxX(), points.getMaxY());
		Point2D rightBottom = new Point2D.Double(points.getMaxX(), points.getMinY());
		polygon = new Polygon2D(leftBottom, leftTop, rightTop, rightBottom);
	}

	public static LocatableImagePart copy(LocatableImagePart part) throws IOException {
		LocatableImagePartParam param = part.getParam();
		LocatableImagePartParam newParam = new LocatableImagePartParam();
		newParam.setBuffer(param.getBuffer());
		newParam.setFileName(param.getFileName());
		newParam.setImageHeight(param.getImageHeight());
		newParam.setImageWidth(param.getImageWidth());
		newParam.setName(param.getName());
		// A new rectangle is built from the source's values so the copy's points are not the same
		// object as the original's.
		newParam
				.setPoints(new Rectangle2D.Double(param.getPoints().getMinX(), param.getPoints().getMinY(), param
						.getPoints().getWidth(), param.getPoints().getHeight()));
		newParam.setPosition(param.getPosition());
		newParam.setZoomType(param.getZoomType());
		newParam.setResizeType(param.getResizeType());
		newParam.setAngle(param.getAngle());

		// False skips reading, so the copied buffer is used as is even when the angle is not 0.
		LocatableImagePart newPart = new LocatableImagePart(part.getParentPart(), newParam, part.getPartType(), false);

		return newPart;
	}

	private LocatableImagePartParam getImage(String fileName, double angle) throws IOException {
		// A nonzero angle always misses the cache, so each rotated part reads and renders its file
		// again.
		if (angle == 0 && IMAGE_MAP.containsKey(fileName)) {
			return IMAGE_MAP.get(fileName);
		}

		BufferedImage bufferedImage = null;
		int w = 0;
		int h = 0;
		bufferedImage = ImageIO.read(getClass().getResource(fileName));
		w = bufferedImage.getWidth();
		h = bufferedImage.getHeight();
		WritableRaster raster = Raster.createInterleavedRaster(DataBuffer.TYPE_BYTE, w, h, 4, null);
		ComponentColorModel colorModel = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_sRGB),
				new int[] { 8, 8, 8, 8 }, true, false, Transparency.TRANSLUCENT, DataBuffer.TYPE_BYTE);
		BufferedImage dukeImg = new BufferedImage(colorModel, raster, false, null);
		Graphics2D g = dukeImg.createGraphics();
		// glDrawPixels takes the first row as the bottom one, so the image goes into the buffer
		// upside down: its top row is the last one.
		g.translate(0, h);
		g.scale(1, -1);
		if (angle == 0) {
			g.drawImage(bufferedImage, null, null);
		} else {
			int width = bufferedImage.getWidth(null);
			int height = bufferedImage.getHeight(null);
			// 角度を反映
			g.rotate(angle * Math.PI / BASE_NUMBER, width / 2.0, height / 2.0);
			g.drawImage(bufferedImage, 0, 0, width, height, null);
			// 角度を初期化
			g.rotate(angle * -Math.PI / BASE_NUMBER, width / 2.0, height / 2.0);

		}

		g.dispose();

		DataBufferByte dukeBuf = (DataBufferByte) raster.getDataBuffer();
		// getData gives the raster's own backing array, filled by the drawing above, and wrap
		// shares that array without copying it.
		byte dukeRGBA[] = dukeBuf.getData();
		ByteBuffer bb = ByteBuffer.wrap(dukeRGBA);
		bb.position(0);
		// Marking position 0 lets a reader call reset to come back to the first pixel after
		// consuming bytes.
		bb.mark();

		LocatableImagePartParam p = new LocatableImagePartParam();
		p.setImageWidth(w);
		p.setImageHeight(h);
		p.setBuffer(bb);
		// キャッシュは回転なしの画像のみ
		if (angle == 0) {
			IMAGE_MAP.put(fileName, p);
		}
		return p;
	}

}
