/*
 * Stores an ordered list of cells and converts it to and from one string. The string joins each
 * cell's "column:row" text with "%ran". For example, cells (1,2) and (3,4) give "1:2%ran3:4", and
 * parse turns that back into two cells.
 */
package org.ixvoro.ui.commons.graphics.partset;

import java.util.ArrayList;
import java.util.List;

public class PartLocationParamList {
	/**
	 * split treats this value as a regular expression, and it holds no special characters, so it
	 * matches literally.
	 */
	public static final String RANGE_DELIMITER = "%ran";

	private List<PartLocationParam> locations;


	public PartLocationParamList(){
		this.locations = new ArrayList<PartLocationParam>();
	}

	public List<PartLocationParam> getLocations() {
		return locations;
	}

	public void add(PartLocationParam location){
		this.locations.add(location);
	}

	@Override
	public String toString() {

		// An empty list becomes "", which parse turns back into an empty list.
		if(this.locations.isEmpty()){
			return "";
		}
		StringBuilder sb = new StringBuilder();

		sb.append(locations.get(0).toString());
		// The delimiter is written only between entries, so parse sees no empty pieces.
		for(int i = 1; i < this.locations.size(); i++){
			sb.append(RANGE_DELIMITER);
			sb.append(locations.get(i).toString());
		}

		return sb.toString();
	}

	public static PartLocationParamList parse(String value){
		PartLocationParamList locList = new PartLocationParamList();
		// an empty list is written as ""
		if(value.isEmpty()){
			return locList;
		}
		String[] vs = value.split(RANGE_DELIMITER);
		for(String s : vs){
			PartLocationParam loc = PartLocationParam.parse(s);
			locList.add(loc);
		}
		return locList;
	}
}
