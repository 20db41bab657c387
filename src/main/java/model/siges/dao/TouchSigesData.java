/*
 * Declares no fields or methods, so the type carries no data.
 */
package model.siges.dao;

public class TouchSigesData {

}
