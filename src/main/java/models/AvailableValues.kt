package models

/**
 * The values a product variant can take, as one row of the variants list (view_variant_item)
 * holds it. The bindings only carry it; nothing reads a member of it yet.
 */
class AvailableValues
