/*
 * Adds a cell range to a part set. The range is given at construction, only subclasses can replace
 * it through setRange, and outside code can only read it.
 */
package org.ixvoro.ui.commons.graphics.partset;

import org.ixvoro.ui.commons.graphics.layer.AbstractDesigneLayer;

public abstract class AbstractLocatableDesignPartSet extends AbstractDesignPartSet{

	private PartLocationRangeParam range;

	public AbstractLocatableDesignPartSet(AbstractDesigneLayer layer, PartLocationRangeParam range){
		super(layer);
		this.range = range;
	}

	public PartLocationRangeParam getRange() {
		return range;
	}

	protected void setRange(PartLocationRangeParam range) {
		this.range = range;
	}


}
