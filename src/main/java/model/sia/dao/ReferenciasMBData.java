package model.sia.dao;

/**
 * Data class that ComprovativoHome names; no member of it is called.
 */
public class ReferenciasMBData {
}
