/*
 * Checks the parsing and printing of grid cell locations and ranges, the edge tests for one cell,
 * and that ranges and rectangles given with their corners reversed come out ordered from the
 * smaller to the larger corner.
 */
package org.ixvoro.ui.commons.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Rectangle2D;

import org.ixvoro.ui.commons.graphics.partset.PartLocationParam;
import org.ixvoro.ui.commons.graphics.partset.PartLocationParamList;
import org.ixvoro.ui.commons.graphics.partset.PartLocationRangeParam;
import org.ixvoro.ui.commons.graphics.partset.PartLocationUtility;
import org.junit.jupiter.api.Test;

/**
 * 格子の位置（ジョブ36）。
 */
class GridLocationTest {

	@Test
	void parsesLocationsAndRanges() {
		// The first number is the column and the second the row.
		PartLocationParam cell = PartLocationParam.parse("3:5");
		assertEquals(3, cell.getColumn());
		assertEquals(5, cell.getRow());
		// Two locations joined by the separator in the string parse into two entries, and toString
		// writes back the same text.
		PartLocationParamList list = PartLocationParamList.parse("1:2%ran3:4");
		assertEquals(2, list.getLocations().size());
		assertEquals("1:2%ran3:4", list.toString());
		assertEquals("", PartLocationParamList.parse("").toString());
		PartLocationRangeParam range = GraphicsUtility.getLocationRange("1:2", "4:2");
		// A range prints as startColumn:startRow:endColumn:endRow.
		assertEquals("1:2:4:2", range.toString());
		assertEquals(4, range.getEndColumn());
	}

	@Test
	void locatesEdgesOfACellAndNormalisesReversedCorners() {
		Rectangle2D cell = PartLocationUtility.getRect(2, 3);
		assertTrue(PartLocationUtility.isTop(cell, PartLocationUtility.getTop(2, 3)));
		assertTrue(PartLocationUtility.isBottom(cell, PartLocationUtility.getBottom(2, 3)));
		assertTrue(PartLocationUtility.isLeft(cell, PartLocationUtility.getLeft(2, 3)));
		assertTrue(PartLocationUtility.isRight(cell, PartLocationUtility.getRight(2, 3)));
		// The bottom edge must not pass as the top edge of the same cell.
		assertFalse(PartLocationUtility.isTop(cell, PartLocationUtility.getBottom(2, 3)));
		assertTrue(PartLocationUtility.isLTtoRB(cell, PartLocationUtility.getLTtoRB(2, 3)));
		assertTrue(PartLocationUtility.isLBtoRT(cell, PartLocationUtility.getLBtoRT(2, 3)));

		// corners given the other way round: the range runs from the smaller to the larger
		PartLocationRangeParam range = GraphicsUtility.getLocation(5, 7, 2, 3);
		assertEquals(2, range.getStartColumn());
		assertEquals(3, range.getStartRow());
		assertEquals(5, range.getEndColumn());
		assertEquals(7, range.getEndRow());
		assertEquals("2:3:5:7", range.toString());
		// The corners (2, 7) and (5, 3) give x = min(2, 5) = 2, y = min(7, 3) = 3, width 3 and
		// height 4.
		assertEquals(new Rectangle2D.Double(2, 3, 3, 4), GraphicsUtility.getRectangle2D(2, 7, 5, 3));
	}
}
