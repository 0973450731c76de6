/*
 * Holds one grid cell as a column and a row. The text form "column:row" is built once in the
 * constructor, because the fields never change afterwards. parse reverses it: new
 * PartLocationParam(3, 5) prints "3:5", and parse("3:5") gives column 3, row 5.
 */
package org.ixvoro.ui.commons.graphics.partset;

public class PartLocationParam {
	public static final String RANGE_DELIMITER = ":";

	private int row;
	private int column;

	private String strValue;

	/**
	 * The column comes first, matching the order of the text form.
	 */
	public PartLocationParam(int column ,int row){
		this.row = row;
		this.column = column;

		StringBuilder sb = new StringBuilder();
		sb.append(this.column).append(RANGE_DELIMITER).append(this.row);

		this.strValue = sb.toString();
	}

	public int getRow() {
		return row;
	}

	public int getColumn() {
		return column;
	}

	@Override
	public String toString() {
		return this.strValue;
	}


	/**
	 * Throws ArrayIndexOutOfBoundsException when there is no second field, and
	 * NumberFormatException when a field is not an integer.
	 */
	public static PartLocationParam parse(String value){
		String[] vs = value.split(RANGE_DELIMITER);
		PartLocationParam loc = new PartLocationParam(Integer.parseInt(vs[0]), Integer.parseInt(vs[1]));
		return loc;
	}


}
