package com.obdetro.cormeton.stock.models;

/**
 * A contact row, as ContactDao names it; the database in this module has no contact table.
 */
public class Contact {
}
