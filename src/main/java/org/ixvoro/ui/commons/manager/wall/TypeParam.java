/*
 * Declares an empty public class with no fields or methods.
 */
package org.ixvoro.ui.commons.manager.wall;

public class TypeParam {

}
