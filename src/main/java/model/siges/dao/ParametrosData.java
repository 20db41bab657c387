/*
 * Holds no fields; ParametrosHome uses it as its DaoHome type argument.
 */
package model.siges.dao;

public class ParametrosData {

}
