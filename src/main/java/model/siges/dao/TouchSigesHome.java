/*
 * Declares the check that reports whether the Siges database answers a query.
 */
package model.siges.dao;

import model.dao.DaoHome;

public abstract class TouchSigesHome extends DaoHome<TouchSigesData>{

	public abstract boolean touchSiges ();
}
