/*
 * Three int list-style codes, valued 1 to 3, shared through an interface.
 */
package model.csh.dao;

public interface CSHConstantes {

	public static final int	LIST_STYLE_1   = 1;
	public static final int	LIST_STYLE_2   = 2;
	public static final int LIST_STYLE_3   = 3;
}
