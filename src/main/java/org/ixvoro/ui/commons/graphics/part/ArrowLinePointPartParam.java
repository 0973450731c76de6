package org.ixvoro.ui.commons.graphics.part;

/**
 * Line parameters plus arrowhead size and a separate flag for each end.
 */
public class ArrowLinePointPartParam extends LinePointPartParam {


	/**
	 * Both sizes are 0 until set.
	 */
	private double arrowHeight;
	private double arrowWidth;
	
	/**
	 * Both flags are false until set.
	 */
	private boolean arrowStartPoint;
	private boolean arrowEndPoint;
	/**
	 * @return the arrowHeight
	 */
	public double getArrowHeight() {
		return arrowHeight;
	}
	/**
	 * @param arrowHeight the arrowHeight to set
	 */
	public void setArrowHeight(double arrowHeight) {
		this.arrowHeight = arrowHeight;
	}
	/**
	 * @return the arrowWidth
	 */
	public double getArrowWidth() {
		return arrowWidth;
	}
	/**
	 * @param arrowWidth the arrowWidth to set
	 */
	public void setArrowWidth(double arrowWidth) {
		this.arrowWidth = arrowWidth;
	}
	/**
	 * @return the arrowStartPoint
	 */
	public boolean isArrowStartPoint() {
		return arrowStartPoint;
	}
	/**
	 * @param arrowStartPoint the arrowStartPoint to set
	 */
	public void setArrowStartPoint(boolean arrowStartPoint) {
		this.arrowStartPoint = arrowStartPoint;
	}
	/**
	 * @return the arrowEndPoint
	 */
	public boolean isArrowEndPoint() {
		return arrowEndPoint;
	}
	/**
	 * @param arrowEndPoint the arrowEndPoint to set
	 */
	public void setArrowEndPoint(boolean arrowEndPoint) {
		this.arrowEndPoint = arrowEndPoint;
	}
}
